/*
 * Click handler on the owner's steel-mill row (layout_stell_mill). It opens a
 * PriceSpaceDialogPowWindow listing owner.listStillMill, as wide as the row and dropped down
 * beneath it. Picks go to the callback built by PriceSpaceDialogActivityInitViewClosure5x1 from
 * this listener.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import bean.PriceSpaceDialogSteelMillBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

/**
 * A second name for the same class.
 */
internal typealias PriceSpaceDialogActivityInitView5 = PriceSpaceDialogActivityInitViewClosure5

internal class PriceSpaceDialogActivityInitViewClosure5(val owner: PriceSpaceDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<PriceSpaceDialogSteelMillBean>(owner.activity)
        priceSpaceDialogPowWindow.show(owner.findViewById<LinearLayout>(R.id.layout_stell_mill).width, owner.listStillMill, PriceSpaceDialogActivityInitViewClosure5x1(this))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_stell_mill).getGlobalVisibleRect(location)
            // The height is the screen height minus the row's visible bottom, so the list fills
            // the space below it; e.g. a 1920 px screen with the bottom at 600 gives 1320 px.
            priceSpaceDialogPowWindow.height = owner.findViewById<LinearLayout>(R.id.layout_stell_mill).resources.displayMetrics.heightPixels - location.bottom
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_stell_mill), 0, 0)
        } else {
            // Below API 24 no height is set here.
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_stell_mill), 0, 0)
        }
    }
}
