/*
 * Click handler that opens a year-month-day picker for the start date, preselected from the
 * activity's startDate and answered by a separate callback object that holds the same activity.
 * The dialog is stored in the activity's timeDialog and then shown under the fragment tag "start".
 */
package act

import android.view.View
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import talvilia.lib.utils.DateUtil

class DealNumAllChoseConditionAcitivtyInitViewClosure(private val activity: DealNumAllChoseConditionAcitivty) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog =
            TimePickerDialog.Builder().setCallBack(DealNumAllChoseConditionAcitivtyInitViewClosure1x1(activity)
            ).setThemeColor(com.zallatec.R.color.color_024CB7).setWheelItemTextSize(22)
                .setTitleStringId("开始时间")
                .setCurrentMillseconds(DateUtil.getDateFormStringYMD(activity.startDate).timeInMillis)
                .setMinMillseconds(System.currentTimeMillis() / 1000 * 1000 - 3600 * 24 * 365 * 10000L)
                .setMaxMillseconds(System.currentTimeMillis() / 1000 * 1000 + 3600 * 24 * 365 * 1000L)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(22).build()
        // The activity keeps the open dialog in timeDialog, and the show call reads it back from
        // there.
        activity.timeDialog = dialog
        activity.timeDialog.show(activity.supportFragmentManager, "start")
    }
}
