/*
 * Handles the start-date picker's result: the chosen epoch milliseconds are formatted as a
 * yyyy-MM-dd string, stored in the owning activity's starttime, and shown in the start-time label.
 */
package act

import android.widget.TextView

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil

internal class StartTimeSetListener(private val listener: YieldDialogActivityInitViewClosure3) : OnDateSetListener {

    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        listener.owner.starttime = TimeUtil.longToString(millseconds, "yyyy-MM-dd");
        listener.owner.findViewById<TextView>(R.id.tv_starttime).text = TimeUtil.longToString(millseconds, "yyyy-MM-dd");
    }
}
