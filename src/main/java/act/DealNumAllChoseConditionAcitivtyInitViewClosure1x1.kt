/*
 * Date-picker callback that formats the chosen milliseconds as yyyy-MM-dd, stores that string in
 * the owner's startDate and shows the same text in tv_start_date.
 */
package act

import android.widget.TextView
import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil

class DealNumAllChoseConditionAcitivtyInitViewClosure1x1(private val owner: DealNumAllChoseConditionAcitivty) : OnDateSetListener {
    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        owner.startDate = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
        val startDateView: TextView = owner.findViewById(R.id.tv_start_date)
        startDateView.text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
    }

}
