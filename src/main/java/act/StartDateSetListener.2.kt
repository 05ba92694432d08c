package act

import android.widget.TextView
import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil

//开始时间
internal class StartDateSetListener(private val clickListener: OperatingRateConditionAcitivtyInitViewClosure) : OnDateSetListener {

    override fun onDateSet(timePickerView: TimePickerDialog, millSeconds: Long) {
        clickListener.owner.startDate = TimeUtil.longToString(millSeconds, "yyyy-MM-dd")
        val tvDate = clickListener.owner.findViewById<TextView>(R.id.tv_start_date)
        tvDate.text = TimeUtil.longToString(millSeconds, "yyyy-MM-dd")
    }
}
