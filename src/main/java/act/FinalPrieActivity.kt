/*
 * Shows up to five market-price series side by side, as a horizontal list and as either a line
 * chart or a grouped bar chart. On start, initData reads the saved query conditions from
 * UserInfoUitls into listsParams, and initViewModel fetches them one at a time. Each fetch success
 * appends a FinalPriceBaseBean to lists, redraws the visible chart and issues the next request,
 * tracked by procParamsIndex. A condition chosen in FinalPriceChoseConditionAcitivty arrives in
 * onActivityResult and is appended, saved and fetched. The favorite button saves every series as a
 * price template through the same chained-callback pattern, driven by addTemplateIndex.
 */
package act

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import bean.FinalPriceBaseBean
import bean.FinalPriceBean
import bean.FinalPriceParamsBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActFinalPriceBinding
import com.zallatec.utils.MyMarkerView
import com.zallatec.utils.TemplateHelper
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.qiniu.android.utils.StringUtils
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.act_final_price.*

import model.AddTemplteModel
import model.GetFinalPriceModel

import org.json.JSONObject

/**
 * The chart and legend code pairs lists[j] with listsParams[j], so both lists are expected to hold
 * the same queries in the same order; listsParams changes only on add, on an empty result or on
 * load.
 */
class FinalPrieActivity : AppBaseActivity<ActFinalPriceBinding, AppBaseRxViewModel<Any>>(), AppHeadEventHandler.HeadEventListener {
    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, FinalPrieActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_final_price
    }

    /**
     * Set to 1 once a condition has been added from the chooser, so that every later fetch success
     * closes the loading dialog at once; nothing in this class sets it back to 0.
     */
    var type = 0

    /**
     * Bound in initView to the same lists instance that fetch results are appended to, then
     * refreshed with setNewData after each append.
     */
    lateinit var adater: BaseQuickAdapter<FinalPriceBaseBean, BaseViewHolder>
    override fun onClickLeftBt(view: View?) {
        finish()
    }

    /**
     * The cap counts fetched series in lists, not saved conditions, so a condition whose fetch is
     * still in flight is not counted yet.
     */
    override fun onClickRightBt(view: View?) {
        if (lists.size < 5) {
            FinalPriceChoseConditionAcitivty.openActivityForResult("市场价", activity, 998)
        } else {
            ToastUtils.showLongToast("最多只能选5项")
        }
    }


    /**
     * One FinalPriceBaseBean per fetched series; each bean's listsLine holds that series' points
     * in response order and feeds both charts.
     */
    var lists = ArrayList<FinalPriceBaseBean>()
    /**
     * The query conditions. savaData writes the whole list as JSON and initData reads it back, so
     * an entry here survives a restart until it is removed after an empty or failed fetch.
     */
    var listsParams = ArrayList<FinalPriceParamsBean>()

    /**
     * Builds the header with a text right button, wires the add, favorite and chart-switch clicks,
     * and binds the horizontal list to lists.
     */
    override fun initView() {
        super.initView()
        appHeadStyle.appTitle = "市场价"
        appHeadStyle.appRightLayoutVisible = View.VISIBLE
        appHeadStyle.appRightBtImg = 0
        appHeadStyle.appRightBtDesc = "添加"

        appHeadConfig.appHeadStyle = appHeadStyle
        appHeadConfig.appHeadEventHandler = AppHeadEventHandler(this)
        mViewBind.headconfig = appHeadConfig
        // Same five-item check and chooser call as the header's right button, with the same
        // request code that onActivityResult matches.
        layout_add_data.setOnClickListener {
            if (lists.size < 5) {
                FinalPriceChoseConditionAcitivty.openActivityForResult("市场价", activity, 998)
            } else {
                ToastUtils.showLongToast("最多只能选5项")
            }
        }
        // Saving always restarts at the first series; saveTemplate sends one request, and the
        // add-template success callback calls it again for each next index.
        mViewBind.ivFavorite.setOnClickListener {
            if (listsParams.size > 0) {
                addTemplateIndex = 0
                saveTemplate()
            } else {
                ToastUtils.showLongToast("没有要添加的记录")
            }
        }

        // The chart is rebuilt from current data before it is shown, because fetches only redraw
        // the chart that is visible at that moment. The icon then shows the other chart type.
        mViewBind.ivChangeChart.setOnClickListener {
            if (mViewBind.lineChart.visibility == View.GONE) {
                setCoinShellChart()
                mViewBind.barChart.visibility = View.GONE
                mViewBind.lineChart.visibility = View.VISIBLE
                mViewBind.ivChangeChart.setImageResource(R.mipmap.ic_chart_column)
            } else {
                setBarChart()
                mViewBind.barChart.visibility = View.VISIBLE
                mViewBind.lineChart.visibility = View.GONE
                mViewBind.ivChangeChart.setImageResource(R.mipmap.ic_chart_decrease)
            }
        }

        adater = createAdapte()
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adater
        adater.setNewData(lists)
    }


    /**
     * listEntry holds the custom legend rows and is rebuilt on each redraw; listMaxSize holds a
     * copy of the longest listsLine seen so far and supplies the x-axis dates and label count.
     */
    var listEntry = ArrayList<LegendEntry>()
    var listMaxSize = ArrayList<FinalPriceBean>()

    fun createAdapte(): BaseQuickAdapter<FinalPriceBaseBean, BaseViewHolder> {
        return FinalPrieActivityCreateAdapteAdapterClosure(this, R.layout.item_finalprice_compare)
    }

    fun ceateTimeAdapter(): BaseQuickAdapter<FinalPriceBean, BaseViewHolder> {
        return FinalPrieActivityCeateTimeAdapterAdapterClosure(R.layout.item_finalprice_compare_time)
    }

    /**
     * Fills listEntry with one legend row per non-empty series and grows listMaxSize. listMaxSize
     * is not cleared first, so it only grows: after series of 30 and 12 points it keeps the
     * 30-point copy, even if that series is later gone.
     */
    private fun setListEntry() {
        listEntry.clear()
        for (j in 0 until lists.size) {
            if (lists[j].listsLine.size > listMaxSize.size) {
                listMaxSize.clear()
                listMaxSize.addAll(lists[j].listsLine)
            }

            // A series with no points gets no row, but colors still come from index j, so each
            // row's color matches the data set at the same index.
            if (lists[j].listsLine.size > 0) {

                var tvVar = ""
                var tvMaterial = ""
                var tvMeli = ""
                var tvSpec = ""
                var tvName = "全国均价"
                // The label parts are taken only from the series' first point; a null part or
                // empty name leaves that part empty.
                if (lists[j].listsLine[0].Varieties != null) {
                    if (!lists[j].listsLine[0].Varieties.Name.isNullOrEmpty()) {
                        tvVar = lists[j].listsLine[0].Varieties.Name
                    }
                }
                if (lists[j].listsLine[0].Material != null) {
                    if (!lists[j].listsLine[0].Material.Name.isNullOrEmpty()) {
                        tvMaterial = lists[j].listsLine[0].Material.Name
                    }
                }
                if (lists[j].listsLine[0].SteelMill != null) {
                    if (!lists[j].listsLine[0].SteelMill.Name.isNullOrEmpty()) {
                        tvMeli = lists[j].listsLine[0].SteelMill.Name
                    }
                }
                if (lists[j].listsLine[0].Spec != null) {
                    if (!lists[j].listsLine[0].Spec.Name.isNullOrEmpty()) {
                        tvSpec = lists[j].listsLine[0].Spec.Name
                    }
                }
                // Place name rules: no saved conditions, or an empty dataModel, uses the city
                // short name. A dataModel plus an area or city code uses the area name with the
                // average suffix. A dataModel with neither code keeps the national-average
                // default. For example, dataModel set with an area code and area name "A" gives
                // "A均价".
                if (listsParams.isEmpty()) {
                    tvName = lists[j].listsLine[0].City.ShortName
                } else {
                    if (listsParams[j].dataModel.isNullOrEmpty()) {
                        tvName = lists[j].listsLine[0].City.ShortName
                    } else {

                        if (!listsParams[j].areaCode.isNullOrEmpty() || !listsParams[j].cityCode.isNullOrEmpty()) {
                            tvName = lists[j].listsLine[0].Area.Name + "均价"
                        }
                    }
                }

                // The label joins data type, place plus variety, material, mill and spec with
                // spaces. The row is drawn as a line form of size 24 with line width 8, in the
                // color Config gives for index j.
                listEntry.add(LegendEntry(lists[j].listsLine[0].DataType.Name + " " + tvName + tvVar + " " + tvMaterial + " " + tvMeli + " " + tvSpec, Legend.LegendForm.LINE, 24f, 8f, null, Config.getColorLable(j)))
            }
        }
    }


    /**
     * setListEntry must run before the axis setup, since the label count and the date formatter
     * both read listMaxSize, which it updates. The chart is cleared first so no old data set
     * remains when setBarChartData assigns new data.
     */
    fun setBarChart() {
        mViewBind.barChart.clear()
        setListEntry()
        mViewBind.barChart.setDrawGridBackground(false)
        mViewBind.barChart.setNoDataText("没有数据")
        mViewBind.barChart.description.isEnabled = false
        mViewBind.barChart.setDrawBorders(false)
        mViewBind.barChart.setTouchEnabled(true)
        // 拖拽
        mViewBind.barChart.isDragEnabled = true
        // 缩放
        mViewBind.barChart.setScaleEnabled(false)
        // 横向缩放
        mViewBind.barChart.setScaleXEnabled(true)
        // 纵向缩放
        mViewBind.barChart.setScaleYEnabled(true)
        // 不能同时放大
        mViewBind.barChart.setPinchZoom(false)
        mViewBind.barChart.setDoubleTapToZoomEnabled(true)
        mViewBind.barChart.setHighlightPerDragEnabled(true)
        mViewBind.barChart.setDragDecelerationEnabled(true)
        mViewBind.barChart.setDragDecelerationFrictionCoef(0.9f)
        mViewBind.barChart.axisRight.isEnabled = false
        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.setChartView(mViewBind.barChart) // For bounds control
        mViewBind.barChart.marker = mv
        val xAxis = mViewBind.barChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.labelRotationAngle = 45f
        // Label count is the longest series length capped at 10 and forced, so a 6-point series
        // shows 6 labels and a 40-point series shows 10.
        if (listMaxSize.size < 10) {
            xAxis.setLabelCount(listMaxSize.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        // Axis, grid and legend text colors all follow the user's isStyle flag via
        // Config.getDarkModelTextColor.
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }
        // X values are point indexes. A value is rounded up, a result of -1 gives an empty label,
        // and an index past the end is clamped to the last point. The label is the first 10
        // characters of that point's PubDateDay, so 2.3 shows the date of listMaxSize[3]. An empty
        // listMaxSize or a shorter date string throws, and the catch returns an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    if (Math.ceil(value.toDouble()).toInt() == -1) {
                        ""
                    } else {
                        var index = Math.ceil(value.toDouble()).toInt()
                        if (index >= listMaxSize.size) index = listMaxSize.size - 1
                        val pubData = listMaxSize.get(index).PubDateDay
                        pubData.substring(0, 10)
                    }
                } catch (e: Exception) {
                    Log.e("format", "finalprieActivity", e)
                    ""
                }
            }
        }
        // Only the left axis is shown, with dashed grid lines of 10-pixel dashes and 10-pixel
        // gaps.
        val leftAxis = mViewBind.barChart.axisLeft
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.color_C3C2C7)
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        // l and llXAxis refer to the same legend object, so both sets of settings apply to one
        // legend.
        val l = mViewBind.barChart.legend
        l.isEnabled = true
        val llXAxis = mViewBind.barChart.legend
        llXAxis.stackSpace = 20f
        llXAxis.xEntrySpace = 15f
        llXAxis.yEntrySpace = 15f
        // The custom entries replace the legend built from the data sets, whose labels are left
        // empty, so all legend text comes from setListEntry.
        llXAxis.setCustom(listEntry)
        llXAxis.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        llXAxis.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        llXAxis.isWordWrapEnabled = true
        if (UserInfoUitls.getInstance(activity).isStyle) {
            llXAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            llXAxis.textColor = Config.getDarkModelTextColor(false)
        }
        // Data is attached last so that the axis formatter and legend are already in place when
        // the chart is invalidated.
        setBarChartData()
    }

    /**
     * Line-chart counterpart of setBarChart with the same axis, marker, legend and color rules,
     * ending in setCoinShellChartData.
     */
    fun setCoinShellChart() {
        mViewBind.lineChart.clear()
        setListEntry()
        mViewBind.lineChart.setDrawGridBackground(false)
        mViewBind.lineChart.setNoDataText("没有数据")
        mViewBind.lineChart.description.isEnabled = false
        mViewBind.lineChart.setDrawBorders(false)
        mViewBind.lineChart.setTouchEnabled(true)
        // 拖拽
        mViewBind.lineChart.isDragEnabled = true
        // 缩放
        mViewBind.lineChart.setScaleEnabled(false)
        // 横向缩放
        mViewBind.lineChart.setScaleXEnabled(true)
        // 纵向缩放
        mViewBind.lineChart.setScaleYEnabled(true)
        // 不能同时放大
        mViewBind.lineChart.setPinchZoom(false)
        mViewBind.lineChart.setDoubleTapToZoomEnabled(true)
        mViewBind.lineChart.setHighlightPerDragEnabled(true)
        mViewBind.lineChart.setDragDecelerationEnabled(true)
        mViewBind.lineChart.setDragDecelerationFrictionCoef(0.9f)
        mViewBind.lineChart.axisRight.isEnabled = false
        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        // For bounds control
        mv.setChartView(mViewBind.lineChart)
        mViewBind.lineChart.marker = mv

        val xAxis = mViewBind.lineChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.labelRotationAngle = 45f
        if (listMaxSize.size < 10) {
            xAxis.setLabelCount(listMaxSize.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return try {
                    if (Math.ceil(value.toDouble()).toInt() == -1) {
                        ""
                    } else {
                        var index = Math.ceil(value.toDouble()).toInt()
                        if (index >= listMaxSize.size) index = listMaxSize.size - 1
                        val pubData = listMaxSize.get(index).PubDateDay
                        pubData.substring(0, 10)
                    }
                } catch (e: Exception) {
                    Log.e("format", "finalprieActivity", e)
                    ""
                }
            }
        }
        val leftAxis = mViewBind.lineChart.axisLeft
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.color_C3C2C7)

        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        val l = mViewBind.lineChart.legend
        l.isEnabled = true
        val llXAxis = mViewBind.lineChart.legend
        llXAxis.stackSpace = 20f
        llXAxis.xEntrySpace = 15f
        llXAxis.yEntrySpace = 15f
        llXAxis.setCustom(listEntry)
        llXAxis.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        llXAxis.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        llXAxis.isWordWrapEnabled = true
        if (UserInfoUitls.getInstance(activity).isStyle) {
            llXAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            llXAxis.textColor = Config.getDarkModelTextColor(false)
        }
        setCoinShellChartData()
    }

    /**
     * Builds one line data set per series in lists. X is the point index, Y is Price parsed as a
     * float, and a text label is attached as each entry's data.
     */
    private fun setCoinShellChartData() {
        val values = ArrayList<ArrayList<Entry>>()
        for (j in lists.indices) {

            val yVals = ArrayList<Entry>()
            for (i in 0 until lists[j].listsLine.size) {
                val tvName: String
                var meli: String
                // With no dataModel the label uses area and city names. With a dataModel the label
                // becomes an area average or the national average, and Price is overwritten with
                // PriceAvg rounded to a whole number, e.g. 4321.6 becomes "4322". This write
                // changes the bean held in lists, so the list views see the rounded price too.
                tvName = if (listsParams.isEmpty() || listsParams[j].dataModel.isNullOrEmpty()) {
                    lists[j].listsLine[i].Area.Name + " " + lists[j].listsLine[i].City.ShortName + " "
                } else {
                    lists[j].listsLine[i].Price = DecimalFormat("0").format(lists[j].listsLine[i].PriceAvg.toFloat())
                    if (!listsParams[j].areaCode.isNullOrEmpty() || !listsParams[j].cityCode.isNullOrEmpty()) {
                        lists[j].listsLine[i].Area.Name + "均价"
                    } else {
                        "全国均价"
                    }
                }
                // The mill name is added only when conditions exist, this series' condition has a
                // stillCode, and the point has a non-null, non-empty mill name; otherwise it stays
                // empty.
                if (!listsParams.isEmpty()) {
                    if (!listsParams[j].stillCode.isNullOrEmpty()) {
                        if (lists[j].listsLine[i].SteelMill != null) {
                            meli = if (!lists[j].listsLine[i].SteelMill.Name.isNullOrEmpty()) {
                                lists[j].listsLine[i].SteelMill.Name
                            } else {
                                ""
                            }
                        } else {
                            meli = ""
                        }
                    } else {
                        meli = ""
                    }
                } else {
                    meli = ""
                }

                // The attached text reads: date, a newline, place, variety, mill, then ": " with
                // price and unit name. Price.toFloat() throws if Price is not a number, so Price
                // must be numeric text by this point.
                val entry = Entry(i.toFloat(), lists[j].listsLine[i].Price.toFloat(), lists[j].listsLine[i].PubDateDay?.substring(0, 10) + " " + "\n" + tvName + lists[j].listsLine[i].Varieties.Name + " " + meli + ": " + lists[j].listsLine[i].Price + lists[j].listsLine[i].Unit.Name)
                yVals.add(entry)
            }
            //折线数据
            values.add(yVals)
        }
        val dataSets = ArrayList<ILineDataSet>()

        // Each series gets its own data set colored by its index, drawn as a smooth cubic curve
        // with no point circles or value text.
        for (j in 0 until values.size) {
            val set1 = LineDataSet(values[j], "")

            set1.color = Config.getColorLable(j)
            set1.setDrawCircles(false)
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawValues(false)
            dataSets.add(set1)
        }

        val data = LineData(dataSets)
        mViewBind.lineChart.data = data
        mViewBind.lineChart.invalidate()
    }

    /**
     * Bar version of setCoinShellChartData. Labels, mill and rounding rules are the same, but
     * entries are BarEntry and the sets are grouped side by side.
     */
    private fun setBarChartData() {
        val values = ArrayList<ArrayList<BarEntry>>()
        for (j in lists.indices) {
            val yVals1 = ArrayList<BarEntry>()
            for (i in 0 until lists[j].listsLine.size) {
                val tvName: String
                var meli: String
                tvName = if (listsParams.isEmpty() || listsParams[j].dataModel.isNullOrEmpty()) {
                    lists[j].listsLine[i].Area.Name + " " + lists[j].listsLine[i].City.ShortName + " "
                } else {
                    lists[j].listsLine[i].Price = DecimalFormat("0").format(lists[j].listsLine[i].PriceAvg.toFloat())
                    if (!listsParams[j].areaCode.isNullOrEmpty() || !listsParams[j].cityCode.isNullOrEmpty()) {
                        lists[j].listsLine[i].Area.Name + "均价"
                    } else {
                        "全国均价"
                    }
                }
                if (!listsParams.isEmpty()) {
                    if (!listsParams[j].stillCode.isNullOrEmpty()) {
                        if (lists[j].listsLine[i].SteelMill != null) {
                            meli = if (!lists[j].listsLine[i].SteelMill.Name.isNullOrEmpty()) {
                                lists[j].listsLine[i].SteelMill.Name
                            } else {
                                ""
                            }
                        } else {
                            meli = ""
                        }
                    } else {
                        meli = ""
                    }
                } else {
                    meli = ""
                }
                val entry = BarEntry(i.toFloat(), lists[j].listsLine[i].Price.toFloat(), lists[j].listsLine[i].PubDateDay?.substring(0, 10) + " " + "\n" + tvName + lists[j].listsLine[i].Varieties.Name + " " + meli + ": " + lists[j].listsLine[i].Price + lists[j].listsLine[i].Unit.Name)
                yVals1.add(entry)
            }
            values.add(yVals1)
        }
        val dataSets = ArrayList<IBarDataSet>()
        for (j in 0 until values.size) {
            val set1 = BarDataSet(values[j], "")
            set1.color = Config.getColorLable(j)
            set1.setDrawIcons(false) //不显示图标
            set1.setDrawValues(false) //不显示顶部数值
            dataSets.add(set1)
        }

        // With n series, each bar is 0.63/n wide and each gap is 0.07/n, so n bars take 0.7 and
        // the 0.3 group space brings each group to exactly 1.0, one x step per point. For n = 2:
        // width 0.315, gap 0.035.
        val maxValue = (lists.size).toFloat()
        val barSpace = 0.7f / maxValue / 10
        //柱状数据
        val data = BarData(dataSets)
        data.barWidth = 0.7f / maxValue / 10 * 9
        // Grouping is done only for two or more series; a single series keeps bars 0.63 wide,
        // centered on their indexes.
        if (lists.size > 1) {
            data.groupBars(0f, 0.3f, barSpace)
        }
        mViewBind.barChart.data = data
        mViewBind.barChart.invalidate()
    }

    /**
     * Index into listsParams of the condition whose fetch is in flight; the fetch success callback
     * advances it, and steps it back when it removes an entry.
     */
    var procParamsIndex = 0
    /**
     * Rebuilds listsParams from the stored JSON. A parse failure is logged and leaves the list
     * empty. With no conditions the chooser opens at once.
     */
    override fun initData() {
        listsParams.clear()
        var instance_Params = UserInfoUitls.getInstance(activity).finalPriceParams

        if (!TextUtils.isEmpty(instance_Params)) {

            try {
                // The closure object supplies the generic list type that Gson needs to build
                // FinalPriceParamsBean items.
                listsParams = Gson().fromJson(instance_Params, FinalPrieActivityInitDataClosure().type)
            } catch (e: Exception) {
                Log.e("Instance_Params", "FinalPrieActivity", e)
            }
        }

        if (listsParams.size <= 0) {
            FinalPriceChoseConditionAcitivty.openActivityForResult("市场价", activity, 998)
        }
    }

    /**
     * Creates both models and their callbacks, then starts the first fetch. The initial fetch
     * reads whatever listsParams holds at this point.
     */
    override fun initViewModel() {
//    添加模板
        addTemplateModel = AddTemplteModel()
        addTemplateModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast("添加失败：$msg")
            }

            override fun _onStart() {
            }

            // A non-empty Id counts as saved and moves on to the next index. The dialog closes
            // after the last save, or at the first failure, which ends the chain.
            override fun _onSuccess(databean: JSONObject?) {
                try {
                    if (!TextUtils.isEmpty(databean?.getString("Id"))) {
                        addTemplateIndex++
                        if (listsParams.size > addTemplateIndex) {
                            saveTemplate()
                        } else {
                            dimissDialog()
                            ToastUtils.showSingleToast("添加成功")
                        }

                    } else {
                        dimissDialog()
                        ToastUtils.showSingleToast("添加失败")
                    }
                } catch (e: Exception) {
                    dimissDialog()
                    ToastUtils.showSingleToast("添加失败")
                }


            }
        })
        getFinalPrieModel = GetFinalPriceModel()
        getFinalPrieModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            // Items is parsed twice into two separate lists. lists is rounded when a dataModel is
            // set and then reversed; listsLine keeps response order and is what the charts use. A
            // missing Items array is caught nowhere here.
            override fun _onSuccess(databean: JSONObject?) {
                var bean = FinalPriceBaseBean()

                bean.lists = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), FinalPriceBean::class.java)
                bean.listsLine = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), FinalPriceBean::class.java)
                // An empty result removes the current condition and steps the index back, so the
                // increment below lands on the entry that shifted into its place. For example,
                // with [A,B,C] and B empty at index 1, the list becomes [A,C], the index becomes 0
                // and then 1, and C is fetched next. The shorter list is saved at once.
                if (bean.lists.size == 0) {
                    if (!listsParams.isEmpty()) {
                        listsParams.removeAt(procParamsIndex)
                        procParamsIndex--
                    }
                    ToastUtils.showLongToast("没有数据")
                    savaData()
                } else {
                    if (!listsParams.isEmpty()) {
                        if (!listsParams[procParamsIndex].dataModel.isNullOrEmpty()) {
                            for (item in bean.lists) {
                                item.Price = DecimalFormat("0").format(item.PriceAvg.toFloat())
                            }
                        }
                    }

                    bean.lists.reverse()
                    // Appended only when data came back, which keeps empty queries out of lists
                    // and the charts.
                    lists.add(bean)
                    adater.setNewData(lists)
                    if (mViewBind.lineChart.visibility == View.VISIBLE) {
                        setCoinShellChart()
                    } else {
                        setBarChart()
                    }
                }
                // During the initial chain the dialog stays up until the last condition answers;
                // after an add from the chooser, every answer closes it.
                if (type == 1) {
                    dimissDialog()
                } else if (procParamsIndex >= listsParams.size - 1) {
                    dimissDialog()
                }
                // Chains the next request. Null start date, end date, dataModel and areaCode are
                // replaced with empty strings before they are passed, as in the first request.
                procParamsIndex++
                if (procParamsIndex < listsParams.size) {
                    if (listsParams[procParamsIndex].startDate.isNullOrEmpty()) {
                        listsParams[procParamsIndex].startDate = ""
                    }
                    if (listsParams[procParamsIndex].endDate.isNullOrEmpty()) {
                        listsParams[procParamsIndex].endDate = ""
                    }
                    if (listsParams[procParamsIndex].dataModel.isNullOrEmpty()) {
                        listsParams[procParamsIndex].dataModel = ""
                    }
                    if (listsParams[procParamsIndex].areaCode.isNullOrEmpty()) {
                        listsParams[procParamsIndex].areaCode = ""
                    }
                    getFinalPrieModel.getFinalPrice(listsParams[procParamsIndex].dateTypeCode,
                            listsParams[procParamsIndex].cityCode, listsParams[procParamsIndex].varitiesCode,
                            listsParams[procParamsIndex].stillCode,
                            listsParams[procParamsIndex].materialCode,
                            listsParams[procParamsIndex].specCode,
                            listsParams[procParamsIndex].sourceCode,
                            listsParams[procParamsIndex].freqCode,
                            listsParams[procParamsIndex].unitCode,
                            listsParams[procParamsIndex].startDate,
                            listsParams[procParamsIndex].endDate,
                            listsParams[procParamsIndex].dataModel,
                            listsParams[procParamsIndex].areaCode
                    )
                }
            }

            // A failed request is handled as an empty Items result, so the failing condition is
            // dropped from listsParams, saved, and the chain goes on.
            override fun _onError(msg: String?) {
                ToastUtils.showSingleToast("加载失败：" + msg)
                _onSuccess(JSONObject("{\"Items\":[]}"))
            }
        })
        // Shows the data views, which are otherwise replaced by the add-data layout, and sends the
        // request for procParamsIndex, which is 0 at this point.
        if (listsParams.size > 0) {

            layout_add_data.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            line_chart.visibility = View.VISIBLE
            ll_fun.visibility = View.VISIBLE
            showLoading("正在查询数据")
            if (TextUtils.isEmpty(listsParams[procParamsIndex].startDate)) {
                listsParams[procParamsIndex].startDate = ""
            }
            if (TextUtils.isEmpty(listsParams[procParamsIndex].endDate)) {
                listsParams[procParamsIndex].endDate = ""
            }
            if (listsParams[procParamsIndex].dataModel.isNullOrEmpty()) {
                listsParams[procParamsIndex].dataModel = ""
            }
            if (listsParams[procParamsIndex].areaCode.isNullOrEmpty()) {
                listsParams[procParamsIndex].areaCode = ""
            }
            getFinalPrieModel.getFinalPrice(listsParams[procParamsIndex].dateTypeCode,
                    listsParams[procParamsIndex].cityCode, listsParams[procParamsIndex].varitiesCode,
                    listsParams[procParamsIndex].stillCode,
                    listsParams[procParamsIndex].materialCode,
                    listsParams[procParamsIndex].specCode,
                    listsParams[procParamsIndex].sourceCode,
                    listsParams[procParamsIndex].freqCode,
                    listsParams[procParamsIndex].unitCode,
                    listsParams[procParamsIndex].startDate,
                    listsParams[procParamsIndex].endDate,
                    listsParams[procParamsIndex].dataModel,
                    listsParams[procParamsIndex].areaCode
            )

        }
    }


    /**
     * Handles the chooser's result codes. The final check runs for every result, including a
     * cancel, and closes this screen when no conditions are stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 998 && resultCode == 888) {

            layout_add_data.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            line_chart.visibility = View.VISIBLE
            ll_fun.visibility = View.VISIBLE
            // With no Intent data the bean keeps its defaults; each extra read here can be null.
            var bean = FinalPriceParamsBean()
            if (data != null) {
                bean.dateTypeCode = data.getStringExtra("dataTypeCode")
                bean.cityCode = data.getStringExtra("cityCode")
                bean.areaCode = data.getStringExtra("areaCode")
                bean.varitiesCode = data.getStringExtra("varitiesCode")
                bean.stillCode = data.getStringExtra("stillCode")
                bean.materialCode = data.getStringExtra("materialCode")
                bean.specCode = data.getStringExtra("specCode")
                bean.sourceCode = data.getStringExtra("sourceCode")
                bean.freqCode = data.getStringExtra("freqCode")
                bean.unitCode = data.getStringExtra("unitCode")
                bean.startDate = data.getStringExtra("startDate")
                bean.endDate = data.getStringExtra("endDate")
                bean.dataModel = data.getStringExtra("dataModel")
                bean.paramsCode = data.getStringExtra("paramsCode")
            }
            // paramsCode identifies a condition. A duplicate is rejected before anything is saved,
            // and the early return also skips the closing check below.
            for (i in 0 until listsParams.size) {
                if (listsParams[i].paramsCode == bean.paramsCode) {
                    ToastUtils.showLongToast("查询条件已经存在")
                    return
                }
            }
            listsParams.add(bean)


            // After the initial chain has finished, procParamsIndex equals the old list size,
            // which is exactly the new bean's index. The success callback therefore handles this
            // bean, then increments past the end and sends nothing more.
            type = 1
            savaData()
            showLoading("正在加载数据...")
            getFinalPrieModel.getFinalPrice(bean.dateTypeCode,
                    bean.cityCode, bean.varitiesCode,
                    bean.stillCode, bean.materialCode,
                    bean.specCode, bean.sourceCode,
                    bean.freqCode,
                    bean.unitCode, bean.startDate, bean.endDate,
                    bean.dataModel,
                    bean.areaCode)

        }
        // Reads the stored copy rather than listsParams; an empty value or an empty JSON array
        // means nothing is left to show.
        val finalPriceParams = UserInfoUitls.getInstance(activity).finalPriceParams
        if (TextUtils.isEmpty(finalPriceParams) || finalPriceParams == "[]") {
            finish()
        }
    }

    /**
     * Writes the whole list every time, so the stored JSON matches listsParams after each add or
     * removal.
     */
    fun savaData() {
        UserInfoUitls.getInstance(activity).finalPriceParams = Gson().toJson(listsParams).toString()
    }

    //数据添加
    var addTemplateIndex = 0
    lateinit var addTemplateModel: AddTemplteModel

    /**
     * Builds a template name from the first point of lists[addTemplateIndex] and sends one save
     * request, so that series must have at least one point. The code comes from TemplateHelper
     * with prefix "C" and the user id.
     */
    private fun saveTemplate() {
        var procedureTemplateCode = TemplateHelper.generateCode("C", UserInfoUitls.getInstance(activity).id)

        var tvName = lists[addTemplateIndex].listsLine[0].Varieties.Name
        var nameTemplate: String = ""
        // Same place rules as the legend: with a dataModel, an area average or the national
        // average; without one, the city short name. For example, variety "V", area "A" and a
        // dataModel give "V A均价".
        if (!listsParams[addTemplateIndex].dataModel.isNullOrEmpty()) {
            if (!listsParams[addTemplateIndex].areaCode.isNullOrEmpty() || !listsParams[addTemplateIndex].cityCode.isNullOrEmpty()) {
                tvName += " " + lists[addTemplateIndex].listsLine[0].Area.Name + "均价"
            } else {

                tvName += " 全国均价"
            }
        } else {
            tvName += " " + lists[addTemplateIndex].listsLine[0].City.ShortName
        }
        // Mill and spec names are appended with no separator, while material gets a leading space;
        // null parts are skipped.
        if (lists[addTemplateIndex].listsLine[0].SteelMill != null && !StringUtils.isNullOrEmpty(lists[addTemplateIndex].listsLine[0].SteelMill.Name)) {
            tvName += lists[addTemplateIndex].listsLine[0].SteelMill.Name
        }


        if (lists[addTemplateIndex].listsLine[0].Material != null && !StringUtils.isNullOrEmpty(lists[addTemplateIndex].listsLine[0].Material.Name)) {
            tvName += " " + lists[addTemplateIndex].listsLine[0].Material.Name
        }
        if (lists[addTemplateIndex].listsLine[0].Spec != null && !StringUtils.isNullOrEmpty(lists[addTemplateIndex].listsLine[0].Spec.Name)) {
            tvName += lists[addTemplateIndex].listsLine[0].Spec.Name
        }



        tvName += " " + lists[addTemplateIndex].listsLine[0].Source.Name + lists[addTemplateIndex].listsLine[0].Unit.Name
        nameTemplate = tvName
        // Only a null start date triggers the reset, and it clears the end date as well.
        if (listsParams[addTemplateIndex].startDate == null) {
            listsParams[addTemplateIndex].startDate = ""
            listsParams[addTemplateIndex].endDate = ""
        }

        showLoading("正在保存")
        // Sends a fixed category key plus the name, code, the condition's formula, and the first
        // point's update frequency, unit, dates and source name.
        addTemplateModel.addPriceTemplate("data.users.price",
                nameTemplate,
                procedureTemplateCode,
                listsParams[addTemplateIndex].formula,
                lists[addTemplateIndex].listsLine[0].UpdateFreq.Name,
                lists[addTemplateIndex].listsLine[0].Unit.Name,
                listsParams[addTemplateIndex].startDate,
                listsParams[addTemplateIndex].endDate,
                lists[addTemplateIndex].listsLine[0].Source.Name
        )


    }

    /**
     * Assigned in initViewModel; onActivityResult calls it directly, so it must run after
     * initViewModel.
     */
    lateinit var getFinalPrieModel: GetFinalPriceModel
}
