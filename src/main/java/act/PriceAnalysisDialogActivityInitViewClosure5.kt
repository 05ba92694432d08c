/*
 * Clicking the layout_city row opens a drop-down of host.listChoseCity below it, as wide as the
 * row. CityCallBack stores the chosen city.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import bean.PriceSpaceDialogCity1Bean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceAnalysisDialogActivityInitViewClosure5(internal val host: PriceAnalysisDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val popView = PriceSpaceDialogPowWindow<PriceSpaceDialogCity1Bean>(host.activity)
        popView.show(host.findViewById<LinearLayout>(R.id.layout_city).width, host.listChoseCity, CityCallBack(this))
        if (Build.VERSION.SDK_INT >= 24) {
            val location = Rect()
            host.findViewById<LinearLayout>(R.id.layout_city).getGlobalVisibleRect(location)
            // On API 24 and up, the window height is the screen height less the row's visible
            // bottom, so 1920 and 1000 give 920. Below 24 this sizing is left out.
            val popViewHeight = host.findViewById<LinearLayout>(R.id.layout_city).resources.displayMetrics.heightPixels - location.bottom
            popView.height = popViewHeight
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_city), 0, 0)
        } else {
            //显示在指定控件的下面
            popView.showAsDropDown(host.findViewById(R.id.layout_city), 0, 0)
        }
    }
}
