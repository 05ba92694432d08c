/*
 * Opens a year-month-day picker for an end date on the given activity when clicked. On
 * confirmation, the chosen time is formatted as yyyy-MM-dd and stored in the activity's endDate
 * and shown in tv_end_date. The picker opens at the parsed current endDate, so that field must
 * hold a parseable date before any click.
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

class OperatingRateConditionAcitivtyInitViewClosure2(val activity: OperatingRateConditionAcitivty) : View.OnClickListener {

    override fun onClick(v: View) {
        // Picker range: about ten years back to one year ahead of now.
        activity.timeDialog = TimePickerDialog.Builder()
                .setCallBack(OnDateSetListener { timePickerView: TimePickerDialog, millseconds: Long ->
                    activity.endDate = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
                    activity.findViewById<TextView>(R.id.tv_end_date).text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
                })
                .setThemeColor(R.color.color_024CB7)
                .setWheelItemTextSize(22)
                .setTitleStringId("结束时间")
                .setCurrentMillseconds(DateUtil.getDateFormStringYMD(activity.endDate).timeInMillis)
                .setMinMillseconds((System.currentTimeMillis() / 1000 - 315360000) * 1000)
                .setMaxMillseconds((System.currentTimeMillis() / 1000 + 31536000) * 1000)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(22).build();
        // Each click builds a new dialog and replaces activity.timeDialog before showing it under
        // the tag "end".
        activity.timeDialog.show(activity.supportFragmentManager, "end");
    }
}
