/*
 * Click handler that opens a year-month-day picker for the end date, preselected from the
 * activity's endDate. Picking a date writes it as a yyyy-MM-dd string to both endDate and the
 * tv_end_date label. The dialog is stored in timeDialog before being shown under the tag "end".
 */
package act

import android.view.View
import android.widget.TextView
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil
import talvilia.lib.utils.DateUtil

class DealNumAllChoseConditionAcitivtyInitViewClosure2(private val activity: DealNumAllChoseConditionAcitivty) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog =
            TimePickerDialog.Builder().setCallBack(object : OnDateSetListener {
                override fun onDateSet(timePickerView: TimePickerDialog, millSeconds: Long) {
                    // The picked value goes back into endDate, so the next click preselects from
                    // it.
                    activity.endDate =
                        TimeUtil.longToString(millSeconds, "yyyy-MM-dd")
                    activity.findViewById<TextView>(com.zallatec.R.id.tv_end_date)
                        .setText(TimeUtil.longToString(millSeconds, "yyyy-MM-dd"))
                }
            }).setThemeColor(com.zallatec.R.color.color_024CB7).setWheelItemTextSize(22)
                .setTitleStringId("结束时间")
                .setCurrentMillseconds(DateUtil.getDateFormStringYMD(activity.endDate).timeInMillis)
                .setMinMillseconds(System.currentTimeMillis() / 1000 * 1000 - 3600 * 24 * 365 * 10000L)
                .setMaxMillseconds(System.currentTimeMillis() / 1000 * 1000 + 3600 * 24 * 365 * 1000L)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(22).build()
        activity.timeDialog = dialog
        activity.timeDialog.show(activity.supportFragmentManager, "end")
    }
}
