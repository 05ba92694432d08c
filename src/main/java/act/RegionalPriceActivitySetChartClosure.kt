/*
 * Labels chart axis positions with the xAxisValue of entries read through an AtomicReference.
 */
package act

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min

class RegionalPriceActivitySetChartClosure internal constructor(private val data: AtomicReference<ArrayList<RegionalPriceActivity.Data>?>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {

        // Clamps the truncated value into range: with 10 entries, -3 maps to 0 and 15 maps to 9.
        val position = min(max(value.toInt(), 0), data.get()!!.size - 1)
        return this.data.get()!!.get(
            position
        ).xAxisValue


    }
}
