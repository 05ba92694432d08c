/*
 * Date-set callback for the end-date picker: it formats the chosen millisecond time as yyyy-MM-dd,
 * stores it in the owning closure's activity.endDate and shows the same text in tv_end_date.
 */
package act

import android.widget.TextView
import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil

class DealNumChoseConditionAcitivtyInitViewClosure2x1(val owner: DealNumChoseConditionAcitivtyInitViewClosure2) : OnDateSetListener {
    override fun onDateSet(timePickerView: TimePickerDialog, millseconds: Long) {
        val data = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
        owner.activity.endDate = data
        val txtSportDate = owner.activity.findViewById(R.id.tv_end_date) as TextView
        txtSportDate.text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
    }
}
