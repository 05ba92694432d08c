/*
 * Handles a steel mill pick: stores SteelMill in host.steelMill and calls host.checkGC(). It then
 * clears host.city1 and the tv_city text, leaving spec and material unchanged.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class SteelMillCallBack internal constructor(private val clickListener: PriceAnalysisDialogActivityInitViewClosure4) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        clickListener.host.steelMill = clickListener.host.listStillMill.get(positon).SteelMill

        clickListener.host.checkGC()
        clickListener.host.city1 = ""
        clickListener.host.findViewById<TextView>(R.id.tv_city).setText("")
    }
}
