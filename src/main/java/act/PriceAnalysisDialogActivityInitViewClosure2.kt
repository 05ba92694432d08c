/*
 * On a click, shows a drop-down of host.listVert under the layout_vert row, sized to the row's
 * width. VertCallBack handles the chosen item.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import bean.PriceSpaceDialogVertBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceAnalysisDialogActivityInitViewClosure2(internal val host: PriceAnalysisDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val popView = PriceSpaceDialogPowWindow<PriceSpaceDialogVertBean>(host.activity)
        popView.show(host.findViewById<LinearLayout>(R.id.layout_vert).width, host.listVert, VertCallBack(this))
        if (Build.VERSION.SDK_INT >= 24) {
            val location = Rect()
            host.findViewById<LinearLayout>(R.id.layout_vert).getGlobalVisibleRect(location)
            // From API 24 on, the height becomes screen height minus the row's visible bottom, so
            // a 2000 px screen with the bottom at 700 gives 1300. Below 24 the height is not set
            // here.
            val popViewHeight = host.findViewById<LinearLayout>(R.id.layout_vert).resources.displayMetrics.heightPixels - location.bottom
            popView.height = popViewHeight
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_vert), 0, 0)
        } else {
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_vert), 0, 0)
        }
    }
}
