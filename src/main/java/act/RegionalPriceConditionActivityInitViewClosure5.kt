/*
 * Opens the exchange popup under the exchange row when it is tapped; JysItemClickListener receives
 * the pick and uses this object's activity.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.ReginalPriceDialogJYSBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 交易所点击
 */
internal class RegionalPriceConditionActivityInitViewClosure5(val activity: RegionalPriceConditionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val window = PriceSpaceDialogPowWindow<ReginalPriceDialogJYSBean>(activity.getActivity())
        // Passes the row's width, listsJYS and the callback before the popup is shown.
        window.show(activity.findViewById<LinearLayout>(R.id.layout_jys).width, activity.listsJYS, JysItemClickListener(this))
        // Only API 24 and up set an explicit height: screen height less the row's visible bottom,
        // so a row ending at 700 px on a 2000 px screen gives 1300.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val outRect = Rect()
            activity.findViewById<LinearLayout>(R.id.layout_jys).getGlobalVisibleRect(outRect)
            val paramHeight = activity.findViewById<LinearLayout>(R.id.layout_jys).resources.displayMetrics.heightPixels - outRect.bottom
            window.height = paramHeight
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_jys), 0, 0)
        } else {
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_jys), 0, 0)
        }
    }
}
