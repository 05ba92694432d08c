/*
 * Clicking the layout_spec row opens a drop-down of host.listSpec just below it, as wide as the
 * row. Picks go to SpecCallBack.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import bean.PriceSpaceDialogSpecBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceAnalysisDialogActivityInitViewClosure3(internal val host: PriceAnalysisDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val popView = PriceSpaceDialogPowWindow<PriceSpaceDialogSpecBean>(host.activity)
        popView.show(host.findViewById<LinearLayout>(R.id.layout_spec).width, host.listSpec, SpecCallBack(this))
        if (Build.VERSION.SDK_INT >= 24) {
            val location = Rect()
            host.findViewById<LinearLayout>(R.id.layout_spec).getGlobalVisibleRect(location)
            // Only on API 24 and up, the window fills the screen from the row's visible bottom
            // down: a 1920 px screen with the bottom at 500 gives 1420. Both branches then anchor
            // it the same way.
            val popViewHeight = host.findViewById<LinearLayout>(R.id.layout_spec).resources.displayMetrics.heightPixels - location.bottom
            popView.height = popViewHeight
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_spec), 0, 0)
        } else {
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_spec), 0, 0)
        }
    }

}
