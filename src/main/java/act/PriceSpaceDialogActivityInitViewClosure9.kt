/*
 * Click handler for the second steel-mill row (layout_stell_mill2) that opens a dropdown of
 * owner.listStillMill2 under the row. Picking stores the steel-mill code on the owner and shows
 * its label in tv_steel_mill2. It is the last pick in the chain, so it clears nothing else.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bean.PriceSpaceDialogSteelMillBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceSpaceDialogActivityInitViewClosure9(val owner: PriceSpaceDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<PriceSpaceDialogSteelMillBean>(owner.activity)
        priceSpaceDialogPowWindow.show(owner.findViewById<LinearLayout>(R.id.layout_stell_mill2).width, owner.listStillMill2, object : PriceSpaceDialogPowWindow.CallBack {
            override fun onItemClick(position: Int) {
                // position indexes owner.listStillMill2 because the window was given that list, so
                // the list must not be replaced while the dropdown is open.
                owner.steelMill2 = owner.listStillMill2[position].SteelMill
                owner.findViewById<TextView>(R.id.tv_steel_mill2).text = owner.listStillMill2[position].SteelMillLabel
            }
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_stell_mill2).getGlobalVisibleRect(location)
            // On API 24 and above the dropdown is stretched to the bottom of the screen; older
            // versions keep the window's own height.
            priceSpaceDialogPowWindow.height = owner.findViewById<LinearLayout>(R.id.layout_stell_mill2).resources.displayMetrics.heightPixels - location.bottom
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_stell_mill2), 0, 0)
        } else {
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_stell_mill2), 0, 0)
        }
    }
}
