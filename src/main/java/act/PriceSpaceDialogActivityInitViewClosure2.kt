/*
 * On click, opens a popup listing owner.listType below layout_produce. The popup is sized to the
 * anchor's width, and each pick is handed to the View2 callback, which resets the later choices.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import bean.PriceSpaceDialogTypeBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceSpaceDialogActivityInitViewClosure2(val owner: PriceSpaceDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<PriceSpaceDialogTypeBean>(owner.activity)
        priceSpaceDialogPowWindow.show(owner.findViewById<LinearLayout>(R.id.layout_produce).width, owner.listType, PriceSpaceDialogActivityInitView2Callback(this))
        // On API 24+ the popup height is limited to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_produce).getGlobalVisibleRect(location)
            // getGlobalVisibleRect gives the anchor's on-screen bounds, so a 2000 px screen with
            // the anchor's bottom at 500 yields a 1500 px popup. Below API 24 the height is not
            // set here.
            priceSpaceDialogPowWindow.height = owner.findViewById<LinearLayout>(R.id.layout_produce).resources.displayMetrics.heightPixels - location.bottom
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_produce), 0, 0)
        } else {
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_produce), 0, 0)
        }

    }
}
