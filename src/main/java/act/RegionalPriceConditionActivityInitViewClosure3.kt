/*
 * Opens the material popup below the material row on a tap; picks are routed to
 * VertItemClickListener through this object's activity.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.PriceSpaceDialogVertBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 材质点击
 */
internal class RegionalPriceConditionActivityInitViewClosure3(val activity: RegionalPriceConditionActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val window = PriceSpaceDialogPowWindow<PriceSpaceDialogVertBean>(activity.getActivity())
        // Sizes the popup to the row's width and fills it from listsMaterial.
        window.show(activity.findViewById<LinearLayout>(R.id.layout_vert).width, activity.listsMaterial, VertItemClickListener(this))
        // On API 24 and up the height is set to the room below the row; older versions skip this
        // and leave the height as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val outRect = Rect()
            activity.findViewById<LinearLayout>(R.id.layout_vert).getGlobalVisibleRect(outRect)
            val paramHeight = activity.findViewById<LinearLayout>(R.id.layout_vert).resources.displayMetrics.heightPixels - outRect.bottom
            window.height = paramHeight
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_vert), 0, 0)
        } else {
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_vert), 0, 0)
        }
    }
}
