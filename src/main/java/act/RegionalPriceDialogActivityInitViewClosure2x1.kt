/*
 * Handles a variety pick from the popup: it stores the variety, loads its materials, and resets
 * the material, spec and city choices that belonged to the old variety.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class RegionalPriceDialogActivityInitViewClosure2x1 internal constructor(
        private val outer: RegionalPriceDialogActivityInitViewClosure2
):PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        with(outer.host) {
            Varieties1 = listsVarieties.get(positon).Varieties
            // Sends the material request before Material1 is cleared; that request uses only
            // Varieties1.
            checkVerieties()
            //切换品名后,重置材质,规格,交货地
            findViewById<TextView>(R.id.tv_vert1).text=""
            findViewById<TextView>(R.id.tv_spec1).text=""
            Material1 = ""
            spec1 = ""
            listGroup.clear()
            listCity.clear()
            city = ""
            checkExpData();
            expAdapter.notifyDataSetChanged()
        }
    }
}
