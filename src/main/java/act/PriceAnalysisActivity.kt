/*
 * Shows a steel price analysis screen. It has the latest price, a gauge arrow comparing that price
 * with the average price, the cost price and profit, and moving averages. It also draws a one-year
 * trend chart and a three-year chart with one line per calendar year. Loading is a strict chain of
 * callbacks started in initViewModel: latest price, then average price, then cost price, then the
 * one-year line, then the three-year line, and each reply issues the next request. The shared
 * field requestType tells the single getNewPriceModel callback which of its three reply kinds has
 * arrived, so it is set before each request on that model. The filter fields (variety, material,
 * spec, mill, city, period) are restored from UserInfoUitls in initData, sent to
 * PriceAnalysisDialogActivity, written back in onActivityResult, and passed to every request.
 */
package act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat

import bean.NewPriceBean
import bean.ProfitCoastPriceLineBean
import bean.ProfitCoastPriceYearLineBean

import com.bumptech.glide.Glide
import com.zallatec.R
import com.zallatec.databinding.ActPriceAnalysisBinding
import com.zallatec.utils.MyMarkerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlin.math.abs

import model.GetAvgPriceModel
import model.GetCostPriceModel
import model.GetNewPriceModel

import org.json.JSONArray
import org.json.JSONObject

/**
 * 行情分析-成本钢价信息
 */
class PriceAnalysisActivity :
    AppBaseActivity<ActPriceAnalysisBinding, AppBaseRxViewModel<Any>>(),
    AppHeadEventHandler.HeadEventListener {
    override fun onClickLeftBt(v: View?) {
        finish()
    }

    /**
     * Opens the filter dialog with the current filter JSON under request code 999.
     * onActivityResult only accepts the reply when both the request code and the result code are
     * 999.
     */
    override fun onClickRightBt(v: View?) {

        PriceAnalysisDialogActivity.openActivtyForResult(getActivity()!!,jsonObjectCondition.toString(),999)
    }

    /**
     * Moving averages that procMA computes from the one-year line and clickMA compares with the
     * average price. They stay 0.0 until the one-year reply arrives.
     */
    private var MA5avgPrice: Double = 0.0
    private var MA10avgPrice: Double = 0.0
    private var MA30avgPrice: Double = 0.0
    private var MA60avgPrice: Double = 0.0
    private var MA90avgPrice: Double = 0.0

    /**
     * Model whose single callback handles three reply kinds (latest price, one-year line,
     * three-year line), told apart by requestType.
     */
    private lateinit var getNewPriceModel: GetNewPriceModel
    private lateinit var getCostModel: GetCostPriceModel
    private lateinit var getAvgPrice: GetAvgPriceModel
    /**
     * Current filter as JSON, rebuilt by setConditionData. It is lateinit, so getLocData or
     * savaData must have run before the header right button reads it.
     */
    lateinit var jsonObjectCondition: JSONObject
    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, PriceAnalysisActivity::class.java))
        }
    }

    /**
     * Latest price records; only element 0's PriceAvg is read, and it is used as the current price
     * everywhere.
     */
    var listNewPrice: ArrayList<NewPriceBean> = arrayListOf()
    /**
     * Average price records; element 0's PriceAvg is the reference for both the gauge and clickMA.
     */
    var listAvgPrice: ArrayList<NewPriceBean> = arrayListOf()
    /**
     * Cost records; only the last element's IronPrice is read.
     */
    var listCostPrice: ArrayList<NewPriceBean> = arrayListOf()
    /**
     * One-year line points, reversed right after parsing; procMA and the first chart both read
     * them.
     */
    var listNewPriceLine: ArrayList<ProfitCoastPriceLineBean> = arrayListOf()
    /**
     * Three-year line points, reversed after parsing and split by set3YearData into the three
     * per-year lists below.
     */
    var listNewYearPriceLine: ArrayList<ProfitCoastPriceYearLineBean> = arrayListOf()

    /**
     * Points of the year two before the current one. listNewYearPriceLine2 holds last year and
     * listNewYearPriceLine3 the current year. The number in each name is one more than its color
     * index in lanbleColors.
     */
    var listNewYearPriceLine1: ArrayList<ProfitCoastPriceYearLineBean> = arrayListOf()
    var listNewYearPriceLine2: ArrayList<ProfitCoastPriceYearLineBean> = arrayListOf()
    var listNewYearPriceLine3: ArrayList<ProfitCoastPriceYearLineBean> = arrayListOf()
    var listMaPrice: ArrayList<ProfitCoastPriceYearLineBean> = arrayListOf()
    /**
     * Reply selector for getNewPriceModel: "1" is the latest price, "2" the one-year line and "3"
     * the three-year line. Each branch sets the next value before issuing the next request, so the
     * reply lands in the right branch.
     */
    var requestType = "1"

    /**
     * Custom legend entries for the three-year chart, rebuilt on every set3YearsChart call.
     */
    var listEntry: ArrayList<LegendEntry> = arrayListOf()
    /**
     * Line colors for the three year lists, in the order two years ago, last year, current year.
     * set3YearsChart and setCoinShellChartData index them 0 to 2, so all three must be present.
     */
    var lanbleColors: ArrayList<Int> = arrayListOf()


    /**
     * Filter values. Each is passed in this same order to every price-model request and is saved
     * as JSON under a key equal to its field name.
     */
    var Varieties1 = "1" //默认螺纹钢
    var VarietiesName1 = "螺纹钢"

    var Material1 = ""
    var spec1 = ""
    var steelMill = ""
    var city1 = ""


    var calendar = Calendar.getInstance()
    /**
     * Period sent with the average-price request and with the request made after the filter
     * dialog. The one-year and three-year line requests use the fixed "1年" and "3年" instead.
     */
    var times = "1年"


    /**
     * Fills the three line colors and then restores the saved filter into the fields through
     * getLocData.
     */
    override fun initData() {
        lanbleColors.clear()
        lanbleColors.add(
            Color.rgb(
                251,
                59,
                108
            )
        )
        lanbleColors.add(
            Color.rgb(
                16,
                93,
                255
            )
        )
        lanbleColors.add(
            Color.rgb(
                255,
                228,
                107
            )
        )
        getLocData()

    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("价格走势分析")
        // The right header button is shown because it opens the filter dialog.
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadConfig.appHeadStyle = appHeadStyle
        appHeadConfig.appHeadEventHandler = AppHeadEventHandler(this)
        mViewBind.headconfig = appHeadConfig

    }


    override fun onResume() {
        super.onResume()
    }

    override fun initViewModel() {
        // Starts with the current-price label as the highlighted item. clickMA resets the previous
        // label's background only when its text differs from "当前价格", so a label with that text
        // keeps its own background.
        tmpClickMa = mViewBind.tvNewPriceTitleDesc
        // Each MA label moves the gauge to that moving average instead of the latest price and
        // highlights itself.
        mViewBind.tvMa5.setOnClickListener {
            clickMA(5,MA5avgPrice)
        }
        mViewBind.tvMa10.setOnClickListener {
            clickMA(10,MA10avgPrice)
        }
        mViewBind.tvMa30.setOnClickListener {
            clickMA(30,MA30avgPrice)
        }
        mViewBind.tvMa60.setOnClickListener {
            clickMA(60,MA60avgPrice)
        }
       mViewBind.tvMa90.setOnClickListener {
            clickMA(90,MA90avgPrice)
        }
        getAvgPrice = GetAvgPriceModel()
        //获取平均价格
        getAvgPrice.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {

            }

            // Runs after the latest-price reply. It parses the averages, updates the gauge and its
            // text, and then asks for the cost price.
            override fun _onSuccess(databean: JSONObject?) {
                listAvgPrice.clear()
                listAvgPrice = GsonUtils.jsonToArrayList(
                    databean?.optJSONArray("Items").toString(),
                    NewPriceBean::class.java
                )

                // Both lists must be non-empty. The difference (latest minus average) is mapped
                // piecewise linearly to an arrow angle: -100 or less gives -20 degrees and 200 or
                // more gives 190. Example: 20 falls in (-10, 50] and gives 50 + 30*40/60 = 70
                // degrees; -55 gives 50 - 55*50/90 ≈ 19.4.
                if (listNewPrice.size > 0 && listAvgPrice.size > 0) {
                    val avgPrice = listNewPrice[0].PriceAvg - listAvgPrice[0].PriceAvg

                    if (avgPrice <= -100) {
                        setAnimation(-20f)
                    } else if (-100 < avgPrice && avgPrice <= -10) {
                        setAnimation((50 - abs(avgPrice) * 50 / 90).toFloat())
                    } else if (-10 < avgPrice && avgPrice <= 50) {
                        setAnimation((50 + (10 + avgPrice) * 40 / 60).toFloat())
                    } else if (50 < avgPrice && avgPrice <= 100) {
                        // A difference of 75 gives 90 + 25*33/50 = 106.5 degrees; this segment
                        // ends at 123 degrees for a difference of 100.
                        setAnimation((90 + (avgPrice - 50) * 33 / 50).toFloat())
                    } else if (100 < avgPrice && avgPrice <= 170) {
                        // The 100 to 170 span covers 35 degrees. For example, 135 gives 123 +
                        // 35*35/70 = 140.5, and 170 reaches 158.
                        setAnimation((123 + (avgPrice - 100) * 35 / 70).toFloat())
                    } else if (170 < avgPrice && avgPrice < 200) {
                        setAnimation((158 + (avgPrice - 170) * 22 / 30).toFloat())
                    } else if (avgPrice >= 200) {
                        setAnimation(190f)
                    }

                    // The amount is floored by getNoMoreThanTwoDigits and keeps its sign, so a
                    // difference of -12.3 shows as -13 after the "lower than average" wording.
                    if (avgPrice < 0) {
                        mViewBind.tvArrow.setText("当前价格低于平均价格" + getNoMoreThanTwoDigits(avgPrice) + "元")
                    } else if (avgPrice >= 0) {
                        mViewBind.tvArrow.setText("当前价格高于平均价格" + getNoMoreThanTwoDigits(avgPrice) + "元")
                    }
                }

                // Cost price is requested even when either list is empty. The empty _onError
                // handlers mean that any failed reply stops the rest of the chain.
                getCostModel.getCostPrice()

            }

            override fun _onError(msg: String?) {

            }

        })
        getNewPriceModel = GetNewPriceModel()
        //获取新价格
        getNewPriceModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onSuccess(databean: JSONObject?) {
                // requestType is read when the reply arrives, so it holds whatever value was set
                // just before the matching request.
                when (requestType) {
                    "1" -> {
                        listNewPrice.clear()
                        // If Items is missing, the optJSONArray result is null, and Kotlin's
                        // toString on null yields the text "null", which is then handed to
                        // GsonUtils.
                        listNewPrice = GsonUtils.jsonToArrayList(
                            databean?.optJSONArray("Items").toString(),
                            NewPriceBean::class.java
                        )

                        // The average is requested with the current filter and the user-chosen
                        // period, not the fixed one-year period.
                        getAvgPrice.getAvgPrice(
                            Varieties1,
                            Material1,
                            spec1,
                            steelMill,
                            city1,
                            times
                        )
                        mViewBind.tvVarities.text = VarietiesName1
                        // The price labels change only when at least one record came back; the
                        // variety label is set in every case.
                        if (listNewPrice.size > 0) {
                            mViewBind.tvNewPrice.text = getNoMoreThanTwoDigits(
                                listNewPrice[0].PriceAvg
                            )
                            mViewBind.tvNewPriceTitle.text = getNoMoreThanTwoDigits(
                                listNewPrice[0].PriceAvg
                            )
                        }
                    }
                    "2" -> {
                        listNewPriceLine.clear()
                        listNewPriceLine = GsonUtils.jsonToArrayList(
                            databean?.optJSONArray("Items").toString(),
                            ProfitCoastPriceLineBean::class.java
                        )

                        // Reversed before use; procMA averages the tail of the reversed list and
                        // the chart plots index 0 first.
                        listNewPriceLine.reverse()
                        procMA()
                        setLinChart1()
                        // Set before the request so that the three-year reply is handled by branch
                        // "3".
                        requestType = "3"
                        getNewPriceModel.getNewYearPriceLine(
                            Varieties1,
                            Material1,
                            spec1,
                            steelMill,
                            city1,
                            "3年"
                        )

                    }
                    "3" -> {
                        listNewYearPriceLine.clear()
                        listNewYearPriceLine = GsonUtils.jsonToArrayList(
                            databean?.optJSONArray("Items").toString(),
                            ProfitCoastPriceYearLineBean::class.java
                        )

                        // Reversed the same way as the one-year line before being split by year.
                        listNewYearPriceLine.reverse()
                        set3YearData()
                    }
                }
            }

            override fun _onError(msg: String?) {

            }

        })

        getCostModel = GetCostPriceModel()
        getCostModel.attachView(object : RxCallBack<JSONArray>() {
            override fun _onStart() {

            }

            // Needs a non-empty array, because the last record's IronPrice is read with no size
            // check.
            override fun _onSuccess(databean: JSONArray?) {
                listCostPrice.clear()
                listCostPrice = GsonUtils.jsonToArrayList(
                    databean.toString(),
                    NewPriceBean::class.java
                )
                mViewBind.tvCostPrice.text =
                    getNoMoreThanTwoDigits(listCostPrice[listCostPrice.size - 1].IronPrice)
                // A positive cost value gets red text and the red arrow; zero or negative gets
                // green text and the green arrow.
                if (listCostPrice[listCostPrice.size - 1].IronPrice > 0) {  //红色上升
                    mViewBind.tvCostPrice.setTextColor(
                        ContextCompat.getColor(
                            getActivity()!!,
                            R.color.color_FF0000
                        )
                    )

                    Glide.with(getActivity()!!).load(R.mipmap.ic_arrow_red)
                        .into(mViewBind.ivCostPrice)
                } else {   //绿色下降
                    mViewBind.tvCostPrice.setTextColor(
                        ContextCompat.getColor(
                            getActivity()!!,
                            R.color.color_2CCE61
                        )
                    )

                    Glide.with(getActivity()!!).load(R.mipmap.ic_arrow_green)
                        .into(mViewBind.ivCostPrice)

                }
                //利润=平均价格-成本价
                if (listNewPrice.size > 0) mViewBind.tvProfit.text =
                    DecimalFormat(("0")).format(
                        (listNewPrice[0].PriceAvg - listCostPrice[listCostPrice.size - 1].IronPrice).toFloat()
                    )

                // Saves cost, latest price and profit as their displayed texts joined by commas,
                // e.g. "3500,3850,351". The profit uses DecimalFormat's default half-even
                // rounding, so 350.6 shows 351 and 350.5 shows 350. When listNewPrice is empty,
                // the old profit text is saved.
                UserInfoUitls.getInstance(getActivity()).lwgPrice =
                    mViewBind.tvCostPrice.text.toString() + "," + mViewBind.tvNewPrice.text.toString() + "," + mViewBind.tvProfit.text.toString()

                // Switches to the one-year branch, then requests the one-year line with the fixed
                // period "1年".
                requestType = "2"

                getNewPriceModel.getNewYearPriceLine(
                    Varieties1,
                    Material1,
                    spec1,
                    steelMill,
                    city1,
                    "1年"
                )

            }

            override fun _onError(msg: String?) {

            }

            fun _onSuccess(databean: JSONObject?) {
            }

        })
       // 依次请求最新价格、平均价格、成本价格及走势数据
        getNewPriceModel.getNewPrice()
    }

    /**
     * 设置3年折线图数据
     */
    private fun set3YearData() {
        // Clears the per-year lists first, so a repeated load does not append to the previous
        // points.
        listNewYearPriceLine1.clear()
        listNewYearPriceLine2.clear()
        listNewYearPriceLine3.clear()

        val calendar = Calendar.getInstance()
        // The years are four-digit strings compared with PubDateYear, and records from any other
        // year are dropped. SimpleDateFormat uses the default locale and time zone.
        val year1 = SimpleDateFormat("yyyy").format(calendar.time)  //当前年份
        calendar.add(Calendar.YEAR, -1)
        val year2 = SimpleDateFormat("yyyy").format(calendar.time)  //前一年年份
        calendar.add(Calendar.YEAR, -1)
        val year3 = SimpleDateFormat("yyyy").format(calendar.time)  //前2年年份

        // The split runs on an io thread and only then calls onComplete on the main thread, so
        // set3YearsChart reads the lists after the loop has finished. An exception in the loop
        // reaches the empty onError, and no chart is drawn.
        Observable.create<Int>(object : ObservableOnSubscribe<Int> {
            override fun subscribe(emitter: ObservableEmitter<Int>) {
                for (i in 0..listNewYearPriceLine.size - 1) {
                    if (listNewYearPriceLine[i].PubDateYear == year3) {
                        listNewYearPriceLine1.add(listNewYearPriceLine[i])
                    } else if (listNewYearPriceLine[i].PubDateYear == year2) {
                        listNewYearPriceLine2.add(listNewYearPriceLine[i])
                    } else if (listNewYearPriceLine[i].PubDateYear == year1) {
                        listNewYearPriceLine3.add(listNewYearPriceLine[i])
                    }
                }
                emitter.onComplete()
            }
        }).subscribeOn(
            Schedulers.io() //后台执行
        ).observeOn(
            AndroidSchedulers.mainThread() //主线程渲染
        ).subscribe(object : Observer<Int> {
            override fun onComplete() {
                set3YearsChart()
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Int) {
            }

            override fun onError(e: Throwable) {
            }

        })
    }
    /**
     * Label currently highlighted by clickMA. It is set in initViewModel, so clickMA relies on
     * that having run first.
     */
    private lateinit var tmpClickMa:TextView
    /*
    * 设置历史走势曲线图
    * */
    fun setLinChart1() {

        // Disables the description and legend; the chart's title comes from lineChartTitle
        // instead.
        mViewBind.lineChart.description = null
        mViewBind.lineChart.contentDescription = null;

        val legend: Legend = mViewBind.lineChart.legend
        legend.isEnabled = false

        mViewBind.lineChart.setDrawGridBackground(false)
        mViewBind.lineChart.animateXY(1000, 1000)
        val l = mViewBind.lineChart.legend


        val xAxis: XAxis =  mViewBind.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        l.isEnabled = false


        //启用/禁用所有轴上的缩放
        mViewBind.lineChart.setPinchZoom(true)


        // Marker view attached to the chart; the text shown per point is carried in each Entry's
        // data object, built in setData1Rest.
        val mv = MyMarkerView(
            getActivity(),
            R.layout.custom_marker_view
        )

        mv.chartView =  mViewBind.lineChart
        mViewBind.lineChart.marker = mv

        xAxis.labelRotationAngle = +45f

        // The label count follows the point count, capped at 10. Forcing the count spaces labels
        // evenly rather than at whole indexes, which is why the formatter rounds positions up.
        if(listNewPriceLine.size<10){
            xAxis.setLabelCount(listNewPriceLine.size, true)
        }else{
            xAxis.setLabelCount(10, true)
        }


        // 不显示x轴线
        xAxis.setDrawAxisLine(false)
        //隐藏x轴网格线
        xAxis.setDrawGridLines(false)


        val mode =
            UserInfoUitls.getInstance(getActivity()).isStyle
        // isStyle selects the dark-mode or light-mode text color from Config.
        if (mode) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }


        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Axis positions are rounded up to a point index. For example, 3.2 shows point 4's
                // PubDateDay. A position of -1, or an index past the end, gives an empty label.
                val f = Math.ceil(value.toDouble()).toInt()
                if (f == -1) {
                    return ""
                }
                if (f >= listNewPriceLine.size) {
                    return ""
                }
                return listNewPriceLine[f].PubDateDay
            }
        }

        //Y轴线
        val leftAxis: YAxis =  mViewBind.lineChart.axisLeft
        //Y轴网格线虚线设置
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        // 不显示Y轴线
        leftAxis.setDrawAxisLine(false)
        //设置网格线
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.color_C3C2C7)
        val mode3 =
            UserInfoUitls.getInstance(getActivity()).isStyle
        if (mode3) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }


        val rightAxis: YAxis =  mViewBind.lineChart.axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)

        rightAxis.isEnabled = false

        // Data is attached only after the axes, legend and marker are configured.
        setData1()
    }

    /**
     * Builds the chart title: the variety name, followed by labels taken from the first one-year
     * point for each filter that is set. For example, setting only the mill and city gives the
     * name, the mill label and the city label separated by spaces.
     */
    private fun setData1() {
        val values1: ArrayList<Entry> = ArrayList<Entry>()

        var titleStr = ""
        if (listNewPriceLine.size > 0) {
            if (!Varieties1.isNullOrEmpty()) {
                titleStr = VarietiesName1 ?: ""
            }

            if (!steelMill.isNullOrEmpty()) {
                titleStr += " " + listNewPriceLine[0]?.SteelMillLabel

            }

            if (!Material1.isNullOrEmpty()) {
                titleStr += " " + listNewPriceLine[0]?.MaterialLabel
            }
            if (!spec1.isNullOrEmpty()) {
                titleStr += " " + listNewPriceLine[0]?.SpecLabel
            }
            if (!city1.isNullOrEmpty()) {
                titleStr += " " + listNewPriceLine[0]?.CityLabel
            }
        }

        // The same empty values list is passed to both helpers; setData1Rest fills it.
        setData1Title(titleStr,values1)
        setData1Rest(titleStr,values1)
    }

    private fun setData1Title(titleStr:String,values1:ArrayList<Entry>){
        mViewBind.lineChartTitle.text = titleStr
    }

    /**
     * Each point's x is its list index. Its data object carries the date, a newline, the title, a
     * colon, and the price rounded to a whole number followed by UnitLabel; a price of 3850.4
     * gives "3850" plus the unit.
     */
    private fun setData1Rest(titleStr:String,values1:ArrayList<Entry>){
        for (j in listNewPriceLine.indices) {
            val data = listNewPriceLine[j].PriceAvg.toFloat()
            val xVal = "" + listNewPriceLine[j].PubDateDay + " \n" + titleStr + ":" + DecimalFormat(("0")).format(
                listNewPriceLine[j].PriceAvg.toFloat()
            ) + listNewPriceLine[j].UnitLabel
                 values1.add(Entry(j.toFloat(), data, xVal))
        }
        val set1: LineDataSet

        // An existing first dataset is updated in place and keeps its styling. Otherwise a new
        // smooth line without circles or value labels is created and set on the chart.
        if (mViewBind.lineChart.data != null &&
            mViewBind.lineChart.data.dataSetCount > 0
        ) {
            set1 =
                mViewBind.lineChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values1
            set1.notifyDataSetChanged()
            (mViewBind.lineChart.data as LineData).notifyDataChanged()
            mViewBind.lineChart.notifyDataSetChanged()

        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(
                values1,
                ""
            )


            set1.setDrawIcons(false)

            set1.lineWidth = 1f
            set1.formLineWidth = 1f
            set1.formSize = 15f //图例大小
            set1.setDrawCircles(false) //不显示点

            //曲线设置
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawValues(false) //不显示折线数据


            val dataSets: ArrayList<ILineDataSet> =
                ArrayList()
            dataSets.add(set1) // add the datasets
            //创建线数据的对象
            val data =
                LineData(dataSets)
            // set data
            mViewBind.lineChart.setData(data)
            mViewBind.lineChart.invalidate()
        }

    }

    fun set3YearsChart() {

        // A legend entry is added only for a non-empty year list. It is labelled with the first
        // record's year and uses the same color as that year's line.
        listEntry.clear()
        if (listNewYearPriceLine1.size > 0)
            listEntry.add(
                LegendEntry(
                    listNewYearPriceLine1[0].PubDateYear,
                    Legend.LegendForm.LINE,
                    24f,
                    8f,
                    null,
                    lanbleColors[0]
                )
            )
        if (listNewYearPriceLine2.size > 0)
            listEntry.add(
                LegendEntry(
                    listNewYearPriceLine2[0].PubDateYear,
                    Legend.LegendForm.LINE,
                    24f,
                    8f,
                    null,
                    lanbleColors[1]
                )
            )

        if (listNewYearPriceLine3.size > 0)
            listEntry.add(
                LegendEntry(
                    listNewYearPriceLine3[0].PubDateYear,
                    Legend.LegendForm.LINE,
                    24f,
                    8f,
                    null,
                    lanbleColors[2]
                )
            )

        mViewBind.lineChart2.animateXY(1000, 1000)
        mViewBind.lineChart2.setDrawGridBackground(false)
        mViewBind.lineChart2.setDrawBorders(false)

        // Only the left axis is shown, with the x labels along the bottom.
        mViewBind.lineChart2.axisRight.isEnabled = false
        mViewBind.lineChart2.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mViewBind.lineChart2.description = null
        val mv = MyMarkerView(
            getActivity(),
            R.layout.custom_marker_view
        )


        mv.chartView =  mViewBind.lineChart2
        mViewBind.lineChart2.marker = mv

        val xAxis: XAxis =  mViewBind.lineChart2.xAxis
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.labelRotationAngle = +45f
        // The label count uses last year's point count, capped at 10, whichever list actually
        // supplies the label text.
        if (listNewYearPriceLine2.size < 10) {
            xAxis.setLabelCount(listNewYearPriceLine2.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }

        val mode =
            UserInfoUitls.getInstance(activity).isStyle
        if (mode) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }

        //确定数据最多的年份
        var maxSize = 1
        // Picks the longest list for the axis labels; on a tie the earlier list is kept. Sizes 50,
        // 60, 60 give 2, because list 3 must be strictly longer; sizes 70, 60, 70 give 1.
        if (listNewYearPriceLine1.size < listNewYearPriceLine2.size) {
            maxSize = 2
        }

        if (maxSize == 2) {
            if (listNewYearPriceLine3.size > listNewYearPriceLine2.size)
                maxSize = 3
        } else {
            if (listNewYearPriceLine3.size > listNewYearPriceLine1.size)
                maxSize = 3
        }
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A label is characters 5 to 9 of the chosen list's PubDateDay at the rounded-up
                // index. Every date string there must therefore be at least 10 characters long.
                // For example, a position of 0.4 shows point 1.
                val f = Math.ceil(value.toDouble()).toInt()
                if (f == -1) {
                    return ""
                }

                var listNum = 0
                var showDate = ""
                when (maxSize) {
                    1 -> {
                        listNum = listNewYearPriceLine1.size
                        if (f >= listNum) return ""
                        showDate = listNewYearPriceLine1[f].PubDateDay
                        showDate = showDate.substring(5, 10)

                    }
                    2 -> {
                        listNum = listNewYearPriceLine2.size
                        if (f >= listNum) return ""
                        showDate = listNewYearPriceLine2[f].PubDateDay
                        showDate = showDate.substring(5, 10)

                    }
                    3 -> {
                        listNum = listNewYearPriceLine3.size
                        if (f >= listNum) return ""
                        showDate = listNewYearPriceLine3[f].PubDateDay
                        showDate = showDate.substring(5, 10)

                    }
                }


                if (f >= listNum) return ""
                return showDate
            }
        }
        val leftAxis: YAxis =  mViewBind.lineChart2.axisLeft
        //Y轴网格线虚线设置
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        // 不显示Y轴线
        leftAxis.setDrawAxisLine(false)
        //设置网格线
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.color_C3C2C7)
        val mode3 =
            UserInfoUitls.getInstance(activity).isStyle
        if (mode3) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }

        //曲线图例
        val legend: Legend =  mViewBind.lineChart2.legend
        // The legend uses the custom entries built above instead of the datasets' own labels,
        // which are empty.
        legend.isEnabled = true
        legend.stackSpace = 20f
        legend.xEntrySpace = 15f
        legend.yEntrySpace = 15f
        legend.setCustom(listEntry)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM // 垂直对齐底部
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER // 水平居中对齐
        legend.setWordWrapEnabled(true)
        val mode2 =
            UserInfoUitls.getInstance(activity).isStyle
        if (mode2) {
            legend.textColor = Config.getDarkModelTextColor(true)
        } else {
            legend.textColor = Config.getDarkModelTextColor(false)
        }

        // Data is attached after the axes and legend are configured.
        setCoinShellChartData()
    }

    /**
     * 设置3年折线图数据
     */
    fun setCoinShellChartData() {
        // Each year becomes its own dataset. x is the index within that year, so the years overlay
        // one another on the same axis.
        val values1: ArrayList<Entry> = ArrayList<Entry>()
        val values2: ArrayList<Entry> = ArrayList<Entry>()
        val values3: ArrayList<Entry> = ArrayList<Entry>()

        var set1: LineDataSet
        var titleStr = ""
        // The title always starts with the variety name. It adds labels from the first three-year
        // record only when that list is non-empty and the matching filter is set.
        titleStr = VarietiesName1
        if (listNewYearPriceLine.size > 0) {

            if (!steelMill.isNullOrEmpty()) {
                titleStr += " " + listNewYearPriceLine[0]?.SteelMillLabel + ""

            }

            if (!Material1.isNullOrEmpty()) {
                titleStr += " " + listNewYearPriceLine[0]?.MaterialLabel
            }
            if (!spec1.isNullOrEmpty()) {
                titleStr += " " + listNewYearPriceLine[0]?.SpecLabel
            }
            if (!city1.isNullOrEmpty()) {
                titleStr += " " + listNewYearPriceLine[0]?.CityLabel
            }
        }


        mViewBind.lineChart2Title.text = titleStr

        for (j in listNewYearPriceLine1.indices) {
            val data = listNewYearPriceLine1[j].PriceAvg.toFloat()

            val xVal =
                "" + listNewYearPriceLine1[j].PubDateDay + "\n" + titleStr + ": " + DecimalFormat(
                    ("0")
                ).format(
                    listNewYearPriceLine1[j].PriceAvg.toFloat()
                ) + listNewYearPriceLine1[j].UnitLabel

            values1.add(Entry(j.toFloat(), data, xVal))
        }
        for (j in listNewYearPriceLine2.indices) {
            val data = listNewYearPriceLine2[j].PriceAvg.toFloat()

            val xVal =
                "" + listNewYearPriceLine2[j].PubDateDay + "\n" + titleStr + ": " + DecimalFormat(
                    ("0")
                ).format(
                    listNewYearPriceLine2[j].PriceAvg.toFloat()
                ) + listNewYearPriceLine2[j].UnitLabel

            values2.add(Entry(j.toFloat(), data, xVal))
        }

        for (j in listNewYearPriceLine3.indices) {
            val data = listNewYearPriceLine3[j].PriceAvg.toFloat()
            val xVal =
                "" + listNewYearPriceLine3[j].PubDateDay + "\n" + titleStr + " " + DecimalFormat(
                    ("0")
                ).format(
                    listNewYearPriceLine3[j].PriceAvg.toFloat()
                ) + listNewYearPriceLine3[j].UnitLabel

            values3.add(Entry(j.toFloat(), data, xVal))
        }

        // An empty year list still adds an empty dataset. This keeps the dataset order at two
        // years ago, last year, current year, matching lanbleColors 0 to 2 and the legend.
        val dataSets: ArrayList<ILineDataSet> = ArrayList()

        set1 = LineDataSet(
            values1,
            ""
        )

        set1.color = lanbleColors[0]
        set1.setDrawCircles(false) //不显示点
        set1.setDrawValues(false)
        //曲线设置
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER //设置为圆滑曲线
        dataSets.add(set1) // add the datasets


        set1 = LineDataSet(
            values2,
            ""
        )

        set1.color = lanbleColors[1]
        set1.setDrawCircles(false)
        set1.setDrawValues(false)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER //设置为圆滑曲线
        dataSets.add(set1) // add the datasets

        set1 = LineDataSet(
            values3,
            ""
        )
        set1.color = lanbleColors[2]
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER //设置为圆滑曲线
        set1.setDrawCircles(false)
        set1.setDrawValues(false)
        dataSets.add(set1) // add the datasets
        //创建线数据的对象
        val data = LineData(
            dataSets
        )
        // set data
        mViewBind.lineChart2.setData(data)

        // A new LineData is set on every call, replacing whatever the chart showed before.
        mViewBind.lineChart2.invalidate()
    }

    /**
     * Drops the fraction by rounding toward negative infinity: 12.9 gives "12" and -12.3 gives
     * "-13". Despite the name, no decimal digits are kept.
     */
    fun getNoMoreThanTwoDigits(number: Double): String {

        val df = DecimalFormat("0")
        df.roundingMode = RoundingMode.FLOOR


        return df.format(number)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_price_analysis
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 999 for request 999 is handled; any other result leaves the filter
        // unchanged.
        if (requestCode == 999 && resultCode == 999) //更多筛选条件后返回数据
        {
            if (data != null) {
                // These fields are non-null Strings and getStringExtra returns null for a missing
                // extra, so the dialog has to return every key.
                Varieties1 = data.getStringExtra("Varieties1")
                VarietiesName1 = data.getStringExtra("VarietiesName1")
                Material1 = data.getStringExtra("Material1")
                spec1 = data.getStringExtra("spec1")
                steelMill = data.getStringExtra("steelMill")
                city1 = data.getStringExtra("city1")
                times = data.getStringExtra("times")

                // Resets to branch "1" so the whole chain restarts. The reply to this
                // getNewYearPriceLine call, made with the chosen period, is parsed as latest-price
                // records.
                requestType = "1"

                getNewPriceModel.getNewYearPriceLine(
                    Varieties1,
                    Material1,
                    spec1,
                    steelMill,
                    city1,
                    times
                )
            }

            // Also runs when data is null, in which case it stores the unchanged fields.
            savaData()
        }
    }

    /**
     * 存储筛选数据
     */
    private fun savaData() {

        // Uses the same keys as setConditionData. UserInfoUitls keeps the string, and getLocData
        // reads it on the next open.
        var JSONOBJECT = JSONObject()
        JSONOBJECT.put("Varieties1", Varieties1 ?: "")
        JSONOBJECT.put("VarietiesName1", VarietiesName1 ?: "")
        JSONOBJECT.put("Material1", Material1 ?: "")
        JSONOBJECT.put("spec1", spec1 ?: "")
        JSONOBJECT.put("steelMill", steelMill ?: "")
        JSONOBJECT.put("city1", city1 ?: "")
        JSONOBJECT.put("times", times)

        UserInfoUitls.getInstance(getActivity()).priceAnalysisCondition = JSONOBJECT.toString()

        setConditionData()
    }

    /**
     * 页面打开，获取库数据
     */
    private fun getLocData() {

        // A missing or invalid stored string throws into the empty catch, leaving the field
        // defaults. A stored object without some key sets that field to "", since optString
        // returns "" for a missing key.
        try {
            var resultStr =
                UserInfoUitls.getInstance(getActivity()).priceAnalysisCondition
            var JSONOBJECT = JSONObject(resultStr)

            Varieties1 = JSONOBJECT?.optString("Varieties1") ?: ""
            Material1 = JSONOBJECT?.optString("Material1") ?: ""
            spec1 = JSONOBJECT?.optString("spec1") ?: ""
            steelMill = JSONOBJECT?.optString("steelMill") ?: ""
            city1 = JSONOBJECT?.optString("city1") ?: ""
            times = JSONOBJECT?.optString("times") ?: ""
            VarietiesName1 = JSONOBJECT?.optString("VarietiesName1") ?: ""
        } catch (e: Exception) {

        }

        // Only the display name falls back to the default; Varieties1 keeps whatever was loaded,
        // including "".
        if (VarietiesName1.isNullOrEmpty()) //默认螺纹钢
        {
            VarietiesName1 = "螺纹钢"
        }

        setConditionData()
    }

    /**
     * Builds the JSON handed to the filter dialog, mirroring the current fields.
     */
    private fun setConditionData() {
        jsonObjectCondition = JSONObject()
        jsonObjectCondition.put("Varieties1", Varieties1 ?: "")
        jsonObjectCondition.put("VarietiesName1", VarietiesName1 ?: "")
        jsonObjectCondition.put("Material1", Material1 ?: "")
        jsonObjectCondition.put("spec1", spec1 ?: "")
        jsonObjectCondition.put("steelMill", steelMill ?: "")
        jsonObjectCondition.put("city1", city1 ?: "")
        jsonObjectCondition.put("times", times)
    }

    //旋转箭头到指定角度
    fun setAnimation(rotate: Float) {
        // Each call rotates the arrow from 0 degrees to the given angle, about a point at 70% of
        // its width and height, over 1.5 seconds. fillAfter keeps the final angle; the next call
        // starts again from 0, not from the current angle.
        val rotateAnimation = RotateAnimation(
            0f,
            rotate,
            Animation.RELATIVE_TO_SELF,
            0.7f,
            Animation.RELATIVE_TO_SELF,
            0.7f
        )

        //设置动画时长
        rotateAnimation.duration = 1500

        //设置整个动画的循环次数,INFINTE为无限循环
        rotateAnimation.repeatCount = 0

        //动画结束后保持最终状态
        rotateAnimation.fillAfter = true

        mViewBind.ivArrown.startAnimation(rotateAnimation)
    }
    //点击Ma箭头指向对应的Ma区间
    private fun clickMA(clickSeq:Int,maPrice:Double){
        // Needs the average reply; taps before it arrives do nothing.
        if (listAvgPrice.isEmpty()) return
        // Uses the same angle map and text as the average callback, with the chosen moving average
        // in place of the latest price. For example, an MA5 of 3900 against an average of 3800
        // gives 100, which is 123 degrees.
        val avgPrice = maPrice - listAvgPrice[0].PriceAvg

        if (avgPrice <= -100) {
            setAnimation(-20f)
        } else if (-100 < avgPrice && avgPrice <= -10) {
            setAnimation((50 - abs(avgPrice) * 50 / 90).toFloat())
        } else if (-10 < avgPrice && avgPrice <= 50) {
            setAnimation((50 + (10 + avgPrice) * 40 / 60).toFloat())
        } else if (50 < avgPrice && avgPrice <= 100) {
            setAnimation((90 + (avgPrice - 50) * 33 / 50).toFloat())
        } else if (100 < avgPrice && avgPrice <= 170) {
            setAnimation((123 + (avgPrice - 100) * 35 / 70).toFloat())
        } else if (170 < avgPrice && avgPrice < 200) {
            setAnimation((158 + (avgPrice - 170) * 22 / 30).toFloat())
        } else if (avgPrice >= 200) {
            setAnimation(190f)
        }

        if (avgPrice < 0) {
            mViewBind.tvArrow.setText("当前价格低于平均价格" + getNoMoreThanTwoDigits(avgPrice) + "元")
        } else if (avgPrice >= 0) {
            mViewBind.tvArrow.setText("当前价格高于平均价格" + getNoMoreThanTwoDigits(avgPrice) + "元")
        }

        // The previous label returns to map_legend_5 unless its text is "当前价格", and then the
        // tapped label gets map_legend_1. Tapping the same label twice leaves it highlighted.
        when(clickSeq){
            5 ->{

                if(tmpClickMa.getText()!="当前价格"){
                    tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_5))
                }
                tmpClickMa = mViewBind.tvMa5
                tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_1))

                 }
            10 ->{

                if(tmpClickMa.getText()!="当前价格"){
                    tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_5))
                }
                tmpClickMa = mViewBind.tvMa10
                tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_1))
            }
            30 ->{

                if(tmpClickMa.getText()!="当前价格"){
                    tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_5))
                }
                tmpClickMa = mViewBind.tvMa30
                tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_1))
            }
            60 ->{

                if(tmpClickMa.getText()!="当前价格"){
                    tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_5))
                }
                tmpClickMa = mViewBind.tvMa60
                tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_1))
            }
            90 ->{

                if(tmpClickMa.getText()!="当前价格"){
                    tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_5))
                }
                tmpClickMa = mViewBind.tvMa90
                tmpClickMa.setBackgroundColor(ContextCompat.getColor(getActivity()!!, R.color.map_legend_1))
            }
        }
    }

    /**
     * Each average is the mean of the last N entries of the reversed one-year list, with N cut to
     * the list size. For example, three points 100, 110, 120 make every window 3 long, so all five
     * averages are 110. The labels round to whole numbers with DecimalFormat's default half-even
     * mode.
     */
    private fun procMA(){
        var maCount = 5
        if(listNewPriceLine.size<5){
            maCount = listNewPriceLine.size
        }

        // subList is a view of the tail; its sum is read at once, before branch "2" can replace
        // listNewPriceLine.
        var maList5 =  listNewPriceLine.subList(listNewPriceLine.size -maCount,listNewPriceLine.size)
        var totalPrice = 0.0
        for (item in maList5){
            totalPrice += item.PriceAvg.toDouble()
        }
        MA5avgPrice = totalPrice/maCount
        mViewBind.tvMa5.setText("MA5: " + DecimalFormat(("0")).format(MA5avgPrice))

        maCount = 10
        if(listNewPriceLine.size<10){
            maCount = listNewPriceLine.size
        }
        maList5 =  listNewPriceLine.subList(listNewPriceLine.size -maCount,listNewPriceLine.size)
        totalPrice = 0.0
        for (item in maList5){
            totalPrice += item.PriceAvg.toDouble()
        }
        MA10avgPrice = totalPrice/maCount
        mViewBind.tvMa10.setText("MA10: " + DecimalFormat(("0")).format(MA10avgPrice))


        maCount = 30
        if(listNewPriceLine.size<30){
            maCount = listNewPriceLine.size
        }
        maList5 =  listNewPriceLine.subList(listNewPriceLine.size -maCount,listNewPriceLine.size)
        totalPrice = 0.0
        for (item in maList5){
            totalPrice += item.PriceAvg.toDouble()
        }
        MA30avgPrice = totalPrice/maCount
        mViewBind.tvMa30.setText("MA30: " + DecimalFormat(("0")).format(MA30avgPrice))


        maCount = 60
        if(listNewPriceLine.size<60){
            maCount = listNewPriceLine.size
        }
        maList5 =  listNewPriceLine.subList(listNewPriceLine.size -maCount,listNewPriceLine.size)
        totalPrice = 0.0
        for (item in maList5){
            totalPrice += item.PriceAvg.toDouble()
        }
        MA60avgPrice = totalPrice/maCount
        mViewBind.tvMa60.setText("MA60: " + DecimalFormat(("0")).format(MA60avgPrice))


        maCount = 90
        if(listNewPriceLine.size<90){
            maCount = listNewPriceLine.size
        }
        maList5 =  listNewPriceLine.subList(listNewPriceLine.size -maCount,listNewPriceLine.size)
        totalPrice = 0.0
        for (item in maList5){
            totalPrice += item.PriceAvg.toDouble()
        }
        MA90avgPrice = totalPrice/maCount
        mViewBind.tvMa90.setText("MA90: " + DecimalFormat(("0")).format(MA90avgPrice))

    }
}
