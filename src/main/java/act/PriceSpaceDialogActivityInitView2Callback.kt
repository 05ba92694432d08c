/*
 * Handles a pick in the product type popup. It sets requstType to "2", stores the chosen Varieties
 * value and label, and runs checkCP1. It then clears every later choice (material, spec, steel
 * mill and city) along with their labels, before rechecking the data and refreshing the list
 * adapter.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class PriceSpaceDialogActivityInitView2Callback internal constructor(private val parent: PriceSpaceDialogActivityInitViewClosure2) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(position: Int) {
        parent.owner.requstType = "2"
        parent.owner.Varieties1 = (parent.owner.listType[position]).Varieties
        parent.owner.Varieties1name = (parent.owner.listType[position]).VarietiesLabel
        parent.owner.checkCP1()
        parent.owner.findViewById<TextView>(R.id.tv_vert1).text = ""
        parent.owner.Material1 = ""
        parent.owner.findViewById<TextView>(R.id.tv_spec1).text = ""
        parent.owner.spec1 = ""
        parent.owner.steelMill = ""
        parent.owner.findViewById<TextView>(R.id.tv_steel_mill).text = ""

        // Clearing happens before checkExpData and notifyDataSetChanged, so both of them see the
        // emptied group and city lists.
        parent.owner.listGroup.clear()
        parent.owner.listCity.clear()
        parent.owner.city1 = ""
        parent.owner.checkExpData()
        parent.owner.expAdapter.notifyDataSetChanged()
    }
}
