/*
 * Click handler that opens a PriceSpaceDialogPowWindow listing host.listsVarieties, as wide as the
 * layout_produce row and anchored to it. Item picks go to a
 * RegionalPriceDialogActivityInitViewClosure2x1 built around this handler.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class RegionalPriceDialogActivityInitViewClosure2 internal constructor(val host: RegionalPriceDialogActivity) : View.OnClickListener {
    override fun onClick(view: View?) {

        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<bean.ReginalPriceDialogVerietiesBean>(host.activity)
        priceSpaceDialogPowWindow.show(host.findViewById<LinearLayout>(R.id.layout_produce).width, host.listsVarieties, RegionalPriceDialogActivityInitViewClosure2x1(this))
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            host.findViewById<LinearLayout>(R.id.layout_produce).getGlobalVisibleRect(rect)
            // This is the space from the row's visible bottom to the bottom of the screen, e.g.
            // 1920 − 640 = 1280 px. Below API 24 no height is set.
            val h = host.findViewById<LinearLayout>(R.id.layout_produce).resources.displayMetrics.heightPixels - rect.bottom
            priceSpaceDialogPowWindow.height = h
            priceSpaceDialogPowWindow.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_produce), 0, 0)
        } else {
            priceSpaceDialogPowWindow.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_produce), 0, 0)
        }
    }
}
