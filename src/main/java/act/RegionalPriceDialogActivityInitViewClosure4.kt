/*
 * Click handler that shows the host's spec list in a PriceSpaceDialogPowWindow as wide as
 * layout_spec and anchored to that row. A pick stores the item's Spec in host.spec1 before calling
 * checkSpec, so checkSpec sees the new value.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class RegionalPriceDialogActivityInitViewClosure4 internal constructor(val host: RegionalPriceDialogActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<bean.PriceSpaceDialogSpecBean>(host.activity)
        priceSpaceDialogPowWindow.show(host.findViewById<LinearLayout>(R.id.layout_spec).width, host.listsSpec, object : PriceSpaceDialogPowWindow.CallBack {
            override fun onItemClick(positon: Int) {
                host.spec1 = host.listsSpec[positon].Spec

                host.checkSpec()
            }
        })
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            host.findViewById<LinearLayout>(R.id.layout_spec).getGlobalVisibleRect(rect)
            // The height fills the screen below the row, e.g. a 2000 px display with the row's
            // bottom at 500 gives 1500. Below API 24 the height is left unset.
            val h = host.findViewById<LinearLayout>(R.id.layout_spec).resources.displayMetrics.heightPixels - rect.bottom
            priceSpaceDialogPowWindow.height = h
            priceSpaceDialogPowWindow.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_spec), 0, 0)
        } else {
            priceSpaceDialogPowWindow.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_spec), 0, 0)
        }
    }
}
