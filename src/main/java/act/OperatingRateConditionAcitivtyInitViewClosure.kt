/*
 * Opens a year-month-day picker for the start date, seeded from owner.startDate. The dialog is
 * stored in owner.timeDialog and shown under the tag "start"; the chosen date comes back through
 * StartDateSetListener.
 */
package act

import android.view.View
import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import talvilia.lib.utils.DateUtil

//开始时间点击事件
internal class OperatingRateConditionAcitivtyInitViewClosure(val owner: OperatingRateConditionAcitivty) : View.OnClickListener {

    override fun onClick(v: View) {
        // The range is computed in whole seconds and then converted back to milliseconds: it runs
        // from 10×365 days (315,360,000 s) before now to 365 days after; startDate must parse, or
        // the !! throws.
        owner.timeDialog = TimePickerDialog.Builder()
                .setCallBack(StartDateSetListener(this))
                .setThemeColor(R.color.color_024CB7)
                .setWheelItemTextSize(22)
                .setTitleStringId("开始时间")
                .setCurrentMillseconds(DateUtil.getDateFormStringYMD(owner.startDate)!!.timeInMillis)
                .setMinMillseconds((System.currentTimeMillis() / 1000 - 3600 * 24 * 365 * 10) * 1000)
                .setMaxMillseconds((System.currentTimeMillis() / 1000 + 3600 * 24 * 365) * 1000)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(22)
                .build()
        owner.timeDialog.show(owner.supportFragmentManager, "start")
    }
}
