/*
 * Shows the price spread between two steel varieties: a list of per-city differences and a line
 * chart that overlays up to three calendar years. Query conditions are loaded from local storage
 * into fields and mirrored into jsonObjectCondition. setView sends the fields to PriceSpaceModel,
 * and its callback refills diffLists and diffCharts. set3YearData splits the chart rows by year on
 * an IO thread, then builds the chart on the main thread. The header's right button opens
 * PriceSpaceDialogActivity with the current conditions, and its result replaces the fields, saves
 * them and queries again.
 */
package act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bean.PriceDiffChartBean
import bean.PriceDiffListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActPriceSpaceBinding
import com.zallatec.utils.MyMarkerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel
import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import model.PriceSpaceModel
import org.json.JSONObject

/**
 * The fields below hold the query state, and getLoceData and onActivityResult overwrite them.
 * Their initial values are used only if reading the stored conditions throws before any field is
 * assigned.
 */
class PriceSpaceActivity : AppBaseActivity<ActPriceSpaceBinding, AppBaseRxViewModel<Any>>(),
    AppHeadEventHandler.HeadEventListener {

    /**
     * Assigned in initView; _onSuccess feeds it through setNewData.
     */
    lateinit var diffListAdapter: BaseQuickAdapter<PriceDiffListBean, BaseViewHolder>
    lateinit var getPriceSpaceModel: PriceSpaceModel
    lateinit var jsonObjectCondition: JSONObject
    /**
     * Raw chart rows from the last successful response, cleared and refilled on each success;
     * set3YearData reads them.
     */
    var diffCharts: ArrayList<PriceDiffChartBean> = ArrayList()
    /**
     * Per-city rows from the last response; when non-empty, its first row also supplies the two
     * dates in the title bar.
     */
    var diffLists: ArrayList<PriceDiffListBean> = ArrayList()
    /**
     * The variety, material, spec and mill fields of each side are sent unchanged as the first
     * eight arguments of getPriceDiff.
     */
    var Varieties1 = "6" //品种1
    var Varieties1name = "热轧板卷" //品种1
    var Material1 = "" //材质1
    var spec1 = "37" //规格1
    var steelMill = "" //钢厂1
    var Varieties2 = "1" //品种2
    var Varieties2name = "螺纹钢" //品种2
    var Material2 = "4" //材质2
    var spec2 = "" //规格2
    var steelMill2 = "" //钢厂2
    var city1 = "610100" //城市1
    /**
     * A comma-separated list of codes, passed as one string to the request.
     */
    var city2 =
        "110100,120100,130100,130200,130400,140100,150200,310100,330100,340100,350100,360100,370100,410100,420100,430100,440100,450100,500100,510100,520100,530100,610100,620100,630100,640100,650100" //城市2
    /**
     * times and startTimeL are sent as plain strings; no code here parses them.
     */
    var times = "3年"
    var startTimeL = "2020-10-28"

    companion object {
        /**
         * Starts the screen as a plain activity with no extras; all conditions come from local
         * storage instead.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, PriceSpaceActivity::class.java))
        }
    }

    /**
     * Loads the stored conditions first, so the fields and jsonObjectCondition are ready before
     * any request.
     */
    override fun initData() {
        getLoceData()
        // The three colors are indexed by year slot: 0 is two years back, 1 is last year, 2 is
        // this year. set3YearsChart and setCoinShellChartData both index 0 to 2, so the list must
        // hold three entries before a chart is drawn.
        lanbleColors.clear()
        lanbleColors.add(Color.rgb(251, 59, 108))
        lanbleColors.add(Color.rgb(16, 93, 255))
        lanbleColors.add(Color.rgb(255, 228, 107))
    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("品种价差")
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig
        // The adapter must exist before initViewModel's callback calls setNewData on it.
        diffListAdapter = createAdapter()
        mViewBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = diffListAdapter
        }
        // The empty layout appears while the adapter has no rows, for example when ListData comes
        // back empty.
        diffListAdapter.setEmptyView(R.layout.include_emptylist, mViewBind.recyclerView)
    }

    private fun creatHeadView(): View {
        return LayoutInflater.from(activity)
            .inflate(R.layout.include_mytempalte_headview, mViewBind.recyclerView, false)
    }

    /**
     * The callback is attached before setView runs, so the first response has a handler. Both
     * success and error dismiss the loading dialog that setView shows.
     */
    override fun initViewModel() {
        getPriceSpaceModel = PriceSpaceModel()
        getPriceSpaceModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onSuccess(databean: JSONObject?) {
                // Both arrays are read from the "Items" object, so ChartData and ListData must sit
                // under that key.
                var items = databean?.getJSONObject("Items")
                diffCharts.clear()
                diffLists.clear()

                // The lists are cleared and refilled rather than replaced, so each request shows
                // only its own data.
                diffCharts.addAll(
                    GsonUtils.jsonToArrayList(
                        items?.getJSONArray("ChartData").toString(),
                        PriceDiffChartBean::class.java
                    )
                )
                diffLists.addAll(
                    GsonUtils.jsonToArrayList(
                        items?.getJSONArray("ListData").toString(),
                        PriceDiffListBean::class.java
                    )
                )

                // With rows present, the title bar shows the first row's PubDate and PubDatePre,
                // matching the current and previous values in each row.
                diffListAdapter.setNewData(diffLists)
                if (diffLists.size > 0) {
                    mViewBind.llPriceDiffTitle.visibility = View.VISIBLE
                    mViewBind.day1.text = diffLists[0].PubDate
                    mViewBind.day2.text = diffLists[0].PubDatePre
                } else {
                    mViewBind.llPriceDiffTitle.visibility = View.GONE
                }

                // The chart is rebuilt from diffCharts only after both lists are filled.
                set3YearData()
                dimissDialog()
            }

            // On error the dialog is closed, but the list and chart keep the data from the
            // previous success.
            override fun _onError(msg: String?) {
                dimissDialog()
            }
        })
        // Sends the first request with the fields loaded in initData.
        setView()
    }

    override fun onClickLeftBt(view: View?) {
        finish()
    }

    /**
     * Request code 998 must match the check in onActivityResult. jsonObjectCondition has no name
     * fields, so the dialog receives ids and codes only.
     */
    override fun onClickRightBt(view: View?) {
        PriceSpaceDialogActivity.openActivtyForResult(activity, jsonObjectCondition.toString(), 998)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_price_space
    }

    /**
     * Each row shows three numbers with at most two decimals: the current difference, the previous
     * difference, and their change.
     */
    fun createAdapter(): BaseQuickAdapter<PriceDiffListBean, BaseViewHolder> {
        return object :
            BaseQuickAdapter<PriceDiffListBean, BaseViewHolder>(R.layout.item_price_space) {
            override fun convert(helper: BaseViewHolder, item: PriceDiffListBean?) {
                item?.let {
                    helper.setText(R.id.tv_area, it.CityLabel)
                    // The "0.##" pattern drops trailing zeros: 125.50 becomes "125.5" and 100.0
                    // becomes "100".
                    helper.setText(R.id.tv_price, DecimalFormat("0.##").format(item.Diff?.toDouble()))
                    helper.setText(R.id.tv_up, DecimalFormat("0.##").format(item.DiffPre?.toDouble()))
                    // A change of zero or more uses color_FF0000 and a negative change uses
                    // color_2CCE61. Diff and DiffPre are asserted non-null here, so a row missing
                    // either throws.
                    if (item.Diff!! - item.DiffPre!! >= 0) {
                        helper.setTextColor(
                            R.id.tv_total,
                            ContextCompat.getColor(activity, R.color.color_FF0000)
                        );
                    } else {
                        helper.setTextColor(
                            R.id.tv_total,
                            ContextCompat.getColor(activity, R.color.color_2CCE61)
                        );
                    }
                    // Change equals Diff minus DiffPre. For example, Diff 120 and DiffPre 135.5
                    // give -15.5, shown with color_2CCE61.
                    helper.setText(R.id.tv_total,DecimalFormat("0.##").format(item.Diff!!.toDouble() -  item.DiffPre!!.toDouble())
                    )
                }
            }
        }
    }

    /**
     * 获取存放本地的查询条件
     */
    private fun getLoceData() {
        // Reads the conditions saved by saveData. A key missing from the stored JSON makes
        // optString return an empty string for that field.
        try {
            var userInfoUitls = UserInfoUitls.getInstance(activity)
            var jsonCon = userInfoUitls.getPriceSpaceCondition()
            // If the stored text is not valid JSON, this throws before any field changes. The
            // catch then blanks the stored value and every field keeps its initial value.
            var jsonObject = JSONObject(jsonCon)
            Varieties1 = jsonObject.optString("Varieties1")
            Varieties1name = jsonObject.optString("Varieties1name")
            Material1 = jsonObject.optString("Material1")
            spec1 = jsonObject.optString("spec1")
            steelMill = jsonObject.optString("steelMill")
            Varieties2 = jsonObject.optString("Varieties2")
            Varieties2name = jsonObject.optString("Varieties2name")
            Material2 = jsonObject.optString("Material2")
            spec2 = jsonObject.optString("spec2")
            steelMill2 = jsonObject.optString("steelMill2")
            city1 = jsonObject.optString("city1")
            city2 = jsonObject.optString("city2")
            times = jsonObject.optString("times")
            startTimeL = jsonObject.optString("startTimeL")
        } catch (e: java.lang.Exception) {
            var userInfoUitls = UserInfoUitls.getInstance(activity)
            userInfoUitls.setPriceSpaceCondition("")
        }
        // Runs on both paths, so jsonObjectCondition always reflects the current fields once this
        // method returns.
        setConditionData()
    }

    /**
     * 数据封装
     */
    private fun setConditionData() {
        // A new object is built on each call, holding the twelve query keys without the two
        // display names.
        jsonObjectCondition = JSONObject()
        jsonObjectCondition.put("Varieties1", Varieties1)
        jsonObjectCondition.put("Material1", Material1)
        jsonObjectCondition.put("spec1", spec1)
        jsonObjectCondition.put("steelMill", steelMill)
        jsonObjectCondition.put("Varieties2", Varieties2)
        jsonObjectCondition.put("Material2", Material2)
        jsonObjectCondition.put("spec2", spec2)
        jsonObjectCondition.put("steelMill2", steelMill2)
        jsonObjectCondition.put("city1", city1)
        jsonObjectCondition.put("city2", city2)
        jsonObjectCondition.put("times", times)
        jsonObjectCondition.put("startTimeL", startTimeL)
    }

    /**
     * Only result code 999 for request 998 changes the conditions; any other result leaves the
     * screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 998 && resultCode == 999) {
            // When data is null the fields stay unchanged, but the block below still saves and
            // queries again.
            data?.let {
                Varieties1 = it.getStringExtra("Varieties1") //品种1
                Varieties1name = it.getStringExtra("Varieties1name") //品种1
                Material1 = it.getStringExtra("Material1") //材质1
                spec1 = it.getStringExtra("spec1") //规格1
                steelMill = it.getStringExtra("steelMill") //钢厂1
                Varieties2 = it.getStringExtra("Varieties2") //品种2
                Varieties2name = it.getStringExtra("Varieties2name") //品种2
                Material2 = it.getStringExtra("Material2") //材质2
                spec2 = it.getStringExtra("spec2") //规格2
                steelMill2 = it.getStringExtra("steelMill2") //钢厂2
                city1 = it.getStringExtra("city1") //城市1
                city2 = it.getStringExtra("city2") //城市2
                times = it.getStringExtra("times")
                startTimeL = it.getStringExtra("startTimeL")
            }
            // Saving before setView means the next launch starts from the conditions chosen here.
            saveData()
            setView()
        }
    }

    /**
     * Persists all fourteen fields, including the two names getLoceData needs for the title. It
     * then rebuilds jsonObjectCondition so the dialog gets the new values.
     */
    private fun saveData() {
        var jsonObject = JSONObject()
        jsonObject.put("Varieties1", Varieties1)
        jsonObject.put("Varieties1name", Varieties1name)
        jsonObject.put("Material1", Material1)
        jsonObject.put("spec1", spec1)
        jsonObject.put("steelMill", steelMill)
        jsonObject.put("Varieties2", Varieties2)
        jsonObject.put("Varieties2name", Varieties2name)
        jsonObject.put("Material2", Material2)
        jsonObject.put("spec2", spec2)
        jsonObject.put("steelMill2", steelMill2)
        jsonObject.put("city1", city1)
        jsonObject.put("city2", city2)
        jsonObject.put("times", times)
        jsonObject.put("startTimeL", startTimeL)
        var userInfoUitls = UserInfoUitls.getInstance(activity)
        userInfoUitls.setPriceSpaceCondition(jsonObject.toString())
        setConditionData()
    }

    /**
     * 请求数据
     */
    private fun setView() {
        // For example, the initial names produce "热轧板卷螺纹钢差".
        var tvTitle = this.findViewById<TextView>(R.id.tv_title)
        tvTitle.setText(Varieties1name + Varieties2name + "差")


        // The loading dialog is closed by _onSuccess or _onError.
        showLoading("正在查询数据...")
        getPriceSpaceModel.getPriceDiff(
            Varieties1,
            Material1,
            spec1,
            steelMill,
            Varieties2,
            Material2,
            spec2,
            steelMill2,
            city1,
            city2,
            times,
            startTimeL
        )
    }

    //近3年数据
    private var list3ThisYear: ArrayList<PriceDiffChartBean> = arrayListOf()
    /**
     * The three year buckets filled by set3YearData: list1 holds two years back, list2 last year,
     * list3 the current year.
     */
    private var list2ThisYear: ArrayList<PriceDiffChartBean> = arrayListOf()
    private var list1ThisYear: ArrayList<PriceDiffChartBean> = arrayListOf()

    /**
     * Buckets are cleared first so rows from the previous response are not mixed in.
     */
    private fun set3YearData() {
        list1ThisYear.clear()
        list2ThisYear.clear()
        list3ThisYear.clear()
        // Years come from the device clock. If the clock reads year Y, year3 is Y, year2 is Y-1
        // and year1 is Y-2, all four-digit strings.
        var calendar = Calendar.getInstance()
        var year3 = SimpleDateFormat("yyyy").format(calendar.time)
        calendar.add(Calendar.YEAR, -1)
        var year2 = SimpleDateFormat("yyyy").format(calendar.time)
        calendar.add(Calendar.YEAR, -1)
        var year1 = SimpleDateFormat("yyyy").format(calendar.time)

        // The split runs on an IO thread. set3YearsChart runs on the main thread in onComplete,
        // after the loop has finished writing the buckets.
        Observable.create(ObservableOnSubscribe<Int> {
            for (i in 0 until diffCharts.size) {
                // The first four characters of PubDateDay are compared with the year strings. Rows
                // from any other year are dropped, and a PubDateDay shorter than four characters
                // throws.
                var year = diffCharts[i].PubDateDay.substring(0, 4)
                if (year == year1)
                    list1ThisYear.add(diffCharts[i])
                else if (year == year2)
                    list2ThisYear.add(diffCharts[i])
                else if (year == year3)
                    list3ThisYear.add(diffCharts[i])
            }
            // Only completion is emitted; no items are sent, so onNext never runs.
            it.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onComplete() {
                    set3YearsChart()
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Int) {
                }

                // onError has no body, so if the loop throws, no chart is drawn and the previous
                // chart stays.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Custom legend entries; they are rebuilt on each chart pass, one per non-empty year.
     */
    var listEntry: java.util.ArrayList<LegendEntry> =
        java.util.ArrayList()
    var lanbleColors = java.util.ArrayList<Int>()

    fun set3YearsChart() {
        // A year with no rows gets no legend entry, but its color slot stays fixed, so legend
        // colors always match the line colors in setCoinShellChartData.
        listEntry.clear()
        if (list1ThisYear.size > 0)
            listEntry.add(
                LegendEntry(
                    list1ThisYear[0].PubDateDay.substring(0, 4),
                    Legend.LegendForm.LINE,
                    24f,
                    8f,
                    null,
                    lanbleColors[0]
                )
            )
        if (list2ThisYear.size > 0)
            listEntry.add(
                LegendEntry(
                    list2ThisYear[0].PubDateDay.substring(0, 4),
                    Legend.LegendForm.LINE,
                    24f,
                    8f,
                    null,
                    lanbleColors[1]
                )
            )
        if (list3ThisYear.size > 0)
            listEntry.add(
                LegendEntry(
                    list3ThisYear[0].PubDateDay.substring(0, 4),
                    Legend.LegendForm.LINE,
                    24f,
                    8f,
                    null,
                    lanbleColors[2]
                )
            )

        mViewBind.lineChart.setDrawGridBackground(false)
        mViewBind.lineChart.setDrawBorders(false)
        val yAxis = mViewBind.lineChart.getAxisRight()
        // 不显示右边的y轴
        yAxis.setEnabled(false)
        // 设置底部的轴线
        val xAxis = mViewBind.lineChart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        mViewBind.lineChart.setDescription(null)
        // 点击节点展示信息
        val marker = MyMarkerView(activity, R.layout.custom_marker_view)
        marker.setChartView(mViewBind.lineChart)
        mViewBind.lineChart.setMarker(marker)
        xAxis.setDrawLabels(true)
        // 不显示轴线
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelRotationAngle(45f)

        // 取数据最多的一年作为x轴标签来源
        val maxList = AtomicReference<ArrayList<PriceDiffChartBean>?>(
            if (list1ThisYear.size > list2ThisYear.size)
                list1ThisYear
            else
                list2ThisYear
        )
        // maxList starts as list1 only if list1 is strictly longer than list2, otherwise list2;
        // list3 replaces it only if strictly longer. For example, sizes 240, 240 and 90 pick
        // list2.
        if (maxList.get()!!.size < list3ThisYear.size)
            maxList.set(list3ThisYear)

        // The formatter receives the longest year's rows, because every year's points share x
        // indexes 0 to n-1.
        xAxis.setValueFormatter(PriceSpaceActivitySet3YearsChartFormatterxClosure(maxList))
        val userInfoUitls = UserInfoUitls.getInstance(activity)
        // isStyle picks which text color Config returns; the same choice is made again for the
        // left axis and the legend.
        if (userInfoUitls.isStyle())
            xAxis.setTextColor(Config.getDarkModelTextColor(true))
        else
            xAxis.setTextColor(Config.getDarkModelTextColor(false))

        // The label count is the smaller of the longest list's size and 10, and it is forced. For
        // example, 6 points give 6 labels and 250 points give 10.
        if (maxList.get()!!.size < 10)
            xAxis.setLabelCount(maxList.get()!!.size, true)
        else
            xAxis.setLabelCount(10, true)

        val axisLeft = mViewBind.lineChart.getAxisLeft()
        //节点轴显示笛卡尔坐标虚线，参数依次是线度，间隙1，间隙2，间隙起始点
        axisLeft.enableGridDashedLine(10F, 10F, 0F)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(true)
        axisLeft.setGridColor(ContextCompat.getColor(activity, R.color.color_C3C2C7))
        if (userInfoUitls.isStyle())
            axisLeft.setTextColor(Config.getDarkModelTextColor(true))
        else
            axisLeft.setTextColor(Config.getDarkModelTextColor(false))
        val legend = mViewBind.lineChart.getLegend()
        legend.setEnabled(true)
        legend.setStackSpace(20f)
        legend.setXEntrySpace(15f)
        legend.setYEntrySpace(15f)
        // The custom entries replace the legend the chart would generate, which is why the data
        // sets below use empty labels.
        legend.setCustom(listEntry)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        // 是否换行
        legend.setWordWrapEnabled(true)
        if (userInfoUitls.isStyle())
            legend.setTextColor(Config.getDarkModelTextColor(true))
        else
            legend.setTextColor(Config.getDarkModelTextColor(false))

        // The axis, legend and marker are configured first, then the data is set and drawn.
        setCoinShellChartData()
    }


    /**
     * Each year becomes one line. The x value is the row's position in its bucket, so the years
     * overlay by position, not by calendar day.
     */
    fun setCoinShellChartData() {
        val value1 = java.util.ArrayList<Entry>()
        val value2 = java.util.ArrayList<Entry>()
        val value3 = java.util.ArrayList<Entry>()
        // Each entry carries marker text: the first ten characters of PubDateDay, a newline, then
        // both average prices and the difference, each rounded to a whole number. For example,
        // PriceAvg 4321.6 shows as "4322".
        for (i in 0 until list1ThisYear.size) {
            value1.add(Entry(i.toFloat(), list1ThisYear[i].Diff.toFloat(),
                list1ThisYear[i].PubDateDay.substring(0, 10) + " \n"
                        + Varieties1name + ":" + DecimalFormat("0").format(list1ThisYear[i].PriceAvg.toFloat()) + " "
                        + Varieties2name + ":" + DecimalFormat("0").format(list1ThisYear[i].PriceAvg2.toFloat()) + " "
                        + " 价差:" + DecimalFormat("0").format(list1ThisYear[i].Diff.toFloat())
            ))
        }
        for (i in 0 until list2ThisYear.size) {
            value2.add(Entry(i.toFloat(), list2ThisYear[i].Diff.toFloat(),
                list2ThisYear[i].PubDateDay.substring(0, 10) + " \n" +
                        Varieties1name + ":" + DecimalFormat("0").format(list2ThisYear[i].PriceAvg.toFloat()) + " "
                        + Varieties2name + ":" + DecimalFormat("0").format(list2ThisYear[i].PriceAvg2.toFloat()) + " "
                        + " 价差:" + DecimalFormat("0").format(list2ThisYear[i].Diff.toFloat())
            ));
        }
        for (i in 0 until list3ThisYear.size) {
            value3.add(Entry(i.toFloat(), list3ThisYear[i].Diff.toFloat(),
                list3ThisYear[i].PubDateDay.substring(0, 10) + " \n" +
                        Varieties1name + ":" + DecimalFormat("0").format(list3ThisYear[i].PriceAvg.toFloat()) + " "
                        + Varieties2name + ":" + DecimalFormat("0").format(list3ThisYear[i].PriceAvg2.toFloat()) + " "
                        + " 价差:" + DecimalFormat("0").format(list3ThisYear[i].Diff.toFloat())
            ));
        }

        // 设置数据1  参数1：数据源 参数2：图例名称
        val dataSets = java.util.ArrayList<ILineDataSet>()
        // All three sets are always added, even when a bucket is empty, so slot i always keeps
        // color i.
        val set1 = LineDataSet(value1, "")
        set1.setColor(lanbleColors[0])
        set1.setDrawCircles(false)
        set1.setDrawValues(false)
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);//CUBIC_BEZIER设置平滑曲线
        dataSets.add(set1) // add the datasets
        // 设置数据2
        val set2 = LineDataSet(value2, "")
        set2.setColor(lanbleColors[1])
        set2.setDrawCircles(false)
        set2.setDrawValues(false)
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);//CUBIC_BEZIER设置平滑曲线
        dataSets.add(set2) // add the datasets
        val set3 = LineDataSet(value3, "")
        set3.setColor(lanbleColors[2])
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);//CUBIC_BEZIER设置平滑曲线
        set3.setDrawCircles(false)
        set3.setDrawValues(false)
        dataSets.add(set3) // add the datasets
        // 设置数据
        val linedata = LineData(dataSets)
        // Replaces the chart's previous data; invalidate redraws it with the new lines.
        mViewBind.lineChart.setData(linedata)
        mViewBind.lineChart.invalidate()
    }
}
