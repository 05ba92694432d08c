/*
 * Opens a year-month-day picker for the start date when clicked, keeping the dialog in
 * activity.timeDialog and showing it under the tag "start". The picker opens at
 * activity.startDate, and a chosen day is written as yyyy-MM-dd both to activity.startDate and to
 * the tv_start_date text.
 */
package act

import android.view.View
import android.widget.TextView
import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil
import talvilia.lib.utils.DateUtil

class DealNumChoseConditionAcitivtyInitViewClosure(val activity: DealNumChoseConditionAcitivty) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Allowed range: now, cut to whole seconds, minus 10 × 31,536,000 s (ten 365-day years,
        // 315,360,000 s), up to now plus 31,536,000 s. The product fits in an Int before toLong.
        activity.timeDialog = TimePickerDialog.Builder()
                .setCallBack(OnDateSetListener { timePickerView, millseconds ->
                    val data = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
                    activity.startDate = data
                    val txtSportDate = activity.findViewById(R.id.tv_start_date) as TextView
                    txtSportDate.text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
                })
                .setThemeColor(R.color.color_024CB7)
                .setWheelItemTextSize(22)
                .setTitleStringId("开始时间")
                .setCurrentMillseconds(DateUtil.getDateFormStringYMD(activity.startDate).timeInMillis)
                .setMinMillseconds(System.currentTimeMillis() / 1000 * 1000 - (60 * 60 * 24 * 365 * 10).toLong() * 1000)
                .setMaxMillseconds(System.currentTimeMillis() / 1000 * 1000 + (60 * 60 * 24 * 365).toLong() * 1000)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(22)
                .build()
        activity. timeDialog.show(activity.supportFragmentManager, "start")
    }

}
