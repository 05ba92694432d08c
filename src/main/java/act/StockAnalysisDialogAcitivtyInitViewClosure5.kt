/*
 * Handles a tap on the time row by opening a picker under it that lists the activity's listTime.
 * Picking an entry sets datatYear and the tv_times label to that entry's PubDateYear. Unlike the
 * area and city handlers, this callback calls no check method.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bean.StockDialogTimeBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

// 时间布局点击事件
internal class StockAnalysisDialogAcitivtyInitViewClosure5(private val acitivty: StockAnalysisDialogAcitivty) : View.OnClickListener {

    override fun onClick(view: View?) {

        val priceSpaceDialog = PriceSpaceDialogPowWindow<StockDialogTimeBean>(acitivty.activity)
        priceSpaceDialog.show(acitivty.findViewById<LinearLayout>(R.id.layout_time).getWidth(), acitivty.listTime, object : PriceSpaceDialogPowWindow.CallBack {
            override fun onItemClick(positon: Int) {
                // Both datatYear and the label come from the same listTime entry, so the stored
                // year and the shown year match.
                acitivty.datatYear = acitivty.listTime[positon].PubDateYear
                val tv_time = acitivty!!.findViewById<TextView>(R.id.tv_times)
                tv_time.text = acitivty!!.listTime[positon].PubDateYear
            }
        })
        if (Build.VERSION.SDK_INT >= 24) {
            val locationParent = Rect()
            acitivty!!.findViewById<LinearLayout>(R.id.layout_time).getGlobalVisibleRect(locationParent)
            // The height comes from the gap between the time row's visible bottom edge and the
            // bottom of the screen. For example, with a 1920 px screen and a bottom edge at 600,
            // the height is 1320 px.
            priceSpaceDialog.height = acitivty!!.findViewById<LinearLayout>(R.id.layout_time).getResources().getDisplayMetrics().heightPixels - locationParent.bottom
            priceSpaceDialog.showAsDropDown(acitivty!!.findViewById<LinearLayout>(R.id.layout_time), 0, 0)
        } else
            priceSpaceDialog.showAsDropDown(acitivty!!.findViewById<LinearLayout>(R.id.layout_time), 0, 0)

    }

}
