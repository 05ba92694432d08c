/*
 * Opens a year-month-day picker titled end time when the end field is tapped. Its bounds match the
 * start picker, and EndTimeSetListener, built on this listener, writes the picked date into the
 * activity.
 */
package act

import android.view.View

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type

internal class YieldDialogActivityInitViewClosure4(val owner: YieldDialogActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The range is 3650 days before to 365 days after the current time truncated to whole
        // seconds. The dialog replaces whatever timeDialog held and is shown with the tag end.
        owner.timeDialog = TimePickerDialog.Builder()
                .setCallBack(EndTimeSetListener(this))
                .setMinMillseconds(-315360000000L + System.currentTimeMillis() / 1000 * 1000) // 前10年
                .setMaxMillseconds(31536000000L + System.currentTimeMillis() / 1000 * 1000)
                .setThemeColor(R.color.color_024CB7)
                .setWheelItemTextSize(22)
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("结束时间")
                .build()
        owner.timeDialog.show(owner.supportFragmentManager, "end")
    }
}
