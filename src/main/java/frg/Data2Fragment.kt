/*
 * Renders a dashboard screen with three data areas: a price chart comparing up to three calendar
 * years, a two-level inventory list, and a trading-volume chart, where the price and volume charts
 * can switch between line and bar form. Loading runs as a chain of network callbacks. The first
 * successful price response starts a five-step inventory sequence driven by requstType, and the
 * last inventory step sends the volume request. Price and volume filters are stored as JSON
 * through UserInfoUitls, restored in initView and replaced in onActivityResult, and each request
 * reads only the first element of its filter list. Fetched rows are kept in fields that the chart
 * builders and the list adapter read, so a builder shows current data only after the matching
 * callback has filled those fields.
 */
package frg

import act.BasisSpreadActivity
import act.DealNumActivity
import act.DealNumAllChoseConditionAcitivty
import act.FinalPriceChoseConditionAcitivty
import act.FinalPrieActivity
import act.MyTemplateActivity
import act.OperatingRateActivtiy
import act.PriceSpaceActivity
import act.RegionalPriceActivity
import act.StockActivity
import act.YieldActivtiy

import adapter.DataFragmentExpListAdapter

import android.content.Intent
import android.graphics.Color
import android.view.View

import bean.CoinShellBean
import bean.DealNumBaseBean
import bean.DealNumBean
import bean.FinalPriceParamsBean
import bean.StockList2Bean
import bean.StockListShowBean

import com.aliyun.vod.common.utils.L
import com.zallatec.R
import com.zallatec.databinding.FragData2Binding
import com.zallatec.utils.MyMarkerView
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xiaomi.applibrary.base.AppBaseFragment

import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.DateUtil
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.util.Calendar

import kotlin.math.ceil

import model.CoinShellPriceModel
import model.GetHomeDealModel
import model.GetStockModel

import org.json.JSONObject

/**
 * Hosts the dashboard. The base class takes the view binding used as mViewBind and GetStockModel,
 * which initViewModel assigns to mViewModel and uses for the inventory request chain.
 */
class Data2Fragment : AppBaseFragment<FragData2Binding, GetStockModel>() {


    companion object {
        /**
         * Returns a new fragment with no arguments. All configuration comes from the values
         * persisted in UserInfoUitls and read in initView.
         */
        fun getInstance(): Data2Fragment {
            val fragment = Data2Fragment()
            return fragment;
        }
    }

    /**
     * Created in initView with groupList and groupDataList. makeData2 clears and refills those
     * same list objects and then notifies this adapter, so the lists are refilled in place rather
     * than reassigned.
     */
    lateinit var coinStockAdapter: DataFragmentExpListAdapter
    /**
     * Volume request model, assigned at the end of initViewModel. It is first used from the last
     * inventory step, so that step relies on this assignment having already run.
     */
    private lateinit var getDealNumModel: GetHomeDealModel
    /**
     * Price request model. Its success callback draws the price chart and, on the first load, also
     * starts the inventory chain.
     */
    lateinit var getShellCollModel: CoinShellPriceModel

    /**
     * Goes from 0 to 1 after the first successful price response and is not set back anywhere in
     * this class. The inventory chain therefore starts once per fragment instance, and later price
     * reloads from onActivityResult only redraw the price chart.
     */
    var shellCollType: Int = 0  //0 首次加载（随后查询库存） 1 仅刷新价格
    var times: String = ""
    /**
     * Step marker for the inventory chain. The price callback sets "11", each stock response moves
     * it up one step to "15", and the last step resets it to "1", which no branch of the stock
     * callback handles.
     */
    var requstType: String = "1"
    /**
     * Statistic frequency chosen on the volume condition screen. It selects title suffixes, axis
     * labels and tooltip text in both volume charts. It is set only in onActivityResult, so until
     * then it stays empty and the day-based default branches apply.
     */
    var dealNumStatisFreqName = ""

    override fun getLayoutId() = R.layout.frag_data2

    /**
     * Persisted price filter list. Requests, titles and entry labels read only index 0, and
     * onActivityResult replaces the whole list with a single element.
     */
    var listsParams = ArrayList<FinalPriceParamsBean>()
    /**
     * Persisted volume filter list, handled the same way as listsParams: only index 0 is sent.
     */
    var listsParamsCJL = ArrayList<DealNumBaseBean>()

    /**
     * Restores the saved filters and wires up the expandable inventory list, the navigation taps
     * and the chart toggles. It must run before the requests in initViewModel, because those read
     * listsParams and listsParamsCJL.
     */
    override fun initView() {

        // An empty saved string means nothing was stored. The list then stays empty, and
        // initViewModel falls back to FinalPriceParamsBean.dataInstance().
        val paras = UserInfoUitls.getInstance(activity).priceParamsData
        if (paras.isNotEmpty()) {
            try {
                // After parsing, the list is reversed so the element saved last becomes index 0,
                // the one every request uses.
                listsParams = Gson().fromJson<ArrayList<FinalPriceParamsBean>>(
                    paras,
                    object : TypeToken<ArrayList<FinalPriceParamsBean>>() {}.type
                )
                //倒序 默认去榻 显示第一个
                listsParams.reverse()
            } catch (e: Exception) {
                // If parsing fails, listsParams keeps its empty initial value and the stored
                // string is wiped. This launch and later launches then take the default-parameter
                // path instead of failing again.
                L.e(e)
                UserInfoUitls.getInstance(activity).priceParamsData = ""
            }

        }
        val paras2 = UserInfoUitls.getInstance(activity).dealNumByDataIndexViewParams
        if (paras2.isNotEmpty()) {
            try {
                listsParamsCJL = Gson().fromJson<ArrayList<DealNumBaseBean>>(
                    paras2,
                    object : TypeToken<ArrayList<DealNumBaseBean>>() {}.type
                )
                //倒序 默认去榻 显示第一个
                listsParamsCJL.reverse()
            } catch (e: Exception) {
                // Same recovery for the volume filters: the saved string and the list are both
                // cleared, so the last inventory step sends a default DealNumBaseBean.
                UserInfoUitls.getInstance(activity).dealNumByDataIndexViewParams = ""
                listsParamsCJL.clear()
                L.e(e)
            }

        }

        // The adapter starts with empty lists and shows rows only after the inventory chain
        // reaches makeData2.
        coinStockAdapter = DataFragmentExpListAdapter(groupList, groupDataList, requireActivity())
        mViewBind!!.recyclerViewCoinstock.setAdapter(coinStockAdapter)

        // These four icons open their screens directly, and no result is expected back.
        mViewBind!!.imageView20.setOnClickListener {
            RegionalPriceActivity.openActivity(requireActivity())
        }
        mViewBind!!.imageView21.setOnClickListener {
            BasisSpreadActivity.openActivity(requireActivity())
        }
        mViewBind!!.imageView22.setOnClickListener {
            PriceSpaceActivity.openActivity(requireActivity())
        }
        mViewBind!!.imageView23.setOnClickListener {
            MyTemplateActivity.openActivity(requireActivity())
        }
        // The icon, text and container of each summary tile open the same screen, so a tap
        // anywhere on the tile behaves the same way. The tile groups below follow this pattern.
        mViewBind!!.ivIcMarketPrice.setOnClickListener() {
            FinalPrieActivity.openActivity(requireActivity())
        }
        mViewBind!!.tvIcMarketPrice.setOnClickListener() {
            FinalPrieActivity.openActivity(requireActivity())
        }
        mViewBind!!.llIcMarketPrice.setOnClickListener() {
            FinalPrieActivity.openActivity(requireActivity())
        }

        mViewBind!!.ivIcInventory.setOnClickListener() {
            StockActivity.openActivity(requireActivity())
        }
        mViewBind!!.tvIcInventory.setOnClickListener() {
            StockActivity.openActivity(requireActivity())
        }
        mViewBind!!.llIcInventory.setOnClickListener() {
            StockActivity.openActivity(requireActivity())
        }


        mViewBind!!.ivIcTurnover.setOnClickListener() {
            DealNumActivity.openActivity(requireActivity())
        }
        mViewBind!!.tvIcTurnover.setOnClickListener() {
            DealNumActivity.openActivity(requireActivity())
        }
        mViewBind!!.llIcTurnover.setOnClickListener() {
            DealNumActivity.openActivity(requireActivity())
        }

        // Both capacity tiles open OperatingRateActivtiy. The only difference between them is the
        // first argument: 2 here, and 1 for the KglCapacity tiles.
        mViewBind!!.ivIcCapacity.setOnClickListener() {
            OperatingRateActivtiy.openActivity(2, requireActivity())
        }
        mViewBind!!.tvIcCapacity.setOnClickListener() {
            OperatingRateActivtiy.openActivity(2, requireActivity())
        }
        mViewBind!!.llIcCapacity.setOnClickListener() {
            OperatingRateActivtiy.openActivity(2, requireActivity())
        }

        mViewBind!!.ivIcKglCapacity.setOnClickListener() {
            OperatingRateActivtiy.openActivity(1, requireActivity())
        }
        mViewBind!!.tvIcKglCapacity.setOnClickListener() {
            OperatingRateActivtiy.openActivity(1, requireActivity())
        }
        mViewBind!!.llIcKglCapacity.setOnClickListener() {
            OperatingRateActivtiy.openActivity(1, requireActivity())
        }

        mViewBind!!.ivIcYield.setOnClickListener() {
            YieldActivtiy.openActivity(requireActivity())
        }
        mViewBind!!.tvIcYield.setOnClickListener() {
            YieldActivtiy.openActivity(requireActivity())
        }
        mViewBind!!.llIcYield.setOnClickListener() {
            YieldActivtiy.openActivity(requireActivity())
        }

        // Request code 997 is matched in onActivityResult together with result code 888. Changing
        // one side without the other drops the returned price filters.
        mViewBind!!.imageView7.setOnClickListener {
            FinalPriceChoseConditionAcitivty.openActivityForResult(
                "价格走势",
                requireActivity(),
                997
            )
        }
        mViewBind!!.imageView9.setOnClickListener { }
        // Request code 990 pairs with the volume branch of onActivityResult, which also requires
        // result code 888 and non-null data.
        mViewBind!!.imageView12.setOnClickListener {
            DealNumAllChoseConditionAcitivty.openActivityForResult(
                requireActivity(),
                990
            )
        }

        // Toggles the volume chart. The hidden chart is rebuilt from listsDeal before it is shown,
        // so it reflects the latest data without a new request, and the icon is swapped to point
        // at the other form.
        mViewBind!!.ivCjlChangeChart.setOnClickListener() {
            if (mViewBind!!.barCjl.visibility == View.GONE) {
                setCjlBarChart()
                mViewBind!!.ivCjlChangeChart.setImageResource(R.mipmap.ic_chart_decrease)
                mViewBind!!.lineCjl.visibility = View.GONE
                mViewBind!!.barCjl.visibility = View.VISIBLE
            } else {
                setCjlLineChart()
                mViewBind!!.ivCjlChangeChart.setImageResource(R.mipmap.ic_chart_column)
                mViewBind!!.lineCjl.visibility = View.VISIBLE
                mViewBind!!.barCjl.visibility = View.GONE
            }
        }
        // Same toggle for the price chart, rebuilt from the year buckets that setCoinShell last
        // filled. Nothing is fetched again.
        mViewBind!!.ivJgChangeChart.setOnClickListener() {
            if (mViewBind!!.barChartCoinprice.visibility == View.GONE) {
                setBarCoinShellChart(lists1, lists2, lists3)
                mViewBind!!.ivJgChangeChart.setImageResource(R.mipmap.ic_chart_decrease)
                mViewBind!!.barChartCoinprice.visibility = View.VISIBLE
                mViewBind!!.chartCoinprice.visibility = View.GONE
            } else {
                setCoinShellChart(lists1, lists2, lists3)
                mViewBind!!.ivJgChangeChart.setImageResource(R.mipmap.ic_chart_column)
                mViewBind!!.barChartCoinprice.visibility = View.GONE
                mViewBind!!.chartCoinprice.visibility = View.VISIBLE
            }
        }


    }

    override fun onActCreated() {
    }

    /**
     * Creates and attaches the three request models, then sends the first price request. The
     * stages form a chain: the first price success leads to inventory steps 11 through 15, which
     * lead to the volume request. Each later stage is started only from the success of the stage
     * before it.
     */
    override fun initViewModel() {


        //获取价格数据
        getShellCollModel = CoinShellPriceModel()
        // This callback uses mViewModel, and through the inventory chain getDealNumModel. Both are
        // assigned further down in this method.
        getShellCollModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {

                // Mode 0 is the first load and also launches the inventory chain. Mode 1 only
                // redraws the price chart.
                when (shellCollType) {
                    0 -> {
                        setCoinShell(databean)
                        // requstType must be "11" before getStockGroups is called, so the stock
                        // callback treats that answer as the first chain step. shellCollType then
                        // flips, so later price reloads do not restart the chain.
                        requstType = "11"
                        mViewModel.getStockGroups()
                        shellCollType = 1
                    }
                    1 -> {
                        setCoinShell(databean)

                    }
                }
                // Dismissed in both modes. In mode 0 the inventory chain is still running after
                // this point, and its final step dismisses the dialog again.
                dimissDialog()
            }

            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {
            }

        })
        // One loading dialog covers the first price request. It is shown before the request below
        // is sent.
        showLoading("正在查询数据....")

        // Saved filters take priority, and only element 0 is used. The getShellPrice arguments
        // follow the order of its signature, with areaCode passed last after dataModel.
        if (listsParams.size > 0) {
            getShellCollModel.getShellPrice(
                listsParams[0].dateTypeCode,
                listsParams[0].cityCode,
                listsParams[0].varitiesCode,
                listsParams[0].stillCode,
                listsParams[0].materialCode,
                listsParams[0].specCode,
                listsParams[0].sourceCode,
                listsParams[0].freqCode,
                listsParams[0].unitCode,
                listsParams[0].startDate,
                listsParams[0].endDate,
                listsParams[0].dataModel,
                listsParams[0].areaCode
            )
        } else {
            // With no saved filters, a default bean is created and put in listsParams so that
            // setCoinShell and the entry builders can read index 0. It is also persisted so the
            // next launch restores it.
            val bean = FinalPriceParamsBean.dataInstance()

            listsParams.add(bean)
            UserInfoUitls.getInstance(activity).priceParamsData =
                Gson().toJson(listsParams).toString()
            getShellCollModel.getShellPrice(
                bean.dateTypeCode,
                bean.cityCode,
                bean.varitiesCode,
                bean.stillCode,
                bean.materialCode,
                bean.specCode,
                bean.sourceCode,
                bean.freqCode,
                bean.unitCode,
                bean.startDate,
                bean.endDate,
                bean.dataModel,
                bean.areaCode
            )


        }


        //库存数据 依次按年、季、月、周查询
        mViewModel = GetStockModel()
        // Runs the inventory chain. Each success stores one period's rows, advances requstType and
        // sends the next request: latest rows, then year, quarter, month and week. Every range is
        // cut from listCoinStock5[0].PubDate by character position, so that value must start in
        // YYYY-MM-DD form.
        mViewModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                when (requstType) {
                    "11"//请求当前年份
                    -> {
                        // Step 11 answers getStockGroups. Its rows only supply the reference
                        // PubDate for the ranges below and are not used in the table.
                        requstType = "12"
                        listCoinStock5.clear()
                        listCoinStock5.addAll(
                            GsonUtils.jsonToArrayList(
                                databean?.getJSONArray("Items").toString(), StockList2Bean::class.java
                            )
                        )
                        // With no rows there is no reference date, so no further request is sent.
                        // The chain stops here, with requstType already advanced.
                        if (listCoinStock5.size > 0) {
                            // Year range from the reference date: a PubDate starting "YYYY-08-15"
                            // gives "YYYY-01-01" to "YYYY-12-31", grouped by PubDateYear.
                            mViewModel.getStockGroups2(
                                listCoinStock5[0].PubDate.substring(0, 4) + "-01-01",
                                listCoinStock5[0].PubDate.substring(0, 4) + "-12-31",
                                "PubDateYear"
                            )
                        }

                    }//获取年内权益库存
                    "12"//请求年份季度
                    -> {
                        // Step 12 stores the year-range answer in listCoinStock1 before asking for
                        // the quarter.
                        requstType = "13"
                        listCoinStock1.clear()
                        listCoinStock1.addAll(
                            GsonUtils.jsonToArrayList(
                                databean?.getJSONArray("Items").toString(), StockList2Bean::class.java
                            )
                        )

                        if (listCoinStock5.size > 0) {
                            // The quarter's start month is (month − 1) / 3 * 3 + 1 in integer
                            // math. For month 08, 7 / 3 = 2 and 2 * 3 + 1 = 7, so the range runs
                            // from "YYYY-07-01" to "YYYY-08-31": quarter start to the end of the
                            // reference month. Months 01–03 give 01, and months 10–12 give 10.
                            mViewModel.getStockGroups2(
                                listCoinStock5[0].PubDate.substring(0, 5) + String.format(
                                    "%02d",
                                    (listCoinStock5[0].PubDate.substring(5, 7).toInt() - 1) / 3 * 3 + 1
                                ) + "-01",
                                listCoinStock5[0].PubDate.substring(0, 7) + "-31",
                                "PubDateSeason"
                            )
                        }
                    }
                    "13"//季度月份
                    -> {
                        // Step 13 stores the quarter answer in listCoinStock2.
                        requstType = "14"
                        listCoinStock2.clear()
                        listCoinStock2.addAll(
                            GsonUtils.jsonToArrayList(
                                databean?.getJSONArray("Items").toString(), StockList2Bean::class.java
                            )
                        )

                        if (listCoinStock5.size > 0) {
                            // The month range runs from day 01 to day 31 of the reference month,
                            // and the literal 31 is used for every month.
                            mViewModel.getStockGroups2(
                                listCoinStock5[0].PubDate.substring(0, 7) + "-01",
                                listCoinStock5[0].PubDate.substring(0, 7) + "-31",
                                "PubDateMonth"
                            )
                        }
                    }
                    "14" -> {
                        // Step 14 stores the month answer in listCoinStock3.
                        requstType = "15"
                        listCoinStock3.clear()
                        listCoinStock3.addAll(
                            GsonUtils.jsonToArrayList(
                                databean?.getJSONArray("Items").toString(), StockList2Bean::class.java
                            )
                        )
                        if (listCoinStock5.size > 0) {
                            // The week range ends on the reference date, taken as the first ten
                            // characters of PubDate. It starts at whatever date
                            // DateUtil.getFistWeedDay returns for that date.
                            mViewModel.getStockGroups2(
                                DateUtil.getFistWeedDay(
                                    listCoinStock5[0].PubDate.substring(
                                        0,
                                        10
                                    )
                                ),
                                listCoinStock5[0].PubDate.substring(0, 10),
                                "PubDateWeek"
                            )
                        }
                    }//月份周度

                    "15"//最近一周
                    -> {
                        // Step 15 closes the chain. The dialog is dismissed, requstType goes back
                        // to "1", and the week rows fill listCoinStock4, so all four period lists
                        // are ready for makeData2.
                        dimissDialog()
                        requstType = "1"
                        listCoinStock4.clear()
                        listCoinStock4.addAll(
                            GsonUtils.jsonToArrayList(
                                databean?.getJSONArray("Items").toString(), StockList2Bean::class.java
                            )
                        )


                        // Builds the inventory table before the volume request, so the table is
                        // shown even if that request fails.
                        makeData2()

                        // The volume request is always sent from here. Saved filters are used when
                        // present; otherwise a default bean is created and persisted.
                        if (listsParamsCJL.size > 0) {
                            try {
                                // For this first request the saved frequency is overwritten with
                                // PubDateDay. This change is not written back to storage, and
                                // dealNumStatisFreqName keeps its current value.
                                listsParamsCJL[0].UpdateFreqData = "PubDateDay"
                                getDealNumModel.getAllHomeDealNum(
                                    listsParamsCJL[0].SubType,
                                    listsParamsCJL[0].Area,
                                    listsParamsCJL[0].Source,
                                    listsParamsCJL[0].UpdateFreq,
                                    listsParamsCJL[0].Unit,
                                    listsParamsCJL[0].UpdateFreqData,
                                    listsParamsCJL[0].StartDate,
                                    listsParamsCJL[0].EndDate
                                )
                            } catch (e: Exception) {
                                // Any exception from the call above replaces the saved filters
                                // with a default bean, persists it, and retries once with those
                                // defaults.
                                listsParamsCJL.clear()

                                var bean = DealNumBaseBean.dataInstance()
                                listsParamsCJL.add(bean)
                                UserInfoUitls.getInstance(activity).dealNumByDataIndexViewParams =
                                    Gson().toJson(listsParamsCJL).toString()
                                getDealNumModel.getAllHomeDealNum(
                                    bean.SubType,
                                    bean.Area,
                                    bean.Source,
                                    bean.UpdateFreq,
                                    bean.Unit,
                                    bean.UpdateFreqData,
                                    bean.StartDate,
                                    bean.EndDate
                                )
                            }
                        } else {
                            // No saved volume filters: the default bean is added so that index 0
                            // exists for later reads, and it is saved so the next launch reuses
                            // it.
                            var bean = DealNumBaseBean.dataInstance()
                            listsParamsCJL.add(bean)
                            UserInfoUitls.getInstance(activity).dealNumByDataIndexViewParams =
                                Gson().toJson(listsParamsCJL).toString()
                            getDealNumModel.getAllHomeDealNum(
                                bean.SubType,
                                bean.Area,
                                bean.Source,
                                bean.UpdateFreq,
                                bean.Unit,
                                bean.UpdateFreqData,
                                bean.StartDate,
                                bean.EndDate
                            )
                        }


                    }
                }

            }

            // An inventory error dismisses the dialog without a toast. requstType keeps the value
            // it was given before the failed request.
            override fun _onError(msg: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }

        })


        //成交量数据
        getDealNumModel = GetHomeDealModel()
        // Volume results replace listsDeal, then whichever volume chart is currently visible is
        // redrawn. The hidden chart is rebuilt when it is toggled.
        getDealNumModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                dimissDialog()
                listsDeal.clear()
                listsDeal.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        DealNumBean::class.java
                    )
                )

                if (mViewBind!!.barCjl.visibility == View.VISIBLE) {
                    setCjlBarChart()
                } else {
                    setCjlLineChart()
                }

            }

            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {
            }

        })
    }

    /**
     * Price rows bucketed by year relative to the device clock: lists1 holds two years back,
     * lists2 last year and lists3 this year. setCoinShell fills them, and the chart toggle reuses
     * them.
     */
    var lists1 = ArrayList<CoinShellBean>()
    var lists2 = ArrayList<CoinShellBean>()
    var lists3 = ArrayList<CoinShellBean>()
    /**
     * Custom legend entries shared by both price charts. Each chart builder clears and rebuilds
     * this list, adding one entry per non-empty year bucket.
     */
    var listEntry = ArrayList<LegendEntry>()
    /**
     * The longest of the three year buckets. Both price charts' x-axis formatters read this field
     * when labels are drawn, so the latest builder call decides the labels.
     */
    var tempListYear = ArrayList<CoinShellBean>()
    /**
     * Parses the price response and sets the chart title from the first row. It then splits the
     * rows into year buckets on an io thread and draws the line chart on the main thread.
     */
    private fun setCoinShell(databean: JSONObject?) {

        var lists: ArrayList<CoinShellBean> =
            GsonUtils.jsonToArrayList(
                databean?.getJSONArray("Items").toString(), CoinShellBean::class.java
            )

        // A non-empty dataModel marks area-average data. It changes the title here, the price
        // value used for each row, and the entry labels.
        var labelPA =
            if (listsParams.isEmpty()) "" else listsParams[0].dataModel

        // For an empty response the title is left unchanged, but the bucketing below still runs
        // and the chart is redrawn with empty buckets.
        if (lists.isEmpty()) {
        } else if (labelPA.length > 0) {

            // Area-average title: DataTypeLabel, then a fixed suffix if AreaLabel is null or
            // empty, or AreaLabel plus a suffix otherwise. Variety and mill labels are added only
            // when those filter codes were chosen.
            var labelMarkPA = lists[0].DataTypeLabel
            if (lists[0].AreaLabel.isNullOrEmpty()) {
                labelMarkPA += " 全国均价"
            } else {
                labelMarkPA += " " + lists[0].AreaLabel + "均价"
            }

            if (!listsParams[0].varitiesCode.isNullOrEmpty())
                labelMarkPA += " " + lists[0].VarietiesLabel
            if (!listsParams[0].stillCode.isNullOrEmpty())
                labelMarkPA += " " + lists[0].SteelMillLabel

            mViewBind!!.chartCoinpriceTitle.setText(labelMarkPA)


        } else {
            // The non-area title joins the first row's data type, city, variety and mill labels
            // with spaces, whichever filters were set.
            var labelMark = lists[0].DataTypeLabel


            mViewBind!!.chartCoinpriceTitle.setText(labelMark + " " + lists[0].CityLabel + " " + lists[0].VarietiesLabel + " " + lists[0].SteelMillLabel)
        }

        // Three reference instants in seconds: now minus two years, now minus one year, and now.
        // Each is multiplied back by 1000 before use, so only the moment itself matters, not the
        // seconds unit.
        var startTime =
            Calendar.getInstance().apply { add(Calendar.YEAR, -2) }.timeInMillis / 1000//前年的时间戳（秒）
        var startTimeYear =
            Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis / 1000//去年的时间戳（秒）
        var startTime2 =
            (((System.currentTimeMillis())) / 1000)//今年的时间戳（秒）


        // The bucketing emits no items and only completes, and drawing happens in onComplete on
        // the main thread.
        Observable.create(ObservableOnSubscribe<Int> { emitter ->

            lists1.clear()
            lists2.clear()
            lists3.clear()
            //筛选按照年度分类
            for (i in 0..lists.size - 1) {
                //区域均价
                if (listsParams.isNotEmpty() && listsParams[0].dataModel.length > 0) {
                    // For area-average data, Price is overwritten with PriceAvg. This lets the
                    // entry builders read Price for both kinds of data.
                    lists[i].Price = lists[i].PriceAvg
                }

                var pubdate = lists[i].PubDateDay;

                // The first four characters of PubDateDay are compared with the string
                // DateUtil.getStringForLongY returns for each reference instant. Rows that match
                // none of the three are dropped.
                pubdate = pubdate.substring(0, 4)
                if (pubdate == (DateUtil.getStringForLongY(startTime * 1000))) {
                    lists1.add(lists[i])
                } else if (pubdate == (DateUtil.getStringForLongY(startTimeYear * 1000))) {
                    lists2.add(lists[i])
                } else if (pubdate == (DateUtil.getStringForLongY(startTime2 * 1000))) {
                    lists3.add(lists[i])
                }


            }
            emitter.onComplete()

        })!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Int) {
                }

                override fun onError(e: Throwable) {
                }

                // Only the line chart is rebuilt here. The bar chart picks up the new buckets the
                // next time it is toggled on.
                override fun onComplete() {
                    setCoinShellChart(lists1, lists2, lists3)
                }

            })
    }

    /**
     * Configures the price bar chart, its custom year legend and its date labels, then hands the
     * data building to setBarCoinShellChartData.
     */
    private fun setBarCoinShellChart(
        lists1: ArrayList<CoinShellBean>,
        lists2: ArrayList<CoinShellBean>,
        lists3: ArrayList<CoinShellBean>
    ) {
        // Legend colors use Config.getColorLable with the same indices 0, 1 and 2 as the data
        // sets, so each year's legend entry matches its bars. The year text comes from the
        // bucket's first PubDateDay.
        listEntry.clear()
        if (lists1.size > 0) {
            listEntry.add(
                LegendEntry(
                    lists1[0].PubDateDay.substring(
                        0,
                        4
                    ), Legend.LegendForm.LINE, 24f, 8f, null, Config.getColorLable(0)
                )
            )
        }
        if (lists2.size > 0) {
            listEntry.add(
                LegendEntry(
                    lists2[0].PubDateDay.substring(
                        0,
                        4
                    ), Legend.LegendForm.LINE, 24f, 8f, null, Config.getColorLable(1)
                )
            )
        }
        if (lists3.size > 0) {
            listEntry.add(
                LegendEntry(
                    lists3[0].PubDateDay.substring(
                        0,
                        4
                    ), Legend.LegendForm.LINE, 24f, 8f, null, Config.getColorLable(2)
                )
            )
        }

        // Picks the longest bucket. In a tie between lists1 and lists2, lists2 wins, and in a tie
        // with lists3 the current pick stays.
        if (lists1.size > lists2.size) {
            tempListYear = lists1
        } else {
            tempListYear = lists2
        }
        if (tempListYear.size < lists3.size) {
            tempListYear = lists3
        }
        mViewBind!!.barChartCoinprice.setDrawGridBackground(false)
        mViewBind!!.barChartCoinprice.description.isEnabled = false

        mViewBind!!.barChartCoinprice.setDrawBorders(false)
        mViewBind!!.barChartCoinprice.getAxisRight()
            .setEnabled(false)
        mViewBind!!.barChartCoinprice.getXAxis().position =
            XAxis.XAxisPosition.BOTTOM
        mViewBind!!.barChartCoinprice.animateXY(
            1000, 1000
        )

        // A new marker view is created on every rebuild and bound to this chart for bounds
        // control.
        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.setChartView(mViewBind!!.barChartCoinprice) // For bounds control
        mViewBind!!.barChartCoinprice.setMarker(mv)
        val xAxis: XAxis = mViewBind!!.barChartCoinprice.getXAxis()
        xAxis.setDrawLabels(true) //是否显示X轴上内容。
        xAxis.setDrawAxisLine(false) //是否绘制轴线
        xAxis.setDrawGridLines(false) //设置x轴上每个点对应的线
        xAxis.labelRotationAngle = 45f
        if (tempListYear.size < 10) {
            xAxis.setLabelCount(lists1.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }

        // Maps an x value to a day label from the longest bucket. This works because all buckets
        // use the row index as x.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // ceil rounds up: 2.3 becomes 3, and −0.4 becomes 0. A result of −1, or an index
                // at or past the bucket size, gives an empty label.
                val i: Int = ceil(value.toDouble()).toInt() //float转入

                var Str = ""

                if (i == -1) {
                    return Str
                } else if (i >= tempListYear.size) {
                    return Str
                } else {
                    // Drops the first five characters, the year and its dash, so "YYYY-03-14"
                    // shows as "03-14". One label then serves all three years.
                    Str =
                        tempListYear.get(i).PubDateDay.substring(5, tempListYear.get(i).PubDateDay.length)
                }


                return Str
            }
        }


        val leftAxis: YAxis = mViewBind!!.barChartCoinprice.getAxisLeft()
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false) //是否绘制Y轴上的轴线
        leftAxis.setDrawGridLines(true) //设置绘制Y轴上的对应值的线。就是从Y轴最高值到最低值各绘制一条线。
        leftAxis.gridColor = R.color.color_C3C2C7
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        // The legend uses the custom entries built above instead of labels taken from the data
        // sets.
        val leg: Legend = mViewBind!!.barChartCoinprice.getLegend()
        leg.isEnabled = true
        leg.stackSpace = 20f
        leg.xEntrySpace = 15f
        leg.yEntrySpace = 15f
        leg.setCustom(listEntry)
        leg.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        leg.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        leg.isWordWrapEnabled = true
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leg.textColor = Config.getDarkModelTextColor(true)
        } else {
            leg.textColor = Config.getDarkModelTextColor(false)
        }


        // Data is set last, after the axes, formatter and legend are configured.
        setBarCoinShellChartData(lists1, lists2, lists3)
    }

    /**
     * Builds one bar per row, with x equal to the row index so the same index lines up across
     * years and with the x-axis formatter. Each entry carries text: the date, a line break, a
     * label built like the chart title, then the price with no decimals and its unit.
     */
    private fun fillBarEntry(listsCSB: ArrayList<CoinShellBean>): ArrayList<BarEntry> {

        val lists = ArrayList<BarEntry>()

        for (i in listsCSB.indices) {
            var pubdate: String = listsCSB[i].DataTypeLabel
            var labelPA =
                if (listsParams.isEmpty()) "" else listsParams[0].dataModel

            // Area-average rows get either a fixed suffix or the row's AreaLabel with a suffix,
            // chosen by whether the first row's AreaLabel is empty. Other rows get the city label.
            pubdate = if (labelPA.length > 0) {
                if (listsCSB[0].AreaLabel.isNullOrEmpty()) {
                    pubdate + " 全国均价"
                } else {
                    pubdate + " " + listsCSB[i].AreaLabel + "均价"
                }
            } else {
                pubdate + " " + listsCSB[i].CityLabel
            }

            // The variety label is appended when a variety code was chosen. The mill label is
            // appended only when a mill code was chosen and the row has one.
            if (!listsParams[0].varitiesCode.isNullOrEmpty())
                pubdate += " " + listsCSB[i].VarietiesLabel
            if (!listsParams[0].stillCode.isNullOrEmpty())
                if (!listsCSB[i].SteelMillLabel.isNullOrEmpty())
                    pubdate += " " + listsCSB[i].SteelMillLabel
            // DecimalFormat("0") rounds to a whole number, so a price of 4235.6 appears as 4236 in
            // the entry text.
            val entry = BarEntry(
                i.toFloat(),
                listsCSB[i].Price,
                listsCSB[i].PubDateDay + "\n" + pubdate + ": " + DecimalFormat("0" ).format(listsCSB[i].Price).toString() + listsCSB[i].UnitLabel
            )
            lists.add(entry)
        }
        return lists
    }

    /**
     * Turns the three buckets into bar data sets and places them side by side per index.
     */
    private fun setBarCoinShellChartData(
        lists1: ArrayList<CoinShellBean>,
        lists2: ArrayList<CoinShellBean>,
        lists3: ArrayList<CoinShellBean>
    ) {


        val entries1 = fillBarEntry(lists1)
        val entries2 = fillBarEntry(lists2)
        val entries3 = fillBarEntry(lists3)
        val sets = ArrayList<IBarDataSet>()
        if (entries1.size > 0) {
            val set1 = BarDataSet(entries1, "1")
            set1.setColor(Config.getColorLable(0))
            set1.setDrawIcons(false)
            set1.setDrawValues(false)
            sets.add(set1)
        }
        if (entries2.size > 0) {
            val set2 = BarDataSet(entries2, "2")
            set2.setColor(Config.getColorLable(1))
            set2.setDrawIcons(false)
            set2.setDrawValues(false)
            sets.add(set2)
        }

        // The third set is added even when it is empty, so sets holds one to three data sets and
        // count is never zero.
        val set3 = BarDataSet(entries3, "3")
        set3.setColor(Config.getColorLable(2))
        set3.setDrawValues(false)
        set3.setDrawIcons(false)
        sets.add(set3)


        //计算柱形宽度
        val groupSpace = 0.3f
        // Spacing is sized so each group spans exactly one x unit, matching the index-based x
        // values. With n sets, barSpace is 0.07/n and the bar width below is 0.63/n, so n ×
        // (0.63/n + 0.07/n) + 0.3 = 1. For n = 3 this is 3 × (0.21 + 0.0233) + 0.3 ≈ 1.0.
        val barSpace = 0.7f / sets.size / 10f

        val count = sets.size
        val barWidth = 0.7f / count / 10f

        val data = BarData(sets)
        // barWidth × 9 gives 0.63/n, nine times the gap between bars.
        data.barWidth = barWidth * 9 //设置了柱形宽度
        // groupBars places each index's bars side by side, starting from x 0. A single set is left
        // ungrouped, so its bars stay at their index with width 0.63.
        if (count > 1) {
            data.groupBars(
                0f,
                groupSpace,
                barSpace
            )
        }

        mViewBind!!.barChartCoinprice.setData(data)

        mViewBind!!.barChartCoinprice.invalidate()
    }


    /**
     * Line-chart counterpart of setBarCoinShellChart. It rebuilds the same shared listEntry and
     * tempListYear fields, so it also sets the labels the bar chart's formatter reads.
     */
    fun setCoinShellChart(
        lists1: ArrayList<CoinShellBean>,
        lists2: ArrayList<CoinShellBean>,
        lists3: ArrayList<CoinShellBean>
    ) {
        listEntry.clear()
        if (lists1.size > 0) {
            listEntry.add(
                LegendEntry(
                    lists1[0].PubDateDay.substring(
                        0,
                        4
                    ), Legend.LegendForm.LINE, 24f, 8f, null, Config.getColorLable(0)
                )
            )
        }
        if (lists2.size > 0) {
            listEntry.add(
                LegendEntry(
                    lists2[0].PubDateDay.substring(
                        0,
                        4
                    ), Legend.LegendForm.LINE, 24f, 8f, null, Config.getColorLable(1)
                )
            )
        }
        if (lists3.size > 0) {
            listEntry.add(
                LegendEntry(
                    lists3[0].PubDateDay.substring(
                        0,
                        4
                    ), Legend.LegendForm.LINE, 24f, 8f, null, Config.getColorLable(2)
                )
            )
        }

        if (lists1.size > lists2.size) {
            tempListYear = lists1
        } else {
            tempListYear = lists2
        }
        if (tempListYear.size < lists3.size) {
            tempListYear = lists3
        }


        // Unlike the bar chart, this chart leaves its description at the library default.
        mViewBind!!.chartCoinprice.setDrawGridBackground(false)
        mViewBind!!.chartCoinprice.setDrawBorders(false)
        mViewBind!!.chartCoinprice.getAxisRight()
            .setEnabled(false)
        mViewBind!!.chartCoinprice.getXAxis().position =
            XAxis.XAxisPosition.BOTTOM
        mViewBind!!.chartCoinprice.animateXY(
            1000, 1000
        )

        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.setChartView(mViewBind!!.chartCoinprice) // For bounds control
        mViewBind!!.chartCoinprice.setMarker(mv)
        val xAxis: XAxis = mViewBind!!.chartCoinprice.getXAxis()
        xAxis.setDrawLabels(true) //是否显示X轴上内容。
        xAxis.setDrawAxisLine(false) //是否绘制轴线
        xAxis.setDrawGridLines(false) //设置x轴上每个点对应的线
        xAxis.labelRotationAngle = 45f
        if (tempListYear.size < 10) {
            xAxis.setLabelCount(lists1.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }

        // Same label mapping as the bar chart: the index comes from ceil(value), and the label is
        // PubDateDay without its year.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val i: Int = ceil(value.toDouble()).toInt() //float转入

                var Str = ""

                if (i == -1) {
                    return Str
                } else if (i >= tempListYear.size) {
                    return Str
                } else {
                    Str =
                        tempListYear.get(i).PubDateDay.substring(5, tempListYear.get(i).PubDateDay.length)
                }


                return Str
            }
        }


        val leftAxis: YAxis = mViewBind!!.chartCoinprice.getAxisLeft()
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false) //是否绘制Y轴上的轴线
        leftAxis.setDrawGridLines(true) //设置绘制Y轴上的对应值的线。就是从Y轴最高值到最低值各绘制一条线。
        leftAxis.gridColor = R.color.color_C3C2C7
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        val leg: Legend = mViewBind!!.chartCoinprice.getLegend()
        leg.isEnabled = true
        leg.stackSpace = 20f
        leg.xEntrySpace = 15f
        leg.yEntrySpace = 15f
        leg.setCustom(listEntry)
        leg.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        leg.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        leg.isWordWrapEnabled = true
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leg.textColor = Config.getDarkModelTextColor(true)
        } else {
            leg.textColor = Config.getDarkModelTextColor(false)
        }


        setCoinShellChartData(lists1, lists2, lists3)
    }

    /**
     * Line-chart version of fillBarEntry. It produces Entry objects with the same x index, the
     * same y price and the same entry text.
     */
    private fun fillChartEntry(listsCE: ArrayList<CoinShellBean>): ArrayList<Entry> {

        val lists = ArrayList<Entry>()
        for (i in listsCE.indices) {
            var pubdate = listsCE[i].DataTypeLabel
            var labelPA =
                if (listsParams.isEmpty()) "" else listsParams[0].dataModel

            pubdate = if (labelPA.length > 0) {
                if (listsCE[0].AreaLabel.isNullOrEmpty()) {
                    pubdate + " 全国均价"
                } else {
                    pubdate + " " + listsCE[i].AreaLabel + "均价"
                }
            } else {
                pubdate + " " + listsCE[i].CityLabel
            }

            if (!listsParams[0].varitiesCode.isNullOrEmpty())
                pubdate += " " + listsCE[i].VarietiesLabel
            if (!listsParams[0].stillCode.isNullOrEmpty())
                if (!listsCE[i].SteelMillLabel.isNullOrEmpty())
                    pubdate += " " + listsCE[i].SteelMillLabel
            val entry = Entry(
                i.toFloat(),
                listsCE[i].Price,
                listsCE[i].PubDateDay + "\n" + pubdate + ": " + DecimalFormat("0" ).format(listsCE[i].Price).toString() + listsCE[i].UnitLabel
            )

            lists.add(entry)
        }
        return lists
    }


    /**
     * Builds smoothed line sets from the year buckets and replaces the chart data. A set is added
     * for lists1 and lists2 only when they have entries, while the third set is always added.
     */
    fun setCoinShellChartData(
        lists1: ArrayList<CoinShellBean>,
        lists2: ArrayList<CoinShellBean>,
        lists3: ArrayList<CoinShellBean>
    ) {
        val entries1 = fillChartEntry(lists1)
        val entries2 = fillChartEntry(lists2)
        val entries3 = fillChartEntry(lists3)
        val sets = ArrayList<ILineDataSet>()
        if (entries1.size > 0) {
            val set1 = LineDataSet(entries1, "")
            set1.color = Config.getColorLable(0)
            set1.setDrawIcons(false)
            set1.setDrawCircles(false)
            set1.setDrawValues(false)
            // CUBIC_BEZIER draws smoothed curves between points. Circles and value texts are
            // turned off, so only the lines show.
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            sets.add(set1)
        }
        if (entries2.size > 0) {
            val set2 = LineDataSet(entries2, "")
            set2.color = Config.getColorLable(1)
            set2.setDrawCircles(false)
            set2.setDrawValues(false)
            set2.mode = LineDataSet.Mode.CUBIC_BEZIER
            sets.add(set2)
        }
        // As in the bar version, the third set is always added, even when it has no entries.
        val set3 = LineDataSet(entries3, "")
        set3.color = Config.getColorLable(2)
        set3.setDrawValues(false)
        set3.mode = LineDataSet.Mode.CUBIC_BEZIER
        set3.setDrawCircles(false)
        sets.add(set3)

        // create a data object with the data sets
        val data = LineData(sets)

        // set data

        mViewBind!!.chartCoinprice.setData(data)

        mViewBind!!.chartCoinprice.invalidate()
    }

    override fun loadData() {

    }

    /**
     * Rows from the first inventory request. Only element 0's PubDate is read, as the reference
     * date for all period ranges.
     */
    var listCoinStock5 = ArrayList<StockList2Bean>()
    var listCoinStock1 = ArrayList<StockList2Bean>()//年度库存
    var listCoinStock2 = ArrayList<StockList2Bean>()//季度库存
    var listCoinStock3 = ArrayList<StockList2Bean>()//月度库存
    var listCoinStock4 = ArrayList<StockList2Bean>()//周度库存
    /**
     * Flat per-item rows built by makeData2, then grouped into groupList and groupDataList.
     */
    var listCoinStock = ArrayList<StockListShowBean>()
    /**
     * Builds the two-level inventory list. It first creates one row per item key with year,
     * quarter, month and week values, then one parent row per DataTypeLabel that sums its
     * children.
     */
    private fun makeData2() {

        listCoinStock.clear()

        var hashKeySets = HashSet<String>()
        //当年库存
        val group1 = listCoinStock1.groupBy { "${it.DataType.ID}${it.SubType.ID}" }
        // A key joins DataType.ID and SubType.ID as text, so IDs 3 and 7 give "37". The set merges
        // keys from all four periods, so an item present in any period gets a row.
        hashKeySets.addAll(group1.keys)

        //当季度库存
        val group2 = listCoinStock2.groupBy { "${it.DataType.ID}${it.SubType.ID}" }
        hashKeySets.addAll(group2.keys)

        //当月库存
        val group3 = listCoinStock3.groupBy { "${it.DataType.ID}${it.SubType.ID}" }
        hashKeySets.addAll(group3.keys)

        //当周库存
        val group4 = listCoinStock4.groupBy { "${it.DataType.ID}${it.SubType.ID}" }
        hashKeySets.addAll(group4.keys)



        // The set is walked by position with elementAt, in whatever order the HashSet yields. Rows
        // are sorted afterwards, so this order does not show.
        for (k in 0..hashKeySets.size - 1) {
            var coinStockBean = StockListShowBean()

            var listCoinStockTem = 0f
            // Labels, names and sort keys are copied only from the year list. A key missing from
            // the year list keeps the defaults of a new StockListShowBean.
            for (i in 0..listCoinStock1.size - 1) {
                if (listCoinStock1.get(i).DataType.ID + listCoinStock1.get(i).SubType.ID == hashKeySets.elementAt(
                        k
                    )
                ) {
                    listCoinStockTem += (listCoinStock1[i].InventorySum.toFloat())
                    coinStockBean.DataType = listCoinStock1.get(i).DataType.ID
                    coinStockBean.DataTypeLabel = listCoinStock1.get(i).DataTypeLabel
                    coinStockBean.Name = listCoinStock1.get(i).SubTypeLabel
                    coinStockBean.SubType = listCoinStock1.get(i).SubType.ID
                    coinStockBean.SubTypeSort = listCoinStock1.get(i).SubType.Sort
                    coinStockBean.DataTypeSort = listCoinStock1.get(i).DataType.Sort

                    // The loop stops at the first match, so each period value is that single row's
                    // InventorySum.
                    break
                }
            }
            // "0.##" keeps up to two decimals and drops trailing zeros: 12.5 gives "12.5" and 4.0
            // gives "4". A key with no match in a period gets "0".
            coinStockBean.InventorySumYear =
                DecimalFormat("0.##" ).format(listCoinStockTem).toString()

            var listCoinStockTem2 = 0f
            for (i in 0..listCoinStock2.size - 1) {
                if (listCoinStock2.get(i).DataType.ID + listCoinStock2.get(i).SubType.ID == hashKeySets.elementAt(
                        k
                    )
                ) {
                    listCoinStockTem2 += (listCoinStock2[i].InventorySum.toFloat())
                    break
                }
            }
            coinStockBean.InventorySumSeason =
                DecimalFormat("0.##" ).format(listCoinStockTem2).toString()

            var listCoinStockTem3 = 0f
            for (i in 0..listCoinStock3.size - 1) {
                if (listCoinStock3.get(i).DataType.ID + listCoinStock3.get(i).SubType.ID == hashKeySets.elementAt(
                        k
                    )
                ) {
                    listCoinStockTem3 += (listCoinStock3[i].InventorySum.toFloat())
                    break
                }
            }
            coinStockBean.InventorySumMonth =
                DecimalFormat("0.##" ).format(listCoinStockTem3).toString()

            var listCoinStockTem4 = 0f
            for (i in 0..listCoinStock4.size - 1) {
                if (listCoinStock4.get(i).DataType.ID + listCoinStock4.get(i).SubType.ID == hashKeySets.elementAt(
                        k
                    )
                ) {
                    listCoinStockTem4 += (listCoinStock4[i].InventorySum.toFloat())
                    break
                }
            }
            coinStockBean.InventorySumWeek =
                DecimalFormat("0.##" ).format(listCoinStockTem4).toString()
            // One row is added per key, whether or not the year list matched.
            listCoinStock.add(coinStockBean)
        }

        // Clears the adapter's lists in place before refilling them.
        groupList.clear()
        groupDataList.clear()


        // Sorting by DataTypeSort before groupBy fixes the parent order, because groupBy keeps the
        // order in which each label first appears.
        listCoinStock.sortBy { it.DataTypeSort }

        // Parents are keyed by DataTypeLabel, so rows that share a label fall under one parent.
        val group5 = listCoinStock.groupBy { it.DataTypeLabel }
        for ((k, v) in group5) {
            var coinStockBeanShowBean = StockListShowBean()

            coinStockBeanShowBean.Name = k
            var mutableValue = ArrayList<StockListShowBean>()
            // Children are copied into a new list sorted by SubTypeSort.
            mutableValue.addAll(v.sortedBy { it.SubTypeSort })

            var listCoinStockTem = 0f
            var listCoinStock2 = 0f
            var listCoinStock3 = 0f
            var listCoinStock4 = 0f
            // Parent totals parse the children's formatted strings back to Float and add them.
            // Inside this loop, the local names listCoinStock2 to listCoinStock4 shadow the
            // period-list fields.
            for (i in v) {
                coinStockBeanShowBean.DataType = i.DataType
                coinStockBeanShowBean.DataTypeLabel = i.DataTypeLabel

                listCoinStockTem += (i.InventorySumYear.toFloat())

                listCoinStock2 += (i.InventorySumSeason.toFloat())

                listCoinStock3 += (i.InventorySumMonth.toFloat())

                listCoinStock4 += (i.InventorySumWeek.toFloat())
            }

            coinStockBeanShowBean.InventorySumYear =
                DecimalFormat("0.##" ).format(listCoinStockTem).toString()

            coinStockBeanShowBean.InventorySumSeason =
                DecimalFormat("0.##" ).format(listCoinStock2).toString()

            coinStockBeanShowBean.InventorySumMonth =
                DecimalFormat("0.##" ).format(listCoinStock3).toString()

            coinStockBeanShowBean.InventorySumWeek =
                DecimalFormat("0.##" ).format(listCoinStock4).toString()




            // groupList and groupDataList stay parallel: the parent at index k owns the child list
            // at index k.
            groupList.add(coinStockBeanShowBean)
            groupDataList.add(mutableValue)
        }



        // A single notifyDataSetChanged runs after both lists are rebuilt.
        coinStockAdapter?.let {
            it.notifyDataSetChanged()
        }
    }

    /**
     * Parent rows of the inventory list, read by coinStockAdapter.
     */
    var groupList = ArrayList<StockListShowBean>()
    /**
     * Child rows per parent, index-aligned with groupList.
     */
    var groupDataList = ArrayList<ArrayList<StockListShowBean>>()

    /**
     * Volume rows shared by both volume charts and their axis formatters. They are replaced on
     * every volume response.
     */
    var listsDeal = ArrayList<DealNumBean>()
    override fun onFragmentVisibleChange(isVisible: Boolean) {
    }

    /**
     * Applies the filters returned from the two condition screens. Each branch rebuilds one
     * parameter bean from the extras, makes it the only list element, sends a request and persists
     * the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Price branch. Once shellCollType is 1, the response only redraws the price chart.
        if (requestCode == 997 && resultCode == 888) {
            var bean = FinalPriceParamsBean()

            // If data is null, this block is skipped and the bean is sent as constructed. Each
            // extra key must match the key the condition screen writes.
            data?.run {
                bean.dateTypeCode =
                    getStringExtra("dataTypeCode")//数据栏目 dataTypeCode
                bean.cityCode = getStringExtra("cityCode")//数据地区 cityCode
                bean.areaCode = getStringExtra("areaCode")
                bean.varitiesCode = getStringExtra("varitiesCode")//数据品种 varitiesCode
                bean.stillCode =
                    getStringExtra("stillCode")

                bean.materialCode = getStringExtra("materialCode")//材质 materialCode
                bean.specCode = getStringExtra("specCode")//细分出 specCode
                bean.sourceCode = getStringExtra("sourceCode")//来源 sourceCode
                bean.freqCode = getStringExtra("freqCode")//周期 freqCode
                bean.unitCode = getStringExtra("unitCode")//单位 unitCode
                bean.startDate = getStringExtra("startDate")//开始时间 startDate
                bean.endDate = getStringExtra("endDate")//结束时间 endDate
                bean.dataModel =
                    getStringExtra("dataModel")//数据类型
            }

            // Replacing the list keeps index 0 as the current filter for setCoinShell and the
            // entry builders.
            listsParams.clear()
            listsParams.add(bean)

            //加载数据
            showLoading("正在加载数据...")
            getShellCollModel.getShellPrice(
                bean.dateTypeCode,
                bean.cityCode,
                bean.varitiesCode,
                bean.stillCode,
                bean.materialCode,
                bean.specCode,
                bean.sourceCode,
                bean.freqCode,
                bean.unitCode,
                bean.startDate,
                bean.endDate,
                bean.dataModel,
                bean.areaCode
            )

            //保存筛选参数
            UserInfoUitls.getInstance(activity).priceParamsData =
                Gson().toJson(listsParams).toString()
        }

        // Volume branch. Unlike the price branch, it also requires non-null data.
        if (requestCode == 990 && resultCode == 888 && data != null) {
            var bean = DealNumBaseBean()
            data?.run {
                bean.Area = getStringExtra("areaCode")
                bean.SubType = getStringExtra("subTypeCode")
                bean.Source = getStringExtra("sourceCode")
                bean.UpdateFreq = getStringExtra("freqCode")
                bean.Unit = getStringExtra("unitCode")
                bean.StartDate = getStringExtra("startDate")
                bean.EndDate = getStringExtra("endDate")
                val nameParams = getStringExtra("statisFreqCode")
                // An empty statistic frequency falls back to PubDateDay, which selects the
                // day-based labels.
                if (nameParams.isNotEmpty()) {
                    bean.UpdateFreqData = getStringExtra("statisFreqCode")
                } else {

                    bean.UpdateFreqData = "PubDateDay"

                }
                // Copied into the field so the next chart build uses matching titles, axis labels
                // and entry text.
                dealNumStatisFreqName = bean.UpdateFreqData
            }

            listsParamsCJL.clear()
            listsParamsCJL.add(bean)
            //加载数据
            showLoading("正在加载数据...")
            getDealNumModel.getAllHomeDealNum(
                bean.SubType,
                bean.Area,
                bean.Source,
                bean.UpdateFreq,
                bean.Unit,
                bean.UpdateFreqData,
                bean.StartDate,
                bean.EndDate
            )

            //保存筛选参数
            UserInfoUitls.getInstance(activity).dealNumByDataIndexViewParams =
                Gson().toJson(listsParamsCJL).toString()
        }
    }

    /**
     * Sets the volume title and the line chart's axes, then loads entries through setCjlLineData.
     * It uses listsDeal and dealNumStatisFreqName as they are at call time.
     */
    private fun setCjlLineChart() {

        // With no rows the title is left unchanged. Otherwise the frequency picks the suffix added
        // after the subtype and area labels.
        if (listsDeal.isEmpty()) {
        } else if (dealNumStatisFreqName == "PubDateYear") {
            mViewBind!!.barCjlTitle.text =
                listsDeal[0].SubTypeLabel + " " + listsDeal[0].AreaLabel + " 年度"
        } else if (dealNumStatisFreqName == "PubDateMonth") {
            mViewBind!!.barCjlTitle.text =
                listsDeal[0].SubTypeLabel + " " + listsDeal[0].AreaLabel + " 月度"
        } else if (dealNumStatisFreqName == "PubDateSeason") {
            mViewBind!!.barCjlTitle.text =
                listsDeal[0].SubTypeLabel + " " + listsDeal[0].AreaLabel + " 季度"
        } else {
            mViewBind!!.barCjlTitle.text =
                listsDeal[0].SubTypeLabel + " " + listsDeal[0].AreaLabel
        }
        mViewBind!!.lineCjl.setDrawGridBackground(false)
        mViewBind!!.lineCjl.description.isEnabled = false

        mViewBind!!.lineCjl.setDrawBorders(false)

        mViewBind!!.lineCjl.getAxisRight()
            .setEnabled(false)

        mViewBind!!.lineCjl.getXAxis().position =
            XAxis.XAxisPosition.BOTTOM

        // The legend is turned off.
        val leg: Legend = mViewBind!!.lineCjl.getLegend()
        leg.isEnabled = false


        mViewBind!!.lineCjl.animateXY(
            1000, 1000
        )

        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.setChartView(mViewBind!!.lineCjl) // For bounds control
        mViewBind!!.lineCjl.setMarker(mv)

        val xAxis: XAxis = mViewBind!!.lineCjl.getXAxis()

        xAxis.setDrawLabels(true) //是否显示X轴上内容。
        xAxis.setDrawAxisLine(false) //是否绘制轴线
        xAxis.setDrawGridLines(false) //设置x轴上每个点对应的线
        xAxis.labelRotationAngle = 45f
        // At most ten forced labels, or one per row when there are fewer than ten rows.
        if (listsDeal.size < 10) {
            xAxis.setLabelCount(listsDeal.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }

        // Labels follow the frequency: the year, month or season field, or otherwise the first ten
        // characters of PubDateDay. The index comes from ceil(value) as in the price charts, and x
        // values are original row indexes even when entries are thinned.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                val i: Int = ceil(value.toDouble()).toInt() //float转入

                val Str = ""

                if (i == -1) {
                    return Str
                } else if (i >= listsDeal.size) {
                    return Str
                } else {
                    if (dealNumStatisFreqName == "PubDateYear") {
                        return listsDeal[i].PubDateYear
                    } else if (dealNumStatisFreqName == "PubDateMonth") {
                        return listsDeal[i].PubDateMonth
                    } else if (dealNumStatisFreqName == "PubDateSeason") {
                        return listsDeal[i].PubDateReason
                    } else {
                        return listsDeal[i].PubDateDay.substring(0, 10)
                    }
                }
            }
        }
        val leftAxis: YAxis = mViewBind!!.lineCjl.getAxisLeft()
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false) //是否绘制Y轴上的轴线
        leftAxis.setDrawGridLines(true) //设置绘制Y轴上的对应值的线。就是从Y轴最高值到最低值各绘制一条线。
        leftAxis.gridColor = R.color.color_C3C2C7
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }


        setCjlLineData()


    }


    /**
     * Builds the volume line entries from listsDeal, thinning long series. It then updates the
     * existing data set, or creates one if the chart has none.
     */
    private fun setCjlLineData() {

        val values = ArrayList<Entry>()
        //控制可视化的数据条数以及显示节点个数
        val countAll = listsDeal.size
        var rateNum = 1

        // Above 200 rows only every rateNum-th row is kept. For example, 450 rows give rateNum 4
        // and indexes 0, 4, …, 448, which is 113 points. x stays the original index, so the
        // formatter still finds the right row.
        if (countAll > 200) {
            rateNum = countAll / 100
        }
        for (i in 0 until countAll step rateNum) {
            var labelUnit = listsDeal[i].UnitLabel
            var labelNum = DecimalFormat("0.##" ).format(listsDeal[i].NumericalSum).toString()
            // When the unit label equals the literal tested here, only the entry text is rescaled:
            // it shows NumericalSum / 10000 with the other unit label, so 25000 appears as 2.5.
            // The plotted y value stays NumericalSum.
            if (listsDeal[i].UnitLabel == "吨") {
                labelUnit = "万吨"
                labelNum =
                    DecimalFormat("0.##" ).format(listsDeal[i].NumericalSum / 10000).toString()
            }

            // The entry text varies by frequency only in its leading period field and suffix, and
            // y is NumericalSum in every branch.
            if (dealNumStatisFreqName == "PubDateYear") {
                val entry = Entry(
                    i.toFloat(), listsDeal.get(i).NumericalSum,
                    listsDeal.get(i).PubDateYear + "年度" + " \n" + listsDeal.get(i).SubTypeLabel + " " + listsDeal.get(
                        i
                    ).AreaLabel + ": " + labelNum + labelUnit
                )
                values.add(entry)
            } else if (dealNumStatisFreqName == "PubDateMonth") {
                val entry = Entry(
                    i.toFloat(), listsDeal.get(i).NumericalSum,
                    listsDeal.get(i).PubDateMonth + "月度" + " \n" + listsDeal.get(i).SubTypeLabel + " " + listsDeal.get(
                        i
                    ).AreaLabel + ": " + labelNum + labelUnit
                )
                values.add(entry)
            } else if (dealNumStatisFreqName == "PubDateSeason") {
                val entry = Entry(
                    i.toFloat(), listsDeal.get(i).NumericalSum,
                    listsDeal.get(i).PubDateReason + "季度" + " \n" + listsDeal.get(i).SubTypeLabel + " " + listsDeal.get(
                        i
                    ).AreaLabel + ": " + labelNum + labelUnit
                )
                values.add(entry)
            } else {
                val entry = Entry(
                    i.toFloat(), listsDeal.get(i).NumericalSum,
                    listsDeal.get(i).PubDateDay + "\n" + listsDeal.get(i).SubTypeLabel + " " + listsDeal.get(
                        i
                    ).AreaLabel + ": " + labelNum + labelUnit
                )
                values.add(entry)
            }

        }


        // If the chart already has data, the first set's values are swapped in and the chart is
        // notified, which keeps that set's styling. Otherwise a new styled set is created.
        if (mViewBind!!.lineCjl.data != null &&
            mViewBind!!.lineCjl.data.dataSetCount > 0
        ) {
            val set1 =
                mViewBind!!.lineCjl.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            mViewBind!!.lineCjl.data.notifyDataChanged()
            mViewBind!!.lineCjl.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, "")

            set1.setDrawIcons(false)
            set1.setDrawValues(false)

            set1.setDrawCircles(false)
            // Uses color index 0, the same as the first price-chart series.
            set1.color = Config.getColorLable(0)
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            // create a data object with the data sets
            val data = LineData(dataSets)
            // set data
            mViewBind!!.lineCjl.setData(data)


            mViewBind!!.lineCjl.invalidate()
        }


    }


    /**
     * Configures the volume bar chart, its title and axes, then loads entries through
     * setCjlBarData.
     */
    private fun setCjlBarChart() {
        mViewBind!!.barCjl.setTouchEnabled(true)

        mViewBind!!.barCjl.setDrawBorders(false)


        mViewBind!!.barCjl.setDrawGridBackground(false)

        // Touch stays enabled so the marker can show, while dragging is turned off.
        mViewBind!!.barCjl.setDragEnabled(false)


        mViewBind!!.barCjl.animateXY(
            1000, 1000
        )
        val leg: Legend = mViewBind!!.barCjl.getLegend()
        leg.isEnabled = false

        // Same title rules as the line chart, except that the default branch ends with an extra
        // space.
        if (listsDeal.isEmpty()) {
        } else if (dealNumStatisFreqName == "PubDateYear") {
            mViewBind!!.barCjlTitle.text =
                listsDeal[0].SubTypeLabel + " " + listsDeal[0].AreaLabel + " 年度"
        } else if (dealNumStatisFreqName == "PubDateMonth") {
            mViewBind!!.barCjlTitle.text =
                listsDeal[0].SubTypeLabel + " " + listsDeal[0].AreaLabel + " 月度"
        } else if (dealNumStatisFreqName == "PubDateSeason") {
            mViewBind!!.barCjlTitle.text =
                listsDeal[0].SubTypeLabel + " " + listsDeal[0].AreaLabel + " 季度"
        } else {


            mViewBind!!.barCjlTitle.text =
                listsDeal[0].SubTypeLabel + " " + listsDeal[0].AreaLabel + " "
        }


        mViewBind!!.barCjl.getDescription().isEnabled = false

        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.setChartView(mViewBind!!.barCjl) // For bounds control
        mViewBind!!.barCjl.setMarker(mv)

        val xAxis: XAxis = mViewBind!!.barCjl.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置显示位置
        xAxis.setDrawAxisLine(false) //是否绘制X轴上的轴线
        xAxis.setDrawGridLines(false) //设置绘制X轴上的对应值的线
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }

        xAxis.setDrawLabels(true) //是否显示X轴上内容。
        if (listsDeal.size < 10) {
            xAxis.setLabelCount(listsDeal.size, true) //设置lab x轴个数及位置
        } else {
            xAxis.setLabelCount(10, true)
        }
        xAxis.labelRotationAngle = 45F
        // Same label mapping as the line chart's formatter.
        xAxis.valueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String? {
                val i: Int = ceil(value.toDouble()).toInt() //float转入

                val Str = ""

                if (i == -1) {
                    return Str
                } else if (i >= listsDeal.size) {
                    return Str
                } else {

                    if (dealNumStatisFreqName == "PubDateYear") {
                        return listsDeal[i].PubDateYear
                    } else if (dealNumStatisFreqName == "PubDateMonth") {
                        return listsDeal[i].PubDateMonth
                    } else if (dealNumStatisFreqName == "PubDateSeason") {
                        return listsDeal[i].PubDateReason
                    } else {
                        return listsDeal[i].PubDateDay.substring(0, 10)
                    }
                }
            }
        }
        // Grid lines use a fixed RGB gray. The right axis is disabled, so only the left axis shows
        // values.
        val leftAxis = mViewBind!!.barCjl.getAxis(YAxis.AxisDependency.LEFT)
        leftAxis.setDrawAxisLine(false) //设置Y轴线可见性
        leftAxis.setDrawZeroLine(false) //设置绘制Y轴上0对应的线
        leftAxis.setDrawGridLines(true) //设置数据组之间用于分隔对应值的线。就是从Y轴最高值到最低值各绘制一条线。
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }

        leftAxis.gridColor = Color.rgb(195, 194, 199) //设置格网线的颜色
        val rightAxis = mViewBind!!.barCjl.getAxis(YAxis.AxisDependency.RIGHT)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false) //设置数据组之间用于分隔对应值的线。就是从Y轴最高值到最低值各绘制一条线。
        rightAxis.isEnabled = false
        val legend = mViewBind!!.barCjl.getLegend()
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM

        // Data comes last, after the axes and formatter are configured.
        setCjlBarData()
    }

    /**
     * Bar version of setCjlLineData, with the same thinning, unit rescaling and entry text.
     */
    private fun setCjlBarData() {

        val values = ArrayList<BarEntry>()
        //控制可视化的数据条数以及显示节点个数
        val countAll = listsDeal.size
        var rateNum = 1
        if (countAll > 200) {
            rateNum = countAll / 100
        }
        for (i in 0 until countAll step rateNum) {
            var labelUnit = listsDeal[i].UnitLabel
            var labelNum = DecimalFormat("0.##" ).format(listsDeal[i].NumericalSum).toString()
            if (listsDeal[i].UnitLabel == "吨") {
                labelUnit = "万吨"
                labelNum =
                    DecimalFormat("0.##" ).format(listsDeal[i].NumericalSum / 10000).toString()
            }
            if (dealNumStatisFreqName == "PubDateYear") {
                val entry = BarEntry(
                    i.toFloat(), listsDeal.get(i).NumericalSum,
                    listsDeal.get(i).PubDateYear + "年度" + " \n" + listsDeal.get(i).SubTypeLabel + " " + listsDeal.get(
                        i
                    ).AreaLabel + ": " + labelNum + labelUnit
                )
                values.add(entry)
            } else if (dealNumStatisFreqName == "PubDateMonth") {
                val entry = BarEntry(
                    i.toFloat(), listsDeal.get(i).NumericalSum,
                    listsDeal.get(i).PubDateMonth + "月度" + " \n" + listsDeal.get(i).SubTypeLabel + " " + listsDeal.get(
                        i
                    ).AreaLabel + ": " + labelNum + labelUnit
                )
                values.add(entry)
            } else if (dealNumStatisFreqName == "PubDateSeason") {
                val entry = BarEntry(
                    i.toFloat(), listsDeal.get(i).NumericalSum,
                    listsDeal.get(i).PubDateReason + "季度" + " \n" + listsDeal.get(i).SubTypeLabel + " " + listsDeal.get(
                        i
                    ).AreaLabel + ": " + labelNum + labelUnit
                )
                values.add(entry)
            } else {
                val entry = BarEntry(
                    i.toFloat(), listsDeal.get(i).NumericalSum,
                    listsDeal.get(i).PubDateDay + " \n" + listsDeal.get(i).SubTypeLabel + " " + listsDeal.get(
                        i
                    ).AreaLabel + ": " + labelNum + labelUnit
                )
                values.add(entry)
            }


        }


        // Reuses the first existing bar set when one is present. Otherwise it creates one set with
        // color index 0 and value texts turned off.
        if (mViewBind!!.barCjl.data != null &&
            mViewBind!!.barCjl.data.dataSetCount > 0
        ) {
            val set1 =
                mViewBind!!.barCjl.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values

            mViewBind!!.barCjl.data.notifyDataChanged()
            mViewBind!!.barCjl.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = BarDataSet(values, "DataSet 1")

            set1.setDrawIcons(false)
            set1.setDrawValues(false)
            set1.color = Config.getColorLable(0)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1) // add the data sets
            // create a data object with the data sets
            val data = BarData(dataSets)
            // set data
            mViewBind!!.barCjl.setData(data)
        }
    }

}
