/*
 * Handles a tap on the area row by opening a picker under it that lists the activity's listArea.
 * Picking an entry stores its Area on the activity, runs checkArea, and clears the city value and
 * its label.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bean.StockDialogAreaBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

// 地区布局点击事件
internal class StockAnalysisDialogAcitivtyInitViewClosure3(private val acitivty: StockAnalysisDialogAcitivty) : View.OnClickListener {

    override fun onClick(view: View?) {

        val priceSpaceDialog = PriceSpaceDialogPowWindow<StockDialogAreaBean>(acitivty.activity)
        // The picker gets the row's current width and the area list, and the callback's position
        // indexes that same listArea.
        priceSpaceDialog.show(acitivty.findViewById<LinearLayout>(R.id.layout_spec).getWidth(), acitivty.listArea, object : PriceSpaceDialogPowWindow.CallBack {
            override fun onItemClick(positon: Int) {
                acitivty.Area = acitivty.listArea[positon].Area
                acitivty.checkArea( )
                // Clearing City and tv_city after a new area is picked means no city from the
                // earlier choice is left behind.
                acitivty.City = ""
                val tv_city = acitivty!!.findViewById<TextView>(R.id.tv_city)
                tv_city.text = ""
            }
        })
        if (Build.VERSION.SDK_INT >= 24) {
            val locationParent = Rect()
            acitivty!!.findViewById<LinearLayout>(R.id.layout_spec).getGlobalVisibleRect(locationParent)
            // Height is the screen height minus the row's visible bottom edge. For example, 1920 −
            // 400 = 1520 px, so the list fills the space below the row.
            priceSpaceDialog.height = acitivty!!.findViewById<LinearLayout>(R.id.layout_spec).getResources().getDisplayMetrics().heightPixels - locationParent.bottom
            priceSpaceDialog.showAsDropDown(acitivty!!.findViewById<LinearLayout>(R.id.layout_spec), 0, 0)
        } else
            priceSpaceDialog.showAsDropDown(acitivty!!.findViewById<LinearLayout>(R.id.layout_spec), 0, 0)

    }

}
