/*
 * Click handler that opens a year-month-day picker for the start date, seeded from the activity's
 * startDate. The picker is limited to roughly ten years back and one year ahead. A chosen date is
 * written back as a yyyy-MM-dd string to both startDate and the tv_start_date label. The dialog is
 * stored in the activity's timeDialog before it is shown.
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

class StockChoseConditionActivtyInitViewClosure(private val activty: StockChoseConditionActivty) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The bounds are worked in whole seconds, then scaled back to milliseconds. That gives
        // 315,360,000 s back and 31,536,000 s ahead, ignoring leap days. The arithmetic is Long
        // because it starts from currentTimeMillis.
        val dialog = TimePickerDialog.Builder().setCallBack(object : OnDateSetListener {
            override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
                //时间选择器选择之后取的时间毫秒数，转化为自己需要的数据显示
                activty.startDate=TimeUtil.longToString(millseconds, "yyyy-MM-dd")
                // The field and the label get the same formatted string, so the next open of this
                // picker starts on the chosen day.
                activty.findViewById<TextView>(R.id.tv_start_date).text =
                    TimeUtil.longToString(millseconds, "yyyy-MM-dd")
            }
        }).setThemeColor(R.color.color_024CB7).setWheelItemTextSize(22).setTitleStringId("开始时间")
            .setCurrentMillseconds(
                DateUtil.getDateFormStringYMD(activty.startDate).timeInMillis
            )
            .setMinMillseconds((System.currentTimeMillis() / 1000 - 10 * 365 * 24 * 3600) * 1000)
            .setMaxMillseconds((System.currentTimeMillis() / 1000 + 365 * 24 * 3600) * 1000)
            .setType(Type.YEAR_MONTH_DAY).setWheelItemTextSize(22).build()
        activty.timeDialog = dialog
        // The tag start names this dialog in the support fragment manager.
        activty.timeDialog.show(activty.supportFragmentManager, "start")
    }
}
