/*
 * Formats chart axis values as dates from a price list read through an AtomicReference, so each
 * call sees whatever list the reference currently holds.
 */
package act

import bean.ProfitCoastAnalysisTiePriceBean

import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.concurrent.atomic.AtomicReference
import kotlin.math.ceil

class ProfitCostAnalysisActivitySetCoinShellChartFormatterxClosure internal constructor(private val listLWGLineTemp: AtomicReference<java.util.ArrayList<ProfitCoastAnalysisTiePriceBean>?>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Rounds up, so 2.1 selects index 3. A result of -1, or an index past the list end, gives
        // an empty label.
        val i = ceil(value.toDouble()).toInt()
        if (i == -1) {
            return ""
        } else if (i >= listLWGLineTemp.get()!!.size) {
            return ""
        }
        // Drop the leading year part of the date
        return listLWGLineTemp.get()!![i].PubDate.substring(5, listLWGLineTemp.get()!![i].PubDate.length)
    }
}
