/*
 * Handles a pick in the material popup. It stores the Material value and shows its label in
 * tv_vert1. It clears the steel mill choice, the group and city lists and city1, then rechecks the
 * data and refreshes the adapter. The spec choice is left as it was.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class PriceSpaceDialogActivityInitView3Callback internal constructor(private val parent: PriceSpaceDialogActivityInitViewClosure3) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(position: Int) {
        parent.owner.Material1 = (parent.owner.listVert[position]).Material
        parent.owner.findViewById<TextView>(R.id.tv_vert1).text = (parent.owner.listVert[position]).MaterialLabel
        parent.owner.steelMill = ""
        parent.owner.findViewById<TextView>(R.id.tv_steel_mill).text = ""

        parent.owner.listGroup.clear()
        parent.owner.listCity.clear()
        parent.owner.city1 = ""
        parent.owner.checkExpData()
        parent.owner.expAdapter.notifyDataSetChanged()
    }

}
