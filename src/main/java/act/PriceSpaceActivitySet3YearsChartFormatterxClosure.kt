/*
 * Turns chart axis values into labels cut from PubDateDay in the list held by tempListYear. The
 * list is read fresh on every call.
 */
package act

import bean.PriceDiffChartBean

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.ceil

class PriceSpaceActivitySet3YearsChartFormatterxClosure internal constructor(private val tempListYear: AtomicReference<ArrayList<PriceDiffChartBean>?>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // Rounds up, so 2.3 becomes index 3. An index of -1, or one at or past the list size,
        // gives an empty label.
        var v = ceil(value.toDouble()).toInt()
        if (v == -1) {
            return ("")
        } else if (v >= tempListYear.get()!!.size) {
            return ""
        }
        var time = tempListYear.get()!![v].PubDateDay

        return time.substring(5, 10)
    }
}
