/*
 * Handles the end-date picker's result: the chosen epoch milliseconds are formatted as a
 * yyyy-MM-dd string, stored in the owning activity's endtime, and shown in the end-time label.
 */
package act

import android.widget.TextView

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil

internal class EndTimeSetListener(private val listener: YieldDialogActivityInitViewClosure4) : OnDateSetListener {

    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        listener.owner.endtime = TimeUtil.longToString(millseconds, "yyyy-MM-dd");
        listener.owner.findViewById<TextView>(R.id.tv_endtime).text = TimeUtil.longToString(millseconds, "yyyy-MM-dd");
    }
}
