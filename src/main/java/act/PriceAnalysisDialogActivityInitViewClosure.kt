/*
 * On a click, opens a PriceSpaceDialogPowWindow that lists host.listType below the layout_produce
 * row. The window is made as wide as that row, and the chosen item goes to
 * PriceAnalysisDialogActivityInitViewClosure1x1.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceAnalysisDialogActivityInitViewClosure(internal val host: PriceAnalysisDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        //设置PopWindow的框框
        val popView_produce = PriceSpaceDialogPowWindow<bean.PriceSpaceDialogTypeBean>(host.activity)
        popView_produce.show(host.findViewById<LinearLayout>(R.id.layout_produce).width, host.listType, PriceAnalysisDialogActivityInitViewClosure1x1(this))
        if (Build.VERSION.SDK_INT >= 24) {
            val location = Rect()
            host.findViewById<LinearLayout>(R.id.layout_produce).getGlobalVisibleRect(location)
            // From API 24 on, the window height is set to the space between the row's visible
            // bottom edge and the foot of the screen: a 1920 px screen with the bottom at 600
            // gives 1520. Older versions skip this step.
            val popViewHeight = host.findViewById<LinearLayout>(R.id.layout_produce).resources.displayMetrics.heightPixels - location.bottom
            popView_produce.height = popViewHeight
            //显示在指定控件的下面
            popView_produce.showAsDropDown(host.findViewById(R.id.layout_produce), 0, 0)
        } else {
            //显示在指定控件的下面
            popView_produce.showAsDropDown(host.findViewById(R.id.layout_produce), 0, 0)
        }
    }
}
