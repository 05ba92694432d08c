package act

import android.widget.TextView

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil

class StartDateSetListener(val clickListener: FinalPriceChoseConditionAcitivtyInitViewClosure) : OnDateSetListener {
    override fun onDateSet(timePickerView: TimePickerDialog, millseconds: Long) {
        clickListener.activity.startDate = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
        clickListener.activity.findViewById<TextView>(R.id.tv_start_date).text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
    }
}
