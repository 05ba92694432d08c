/*
 * Handles a spec pick: stores its Spec in host.spec1, calls host.checkGG(), then blanks steelMill
 * and city1 along with their TextViews.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class SpecCallBack internal constructor(private val clickListener: PriceAnalysisDialogActivityInitViewClosure3) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        clickListener.host.spec1 = clickListener.host.listSpec.get(positon).Spec

        clickListener.host.checkGG()
        // These are cleared after checkGG runs, so that call still sees the old values.
        clickListener.host.steelMill = ""
        clickListener.host.findViewById<TextView>(R.id.tv_steel_mill).setText("")
        clickListener.host.city1 = ""
        clickListener.host.findViewById<TextView>(R.id.tv_city).setText("")
    }

}
