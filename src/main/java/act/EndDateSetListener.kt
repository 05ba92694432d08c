/*
 * Picker callback for the end date: it formats the chosen milliseconds as yyyy-MM-dd, stores that
 * string in the activity's endDate and shows the same text in tv_end_date.
 */
package act

import android.widget.TextView

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil

class EndDateSetListener(val clickListener: FinalPriceChoseConditionAcitivtyInitViewClosure2) : OnDateSetListener {
    override fun onDateSet(timePickerView: TimePickerDialog, millseconds: Long) {
        clickListener.activity.endDate = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
        clickListener.activity.findViewById<TextView>(R.id.tv_end_date).text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
    }
}
