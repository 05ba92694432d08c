/*
 * Handles a material pick: stores Material in host.Material1 and calls host.checkCZ().
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class VertCallBack internal constructor(private val clickListener: PriceAnalysisDialogActivityInitViewClosure2) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        clickListener.host.Material1 = clickListener.host.listVert.get(positon).Material
        clickListener.host.checkCZ()
        // The later choices (spec, steel mill and city) are then each reset to an empty string and
        // their TextViews blanked, so none of them outlives a change of material.
        clickListener.host.spec1 = ""
        clickListener.host.findViewById<TextView>(R.id.tv_spec1).setText("")
        clickListener.host.steelMill = ""
        clickListener.host.findViewById<TextView>(R.id.tv_steel_mill).setText("")
        clickListener.host.city1 = ""
        clickListener.host.findViewById<TextView>(R.id.tv_city).setText("")
    }

}
