/*
 * Records the picked row's time in host.times and shows the same text in tv_times. It calls no
 * check method and resets no other field.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class TimeCallBack internal constructor(private val clickListener: PriceAnalysisDialogActivityInitViewClosure6) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        clickListener.host.times = clickListener.host.listTime.get(positon).time
        clickListener.host.findViewById<TextView>(R.id.tv_times).setText(clickListener.host.listTime.get(positon).time)
    }
}
