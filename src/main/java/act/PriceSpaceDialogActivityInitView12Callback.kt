/*
 * Receives the date picked in the picker dialog and formats its milliseconds with the yyyy-MM-dd
 * pattern. It stores that text as startTimeL and shows it in tv_starttime.
 */
package act

import android.widget.TextView

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.xiaomi.applibrary.utils.TimeUtil
import com.jzxiang.pickerview.listener.OnDateSetListener

internal class PriceSpaceDialogActivityInitView12Callback(private val parent: PriceSpaceDialogActivityInitViewClosure12) : OnDateSetListener {
    override fun onDateSet(timePickerView: TimePickerDialog, millSeconds: Long) {
        parent.owner.startTimeL = TimeUtil.longToString(millSeconds, "yyyy-MM-dd")
        parent.owner.findViewById<TextView>(R.id.tv_starttime).text = TimeUtil.longToString(millSeconds, "yyyy-MM-dd")
    }

}
