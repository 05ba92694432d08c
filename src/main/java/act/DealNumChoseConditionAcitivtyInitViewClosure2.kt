/*
 * Click handler that opens a year-month-day picker for the end date, starting at the activity's
 * endDate and passing the chosen time to a callback built with this listener.
 */
package act

import android.view.View
import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import talvilia.lib.utils.DateUtil

/**
 * 结束日期的点击监听
 */
class DealNumChoseConditionAcitivtyInitViewClosure2(val activity: DealNumChoseConditionAcitivty) : View.OnClickListener {

    override fun onClick(v: View) {
        // The range runs from ten 365-day years before now to one year after. Dividing by 1000 and
        // multiplying back drops the sub-second millis, and 60*60*24*365*10 = 315,360,000 still
        // fits in an Int.
        activity.timeDialog = TimePickerDialog.Builder()
                .setCallBack(DealNumChoseConditionAcitivtyInitViewClosure2x1(this))
                .setThemeColor(R.color.color_024CB7)
                .setWheelItemTextSize(22)
                .setTitleStringId("结束时间")
                //设置默认显示时间
                .setCurrentMillseconds(DateUtil.getDateFormStringYMD(activity.endDate).timeInMillis)
                .setMinMillseconds((System.currentTimeMillis() / 1000 - 60 * 60 * 24 * 365 * 10) * 1000L)
                .setMaxMillseconds((System.currentTimeMillis() / 1000 + 60 * 60 * 24 * 365) * 1000L)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(22)
                .build()
        // The dialog is kept in activity.timeDialog, then shown with the tag "end" through the
        // activity's support fragment manager.
        activity.timeDialog.show(activity.supportFragmentManager, "end")
    }

}
