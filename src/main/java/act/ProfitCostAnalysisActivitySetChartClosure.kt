/*
 * Turns chart axis values into one of six fixed labels.
 */
package act

import com.github.mikephil.charting.formatter.ValueFormatter

class ProfitCostAnalysisActivitySetChartClosure internal constructor() : ValueFormatter() {
    private val mActivities = arrayOf("铁矿石", "螺纹钢", "粗钢", "生铁", "废钢", "焦炭")
    override fun getFormattedValue(value: Float): String {
        // Truncates, then wraps around: 7.9 gives 7, and 7 % 6 = 1 picks the second label.
        return mActivities[value.toInt() % mActivities.size]
    }
}
