/*
 * Shows the spec popup dropped from the spec row when tapped, sending picks to
 * SpecItemClickListener, which reaches the activity through this object.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.PriceSpaceDialogSpecBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 规格点击
 */
internal class RegionalPriceConditionActivityInitViewClosure4(val activity: RegionalPriceConditionActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val window = PriceSpaceDialogPowWindow<PriceSpaceDialogSpecBean>(activity.getActivity())
        // The popup is given listsSpec as its rows and matches the row's width.
        window.show(activity.findViewById<LinearLayout>(R.id.layout_spec).width, activity.listsSpec, SpecItemClickListener(this))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val outRect = Rect()
            activity.findViewById<LinearLayout>(R.id.layout_spec).getGlobalVisibleRect(outRect)
            // Pixel height left under the row: display height minus the row's visible bottom, for
            // example 2400 - 900 = 1500.
            val paramHeight = activity.findViewById<LinearLayout>(R.id.layout_spec).resources.displayMetrics.heightPixels - outRect.bottom
            window.height = paramHeight
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_spec), 0, 0)
        } else {
            window.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layout_spec), 0, 0)
        }
    }

}
