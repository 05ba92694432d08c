/*
 * Opens a year-month-day picker titled start time when the start field is tapped. Its range runs
 * from about ten years back to one year ahead, and StartTimeSetListener, built on this listener,
 * writes the picked date into the activity.
 */
package act

import android.view.View

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type

internal class YieldDialogActivityInitViewClosure3(val owner: YieldDialogActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The bounds are offsets from the current time truncated to whole seconds: 315360000000 ms
        // is 3650 days, and 31536000000 ms is 365 days. The dialog is stored in timeDialog before
        // it is shown with the tag start.
        owner.timeDialog = TimePickerDialog.Builder()
                .setCallBack(StartTimeSetListener(this))
                .setThemeColor(R.color.color_024CB7)
                .setWheelItemTextSize(22)
                .setTitleStringId("开始时间")
                .setMinMillseconds(-315360000000L + System.currentTimeMillis() / 1000 * 1000) // 前10年
                .setMaxMillseconds(31536000000L + System.currentTimeMillis() / 1000 * 1000)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(22)
                .build()
        owner.timeDialog.show(owner.supportFragmentManager, "start")
    }
}
