/*
 * Handles a tap on the city row by showing a picker under it that lists the activity's listCity.
 * Choosing an entry writes that entry's City to the activity and then calls checkCity.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import bean.StockDialogCityBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

// 城市布局点击事件
internal class StockAnalysisDialogAcitivtyInitViewClosure4(private val acitivty: StockAnalysisDialogAcitivty) : View.OnClickListener {

    override fun onClick(view: View?) {

        val priceSpaceDialog = PriceSpaceDialogPowWindow<StockDialogCityBean>(acitivty.activity)
        // The picker is given the city row's width, and the position passed to onItemClick indexes
        // listCity.
        priceSpaceDialog.show(acitivty!!.findViewById<LinearLayout>(R.id.layout_city).getWidth(), acitivty.listCity, object : PriceSpaceDialogPowWindow.CallBack {
            override fun onItemClick(positon: Int) {
                acitivty.City = acitivty!!.listCity[positon].City
                // checkCity runs only after City has been assigned, so it sees the new value.
                acitivty.checkCity()
            }
        })
        if (Build.VERSION.SDK_INT >= 24) {
            val locationParent = Rect()
            acitivty!!.findViewById<LinearLayout>(R.id.layout_city).getGlobalVisibleRect(locationParent)
            // On API 24 and later the height is set to the screen height minus the row's bottom
            // edge; on older versions the picker's own height is kept.
            priceSpaceDialog.height = acitivty!!.findViewById<LinearLayout>(R.id.layout_city).getResources().getDisplayMetrics().heightPixels - locationParent.bottom
            priceSpaceDialog.showAsDropDown(acitivty!!.findViewById<LinearLayout>(R.id.layout_city), 0, 0)
        } else
            priceSpaceDialog.showAsDropDown(acitivty!!.findViewById<LinearLayout>(R.id.layout_city), 0, 0)

    }

}
