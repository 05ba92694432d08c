/*
 * Click handler that opens the start-date picker. It builds a year-month-day TimePickerDialog
 * preselected on the activity's startDate, stores it in activity.timeDialog and shows it under the
 * tag start. The chosen date comes back through StartDateSetListener.
 */
package act

import android.view.View

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type

import talvilia.lib.utils.DateUtil

class FinalPriceChoseConditionAcitivtyInitViewClosure(val activity: FinalPriceChoseConditionAcitivty) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The window spans 86400*365*10 = 315,360,000 seconds before now and 31,536,000 after,
        // ignoring leap days. Dividing by 1000 first drops the sub-second part.
        activity.timeDialog = TimePickerDialog.Builder()
                .setCallBack(StartDateSetListener(this))
                .setThemeColor(R.color.color_024CB7).setWheelItemTextSize(22).setTitleStringId("开始时间")
                .setMinMillseconds((System.currentTimeMillis() / 1000 - 86400 * 365 * 10) * 1000)
                .setMaxMillseconds((System.currentTimeMillis() / 1000 + 86400 * 365 * 1) * 1000)
                .setCurrentMillseconds(DateUtil.getDateFormStringYMD(activity.startDate).timeInMillis)
                .setType(Type.YEAR_MONTH_DAY).setWheelItemTextSize(22)
                .build()
        activity.timeDialog.show(activity.supportFragmentManager, "start")
    }
}
