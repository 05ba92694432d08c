/*
 * Clicking the layout_time row opens a drop-down of host.listTime beneath it, at the row's width.
 * TimeCallBack takes the chosen entry.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import bean.PriceSpaceDialogTimeBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceAnalysisDialogActivityInitViewClosure6(internal val host: PriceAnalysisDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val popView = PriceSpaceDialogPowWindow<PriceSpaceDialogTimeBean>(host.activity)
        popView.show(host.findViewById<LinearLayout>(R.id.layout_time).width, host.listTime, TimeCallBack(this))
        if (Build.VERSION.SDK_INT >= 24) {
            val location = Rect()
            host.findViewById<LinearLayout>(R.id.layout_time).getGlobalVisibleRect(location)
            // From API 24 on, the height runs from the row's visible bottom to the screen bottom:
            // a 1920 px screen with the bottom at 300 gives 1620. Older versions show the window
            // without setting it.
            val popViewHeight = host.findViewById<LinearLayout>(R.id.layout_time).resources.displayMetrics.heightPixels - location.bottom
            popView.height = popViewHeight
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_time), 0, 0)
        } else {
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_time), 0, 0)
        }
    }


}
