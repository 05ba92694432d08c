/*
 * Handles a pick in the steel mill popup by storing the entry's SteelMill value in steelMill and
 * showing its SteelMillLabel in tv_steel_mill.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class PriceSpaceDialogActivityInitViewClosure5x1 internal constructor(private val parent: PriceSpaceDialogActivityInitView5) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(position: Int) {
        parent.owner.steelMill = (parent.owner.listStillMill[position]).SteelMill
        parent.owner.findViewById<TextView>(R.id.tv_steel_mill).text = (parent.owner.listStillMill[position]).SteelMillLabel
    }

}
