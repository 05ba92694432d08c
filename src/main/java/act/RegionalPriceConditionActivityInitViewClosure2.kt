/*
 * Opens the first-variety popup under the variety row when that row is tapped; a pick in it goes
 * to ProduceItemClickListener, which reads this object's activity.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.ReginalPriceDialogVerietiesBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 品种点击
 */
internal class RegionalPriceConditionActivityInitViewClosure2(val activity: RegionalPriceConditionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val window = PriceSpaceDialogPowWindow<ReginalPriceDialogVerietiesBean>(activity.getActivity())
        // Hands the popup the row's current width, the variety options and the pick callback.
        window.show(activity.findViewById<LinearLayout>(R.id.layout_produce).width, activity.listsVarieties, ProduceItemClickListener(this))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val outRect = Rect()
            activity.findViewById<LinearLayout>(R.id.layout_produce).getGlobalVisibleRect(outRect)
            // Space from the row's visible bottom to the screen bottom; for example, a 1920 px
            // screen with the bottom at 600 gives 1320.
            val paramHeight = activity.findViewById<LinearLayout>(R.id.layout_produce).resources.displayMetrics.heightPixels - outRect.bottom
            window.height = paramHeight
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_produce), 0, 0)
        } else {
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_produce), 0, 0)
        }
    }
}
