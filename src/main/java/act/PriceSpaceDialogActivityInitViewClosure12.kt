/*
 * On click, builds a year-month-day picker, keeps it in owner.timeDialog and shows it through the
 * activity's fragment manager under the tag "start". The chosen date goes to the View12 callback.
 */
package act

import android.view.View

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type

internal class PriceSpaceDialogActivityInitViewClosure12(val owner: PriceSpaceDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.timeDialog = TimePickerDialog.Builder()
                .setCallBack(PriceSpaceDialogActivityInitView12Callback(this))
                .setThemeColor(R.color.color_024CB7)
                .setWheelItemTextSize(22)
                .setTitleStringId("时间")
                .setMinMillseconds((System.currentTimeMillis() / 1000 - 10 * 365 * 86400) * 1000)
                .setMaxMillseconds((System.currentTimeMillis() / 1000 + 365 * 86400) * 1000)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(22)
                .build()
        owner.timeDialog.show(owner.supportFragmentManager, "start")
    }

}
