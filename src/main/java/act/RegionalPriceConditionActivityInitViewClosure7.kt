/*
 * Opens the contract popup beneath the contract row when tapped, with HyItemClickListener handling
 * the pick through this object's activity.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.ReginalPriceDialogHYBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 合约点击
 */
internal class RegionalPriceConditionActivityInitViewClosure7(val activity: RegionalPriceConditionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val window = PriceSpaceDialogPowWindow<ReginalPriceDialogHYBean>(activity.getActivity())
        // Supplies the row's width, listsHy and the callback.
        window.show(activity.findViewById<LinearLayout>(R.id.layout_hy).width, activity.listsHy, HyItemClickListener(this))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val outRect = Rect()
            activity.findViewById<LinearLayout>(R.id.layout_hy).getGlobalVisibleRect(outRect)
            // The row's visible bottom is subtracted from the display height, for example 1920 -
            // 1000 = 920 px, and the result becomes the popup height on API 24 and up.
            val paramHeight = activity.findViewById<LinearLayout>(R.id.layout_hy).resources.displayMetrics.heightPixels - outRect.bottom
            window.height = paramHeight
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_hy), 0, 0)
        } else {
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_hy), 0, 0)
        }
    }
}
