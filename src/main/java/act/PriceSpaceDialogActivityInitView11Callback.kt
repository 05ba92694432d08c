/*
 * Handles a pick in the time popup by storing the chosen entry's time string in times and showing
 * that same string in tv_times.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class PriceSpaceDialogActivityInitView11Callback internal constructor(private val parent: PriceSpaceDialogActivityInitViewClosure11) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(position: Int) {
        parent.owner.times = (parent.owner.listTime[position]).time
        parent.owner.findViewById<TextView>(R.id.tv_times).text = (parent.owner.listTime[position]).time
    }
}
