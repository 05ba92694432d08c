/*
 * Handles a click by showing a dropdown popup of host.listsMaterial, the same width as the
 * layout_vert row and anchored below it. Picking an item stores that material on the host and
 * calls checkVert, then resets spec1, city and both lists before checkExpData and an adapter
 * refresh.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class RegionalPriceDialogActivityInitViewClosure3 internal constructor(val host: RegionalPriceDialogActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<bean.PriceSpaceDialogVertBean>(host.activity)
        priceSpaceDialogPowWindow.show(host.findViewById<LinearLayout>(R.id.layout_vert).width, host.listsMaterial, object : PriceSpaceDialogPowWindow.CallBack {
            override fun onItemClick(positon: Int) {
                // A null Material is stored as an empty string.
                host.Material1 = host.listsMaterial[positon].Material ?: ""

                host.checkVert()

                val textView = host.findViewById<TextView>(R.id.tv_spec1)
                textView.text = ""
                host.spec1 = ""

                host.city=""
                host.listGroup.clear()
                host.listCity.clear()
                // checkExpData runs only after the lists are emptied, and the adapter is notified
                // last so the view redraws from the cleared data.
                host.checkExpData()
                host.expAdapter.notifyDataSetChanged()
            }
        })
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            host.findViewById<LinearLayout>(R.id.layout_vert).getGlobalVisibleRect(rect)
            // The height is the screen height minus the row's visible bottom, for example 1920 -
            // 400 = 1520 pixels, which fills the space below the row.
            val h = host.findViewById<LinearLayout>(R.id.layout_vert).resources.displayMetrics.heightPixels - rect.bottom
            priceSpaceDialogPowWindow.height = h
            priceSpaceDialogPowWindow.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_vert), 0, 0)
        } else {
            priceSpaceDialogPowWindow.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_vert), 0, 0)
        }
    }
}
