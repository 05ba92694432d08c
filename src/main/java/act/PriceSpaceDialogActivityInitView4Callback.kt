/*
 * Handles a pick in the spec popup. It stores Spec as spec1 and runs checkCZ1. It then clears the
 * steel mill choice, the group and city lists and city1 before rechecking the data and refreshing
 * the adapter.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class PriceSpaceDialogActivityInitView4Callback internal constructor(private val parent: PriceSpaceDialogActivityInitViewClosure4) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(position: Int) {
        parent.owner.spec1 = (parent.owner.listSpec[position]).Spec
        parent.owner.checkCZ1()
        parent.owner.steelMill = ""
        parent.owner.findViewById<TextView>(R.id.tv_steel_mill).text = ""

        parent.owner.listGroup.clear()
        parent.owner.listCity.clear()
        parent.owner.city1 = ""
        parent.owner.checkExpData()
        parent.owner.expAdapter.notifyDataSetChanged()
    }
}
