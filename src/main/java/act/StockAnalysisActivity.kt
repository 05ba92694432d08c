/*
 * Shows an inventory analysis screen with three views: a province map shaded by inventory count, a
 * scatter chart of inventory rows split by calendar year (the current year and the four before
 * it), and a line chart of the latest year with max, min and average limit lines. The five filter
 * fields are loaded from a cached JSON string and sent to a filter screen from the right header
 * button. The filter screen's result writes them back. Loading runs as a chain. A successful map
 * response starts getThisYear, and the StockAnalysisModel callback then steps requestType through
 * "1", "2" and "3" to run getThisYear, getAvg and getMax in turn. After the last step, makeData
 * sorts the rows into years on an io thread and draws both charts on the main thread. All lists
 * are fields shared by the callbacks and the chart setup, and each step clears a list before
 * refilling it.
 */
package act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import bean.ProvinceStockMapBean
import bean.StockAnlysisAvgBean
import bean.StockAnlysisMaxBean
import bean.StockAnlysisThisYearBean

import com.zallatec.R
import com.zallatec.databinding.ActStockAnlysisBinding
import com.zallatec.utils.MyMarkerView
import com.zallatec.view.chinamap.ChinaMapView
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.xiaomi.applibrary.base.AppBaseActivity

import dialog.StockMapDialogPowWindow

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.util.Calendar

import model.GetProvinceStockMapModel
import model.StockAnalysisModel
import model.GetCityStockModel

import org.json.JSONObject

/**
 * 库存分析
 */
class StockAnalysisActivity : AppBaseActivity<ActStockAnlysisBinding, GetCityStockModel>()
    , AppHeadEventHandler.HeadEventListener {

    /**
     * Loads the map's province data. Its success callback draws the map and then starts the
     * analysis chain through stockAnalysisModel.
     */
    private lateinit var getStockMapModel: GetProvinceStockMapModel
    /**
     * Built by setConditionData. onClickRightBt reads it, so it must be set before the right
     * header button is tapped, or the lateinit access throws.
     */
    lateinit var jsonObjectCondition: JSONObject
    private lateinit var stockAnalysisModel: StockAnalysisModel
    /**
     * Rows parsed from the getThisYear response. makeData splits them into the five per-year
     * lists, and the scatter chart's x-axis labels are read from this list by index.
     */
    private var listThisYear = arrayListOf<StockAnlysisThisYearBean>()
    /**
     * Yearly averages from getAvg. genLegend uses the first row whose PubDateYear matches a
     * bucket's year.
     */
    private var listAvg = arrayListOf<StockAnlysisAvgBean>()
    /**
     * Result of getMax. Only element 0 is read, for the line chart's three limit lines.
     */
    private var listMax = arrayListOf<StockAnlysisMaxBean>()
    /**
     * Year buckets filled by makeData: listNThisYear holds rows whose PubDate year is N years
     * before the current calendar year, so list0ThisYear is the current year. set3YearsChart may
     * copy list1ThisYear into an empty list0ThisYear.
     */
    private var list4ThisYear = arrayListOf<StockAnlysisThisYearBean>()
    private var list3ThisYear = arrayListOf<StockAnlysisThisYearBean>()
    private var list2ThisYear = arrayListOf<StockAnlysisThisYearBean>()
    private var list1ThisYear = arrayListOf<StockAnlysisThisYearBean>()
    private var list0ThisYear = arrayListOf<StockAnlysisThisYearBean>()
    /**
     * Per-province totals that shade the map. They are also passed to ChinaMapActivity by the
     * full-screen icon.
     */
    private var listStockMapCount = arrayListOf<ProvinceStockMapBean>()
    /**
     * Per-province detail rows. They are filtered by the tapped province and shown in the popup
     * window.
     */
    private var listStockMapDetails = arrayListOf<ProvinceStockMapBean>()
    /**
     * Seven map shades, darkest first. setChinaMapView picks an index from a province's inventory
     * band, so initData must fill all seven before the map is drawn.
     */
    var listsColor = arrayListOf<Int>()
    /**
     * Current step of the analysis chain: "1" means a getThisYear response is expected, "2" getAvg
     * and "3" getMax. The single callback relies on it to tell the responses apart, so it must be
     * "1" whenever a new chain starts.
     */
    var requestType = "1"
    /**
     * Custom legend of the scatter chart, one entry per non-empty year bucket. It is rebuilt on
     * each setThisYearChart call.
     */
    var charPointListEntry = arrayListOf<LegendEntry>()
    /**
     * Custom legend of the line chart. It holds at most one entry, for the year shown.
     */
    var listEntry = arrayListOf<LegendEntry>()
    /**
     * Line colours. Only index 0 is read here, by the line chart's legend entry and its data set.
     */
    var lanbleColors = arrayListOf<Int>()

    /**
     * Default filters, used when the cached condition cannot be parsed. getLocdata reads them with
     * optString, so a cached object that lacks a key sets that field to an empty string instead of
     * keeping the default.
     */
    var DataType = "215"//数据类型
    var Varieties = "569"//品种
    var Area = "1"//地区
    var City = "610100"//仓库
    var datatYear = "1年"//日期

    override fun getLayoutId(): Int {
        return R.layout.act_stock_anlysis
    }

    /**
     * Fills both colour lists before anything can index into them, then restores the cached
     * filters, which also builds jsonObjectCondition.
     */
    override fun initData() {
        lanbleColors.clear()
        lanbleColors.add(Color.rgb(251, 59, 108))//线一
        lanbleColors.add(Color.rgb(16, 93, 255))//线二
        lanbleColors.add(Color.rgb(255, 228, 107))//线三
        listsColor.clear()
        listsColor.add(Color.rgb(43, 91, 170))
        listsColor.add(Color.rgb(61, 111, 195))
        listsColor.add(Color.rgb(79, 132, 220))
        listsColor.add(Color.rgb(99, 153, 246))
        listsColor.add(Color.rgb(123, 174, 240))
        listsColor.add(Color.rgb(146, 195, 234))
        listsColor.add(Color.rgb(171, 217, 228))

        getLocdata()

    }

    /**
     * Each resume sets the chain step back to "1", so the next analysis response that arrives is
     * parsed as a getThisYear result.
     */
    override fun onResume() {
        super.onResume()
        requestType = "1"

    }


    /**
     * Sets up the header: the title, a visible right button that opens the filter screen, and this
     * activity as the header event handler. Tapping the full-screen icon opens the map in
     * ChinaMapActivity.
     */
    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("库存分析")
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig
        mViewBind.ivAllScreen.setOnClickListener {
            // Passes the map lists as they are at the moment of the click, so both are empty if
            // tapped before the map request succeeds. getActivity()!! throws if it returns null.
            ChinaMapActivity.openActivity(listStockMapCount, listStockMapDetails, getActivity()!!)
        }
    }

    /**
     * Wires both models to their callbacks and sends the first map request under a loading dialog.
     */
    override fun initViewModel() {
        getStockMapModel = GetProvinceStockMapModel()
        getStockMapModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                // Code "0" means success. Any other code, or a null body (the safe call yields
                // null, and null.equals("0") is false), goes to _onError with the Error field, or
                // with null when the body is null.
                if (databean?.getString("Code").equals("0")) {
                    listStockMapCount.clear()
                    // The StockMapCount array inside Items is turned back into a string and parsed
                    // into beans. The list is cleared first, so a reload replaces the old data
                    // rather than adding to it.
                    listStockMapCount.addAll(
                        GsonUtils.jsonToArrayList(
                            databean?.getJSONObject("Items")?.getJSONArray("StockMapCount")
                                .toString(), ProvinceStockMapBean::class.java
                        )
                    )
                    listStockMapDetails.clear()
                    listStockMapDetails.addAll(
                        GsonUtils.jsonToArrayList(
                            databean?.getJSONObject("Items")?.getJSONArray("StockMapDetails")
                                .toString(), ProvinceStockMapBean::class.java
                        )
                    )
                    //初始化中国地图
                    setChinaMapView()
                    // Starts the analysis chain only after the map data is in place.
                    // stockAnalysisModel is assigned further down in initViewModel, after this
                    // request is sent, so it must be set before this response is delivered.
                    stockAnalysisModel.getThisYear(DataType, Varieties, Area, City, datatYear)
                } else {
                    _onError(databean?.getString("Error"))
                }
            }

            // Map failures hide the loading dialog and show the message as a toast. The
            // non-zero-code branch above calls this too.
            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {

            }
        })
        // Both callbacks dismiss this dialog. On the success path it closes at the first analysis
        // response, not at the end of the chain.
        showLoading("正在加载数据")
        // The startup request sends two empty strings. onActivityResult sends DataType and
        // Varieties instead.
        getStockMapModel.getProvinceStockByMap("", "")

        stockAnalysisModel = StockAnalysisModel()
        stockAnalysisModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                dimissDialog()
                // Each branch parses Items into its list, advances requestType and sends the next
                // request. This way getThisYear, getAvg and getMax run strictly one after another
                // through this one callback. The response Code is not checked here, and a
                // requestType outside "1" to "3" is ignored.
                when (requestType) {
                    "1" -> {
                        listThisYear.clear()
                        listThisYear.addAll(
                            GsonUtils.jsonToArrayList(
                                databean?.getJSONArray("Items").toString(),
                                StockAnlysisThisYearBean::class.java
                            )
                        )
                        requestType = "2"
                        // getAvg is sent with the same five filters as getThisYear.
                        stockAnalysisModel.getAvg(DataType, Varieties, Area, City, datatYear)
                    }
                    "2" -> {
                        listAvg.clear()
                        listAvg.addAll(
                            GsonUtils.jsonToArrayList(
                                databean?.getJSONArray("Items").toString(),
                                StockAnlysisAvgBean::class.java
                            )
                        )
                        requestType = "3"
                        // getMax takes no datatYear argument.
                        stockAnalysisModel.getMax(DataType, Varieties, Area, City)
                    }
                    "3" -> {
                        listMax.clear()
                        listMax.addAll(
                            GsonUtils.jsonToArrayList(
                                databean?.getJSONArray("Items").toString(),
                                StockAnlysisMaxBean::class.java
                            )
                        )
                        // The chart title is built from the first getThisYear row plus the
                        // selected period. It is left as it was when that response is empty.
                        if (listThisYear.size > 0) {
                            val bean1 = listThisYear[0]
                            mViewBind.charPointTitle.text =
                                "${bean1.DataTypeLabel} ${bean1.AreaLabel} ${bean1.CityLabel} ${bean1.VarietiesLabel} $datatYear"
                        }
                        // Runs only after all three lists have arrived, because the charts read
                        // listAvg and listMax as well as the year rows.
                        makeData()
                    }
                }

            }

            // An analysis failure only hides the dialog. The chain stops at its current step, no
            // toast is shown, and requestType stays where it was.
            override fun _onError(msg: String?) {
                dimissDialog()

            }

            override fun _onStart() {

            }

        })

    }

    /*
    数据处理
     */
    private fun makeData() {
        // Clears the five buckets, computes the year strings for the current year and the four
        // years before it, and sorts listThisYear into the buckets on a background thread. The
        // charts are then drawn on the main thread.
        list0ThisYear.clear()
        list1ThisYear.clear()
        list2ThisYear.clear()
        list3ThisYear.clear()
        list4ThisYear.clear()
        // The same Calendar instance steps back one year each time, so the strings come out as
        // year Y, Y-1, Y-2, Y-3 and Y-4.
        val instance = Calendar.getInstance()
        val nowYear = instance.get(Calendar.YEAR).toString()
        instance.add(Calendar.YEAR, -1)
        val oneLastYear = instance.get(Calendar.YEAR).toString()
        instance.add(Calendar.YEAR, -1)
        val towLastYear = instance.get(Calendar.YEAR).toString()
        instance.add(Calendar.YEAR, -1)
        val threeLastYear = instance.get(Calendar.YEAR).toString()
        instance.add(Calendar.YEAR, -1)
        val fourLastYear = instance.get(Calendar.YEAR).toString()
        //开辟新线程处理数据
        Observable.create(object : ObservableOnSubscribe<Int> {
            override fun subscribe(emitter: ObservableEmitter<Int>) {
                for (i in 0 until listThisYear.size) {
                    // The first four characters of PubDate are compared with each year string.
                    // Rows outside the five-year window fall into no bucket and are dropped.
                    val nessYear = listThisYear[i].PubDate.substring(0, 4)
                    if (nessYear == nowYear) {
                        list0ThisYear.add(listThisYear[i])
                    } else if (nessYear == oneLastYear) {
                        list1ThisYear.add(listThisYear[i])
                    } else if (nessYear == towLastYear) {
                        list2ThisYear.add(listThisYear[i])
                    } else if (nessYear == threeLastYear) {
                        list3ThisYear.add(listThisYear[i])
                    } else if (nessYear == fourLastYear) {
                        list4ThisYear.add(listThisYear[i])
                    }
                }
                emitter.onComplete()
            }

        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Int) {

                }

                override fun onError(e: Throwable) {

                }

                // The order matters. set3YearsChart may copy list1ThisYear into an empty
                // list0ThisYear, and running it first would make the scatter chart show that copy
                // as the current year.
                override fun onComplete() {
                    //设置图表本年度库存
                    setThisYearChart()
                    set3YearsChart()
                }

            })
    }

    /**
     * The left header button closes the screen.
     */
    override fun onClickLeftBt(view: View?) {
        finish()
    }

    /**
     * Opens the filter screen with the current conditions as a JSON string, using request code
     * 999. onActivityResult acts only when both the request code and the result code are 999.
     */
    override fun onClickRightBt(view: View?) {
        StockAnalysisDialogAcitivty.openActivtyForResult(
            getActivity() as Activity,
            jsonObjectCondition.toString(),
            999
        )
    }


    /**
     * 初始化中国地图
     */
    private fun setChinaMapView() {
        // First resets map indices 0 to 33 to the theme's base colour (dark when isStyle is set,
        // light otherwise). Then it colours each province from listStockMapCount by its inventory
        // band.
        val instance = UserInfoUitls.getInstance(getActivity() as Context)
        if (instance.isStyle) {
            for (i in 0 until 34) {
                findViewById<ChinaMapView>(R.id.vp).setPaintColor(
                    i,
                    Color.rgb(43, 45, 47),
                    true
                )
            }
        } else {
            for (i in 0 until 34) {
                findViewById<ChinaMapView>(R.id.vp).setPaintColor(
                    i,
                    Color.rgb(248, 245, 238),
                    true
                )
            }
        }

        // Bands use strict comparisons. For example, Inventory 2000 gets listsColor[0], 1200 gets
        // [1], 500 gets [2], 40 gets [5] and 5 gets [6].
        for (i in listStockMapCount.indices) {
            val colorFlag = if (listStockMapCount[i].Inventory > 1500) {
                listsColor[0]
            } else if (listStockMapCount[i].Inventory > 1000 && listStockMapCount[i].Inventory < 1500) {
                listsColor[1]
            } else if (listStockMapCount[i].Inventory > 300 && listStockMapCount[i].Inventory < 1000) {
                listsColor[2]
            } else if (listStockMapCount[i].Inventory > 100 && listStockMapCount[i].Inventory < 300) {
                listsColor[3]
            } else if (listStockMapCount[i].Inventory > 50 && listStockMapCount[i].Inventory < 100) {
                listsColor[4]
            } else if (listStockMapCount[i].Inventory > 10 && listStockMapCount[i].Inventory < 50) {
                listsColor[5]
            } else {
                listsColor[6]
            }

            // The paint index comes from looking up the province's Pinyin in ChinaMapView.Area.
            findViewById<ChinaMapView>(R.id.vp).setPaintColor(
                ChinaMapView.Area.indexOf(
                    listStockMapCount[i].Province.Pinyin
                ),
                colorFlag, true
            )
        }
        // One popup is created per map draw and reused for every province tap.
        val mWindow = StockMapDialogPowWindow<Any>(getActivity() as Context)

        findViewById<ChinaMapView>(R.id.vp).setOnProvinceSelectedListener(object :
            ChinaMapView.OnProvinceSelectedListener {
            override fun onprovinceSelected(area: ChinaMapView.Area?) {
                // Compares detail rows with the tapped area's name ignoring case. A null area
                // matches nothing and ends in the "暂无数据" toast.
                val listMapBeanDetail = listStockMapDetails.filter { bean ->
                    bean.Province.Pinyin.equals(area?.name, true)
                }
                if (listMapBeanDetail.isNotEmpty()) {
                    // The popup is shown centred on the map layout, with the matching rows only.
                    mWindow.show(listMapBeanDetail as ArrayList<ProvinceStockMapBean>)
                    mWindow.showAtLocation(mViewBind.layoutVp, Gravity.CENTER, 0, 0)
                } else {
                    ToastUtils.showToast("暂无数据")
                }
            }

        })

    }


    /**
     * Adds the scatter legend entry for a bucket, using the bucket's year and
     * COLORFUL_COLORS[colorIndex]. The first listAvg row for the same year becomes a dashed limit
     * line on yl in the same colour. For example, an average of 1234.567 is labelled "1234.57"
     * through the "0.##" pattern, and 50.0 is labelled "50".
     */
    private fun genLegend(satyBean: StockAnlysisThisYearBean, colorIndex: Int, yl: YAxis) {
        charPointListEntry.add(
            LegendEntry(
                satyBean.PubDate.substring(0, 4),
                Legend.LegendForm.LINE,
                24f, 8f, null,
                ColorTemplate.COLORFUL_COLORS[colorIndex]
            )
        )
        // Only the first matching average is drawn, because of the break. A year with no average
        // row gets a legend entry but no line.
        for (i in 0 until listAvg.size) {
            if (listAvg[i].PubDateYear == satyBean.PubDate.substring(0, 4)) {
                val avgNewDouble = listAvg[i].InventoryAvg
                val ll = LimitLine(
                    avgNewDouble,
                    "${listAvg[i].PubDateYear.substring(0, 4)}年均:${
                        DecimalFormat("0.##").format(
                            listAvg[i].InventoryAvg
                        )
                    }"
                )
                ll.lineWidth = 2f
                ll.enableDashedLine(10f, 10f, 0f)
                ll.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                ll.lineColor = ColorTemplate.COLORFUL_COLORS[colorIndex]
                ll.textColor = ColorTemplate.COLORFUL_COLORS[colorIndex]
                ll.textSize = 10f
                yl.addLimitLine(ll)
                break
            }
        }

    }

    /**
     * Configures the scatter chart and its x axis, then the legend and average lines, and sets the
     * data last. The marker view is bound to this chart so that tapping a point shows the entry's
     * text.
     */
    fun setThisYearChart() {
        with(mViewBind.charPoint) {
            clear()
            setDrawGridBackground(false)
            isTouchEnabled = true
            isDragEnabled = true
            setScaleEnabled(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            setPinchZoom(true)
            description = null
            var mv: MyMarkerView =
                MyMarkerView(getActivity() as Context, R.layout.custom_marker_view)
            mv.chartView = this
            marker = mv
        }
        val xAxis = mViewBind.charPoint.xAxis
        with(xAxis) {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            labelRotationAngle = 45f
            // Shows as many labels as there are rows, capped at 10, and forces that count.
            if (listThisYear.size < 10) {
                setLabelCount(listThisYear.size, true)
            } else {
                setLabelCount(10, true)
            }
            val instance = UserInfoUitls.getInstance(getActivity() as Context)
            if (instance.isStyle) {
                setTextColor(
                    Config.getDarkModelTextColor(
                        true
                    )
                )
            } else {
                setTextColor(
                    Config.getDarkModelTextColor(
                        false
                    )
                )
            }
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Rounds the axis value up to an index into listThisYear and shows characters
                    // 5 to 9 of its PubDate. For example, 2.3 becomes 3, which shows
                    // listThisYear[3]'s month-day part. -1, an index past the end, or any
                    // exception (a negative index, a short PubDate) gives an empty label.
                    val ceil = Math.ceil(value.toDouble()).toInt()
                    if (ceil == -1) {
                        return ""
                    }
                    return try {
                        if (ceil >= listThisYear.size) {
                            return ""
                        } else {
                            listThisYear[ceil].PubDate.substring(5, 10)
                        }
                       
                    } catch (e: Exception) {
                        ""
                    }

                }
            }
        }
        //添加均线
        val leftAxis: YAxis = mViewBind.charPoint.getAxisLeft()
        leftAxis.removeAllLimitLines() // reset all limit lines to avoid overlapping lines
        // Clearing the entries keeps repeated draws from adding up legend items.
        charPointListEntry.clear()
        // One legend entry and average line is added per non-empty bucket. Its colour index equals
        // the bucket's year offset, matching the colours used in setThisYearData.
        if (list0ThisYear.size > 0) {
            val bean1 = list0ThisYear[0]
            genLegend(bean1, 0, leftAxis)
        }
        if (list1ThisYear.size > 0) {
            val bean1 = list1ThisYear[0]
            genLegend(bean1, 1, leftAxis)
        }
        if (list2ThisYear.size > 0) {
            val bean1 = list2ThisYear[0]
            genLegend(bean1, 2, leftAxis)
        }
        if (list3ThisYear.size > 0) {
            val bean1 = list3ThisYear[0]
            genLegend(bean1, 3, leftAxis)
        }
        if (list4ThisYear.size > 0) {
            val bean1 = list4ThisYear[0]
            genLegend(bean1, 4, leftAxis)
        }
        with(mViewBind.charPoint.legend) {
            isEnabled = true
            with(mViewBind.charPoint.legend) {
                stackSpace = 20f
                xEntrySpace = 15f
                yEntrySpace = 15f
                // The legend shows only the entries built above, not entries generated from the
                // data sets.
                custom = charPointListEntry
                verticalAlignment =
                    Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment =
                    Legend.LegendHorizontalAlignment.CENTER
                setWordWrapEnabled(true)
            }
            val instance = UserInfoUitls.getInstance(getActivity() as Context)
            if (instance.isStyle) {
                mViewBind.charPoint.legend.textColor = Config.getDarkModelTextColor(
                    true
                )
            } else {
                mViewBind.charPoint.legend.textColor =
                    Config.getDarkModelTextColor(
                        false
                    )
            }
        }

        with(leftAxis) {
            // The y axis starts at zero, and only the left axis is visible.
            axisMinimum = 0f
            enableGridDashedLine(10f, 10f, 0f)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            gridColor = ContextCompat.getColor(getActivity() as Context, R.color.color_C3C2C7)
            val instance = UserInfoUitls.getInstance(getActivity() as Context)
            if (instance.isStyle) {
                setTextColor(
                    Config.getDarkModelTextColor(
                        true
                    )
                )
            } else {
                setTextColor(
                    Config.getDarkModelTextColor(
                        false
                    )
                )
            }
        }
        mViewBind.charPoint.axisRight.setDrawAxisLine(false)
        mViewBind.charPoint.axisRight.setDrawGridLines(false)
        mViewBind.charPoint.axisRight.isEnabled = false
        mViewBind.charPoint.axisRight.isEnabled = false
        // Data is set after the axes, legend and limit lines are configured.
        setThisYearData()

    }

    /**
     * Turns one bucket into a square-point data set. x is the row's position within that bucket, y
     * is Inventory, and the entry data holds the marker text: "date\nArea City Varieties: value
     * unit". For example, Inventory 12.5 prints as "12.5" and 3.0 prints as "3". An empty list
     * yields an empty data set.
     */
    private fun genCharPointDataSet(
        satyLists: ArrayList<StockAnlysisThisYearBean>,
        colorIndex: Int
    ): ScatterDataSet {
        val values = arrayListOf<Entry>()
        for (i in 0 until satyLists.size) {
            val sb = StringBuilder()
            sb.append("${satyLists[i].PubDate.substring(0, 10)}").append("\n")
                .append("${satyLists[i].AreaLabel} ")
                .append("${satyLists[i].CityLabel} ${satyLists[i].VarietiesLabel}: ")
                .append(DecimalFormat("0.##").format(satyLists[i].Inventory)).append("${satyLists[i].UnitLabel}")
            values.add(Entry(i.toFloat(), satyLists[i].Inventory, sb.toString()))
        }
        val dSets: ScatterDataSet =
            ScatterDataSet(values, "")
        dSets.setScatterShape(ScatterChart.ScatterShape.SQUARE)
        dSets.color = ColorTemplate.COLORFUL_COLORS[colorIndex]
        dSets.scatterShapeSize = 8f
        dSets.setDrawValues(false)
        return dSets
    }


    /**
     * Always adds all five data sets in bucket order, including empty ones, so data set i uses
     * colour i, the same colour as its legend entry.
     */
    private fun setThisYearData() {
        val dataSets = arrayListOf<IScatterDataSet>()
        dataSets.add(genCharPointDataSet(list0ThisYear, 0))
        dataSets.add(genCharPointDataSet(list1ThisYear, 1))
        dataSets.add(genCharPointDataSet(list2ThisYear, 2))
        dataSets.add(genCharPointDataSet(list3ThisYear, 3))
        dataSets.add(genCharPointDataSet(list4ThisYear, 4))
        val data: ScatterData = ScatterData(dataSets)
        mViewBind.charPoint.setData(data)
        mViewBind.charPoint.invalidate()
    }

    /*
    最近一年的库存趋势
     */
    fun set3YearsChart() {
        //最近第一年库存趋势
        listEntry.clear()
        // When the current year has no rows but the previous year does, the previous year's rows
        // are copied into list0ThisYear. The title and legend then show that year, and the copy
        // stays in the field until the next makeData.
        if(list0ThisYear.isEmpty() && list1ThisYear.size>0){
            list0ThisYear.addAll(list1ThisYear)
        }
        // Takes the title text and the single legend entry from the first row of the year shown.
        if (list0ThisYear.size > 0) {
            mViewBind.lineChart2Title.text =
                "${list0ThisYear[0].DataTypeLabel} ${list0ThisYear[0].AreaLabel} ${list0ThisYear[0].CityLabel} ${list0ThisYear[0].VarietiesLabel} ${
                    list0ThisYear[0].PubDate.substring(
                        0,
                        4
                    )
                }年"
            listEntry.add(
                LegendEntry(
                    list0ThisYear[0].PubDate.substring(
                        0,
                        4
                    ),
                    Legend.LegendForm.LINE,
                    24f, 8f, null,
                    lanbleColors[0]
                )
            )
        }
        // Clearing the chart removes the previous data before it is reconfigured and filled again.
        mViewBind.lineChart2.clear()
        mViewBind.lineChart2.setDrawGridBackground(false)
        mViewBind.lineChart2.setDrawBorders(false)
        val xAxis = mViewBind.lineChart2.xAxis
        val rightAxis = mViewBind.lineChart2.axisRight
        rightAxis.isEnabled = false
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        mViewBind.lineChart2.description = null
        mViewBind.lineChart2.isTouchEnabled = true
        var mv: MyMarkerView = MyMarkerView(getActivity() as Context, R.layout.custom_marker_view)
        mv.chartView = mViewBind.lineChart2
        mViewBind.lineChart2.marker = mv
        with(mViewBind.lineChart2.xAxis) {
            xAxis.setDrawLabels(true)
            setDrawAxisLine(false)
            setDrawGridLines(false)
            // Label count is capped at 10 the same way as on the scatter chart, but is not forced
            // here.
            if (list0ThisYear.size < 10) {
                setLabelCount(list0ThisYear.size)
            } else {
                setLabelCount(10)
            }
            labelRotationAngle = 45f
            val instance = UserInfoUitls.getInstance(getActivity() as Context)
            if (instance.isStyle) {
                setTextColor(
                    Config.getDarkModelTextColor(
                        true
                    )
                )
            } else {
                setTextColor(
                    Config.getDarkModelTextColor(
                        false
                    )
                )
            }
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Same mapping as the scatter chart, but against list0ThisYear, whose indices
                    // match the x values of this chart's entries.
                    val ceil = Math.ceil(value.toDouble()).toInt()
                    if (ceil == -1) {
                        return ""
                    }
                    return if (ceil >= list0ThisYear.size) {
                        ""
                    } else {
                        list0ThisYear[ceil].PubDate.substring(5, 10)
                    }
                }
            }

        }

        val leftAxisAvg: YAxis = mViewBind.lineChart2.getAxisLeft()
        leftAxisAvg.removeAllLimitLines() // reset all limit lines to avoid overlapping lines
        // Draws three dashed lines from listMax[0]: red for the maximum, green for the minimum and
        // blue for the average. Each is labelled with its value formatted through "0.##". All
        // lines are removed first, so an empty listMax leaves the chart without them.
        if (listMax.size > 0) {
            var ll1 = LimitLine(
                listMax[0].InventoryMax,
                "年度最高:${DecimalFormat("0.##").format(listMax[0].InventoryMax)}"
            )
            ll1.lineWidth = 2f
            ll1.enableDashedLine(10f, 10f, 0f)
            ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            ll1.lineColor = Color.rgb(255, 0, 0)
            ll1.textSize = 10f
            ll1.textColor = Color.rgb(255, 0, 0)

            var ll2 = LimitLine(
                listMax[0].InventoryMin,
                "年度最低:${DecimalFormat("0.##").format(listMax[0].InventoryMin)}"
            )
            ll2.lineWidth = 2f
            ll2.enableDashedLine(10f, 10f, 0f)
            ll2.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            ll2.lineColor = Color.rgb(0, 255, 0)
            ll2.textColor = Color.rgb(0, 255, 0)
            ll2.textSize = 10f

            val ll3 = LimitLine(
                listMax[0].InventoryAvg,
                "年度平均:${DecimalFormat("0.##").format(listMax[0].InventoryAvg)}"
            )
            ll3.lineWidth = 2f
            ll3.enableDashedLine(10f, 10f, 0f)
            ll3.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            ll3.lineColor = Color.rgb(0, 0, 255)
            ll3.textColor = Color.rgb(0, 0, 255)
            ll3.textSize = 10f
            leftAxisAvg.addLimitLine(ll1)
            leftAxisAvg.addLimitLine(ll2)
            leftAxisAvg.addLimitLine(ll3)
        }

        // Grid, axis line and text colours follow the same theme switch as on the scatter chart.
        leftAxisAvg.enableGridDashedLine(10f, 10f, 0f)
        leftAxisAvg.setDrawAxisLine(false)
        leftAxisAvg.setDrawGridLines(true)
        leftAxisAvg.gridColor = ContextCompat.getColor(getActivity() as Context, R.color.color_C3C2C7)
        val instance = UserInfoUitls.getInstance(getActivity() as Context)
        if (instance.isStyle) {
            leftAxisAvg.setTextColor(
                Config.getDarkModelTextColor(
                    true
                )
            )
        } else {
            leftAxisAvg.setTextColor(
                Config.getDarkModelTextColor(
                    false
                )
            )
        }

        // The custom legend holds the one-year entry built above, or nothing when list0ThisYear is
        // empty.
        with(mViewBind.lineChart2.legend) {
            mViewBind.lineChart2.legend.isEnabled = true
            with(mViewBind.lineChart2.legend) {
                stackSpace = 20f
                xEntrySpace = 15f
                yEntrySpace = 15f
                custom = listEntry
                verticalAlignment =
                    Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment =
                    Legend.LegendHorizontalAlignment.CENTER
                setWordWrapEnabled(true)
            }
            val instance = UserInfoUitls.getInstance(getActivity() as Context)
            if (instance.isStyle) {
                setTextColor(
                    Config.getDarkModelTextColor(
                        true
                    )
                )
            } else {
                setTextColor(
                    Config.getDarkModelTextColor(
                        false
                    )
                )
            }
        }

        // Data is set after the axes, legend and limit lines are configured.
        setCoinShellChartData()
    }

    /**
     * Builds the line data from list0ThisYear, with x as the row index and the same marker text as
     * the scatter points. It draws a single cubic curve in lanbleColors[0], with no point circles
     * or value labels.
     */
    fun setCoinShellChartData() {
        val values = arrayListOf<Entry>()
        for (i in 0 until list0ThisYear.size) {
            val sb = StringBuilder()
            sb.append("${list0ThisYear[i].PubDate.substring(0, 10)}").append("\n")
                .append("${list0ThisYear[i].AreaLabel} ")
                .append("${list0ThisYear[i].CityLabel} ${list0ThisYear[i].VarietiesLabel}: ")
                .append(DecimalFormat("0.##").format(list0ThisYear[i].Inventory))
                .append("${list0ThisYear[i].UnitLabel}")
            values.add(
                Entry(
                    i.toFloat(),
                    list0ThisYear[i].Inventory,
                    sb.toString()
                )
            )
        }
        val set1: LineDataSet
        val dataSets = arrayListOf<ILineDataSet>()
        set1 = LineDataSet(values, "")
        set1.color = lanbleColors[0]
        set1.setDrawCircles(false)
        set1.setDrawValues(false)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSets.add(set1)
        val data = LineData(dataSets)
        mViewBind.lineChart2.data = data
        mViewBind.lineChart2.invalidate()
    }

    /**
     * Acts only when the filter screen returns code 999 with data. The five filters are copied
     * from the intent extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == 999 && data != null) {
            DataType = data.getStringExtra("DataType")//数据类型
            Varieties = data.getStringExtra("Varieties")//品种
            Area = data.getStringExtra("Area")//地区
            City = data.getStringExtra("City")//仓库
            datatYear = data.getStringExtra("datatYear")//日期
            // For these DataType values the map is reloaded first, and its success callback then
            // starts getThisYear. For any other value only the analysis chain runs, and the map
            // keeps its previous data.
            if (DataType == "215" || DataType == "213" || DataType == "558") {
                getStockMapModel.getProvinceStockByMap(DataType, Varieties)
            } else {
                stockAnalysisModel.getThisYear(DataType, Varieties, Area, City, datatYear)
            }
            // The step goes back to "1" so that the next analysis response is parsed as
            // getThisYear.
            requestType = "1"
            //保存当前选中值
            saveData()
        }
    }

    /*
    缓存本地
     */
    private fun saveData() {
        // Stores the five filters as a JSON string through setStockAnalysisCondition, for
        // getLocdata to read on the next start. It then rebuilds jsonObjectCondition so the filter
        // screen opens with the new values.
        val jSonObject = JSONObject()
        jSonObject.put("DataType", DataType)
        jSonObject.put("Varieties", Varieties)
        jSonObject.put("Area", Area)
        jSonObject.put("City", City)
        jSonObject.put("datatYear", datatYear)
        UserInfoUitls.getInstance(getActivity() as Context).setStockAnalysisCondition(
            jSonObject.toString()
        )
        setConditionData()
    }

    /*
    获取本地缓存
     */
    private fun getLocdata() {
        // Any failure, such as a cached string that is not valid JSON, leaves the field values
        // unchanged. setConditionData runs either way, so jsonObjectCondition is always built.
        try {
            val instance = UserInfoUitls.getInstance(getActivity() as Context)
            val stockDepositCondition = instance.stockAnalysisCondition
            val jSONObject = JSONObject(stockDepositCondition)
            DataType = jSONObject.optString("DataType")
            Varieties = jSONObject.optString("Varieties")
            Area = jSONObject.optString("Area")
            City = jSONObject.optString("City")
            datatYear = jSONObject.optString("datatYear")
        } catch (e: Exception) {

        }
        setConditionData()
    }

    private fun setConditionData() {
        // A new object is created on each call, so the filter screen always receives the current
        // values.
        jsonObjectCondition = JSONObject()
        jsonObjectCondition.put("DataType", DataType)
        jsonObjectCondition.put("Varieties", Varieties)
        jsonObjectCondition.put("Area", Area)
        jsonObjectCondition.put("City", City)
        jsonObjectCondition.put("datatYear", datatYear)
    }


    companion object {
        /**
         * Starts the screen without extras. The filters come from the cached condition.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, StockAnalysisActivity::class.java))
        }
    }
}
