/*
 * Formats chart axis values as labels from a shared list of BasisSpreadActivity.Data.
 */
package act

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

class BasisSpreadActivitySetChartClosure(private val data: AtomicReference<ArrayList<BasisSpreadActivity.Data>?>) : ValueFormatter() {
    /**
     * The index is clamped to the list's range, so value -3 gives index 0, and on a five-item list
     * value 9 gives index 4.
     */
    override fun getFormattedValue(value: Float): String {

        // clamp the axis value to the list bounds before picking the label
        return (data.get() as ArrayList<BasisSpreadActivity.Data>)[Math.min(
            Math.max(
                value.toInt(),
                0
            ),
            (data.get() as ArrayList<BasisSpreadActivity.Data>).size - 1
        )].xAxisValue


    }

}
