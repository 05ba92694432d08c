/*
 * Clicking the layout_stell_mill row opens a drop-down of host.listStillMill under it, matched to
 * the row's width. SteelMillCallBack receives the chosen position.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import bean.PriceSpaceDialogSteelMillBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceAnalysisDialogActivityInitViewClosure4(internal val host: PriceAnalysisDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val popView = PriceSpaceDialogPowWindow<PriceSpaceDialogSteelMillBean>(host.activity)
        popView.show(host.findViewById<LinearLayout>(R.id.layout_stell_mill).width, host.listStillMill, SteelMillCallBack(this))
        if (Build.VERSION.SDK_INT >= 24) {
            val location = Rect()
            host.findViewById<LinearLayout>(R.id.layout_stell_mill).getGlobalVisibleRect(location)
            // For API 24 and newer, the height is set to screen pixels below the row's visible
            // bottom, e.g. 1920 minus 800 gives 1120. Earlier versions go straight to
            // showAsDropDown.
            val popViewHeight = host.findViewById<LinearLayout>(R.id.layout_stell_mill).resources.displayMetrics.heightPixels - location.bottom
            popView.height = popViewHeight
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_stell_mill), 0, 0)
        } else {
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_stell_mill), 0, 0)
        }
    }

}
