/*
 * Opens the second-variety popup below its row on a tap; Produce2ItemClickListener handles the
 * pick through this object's activity.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.ReginalPriceDialogPZ2Bean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 品种2点击
 */
internal class RegionalPriceConditionActivityInitViewClosure6(val activity: RegionalPriceConditionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val window = PriceSpaceDialogPowWindow<ReginalPriceDialogPZ2Bean>(activity.getActivity())
        // Popup rows come from listsVarieties2 and its width from the row.
        window.show(activity.findViewById<LinearLayout>(R.id.layout_produce2).width, activity.listsVarieties2, Produce2ItemClickListener(this))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val outRect = Rect()
            activity.findViewById<LinearLayout>(R.id.layout_produce2).getGlobalVisibleRect(outRect)
            // Room below the row in pixels; for example, heightPixels 1280 and outRect.bottom 480
            // give 800. Before API 24 this step is skipped and only the drop-down runs.
            val paramHeight = activity.findViewById<LinearLayout>(R.id.layout_produce2).resources.displayMetrics.heightPixels - outRect.bottom
            window.height = paramHeight
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_produce2), 0, 0)
        } else {
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_produce2), 0, 0)
        }
    }
}
