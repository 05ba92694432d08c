/*
 * Builds a home screen that chains several network loads, one after another, and fills a province
 * inventory map, a deal-volume chart, a market-price chart, two report lists and a news ticker. In
 * `initViewModel` each model gets its callback, and a successful callback starts the next request.
 * The order is image config, province map, deal volume, warning list, tie list, final price, and
 * last the news. `choseConditionType` stays "Init" until the news callback clears it. While it is
 * "Init", the deal and price callbacks keep the chain going; after that they only close the
 * loading dialog. Filter screens opened for a result replace the saved query parameters, which are
 * kept as JSON in `UserInfoUitls`. Each chart can be drawn as bars or as a line from the same
 * stored lists.
 */
package frg

import act.ChinaMapActivity
import act.DealNumChoseConditionAcitivty
import act.FinalPriceChoseConditionAcitivty
import act.KuaixunDetailsActivity
import act.MainAcvitiy
import act.StockAnalysisActivity
import act.TieMadeProcessActivity

import adapter.WarningAdapter

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.DealNumBaseBean
import bean.DealNumBean
import bean.FinalPriceBaseBean
import bean.FinalPriceBean
import bean.FinalPriceParamsBean
import bean.ImageConfigBean
import bean.KuaixunBean
import bean.ProvinceStockMapBean
import bean.WarningListReport

import com.aliyun.vod.common.utils.L
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.FragHome2Binding
import com.zallatec.utils.MyMarkerView
import com.zallatec.view.chinamap.ChinaMapView
import com.zallatec.view.dialog.MapPopupWindow
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.gson.Gson
import com.sunfusheng.marqueeview.MarqueeView
import com.xiaomi.applibrary.base.AppBaseFragment

import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import java.text.DecimalFormat

import kotlin.math.ceil

import model.GetCityStockModel
import model.GetFinalPriceModel
import model.GetHomeDealModel
import model.GetImageConfigModel
import model.GetKuaixunModel
import model.GetProvinceStockMapModel
import model.GetTieListModel
import model.GetWarningListModel

import org.json.JSONObject

import ui.SetLineBarData

/**
 * Host fragment for the home page; its generic parameters tie it to the `FragHome2Binding` view
 * binding and a `GetCityStockModel`. All the other models it uses are created and wired in
 * `initViewModel`.
 */
class HomeFragment2 : AppBaseFragment<FragHome2Binding, GetCityStockModel>() {
    /**
     * Model for market-price data; its callback draws the price chart and, during the first load,
     * starts the news request.
     */
    lateinit var getFinalPrieModel: GetFinalPriceModel
    /**
     * Model for deal volume; it is started from the province-map callback and from the 995 filter
     * result.
     */
    internal lateinit var getDealNumModel: GetHomeDealModel
    internal lateinit var getStockMapModel: GetProvinceStockMapModel
    internal lateinit var getWarningReportModel: GetWarningListModel
    lateinit var getTieModel: GetTieListModel
    /**
     * Adapter for the expanded news list; it is built in `initView` and gets `listKuaixun2` once
     * the news arrives.
     */
    internal lateinit var adapter: BaseQuickAdapter<KuaixunBean.Newsdata, BaseViewHolder>
    lateinit var warningAdapter: WarningAdapter
    private lateinit var getImageConfigModel: GetImageConfigModel

    lateinit var getKuaixunModel: GetKuaixunModel

    /**
     * News items that feed the marquee text and the lookup on marquee clicks; `listKuaixun2` holds
     * a separate parse of the same JSON array for the list adapter.
     */
    var listKuaixun = ArrayList<KuaixunBean.Newsdata>()
    var listKuaixun2 = ArrayList<KuaixunBean.Newsdata>()

    /**
     * Market-price query parameters; only element 0 is ever read, and an empty list makes requests
     * fall back to `FinalPriceParamsBean.homeInstance()`.
     */
    var listsParams = ArrayList<FinalPriceParamsBean>()
    /**
     * Deal-volume query parameters; element 0 is used if present, otherwise
     * `DealNumBaseBean.homeInstance()`.
     */
    var listsParamsCJL = ArrayList<DealNumBaseBean>()

    /**
     * Set to "Init" until the news callback runs. While it holds "Init", the deal and price
     * callbacks keep the startup chain going instead of closing the loading dialog.
     */
    var choseConditionType = "Init"

    /**
     * Per-province inventory totals, used to color the map; `listStockMapDetails` holds the
     * per-variety rows shown when a province is tapped.
     */
    internal var listStockMapCount = ArrayList<ProvinceStockMapBean>()
    internal var listImageConfig = ArrayList<ImageConfigBean>()
    internal var listStockMapDetails = ArrayList<ProvinceStockMapBean>()


    /**
     * Rows from the tie-list request, shown on the research tab; `listReport2` holds warning-list
     * rows for the warning tab.
     */
    var listReport = ArrayList<WarningListReport>()
    var listReport2 = ArrayList<WarningListReport>()

    /**
     * Deal-volume rows in the order the server sends them; the bar chart and the line chart both
     * index into this list by x position.
     */
    internal var listsDeal = ArrayList<DealNumBean>()
    private var listEntryCJL = ArrayList<LegendEntry>()
    private var scj = SetLineBarData()//设置折线图

    private var cjl = SetLineBarData()//设置折线图

    private var listEntrySCJ = ArrayList<LegendEntry>()

    /**
     * Market-price series; after each successful price load it holds exactly one bean, and the
     * x-axis formatters always read element 0.
     */
    var listsSCJ = ArrayList<FinalPriceBaseBean>()

    private var listContentStr = ArrayList<String>()
    private var listTimeStr = ArrayList<String>()
    /**
     * Seven fill colors for the map, from darkest to lightest, picked by inventory thresholds in
     * `setChinaMapView`; they are filled by `initData`.
     */
    private var listsColor = ArrayList<Int>()

    var dataTypeCode = ""
    var cityCode = ""
    var varitiesCode = ""
    var stillCode = ""
    private var materialCode = ""
    private var specCode = ""
    var sourceCode = ""
    var freqCode = ""
    var unitCode = ""

    companion object {
        /**
         * Returns a new fragment on every call; no instance is cached.
         */
        fun getInstance(): HomeFragment2 {
            return HomeFragment2()
        }
    }

    /**
     * Wires click handlers and the two lists. It reads only locally held lists, so nothing here
     * waits for network data. Taps on several views open the same process screen, and other taps
     * switch between the news list and the marquee.
     */
    override fun initView() {
        mViewBind.tvTieMore.setOnClickListener {
            TieMadeProcessActivity.openActivity(activity!!)
        }

        mViewBind.ivHomeFlow.setOnClickListener {
            TieMadeProcessActivity.openActivity(activity!!)
        }

        mViewBind.imageView15.setOnClickListener {
            TieMadeProcessActivity.openActivity(activity!!)
        }

        // The expanded news list starts hidden, so only the marquee shows until the user asks for
        // more.
        requireView().findViewById<ConstraintLayout>(R.id.HomeKuaixunLayout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.ICHomeKuaixunList).layoutManager =
            LinearLayoutManager(activity)
        adapter = createKuaixunAdapter()
        requireView().findViewById<RecyclerView>(R.id.ICHomeKuaixunList).adapter = adapter

        requireView().findViewById<TextView>(R.id.textView12).setOnClickListener {
            StockAnalysisActivity.openActivity(activity!!)
        }
        // Passes the current map lists to the full-screen map; if it is tapped before the map
        // request returns, those lists are still empty.
        requireView().findViewById<ImageView>(R.id.iv_all_screen).setOnClickListener {
            ChinaMapActivity.openActivity(listStockMapCount, listStockMapDetails, activity!!)
        }



        // Both this text and the icon below collapse the news list back to the marquee; the two
        // handlers after them do the reverse.
        requireView().findViewById<TextView>(R.id.icKuaixunMore).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.HomeKuaixunLayout).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.HomeKuaixunMarqueeLayout).visibility =
                View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.icKuanxumIV14).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.HomeKuaixunLayout).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.HomeKuaixunMarqueeLayout).visibility =
                View.VISIBLE
        }


        requireView().findViewById<TextView>(R.id.tv_kuaixun_more).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.HomeKuaixunLayout).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.HomeKuaixunMarqueeLayout).visibility =
                View.GONE
        }

        requireView().findViewById<ImageView>(R.id.imageView14).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.HomeKuaixunLayout).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.HomeKuaixunMarqueeLayout).visibility =
                View.GONE
        }

        // Opens the market-price filter with request code 999; `onActivityResult` takes result
        // code 888 on that request as a new query.
        requireView().findViewById<ImageView>(R.id.imageView7).setOnClickListener {
            FinalPriceChoseConditionAcitivty.openActivityForResult("市场价", activity!!, 999)
        }
        // Request code 995 goes with the deal-volume filter and is handled in `onActivityResult`
        // the same way.
        requireView().findViewById<ImageView>(R.id.imageView9).setOnClickListener {
            DealNumChoseConditionAcitivty.openActivityForResult(activity!!, 995)
        }
        // Tab pair: each tap swaps the pressed and unpressed backgrounds and loads its own list
        // into the shared `warningAdapter`.
        requireView().findViewById<TextView>(R.id.tv_research_report).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_research_report).background =
                ContextCompat.getDrawable(activity!!, R.drawable.shape_left_press)
            requireView().findViewById<TextView>(R.id.tv_warning_report).background =
                ContextCompat.getDrawable(activity!!, R.drawable.shape_right_unpress)
            warningAdapter.setNewData(listReport)
        }
        requireView().findViewById<TextView>(R.id.tv_warning_report).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_research_report).background =
                ContextCompat.getDrawable(activity!!, R.drawable.shape_left_unpress)
            requireView().findViewById<TextView>(R.id.tv_warning_report).background =
                ContextCompat.getDrawable(activity!!, R.drawable.shape_right_press)
            warningAdapter.setNewData(listReport2)
        }

        // Toggles the deal chart: if the bar view is hidden, the bars are rebuilt from `listsDeal`
        // and shown, otherwise the line is rebuilt. The icon shows the mode that the next tap will
        // switch to.
        mViewBind.ivCjlChangeChart.setOnClickListener {
            if (mViewBind.barCjl.visibility == View.GONE) {
                setCJLBarChart()
                mViewBind.ivCjlChangeChart.setImageResource(R.mipmap.ic_chart_decrease)
                mViewBind.barCjl.visibility = View.VISIBLE
                mViewBind.lineCjl.visibility = View.GONE
            } else {
                //折线
                setCJLLineChart()
                mViewBind.ivCjlChangeChart.setImageResource(R.mipmap.ic_chart_column)
                mViewBind.barCjl.visibility = View.GONE
                mViewBind.lineCjl.visibility = View.VISIBLE
            }
        }
        // Same toggle for the price chart, rebuilt from `listsSCJ`.
        mViewBind.ivScjChangeChart.setOnClickListener {
            if (mViewBind.barScj.visibility == View.GONE) {
                setSCYBarChart()
                mViewBind.ivScjChangeChart.setImageResource(R.mipmap.ic_chart_decrease)
                mViewBind.barScj.visibility = View.VISIBLE
                mViewBind.lineScj.visibility = View.GONE
            } else {
                //折线
                setSCYLineChart()
                mViewBind.ivScjChangeChart.setImageResource(R.mipmap.ic_chart_column)
                mViewBind.barScj.visibility = View.GONE
                mViewBind.lineScj.visibility = View.VISIBLE
            }
        }
        // `warningAdapter` is assigned here, after the tab handlers that use it; those handlers
        // only touch it when tapped, which happens after this line.
        warningAdapter = WarningAdapter(activity!!)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = warningAdapter
        // `listReport` is still empty at this point; the tie-list callback later calls
        // `setNewData` with the filled list.
        warningAdapter.setNewData(listReport)
        warningAdapter.addFooterView(createFootView())
    }

    /**
     * Footer under the report list; tapping its "more" text asks the host to switch to section 2,
     * so the host activity must be a `MainAcvitiy` or the cast throws.
     */
    private fun createFootView(): View {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.include_mytempalte_footview, null)
        view.findViewById<TextView>(R.id.tv_take_more).setOnClickListener {
            (activity as MainAcvitiy).setSelection(2)
        }
        return view
    }


    /**
     * Saved parameters are restored before any request starts, then every model gets its callback,
     * and only after that is the first request sent. The callbacks refer to models that are
     * assigned further down in this method, so each of those must be set before its callback runs.
     * A failure at any step closes the dialog and the rest of the chain never runs.
     */
    override fun initViewModel() {
        initData()
        getImageConfigModel = GetImageConfigModel()
        // First step of the chain: loads background images, then asks for the province stock map.
        getImageConfigModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                listImageConfig.clear()
                listImageConfig.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        ImageConfigBean::class.java
                    )
                )
                // Items with ImgType "3" go to the page background and items with "4" go to the
                // flow image; any other type is ignored. Whatever the result, the map request
                // starts next.
                if (listImageConfig.size > 0) {
                    for (i in listImageConfig) {
                        if (i.ImgType == "3") {
                            Glide.with(activity!!).load(i.ImgUrl).into(mViewBind.ivHomeBg)
                        } else if (i.ImgType == "4") {
                            Glide.with(activity!!).load(i.ImgUrl).into(mViewBind.ivHomeFlow)
                        }
                    }
                }
                //加载地图数据
                getStockMapModel.getProvinceStockByMap("", "")
            }

            override fun _onError(msg: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }
        })

        // A single loading dialog covers the whole startup chain; it is closed by the news
        // callback, or by whichever step fails first.
        showLoading("正在加载数据...")
        getImageConfigModel.getHomeImage()
        //快讯
        getKuaixunModel = GetKuaixunModel()
        // Last step of the startup chain, reached only from the price callback while
        // `choseConditionType` is "Init".
        getKuaixunModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                listKuaixun.clear()
                listKuaixun.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("newsdata").toString(),
                        KuaixunBean.Newsdata::class.java
                    )
                )
                // The same array is parsed a second time, so the adapter and the marquee hold
                // separate lists built from identical data.
                listKuaixun2.clear()
                listKuaixun2.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("newsdata").toString(),
                        KuaixunBean.Newsdata::class.java
                    )
                )

                adapter.setNewData(listKuaixun2)
                setKuaixunView()

                // Clearing the flag ends startup mode, so later deal and price reloads from the
                // filter screens only close their own dialog.
                choseConditionType = ""
                dimissDialog()
            }

            override fun _onError(msg: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }
        })

        getFinalPrieModel = GetFinalPriceModel()
        // Price callback: it is reached from the tie-list step at startup and from the 999 filter
        // result afterwards.
        getFinalPrieModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                val bean = FinalPriceBaseBean()
                // Both lists are parsed from the same "Items" array. Only `lists` is reversed
                // below; the charts read `listsLine`, which keeps server order.
                bean.lists = GsonUtils.jsonToArrayList(
                    databean?.getJSONArray("Items").toString(),
                    FinalPriceBean::class.java
                )
                bean.listsLine = GsonUtils.jsonToArrayList(
                    databean?.getJSONArray("Items").toString(),
                    FinalPriceBean::class.java
                )
                // Empty result: if the active parameter set has a `dataModel`, it is dropped, so
                // the next request falls back to the default parameters. The previous chart data
                // stays as it was.
                if (bean.lists.size == 0) {
                    if (listsParams.isNotEmpty()) {
                        if (!listsParams[0].dataModel.isNullOrEmpty()) {
                            listsParams.removeAt(0)
                        }
                    }
                    ToastUtils.showLongToast("没有数据")
                } else {
                    // `listsSCJ` is cleared and refilled, so it never holds more than one series.
                    bean.lists.reverse()
                    listsSCJ.clear()
                    listsSCJ.add(bean)
                    // The chart is redrawn in whichever form is currently on screen.
                    if (mViewBind.lineScj.visibility == View.VISIBLE) {
                        //折线
                        setSCYLineChart()
                    } else {
                        setSCYBarChart()
                    }
                }

                // At startup the chain moves on to the news request; after that this only closes
                // the dialog.
                if (this@HomeFragment2.choseConditionType == "Init") {
                    this@HomeFragment2.getKuaixunModel.getKuaixun()
                } else {
                    dimissDialog()
                }
            }

            override fun _onError(msg: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }

        })
        getDealNumModel = GetHomeDealModel()
        getDealNumModel.attachView(object : RxCallBack<JSONObject>() {

            // Redraws the deal chart; at startup it then moves on to the warning list, otherwise
            // it closes the dialog.
            override fun _onSuccess(databean: JSONObject?) {
                setCJLData(databean)
                if (this@HomeFragment2.choseConditionType == "Init") {
                    this@HomeFragment2.getWarningReportModel.getWarningList()
                } else {
                    dimissDialog()
                }
            }

            // Unlike several other steps, a deal failure also shows the error message as a toast.
            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {
            }

        })


        getStockMapModel = GetProvinceStockMapModel()
        // The map request is treated as a success only when the body's "Code" is "0"; any other
        // code goes down the error path, using the body's "Error" text.
        getStockMapModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                // Both lists come from nested arrays under "Items", "StockMapCount" and
                // "StockMapDetails".
                if (databean?.getString("Code") == "0") {
                    listStockMapCount.clear()
                    listStockMapCount.addAll(
                        GsonUtils.jsonToArrayList(
                            databean?.getJSONObject("Items")?.getJSONArray("StockMapCount")
                                .toString(),
                            ProvinceStockMapBean::class.java
                        )
                    )
                    listStockMapDetails.clear()
                    listStockMapDetails.addAll(
                        GsonUtils.jsonToArrayList(
                            databean?.getJSONObject("Items")?.getJSONArray("StockMapDetails")
                                .toString(),
                            ProvinceStockMapBean::class.java
                        )
                    )
                    // The map is recolored before the deal request starts, so a later failure does
                    // not undo the colors.
                    setChinaMapView()
                    // Uses the saved deal filter if there is one. City, variety and mill are
                    // passed empty here, even though the 995 result path passes its own values for
                    // them.
                    val p =
                        if (listsParamsCJL.size > 0) {
                            listsParamsCJL[0]
                        } else {
                            DealNumBaseBean.homeInstance()
                        }
                    getDealNumModel.getHomeDealNum(
                        p.SubType, p.Area, "", "", "", p.Source,
                        p.UpdateFreq, p.Unit, p.StartDate, p.EndDate
                    )
                } else {
                    _onError(databean?.getString("Error"))
                }
            }

            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {
            }
        })
        getWarningReportModel = GetWarningListModel()
        getWarningReportModel.attachView(object : RxCallBack<JSONObject>() {
            // Warning-list rows go to the warning tab's list, which is not displayed until that
            // tab is tapped; the tie list is requested next.
            override fun _onSuccess(databean: JSONObject?) {
                listReport2.clear()
                listReport2.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        WarningListReport::class.java
                    )
                )
                getTieModel.getTieList()
            }

            override fun _onError(msg: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }

        })

        getTieModel = GetTieListModel()
        getTieModel.attachView(object : RxCallBack<JSONObject>() {
            // Tie rows go straight into the adapter, since the research tab is the one shown by
            // default; then the price request follows.
            override fun _onSuccess(databean: JSONObject?) {
                listReport.clear()
                listReport.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        WarningListReport::class.java
                    )
                )
                warningAdapter.setNewData(listReport)

                // The saved price filter (element 0) is used if present, otherwise the default
                // parameters; 13 values are passed in the model's argument order.
                val p =
                    if (listsParams.size > 0) {
                        listsParams[0]
                    } else {
                        FinalPriceParamsBean.homeInstance()
                    }
                getFinalPrieModel.getFinalPrice(
                    p.dateTypeCode, p.cityCode, p.varitiesCode, p.stillCode, p.materialCode,
                    p.specCode, p.sourceCode, p.freqCode, p.unitCode, p.startDate, p.endDate,
                    p.dataModel, p.areaCode
                )
            }

            override fun _onError(msg: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }
        })
    }

    /**
     * Replaces `listsDeal` with the "Items" array and redraws in whichever chart form is visible;
     * when the line is hidden the bar chart is drawn.
     */
    private fun setCJLData(databean: JSONObject?) {
        //成交量
        listsDeal.clear()
        listsDeal.addAll(
            GsonUtils.jsonToArrayList(
                databean?.getJSONArray("Items").toString(),
                DealNumBean::class.java
            )
        )

        if (mViewBind.lineCjl.visibility == View.VISIBLE) {
            setCJLLineChart()
        } else {
            setCJLBarChart()
        }

    }

    /**
     * Builds the deal line chart as one series: x is the row index, y is `Numerical`, and each
     * entry carries a multi-line text for its marker. Axis setup and drawing are left to
     * `SetLineBarData.setLineChar`.
     */
    private fun setCJLLineChart() {
        setCJLListEntry()
        // Maps an x value to a date label: the value is rounded up with ceil, so 2.3 reads
        // `listsDeal[3]`, and -0.5 gives 0. Positions of -1 or past the end give an empty label.
        // Any exception, such as a date shorter than 10 characters or a position below -1, is
        // logged and also gives an empty label.
        val formatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    val pos = ceil(value).toInt()
                    if (pos == -1) {
                        return ""
                    }
                    if (pos >= listsDeal.size) {
                        return ""
                    } else {
                        return listsDeal[pos].PubDateDay.substring(0, 10)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    return ""
                }
            }
        }
        val lineDatas: ArrayList<ArrayList<Entry>> = ArrayList()
        // Runs once; deal volume always has a single series.
        for (j in 0 until 1) {
            val lineData = ArrayList<Entry>()
            for (i in 0 until listsDeal.size) {
                // The marker text uses `NumericalSum` formatted with "0.##", so 1234.5 prints as
                // "1234.5" and 12.0 as "12", while the plotted height is `Numerical`.
                lineData.add(
                    Entry(
                        i.toFloat(), listsDeal[i].Numerical.toFloat(),
                        listsDeal[i].PubDateDay + "\n" +
                                listsDeal[i].AreaLabel + " " +
                                listsDeal[i].CityLabel + " " +
                                listsDeal[i].SubTypeLabel + " " +
                                listsDeal[i].SteelMillLabel + ": " +
                                DecimalFormat("0.##").format(listsDeal[i].NumericalSum) +
                                listsDeal[i].UnitLabel
                    )
                )
            }
            lineDatas.add(lineData)
        }

        mViewBind.lineCjl.animateXY(1000, 1000)
        val xAxis = mViewBind.lineCjl.xAxis
        // Label count is the row count capped at 10, and it is forced, so 4 rows give exactly 4
        // labels; 25 rows give 10 evenly spaced labels.
        if (listsDeal.size < 10) {
            xAxis.setLabelCount(listsDeal.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)         //设置是否显示X坐标轴上的刻度竖线(默认true)
        xAxis.labelRotationAngle = 45f
        cjl.setLineChar(mViewBind.lineCjl, listEntryCJL, lineDatas, formatter, activity!!)


    }

    /**
     * One legend entry, built from the first row's area and subtype labels; with no rows the
     * legend is left empty.
     */
    private fun setCJLListEntry() {
        listEntryCJL.clear()
        if (listsDeal.isNotEmpty())
            listEntryCJL.add(
                LegendEntry(
                    listsDeal[0].AreaLabel + " " +
                            listsDeal[0].SubTypeLabel + " " + "成交量",
                    Legend.LegendForm.LINE,
                    24f,
                    8f,
                    null, Config.getColorLable(0)
                )
            )
    }

    /**
     * Draws the same deal data as bars: one `BarDataSet` colored with `Config.getColorLable(0)`,
     * no value labels, and a marker view for taps.
     */
    private fun setCJLBarChart() {

        setCJLListEntry()

        //柱状图
        mViewBind.barCjl.setDrawGridBackground(false)
        mViewBind.barCjl.description.isEnabled = false
        mViewBind.barCjl.setDrawBorders(false)
        mViewBind.barCjl.axisRight.isEnabled = false
        mViewBind.barCjl.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mViewBind.barCjl.animateXY(1000, 1000)
        // The outer loop runs once, so `yVals2` always holds one list and exactly one data set is
        // built below.
        val yVals2 = ArrayList<ArrayList<BarEntry>>()
        for (j in 0 until 1) {
            val yVals1 = ArrayList<BarEntry>()
            for (i in 0 until listsDeal.size) {
                yVals1.add(
                    BarEntry(
                        i.toFloat(), listsDeal[i].Numerical.toFloat(),
                        listsDeal[i].PubDateDay + "\n" +
                                listsDeal[i].AreaLabel + " " +
                                listsDeal[i].CityLabel + " " +
                                listsDeal[i].SubTypeLabel + " " +
                                listsDeal[i].SteelMillLabel + ": " +
                                DecimalFormat("0.##").format(listsDeal[i].NumericalSum) +
                                listsDeal[i].UnitLabel
                    )
                )
            }
            yVals2.add(yVals1)
        }
        val myMarkerView = MyMarkerView(activity, R.layout.custom_marker_view)
        myMarkerView.chartView = mViewBind.barCjl
        mViewBind.barCjl.marker = myMarkerView
        val xAxis = mViewBind.barCjl.xAxis
        xAxis.setDrawLabels(true)    //设置是否显示坐标轴上的文本(默认true)
        xAxis.setDrawAxisLine(false) //设置是否绘制X坐标轴的线。(默认true)。
        xAxis.setDrawGridLines(false)         //设置是否显示X坐标轴上的刻度竖线(默认true)
        xAxis.labelRotationAngle = 45f
        // Same label rule as the line chart: the row count, capped at 10, forced.
        if (listsDeal.size < 10) {
            xAxis.setLabelCount(listsDeal.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        // `isStyle` selects which text color `Config.getDarkModelTextColor` returns for the axes
        // and the legend.
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }

        // Same date lookup as in `setCJLLineChart`: ceil of the x value indexes `listsDeal`, and
        // anything out of range gives an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    val pos = ceil(value).toInt()
                    if (pos == -1) {
                        return ""
                    }
                    if (pos >= listsDeal.size) {
                        return ""
                    } else {
                        return listsDeal[pos].PubDateDay.substring(0, 10)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    return ""
                }
            }
        }
        val leftAxis = mViewBind.barCjl.axisLeft
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)  //绘制网格线
        leftAxis.setGridColor(R.color.color_C3C2C7)
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        //图例文字设置
        mViewBind.barCjl.legend.isEnabled = true
        val l: Legend = mViewBind.barCjl.legend
        l.setStackSpace(20f)
        //设置左下角绘制的文字的左边间隔
        l.xEntrySpace = 15f
        l.yEntrySpace = 15f
        // The custom legend takes the entries that `setCJLListEntry` built at the top of this
        // method.
        l.setCustom(listEntryCJL)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.isWordWrapEnabled = true
        if (UserInfoUitls.getInstance(activity).isStyle) {
            l.textColor = Config.getDarkModelTextColor(true)
        } else {
            l.textColor = Config.getDarkModelTextColor(false)
        }

        val barDataSets: ArrayList<IBarDataSet> = ArrayList<IBarDataSet>()
        for (i in yVals2.indices) {
            val barDataSet = BarDataSet(yVals2[i], "")
            barDataSet.color = Config.getColorLable(i)
            barDataSet.setDrawIcons(false)
            barDataSet.setDrawValues(false)
            barDataSets.add(barDataSet)
        }
        val barData = BarData(barDataSets)
        mViewBind.barCjl.data = barData
        //更新表格
        mViewBind.barCjl.invalidate()
    }

    /**
     * Draws the price series as bars. Touch and drag are on, and the X and Y axes can each be
     * scaled while pinch zoom is off. Each bean in `listsSCJ` becomes one colored data set.
     */
    private fun setSCYBarChart() {
        setSCYListEntry()
        //柱状图
        mViewBind.barScj.setDrawGridBackground(false)
        mViewBind.barScj.setNoDataText("没有数据")
        mViewBind.barScj.description.isEnabled = false
        mViewBind.barScj.setDrawBorders(false)

        // 设置能够触摸
        mViewBind.barScj.setTouchEnabled(true)
        // 设置可拖拽
        mViewBind.barScj.isDragEnabled = true
        // 缩放
        mViewBind.barScj.setScaleEnabled(false)
        mViewBind.barScj.setScaleXEnabled(true)
        mViewBind.barScj.setScaleYEnabled(true)
        // 是否可以捏缩放
        mViewBind.barScj.setPinchZoom(false)

        // Double tap zooms, and dragging with deceleration at a friction of 0.9 keeps the chart
        // scrolling after the finger lifts.
        mViewBind.barScj.setDoubleTapToZoomEnabled(true)

        mViewBind.barScj.setHighlightPerDragEnabled(true)
        // 拖拽后是否有惯性效果
        mViewBind.barScj.setDragDecelerationEnabled(true)
        mViewBind.barScj.setDragDecelerationFrictionCoef(0.9f)

        mViewBind.barScj.axisRight.isEnabled = false
        mViewBind.barScj.animateXY(1000, 1000)
        // One entry list per bean in `listsSCJ`; since that list holds at most one bean, at most
        // one data set is built.
        val yVals = ArrayList<ArrayList<BarEntry>>()
        for (n in 0 until listsSCJ.size) {
            val values = ArrayList<BarEntry>()
            for (i in 0 until listsSCJ[n].listsLine.size) {
                // With a `dataModel` set, the label shows an average: the national-average text
                // when neither area nor city is chosen, otherwise the area name with the average
                // suffix. Without one, it shows the area and the city short name.
                var nameCity: String
                if (listsParams.isNotEmpty() && !listsParams[0].dataModel.isNullOrEmpty()) {
                    // This overwrites the bean's `Price` with `PriceAvg` in place, so every later
                    // redraw of the same data sees the average as well.
                    listsSCJ[n].listsLine[i].Price = listsSCJ[n].listsLine[i].PriceAvg
                    nameCity = if (listsParams[0].areaCode.isNullOrEmpty() &&
                        listsParams[0].cityCode.isNullOrEmpty()
                    ) {
                        "全国均价"
                    } else {
                        listsSCJ[n].listsLine[i].Area.Name + "均价"
                    }
                } else {
                    nameCity = listsSCJ[n].listsLine[i].Area.Name + " " +
                            listsSCJ[n].listsLine[i].City.ShortName + " "
                }
                // The mill name is shown only when the saved filter chose a mill and the row has a
                // non-empty mill name; every other path leaves it empty.
                var nameSteel: String
                if (listsParams.isNotEmpty()) {
                    if (!listsParams[0].stillCode.isNullOrEmpty()) {
                        if (listsSCJ[n].listsLine[i].SteelMill != null) {
                            if (!listsSCJ[n].listsLine[i].SteelMill.Name.isNullOrEmpty()) {
                                nameSteel = listsSCJ[n].listsLine[i].SteelMill.Name
                            } else {
                                nameSteel = ""
                            }
                        } else {
                            nameSteel = ""
                        }
                    } else {
                        nameSteel = ""
                    }
                } else {
                    nameSteel = ""
                }
                // Marker text: a date cut to 10 characters, place, variety, mill, then the price
                // in "0" format, so 3456.7 shows as "3457", followed by the unit.
                values.add(
                    BarEntry(
                        i.toFloat(), listsSCJ[n].listsLine[i].Price.toFloat(),
                        listsSCJ[n].listsLine[i].PubDateDay?.substring(0, 10) + "\n" +
                                nameCity + listsSCJ[n].listsLine[i].Varieties.Name + " " +
                                nameSteel + ": " +
                                DecimalFormat("0").format(listsSCJ[n].listsLine[i].Price.toFloat()) +
                                listsSCJ[n].listsLine[i].Unit.Name
                    )
                )
            }
            yVals.add(values)
        }
        // The marker view draws the entry text from above when a bar is tapped.
        val myMarkerView = MyMarkerView(activity, R.layout.custom_marker_view)
        myMarkerView.chartView = mViewBind.barScj
        mViewBind.barScj.marker = myMarkerView
        val xAxis = mViewBind.barScj.xAxis
        xAxis.setDrawLabels(true)    //设置是否显示坐标轴上的文本(默认true)
        xAxis.setDrawAxisLine(false) //设置是否绘制X坐标轴的线。(默认true)。
        xAxis.setDrawGridLines(false)         //设置是否显示X坐标轴上的刻度竖线(默认true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.labelRotationAngle = 45f
        // Label count follows the first series' length, capped at 10; with no series it is 0.
        val barLabelSize = listsSCJ.firstOrNull()?.listsLine?.size ?: 0
        if (barLabelSize < 10) {
            xAxis.setLabelCount(barLabelSize, true)
        } else {
            xAxis.setLabelCount(10, true)
        }


        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }

        // Labels come from `listsSCJ[0]`; if that list is empty, the index error is caught and the
        // label is empty.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    val pos = ceil(value).toInt()
                    if (pos == -1) {
                        return ""
                    }
                    if (pos >= listsSCJ[0].listsLine.size) {
                        return ""
                    } else {
                        return listsSCJ[0].listsLine[pos].PubDateDay.substring(0, 10)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    return ""
                }
            }
        }
        val leftAxis = mViewBind.barScj.axisLeft
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)  //绘制网格线
        leftAxis.setGridColor(R.color.color_C3C2C7)
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        //图例文字设置
        mViewBind.barScj.legend.isEnabled = true
        val l: Legend = mViewBind.barScj.legend
        l.setStackSpace(20f)
        //设置左下角绘制的文字的左边间隔
        l.xEntrySpace = 15f
        l.yEntrySpace = 15f
        // `listEntrySCJ` was rebuilt by `setSCYListEntry` at the top of this method.
        l.setCustom(listEntrySCJ)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.isWordWrapEnabled = true
        if (UserInfoUitls.getInstance(activity).isStyle) {
            l.textColor = Config.getDarkModelTextColor(true)
        } else {
            l.textColor = Config.getDarkModelTextColor(false)
        }
        // Colors come from `Config.getColorLable(i)`, matching the color index used for the legend
        // entries.
        val barDataSets: ArrayList<IBarDataSet> = ArrayList()
        for (i in yVals.indices) {
            val barDataSet = BarDataSet(yVals[i], "")
            barDataSet.color = Config.getColorLable(i)
            barDataSet.setDrawIcons(false)
            barDataSet.setDrawValues(false)
            barDataSets.add(barDataSet)
        }
        val barData = BarData(barDataSets)
        mViewBind.barScj.data = barData
        //更新表格
        mViewBind.barScj.invalidate()
    }

    /**
     * Builds one legend entry per series that has data, from its first row. The text is the data
     * type, then a place, then variety, mill, material and spec, joined with spaces. Any null or
     * empty part becomes an empty string, so runs of spaces can appear.
     */
    private fun setSCYListEntry() {
        listEntrySCJ.clear()
        for (i in listsSCJ.indices) {
            if (listsSCJ[i].listsLine.size > 0) {

                // The place follows the same rule as the chart labels: an average label when a
                // `dataModel` is saved, otherwise the city short name.
                listEntrySCJ.add(
                    LegendEntry(
                        listsSCJ[i].listsLine[0].DataType.Name + " " +
                                (if (listsParams.isNotEmpty()) {
                                    if (!listsParams[0].dataModel.isNullOrEmpty()) {
                                        if (listsParams[0].areaCode.isNullOrEmpty() && listsParams[0].cityCode.isNullOrEmpty()) {
                                            "全国均价"
                                        } else {
                                            listsSCJ[i].listsLine[0].Area.Name + "均价"
                                        }
                                    } else listsSCJ[i].listsLine[0].City.ShortName
                                } else listsSCJ[i].listsLine[0].City.ShortName) + " " +
                                (if (listsSCJ[i].listsLine[0].Varieties != null) {
                                    if (!listsSCJ[i].listsLine[0].Varieties.Name.isNullOrEmpty()) {
                                        listsSCJ[i].listsLine[0].Varieties.Name
                                    } else {
                                        ""
                                    }
                                } else ""
                                        ) + " " +
                                (if (listsSCJ[i].listsLine[0].SteelMill != null) {
                                    if (!listsSCJ[i].listsLine[0].SteelMill.Name.isNullOrEmpty()) {
                                        listsSCJ[i].listsLine[0].SteelMill.Name
                                    } else {
                                        ""
                                    }
                                } else ""
                                        ) + " " +
                                (if (listsSCJ[i].listsLine[0].Material != null) {
                                    if (!listsSCJ[i].listsLine[0].Material.Name.isNullOrEmpty()) {
                                        listsSCJ[i].listsLine[0].Material.Name
                                    } else {
                                        ""
                                    }
                                } else ""
                                        ) + " " +
                                (if (listsSCJ[i].listsLine[0].Spec != null) {
                                    if (!listsSCJ[i].listsLine[0].Spec.Name.isNullOrEmpty()) {
                                        listsSCJ[i].listsLine[0].Spec.Name
                                    } else {
                                        ""
                                    }
                                } else ""),
                        Legend.LegendForm.LINE,
                        24f,
                        8f,
                        null, Config.getColorLable(i)
                    )
                )
            }
        }
    }

    /**
     * Line form of the price chart. It uses the same per-row labels and the same in-place
     * `PriceAvg` swap as the bar form, with one line per bean, and hands the data to
     * `SetLineBarData`.
     */
    private fun setSCYLineChart() {
        setSCYListEntry()
        val formatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    val pos = ceil(value).toInt()
                    if (pos == -1) {
                        return ""
                    }
                    if (pos >= listsSCJ[0].listsLine.size) {
                        return ""
                    } else {
                        return listsSCJ[0].listsLine[pos].PubDateDay.substring(0, 10)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    return ""
                }
            }
        }
        // Unlike the deal line chart, this loops over every bean in `listsSCJ`, although that list
        // holds at most one.
        val lineDatas: ArrayList<ArrayList<Entry>> = ArrayList()
        for (j in listsSCJ.indices) {
            val lineData = ArrayList<Entry>()
            for (i in 0 until listsSCJ[j].listsLine.size) {
                var nameCity: String
                if (listsParams.isNotEmpty() && !listsParams[0].dataModel.isNullOrEmpty()) {
                    // This changes the stored bean in place, as in the bar form.
                    listsSCJ[j].listsLine[i].Price = listsSCJ[j].listsLine[i].PriceAvg
                    nameCity = if (listsParams[0].areaCode.isNullOrEmpty() &&
                        listsParams[0].cityCode.isNullOrEmpty()
                    ) {
                        "全国均价"
                    } else {
                        listsSCJ[j].listsLine[i].Area.Name + "均价"
                    }
                } else {
                    nameCity = listsSCJ[j].listsLine[i].Area.Name + " " +
                            listsSCJ[j].listsLine[i].City.ShortName + " "
                }
                var nameSteel: String
                if (listsParams.isNotEmpty()) {
                    if (!listsParams[0].stillCode.isNullOrEmpty()) {
                        if (listsSCJ[j].listsLine[i].SteelMill != null) {
                            if (!listsSCJ[j].listsLine[i].SteelMill.Name.isNullOrEmpty()) {
                                nameSteel = listsSCJ[j].listsLine[i].SteelMill.Name
                            } else {
                                nameSteel = ""
                            }
                        } else {
                            nameSteel = ""
                        }
                    } else {
                        nameSteel = ""
                    }
                } else {
                    nameSteel = ""
                }
                lineData.add(
                    Entry(
                        i.toFloat(), listsSCJ[j].listsLine[i].Price.toFloat(),
                        listsSCJ[j].listsLine[i].PubDateDay?.substring(0, 10) + "\n" +
                                nameCity + listsSCJ[j].listsLine[i].Varieties.Name + " " +
                                nameSteel + ": " +
                                DecimalFormat("0").format(
                                    listsSCJ[j].listsLine[i].Price.toFloat()
                                ) +
                                listsSCJ[j].listsLine[i].Unit.Name
                    )
                )
            }
            lineDatas.add(lineData)
        }
        mViewBind.lineScj.animateXY(1000, 1000)
        val xAxis = mViewBind.lineScj.xAxis
        // Label count is the first series' length, capped at 10; with no series it is 0.
        val lineLabelSize = listsSCJ.firstOrNull()?.listsLine?.size ?: 0
        if (lineLabelSize < 10) {
            xAxis.setLabelCount(lineLabelSize, true)
        } else {
            xAxis.setLabelCount(10, true)
        }

        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)         //设置是否显示X坐标轴上的刻度竖线(默认true)
        xAxis.labelRotationAngle = 45f
        scj.setLineChar(mViewBind.lineScj, listEntrySCJ, lineDatas, formatter, activity!!)
    }

    /**
     * Fills the map palette and restores both saved query lists from JSON held in `UserInfoUitls`.
     * It must run before any request, because the chain reads element 0 of each list.
     */
    private fun initData() {
        listsColor.clear()
        // Darkest to lightest; `setChinaMapView` picks index 0 for the highest inventory band and
        // 6 for the lowest.
        listsColor.add(Color.rgb(43, 91, 170))
        listsColor.add(Color.rgb(61, 111, 195))
        listsColor.add(Color.rgb(79, 132, 220))
        listsColor.add(Color.rgb(99, 153, 246))
        listsColor.add(Color.rgb(123, 174, 240))
        listsColor.add(Color.rgb(146, 195, 234))
        listsColor.add(Color.rgb(171, 217, 228))

        listsParams.clear()
        // An empty stored string means no saved filter, and the default parameters are used.
        val lst = UserInfoUitls.getInstance(activity).finalPriceParamsHome
        if (lst.length > 0) {
            try {
                // The type token comes from `HomeFragment2InitDataClosure`, so Gson can build a
                // typed `ArrayList` of parameter beans.
                val gfxsStrVOs: ArrayList<FinalPriceParamsBean> =
                    Gson().fromJson<ArrayList<FinalPriceParamsBean>>(
                        lst,
                        HomeFragment2InitDataClosure().type
                    )
                listsParams = gfxsStrVOs
                // Reversed so the last stored entry sits at index 0, the only one that is read.
                listsParams.reverse()
            } catch (e: Exception) {
                // If the stored JSON fails to parse, it is cleared from storage so the next start
                // does not read it again, and the defaults apply.
                listsParams.clear()
                L.e(e)
                UserInfoUitls.getInstance(activity).finalPriceParamsHome = ""
            }
        }

        val lst2 = UserInfoUitls.getInstance(activity).dealNumByindexViewParams
        if (lst2.length > 0) {
            try {
                val gfxsStrVOs: ArrayList<DealNumBaseBean> =
                    Gson().fromJson<ArrayList<DealNumBaseBean>>(
                        lst2,
                        HomeFragment2InitDataClosure2().type
                    )
                // Same restore for deal-volume parameters, using the second type token; a parse
                // failure blanks that stored string.
                listsParamsCJL = gfxsStrVOs
                listsParamsCJL.reverse()
            } catch (e: Exception) {
                listsParamsCJL.clear()
                UserInfoUitls.getInstance(activity).dealNumByindexViewParams = ""
                L.e(e)
            }
        }
    }

    override fun loadData() {
    }


    /**
     * The news item layout is bound inside `HomeFragment2CreateKuaixunAdapterClosure`.
     */
    private fun createKuaixunAdapter(): BaseQuickAdapter<KuaixunBean.Newsdata, BaseViewHolder> {
        return HomeFragment2CreateKuaixunAdapterClosure(R.layout.item_kuaixun_index)
    }

    /**
     * Feeds news contents and times into two marquee views that flip together, and routes a tap on
     * the content marquee to the details screen.
     */
    private fun setKuaixunView() {
        // Only the content list is cleared here; the time list is appended to on each call.
        listContentStr.clear()
        for (i in listKuaixun.indices) {
            listContentStr.add(listKuaixun[i].context)
            listTimeStr.add(listKuaixun[i].ptime)
        }

        // Both marquees use the same enter and exit animations, so each time stays beside its
        // content while they flip.
        mViewBind.tvKuaixunContent.startWithList(listContentStr,R.anim.anim_bottom_in, R.anim.anim_top_out)
        mViewBind.tvKuaixunTime.startWithList(listTimeStr,R.anim.anim_bottom_in, R.anim.anim_top_out)
        mViewBind.tvKuaixunTime.startFlipping()
        mViewBind.tvKuaixunContent.startFlipping()
        mViewBind.tvKuaixunContent.setOnItemClickListener(object : MarqueeView.OnItemClickListener {
            override fun onItemClick(position: Int, textView: TextView) {
                // The tap position indexes `listKuaixun`, which is the list the content strings
                // were built from.
                if (listKuaixun.size > 0) {
                    KuaixunDetailsActivity.openActivity(listKuaixun[position].ptime, listKuaixun[position].context, activity!!)
                }
            }
        })
    }

    /**
     * Flipping resumes whenever the fragment becomes started, and `onStop` pauses it.
     */
    override fun onStart() {
        super.onStart()
        mViewBind.tvKuaixunTime.startFlipping()
        mViewBind.tvKuaixunContent.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        mViewBind.tvKuaixunTime.stopFlipping()
        mViewBind.tvKuaixunContent.stopFlipping()
    }

    override fun onDestroy() {
        mViewBind.tvKuaixunContent.stopFlipping()
        mViewBind.tvKuaixunContent.stopFlipping()
        super.onDestroy()
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {

    }

    override fun onActCreated() {
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_home2
    }

    /**
     * Paints all 34 map areas with a base color chosen by `isStyle`, then recolors each province
     * that has a count, by inventory band. It also sets the tap handler that shows that province's
     * totals.
     */
    private fun setChinaMapView() {
        if (UserInfoUitls.getInstance(activity).isStyle) {
            for (i in 0 until 34) {
                view!!.findViewById<ChinaMapView>(R.id.vp)
                    .setPaintColor(i, Color.rgb(43, 45, 47), true)
            }
        } else {
            for (i in 0 until 34) {
                view!!.findViewById<ChinaMapView>(R.id.vp)
                    .setPaintColor(i, Color.rgb(248, 245, 238), true)
            }
        }
        // Bands are checked from the top down, using strict greater-than. For example, 400 falls
        // into the band above 300 and gets `listsColor[2]`; exactly 10 falls through to
        // `listsColor[6]`.
        for (i in 0 until listStockMapCount.size) {
            val inventory = listStockMapCount[i].Inventory
            val colorValue = when {
                inventory > 1500 -> {
                    listsColor[0]
                }
                inventory > 1000 -> {
                    listsColor[1]
                }
                inventory > 300 -> {
                    listsColor[2]
                }
                inventory > 100 -> {
                    listsColor[3]
                }
                inventory > 50 -> {
                    listsColor[4]
                }
                inventory > 10 -> {
                    listsColor[5]
                }
                else -> {
                    listsColor[6]
                }
            }
            // The province's map index comes from `ChinaMapView.Area.indexOf`, given the row's
            // pinyin.
            view!!.findViewById<ChinaMapView>(R.id.vp).setPaintColor(
                ChinaMapView.Area.indexOf(listStockMapCount[i].Province.Pinyin),
                colorValue, true
            )
        }
        view!!.findViewById<ChinaMapView>(R.id.vp).setOnProvinceSelectedListener(object :
            ChinaMapView.OnProvinceSelectedListener {
            override fun onprovinceSelected(area: ChinaMapView.Area?) {
                // A tapped area is matched to rows by comparing pinyin to the area name, ignoring
                // case.
                val listDs = listStockMapDetails.filter {
                    it.Province.Pinyin.equals(area!!.name, true)
                }
                if (listDs.isNotEmpty()) {
                    // The popup reads `list[0]`, so a province that has detail rows is expected to
                    // have a count row as well.
                    val list =
                        listStockMapCount.filter { it.Province.Pinyin.equals(area!!.name, true) }
                    // All variety labels are joined with no separator, followed by the total
                    // label.
                    var tmp = ""
                    for (dat in listDs) {
                        tmp += dat.VarietiesLabel
                    }
                    tmp += "总和："
                    // The popup text has three lines: the latest date cut to 10 characters, the
                    // province name, and then the varieties with `InventorySum` in "0.00" format
                    // and its unit; for example, 1523.456 shows as "1523.46".
                    val resultValue = list[0].PubDateMax.substring(0, 10) + "\n" +
                            list[0].Province.CityName + "\n" +
                            tmp + DecimalFormat("0.00").format(list[0].InventorySum) +
                            list[0].UnitLabel
                    MapPopupWindow(context, resultValue).showAtLocation(
                        this@HomeFragment2.mViewBind.layoutHomeMp,
                        Gravity.CENTER, 0, 0
                    )
                } else {
                    // Provinces with no detail rows get a toast instead of a popup.
                    ToastUtils.showToast("暂无数据")
                }
            }
        })
    }

    /**
     * Handles the two filter screens. Result code 888 counts as a confirmed selection; any other
     * code changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 999 && resultCode == 888) {
            // A null `data` still replaces the saved filter, with a blank bean, and sends a
            // request with whatever defaults that bean has.
            val bean = FinalPriceParamsBean()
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
            }
            // The saved list is reduced to this one bean, so index 0 always holds the newest
            // choice.
            listsParams.clear()
            listsParams.add(bean)
            showLoading("正在加载数据...")
            // Once startup is finished, the price callback only redraws and closes the dialog; it
            // does not restart the chain.
            getFinalPrieModel.getFinalPrice(
                bean.dateTypeCode, bean.cityCode, bean.varitiesCode, bean.stillCode, bean.materialCode,
                bean.specCode, bean.sourceCode, bean.freqCode, bean.unitCode, bean.startDate, bean.endDate,
                bean.dataModel, bean.areaCode
            )
            // The new filter is saved as JSON so that `initData` can restore it on the next
            // launch.
            UserInfoUitls.getInstance(activity).finalPriceParamsHome = Gson().toJson(listsParams)
                .toString()
        }
        if (requestCode == 995 && resultCode == 888) {
            // For the deal filter, a null `data` changes nothing and sends no request.
            if (data != null) {
                val bean = DealNumBaseBean()
                bean.SubType = data.getStringExtra("subTypeCode")
                bean.Area = data.getStringExtra("areaCode")
                bean.City = data.getStringExtra("cityCode")
                bean.Varieties = data.getStringExtra("varitiesCode")
                bean.SteelMill = data.getStringExtra("stillCode")
                bean.Source = data.getStringExtra("sourceCode")
                bean.UpdateFreq = data.getStringExtra("freqCode")
                bean.Unit = data.getStringExtra("unitCode")
                bean.StartDate = data.getStringExtra("startDate")
                bean.EndDate = data.getStringExtra("endDate")
                listsParamsCJL.clear()
                listsParamsCJL.add(bean)
                showLoading("正在加载数据...")
                // Unlike the startup request, this one passes the chosen city, variety and mill
                // along with the other codes.
                getDealNumModel.getHomeDealNum(
                    bean.SubType,
                    bean.Area,
                    bean.City,
                    bean.Varieties,
                    bean.SteelMill,
                    bean.Source,
                    bean.UpdateFreq,
                    bean.Unit,
                    bean.StartDate,
                    bean.EndDate
                )
                // Saved the same way as the price filter; `initData` reverses it on restore, which
                // has no effect on a single element.
                UserInfoUitls.getInstance(activity).dealNumByindexViewParams =
                    Gson().toJson(listsParamsCJL)
                        .toString()
            }
        }
    }
}
