/*
 * Styles MPAndroidChart line and bar charts with a shared look and then loads their entries. Each
 * public method hides borders, the grid background and the right axis, puts x labels at the bottom
 * through the caller's formatter, and attaches a marker view for touched points. Axis and legend
 * text colors come from Config.getDarkModelTextColor, chosen by the user's isStyle flag, which is
 * read again for every element. The line path then rebuilds all data and redraws. The bar path
 * either swaps the values of its first existing set or builds a new set.
 */
package ui

import android.content.Context
import android.graphics.Color
import com.zallatec.R
import com.zallatec.utils.MyMarkerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import talvilia.lib.http.Config
import talvilia.lib.utils.UserInfoUitls

class SetLineBarData {

    /**
     * listEntry becomes the whole legend, so the legend rows are not linked to the drawn lines.
     * They only match when the caller gives them in the same order and colors that setLineData
     * assigns by index.
     */
    fun setLineChar(
        lineChart: LineChart, listEntry:ArrayList<LegendEntry>
        , valuesList: ArrayList<ArrayList<Entry>>, formatterx: ValueFormatter, context: Context
    ){

        lineChart.setDrawGridBackground(false)
        lineChart.description.isEnabled = false
        lineChart.setDrawBorders(false)
        lineChart.axisRight.isEnabled = false
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        // The marker is bound to this chart so it can place itself against the chart's bounds when
        // a value is highlighted.
        val markerv =  MyMarkerView(context, R.layout.custom_marker_view)
        markerv.setChartView(lineChart)
        lineChart.marker = markerv

        val xAxis = lineChart.xAxis
        xAxis.setDrawLabels(true)//显示文本
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        if(UserInfoUitls.getInstance(context).isStyle){
            xAxis.textColor = Config.getDarkModelTextColor(true)
        }
        else{
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }
        xAxis.valueFormatter = formatterx

        val leftAxis = lineChart.axisLeft
        // Dashes are 10 units drawn and 10 units skipped, with phase 0, so the grid pattern starts
        // at the line's beginning.
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = context.resources.getColor(R.color.color_C3C2C7)
        if(UserInfoUitls.getInstance(context).isStyle){
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        }
        else{
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }

        //底部居中的图例
        val l = lineChart.legend
        l.isEnabled = true
        l.stackSpace = 20f
        l.xEntrySpace = 15f
        l.yEntrySpace = 15f
        // With a custom legend, the empty dataset labels set in setLineData are never shown.
        l.setCustom(listEntry)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        // Word wrap lets a long entry list continue onto more rows at the bottom, instead of
        // running past the chart width.
        l.isWordWrapEnabled = true

        if(UserInfoUitls.getInstance(context).isStyle){
            l.textColor = Config.getDarkModelTextColor(true)
        }
        else{
            l.textColor = Config.getDarkModelTextColor(false)
        }

        setLineData(lineChart, valuesList)
    }

    private fun setLineData(lineChart: LineChart, valuesList: ArrayList<ArrayList<Entry>>){
        val sets = ArrayList<LineDataSet>()

        // Each inner list becomes one line, and its position picks the color. For example, the
        // third list is drawn in Config.getColorLable(2).
        for(i in 0 until valuesList.size){
            // create a dataset and give it a type
            val set1 = LineDataSet(valuesList[i], "")
            set1.color = Config.getColorLable(i)
            set1.setDrawCircles(false)
            // Cubic Bezier mode draws smooth curves through the points instead of straight
            // segments. Circles and value labels are off, so only the curve appears.
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawValues(false)
            sets.add(set1)
        }


        // create a data object with the data sets
        val data = LineData(sets)
        // set data
        lineChart.data = data
        // The data is replaced on every call, so invalidate forces a redraw with the new sets.
        lineChart.invalidate()
    }

    fun setBarChar(barchart: BarChart, values: ArrayList<BarEntry>, formatterx: ValueFormatter, context: Context){
        barchart.setTouchEnabled(true)

        //显示边界
        barchart.setDrawBorders(false)

        //图表弹起动画效果
        barchart.setDrawGridBackground(false)
        barchart.setDragEnabled(false)
        // This animates both axes over 1000 ms each when the chart draws.
        barchart.animateXY(1000, 1000)
        
        //底部颜色说明部分
        val l = barchart.legend
        // The legend is hidden, so the bar set's label is never visible.
        l.isEnabled = false


        val markerv =  MyMarkerView(context, R.layout.custom_marker_view)
        markerv.setChartView(barchart)
        barchart.marker = markerv

        val xAxis = barchart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)//X轴线是否绘制
        xAxis.setDrawGridLines(false)//X轴的网格线绘制
        if(UserInfoUitls.getInstance(context).isStyle){
            xAxis.textColor = Config.getDarkModelTextColor(true)
        }
        else{
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }
        xAxis.setDrawLabels(true)//展示x轴文本
        xAxis.valueFormatter = formatterx//格式化数据

        val leftAxis = barchart.getAxis(YAxis.AxisDependency.LEFT)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawZeroLine(false)//是否绘制零线
        leftAxis.setDrawGridLines(true)
        if(UserInfoUitls.getInstance(context).isStyle){
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        }
        else{
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        leftAxis.gridColor = Color.rgb(195,194,199)

        //隐藏右侧y轴
        val rightAxis = barchart.getAxis(YAxis.AxisDependency.RIGHT)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.isEnabled = false
        //显示下方leg信息
        val l2 = barchart.legend
        l2.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM

        setBarData(barchart, values)
    }

    private fun setBarData(barchart: BarChart, values: ArrayList<BarEntry>){
        // If the chart already holds data, only the first set's values are replaced. Its color and
        // flags stay as first built, and any further sets are left alone. Both notify calls are
        // needed so the data and the chart recompute their min, max and ranges for the new values.
        if (barchart.data != null && barchart.data.dataSetCount > 0) {
            val set1 = barchart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            barchart.data.notifyDataChanged()
            barchart.notifyDataSetChanged()
        } else {
            // This runs on the first load, or when the chart has no sets. It builds a single set
            // in one fixed color, with icons and value labels off.
            val set1 = BarDataSet(values, "DataSet 1")
            set1.setDrawIcons(false)
            set1.setDrawValues(false)
            set1.color = Color.rgb(75, 199, 255)

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)

            barchart.data = data
        }
    }
}
