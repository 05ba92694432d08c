/*
 * On click, opens a popup listing owner.listTime below layout_time. The popup is given the
 * anchor's width, and each pick is handed to the View11 callback, which stores the chosen time on
 * the owner.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import bean.PriceSpaceDialogTimeBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceSpaceDialogActivityInitViewClosure11(val owner: PriceSpaceDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<PriceSpaceDialogTimeBean>(owner.activity)
        priceSpaceDialogPowWindow.show(owner.findViewById<LinearLayout>(R.id.layout_time).width, owner.listTime, PriceSpaceDialogActivityInitView11Callback(this))

        // On API 24+ the popup height is limited to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_time).getGlobalVisibleRect(location)
            // The height is the screen height minus the anchor's visible bottom edge: a 1920 px
            // screen with the bottom at 700 gives 1220 px. Older versions keep whatever height the
            // window already has.
            priceSpaceDialogPowWindow.height = owner.findViewById<LinearLayout>(R.id.layout_time).resources.displayMetrics.heightPixels - location.bottom
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_time), 0, 0)
        } else {
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_time), 0, 0)
        }
    }
}
