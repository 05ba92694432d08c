/*
 * Start-date picker callback shared by two screens. Each constructor supplies the activity whose
 * tv_start_date is updated and a setter that stores the yyyy-MM-dd string in that screen's
 * startDate.
 */
package act

import android.app.Activity
import android.widget.TextView

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.xiaomi.applibrary.utils.TimeUtil

class StartDateSetListener(private val activity: Activity, private val setStartDate: (String) -> Unit) : OnDateSetListener {
    constructor(clickListener: FinalPriceChoseConditionAcitivtyInitViewClosure) : this(clickListener.activity, { clickListener.activity.startDate = it })
    //开始时间
    internal constructor(clickListener: OperatingRateConditionAcitivtyInitViewClosure) : this(clickListener.owner, { clickListener.owner.startDate = it })

    /**
     * The formatted date is stored through the setter before the label is updated. Both use the
     * same yyyy-MM-dd pattern, so the stored and shown text match.
     */
    override fun onDateSet(timePickerView: TimePickerDialog, millseconds: Long) {
        setStartDate(TimeUtil.longToString(millseconds, "yyyy-MM-dd"))
        activity.findViewById<TextView>(R.id.tv_start_date).text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
    }
}
