/*
 * Loads one numeric time series per saved query and draws all of them together in a line chart or
 * a grouped bar chart, with one legend entry and one colour per series. The query list is kept as
 * JSON in user preferences and reloaded at start; when it is empty, a condition picker opens, and
 * its result adds one more query. Requests run one at a time: each success appends a
 * DealNumBaseBean to lists and then starts the request for the next query, so lists and
 * listsParams stay in the same order. The favourite button walks the same two lists by position
 * and saves one template per query, again one request after another.
 */
package act

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.DealNumBaseBean
import bean.DealNumChildBean
import bean.FinalPriceParamsBean

import com.aliyun.vod.common.utils.L
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActFinalPriceBinding
import com.zallatec.utils.MyMarkerView
import com.zallatec.utils.TemplateHelper
import com.github.mikephil.charting.charts.LineChart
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
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import model.AddTemplteModel
import model.GetHomeDealModel

import org.json.JSONObject

/**
 * Describe: 成交量
 */
class DealNumActivity : AppBaseActivity<ActFinalPriceBinding, AppBaseRxViewModel<Any>>(), AppHeadEventHandler.HeadEventListener {
    /**
     * Position in listsParams of the query whose response is awaited; the success callback uses it
     * to decide when to close the dialog and which query to request next.
     */
    var index = 0
    /**
     * Set to 1 once a query arrives from the picker, so every later response closes the loading
     * dialog at once.
     */
    var type = 0
    /**
     * Horizontal list adapter bound to lists; it is built in initView and refreshed after each
     * response.
     */
    lateinit var adater: BaseQuickAdapter<DealNumBaseBean, BaseViewHolder>
    /**
     * Loaded series, one bean per finished request, in the same order as listsParams; the charts,
     * the legend and saveTemplate all index it by position.
     */
    var lists: ArrayList<DealNumBaseBean> = ArrayList()

    /**
     * Holds the last picker result; addData copies these fields into a new FinalPriceParamsBean.
     */
    var subTypeCode = ""
    var areaCode = ""
    var cityCode = ""
    var varitiesCode = ""

    var stillCode = ""
    var materialCode = ""
    var specCode = ""
    var sourceCode = ""
    var freqCode = ""
    var unitCode = ""
    var paramsCode = ""
    var startDate = ""
    var endDate = ""
    /**
     * Persisted query list, mirrored to preferences by savaData.
     */
    var listsParams: ArrayList<FinalPriceParamsBean> = arrayListOf()

    private lateinit var getDealNumModel: GetHomeDealModel
    lateinit var addTemplateModel: AddTemplteModel
    /**
     * Position of the query whose template is being saved; the template callback advances it after
     * each success.
     */
    var addTemplateIndex = 0

    /**
     * Custom legend entries, rebuilt by setListEntry before each chart is drawn.
     */
    var listEntry = arrayListOf<LegendEntry>()


    /**
     * Restores saved queries from preferences; if there are none, it opens the picker so the user
     * can choose a first query.
     */
    override fun initData() {
        listsParams.clear()
        var values = UserInfoUitls.getInstance(getActivity()).getDealNumByDataFunViewParams()
        try {
            if (values != "") {
                // The TypeToken subclass supplies the generic ArrayList type that Gson needs to
                // build FinalPriceParamsBean items.
                var list =
                        Gson().fromJson<ArrayList<FinalPriceParamsBean>>(values, DealNumActivityInitDataClosure().type)
                listsParams = list
                // A stored list with more than five entries breaks the five-series limit, so both
                // the stored value and the list are cleared.
                if (listsParams.size > 5) {
                    UserInfoUitls.getInstance(getActivity()).setDealNumByDataFunViewParams("")
                    listsParams.clear()
                }
                var listsFilter = listsParams.filter { !TextUtils.isEmpty(it.subtypeCode) && !TextUtils.isEmpty(it.areaCode) }
                // Writes the list back, so a list cleared above is stored as an empty JSON array.
                savaData()
            }
        } catch (e: Exception) {
            // Stored JSON that cannot be parsed is removed, so the next start begins with no
            // queries.
            UserInfoUitls.getInstance(getActivity()).setDealNumByDataFunViewParams("")
            listsParams.clear()
            L.e(e)
        }
        if (listsParams.size > 0) {
        } else {
            // Request code 999 is checked again in onActivityResult.
            DealNumChoseConditionAcitivty.openActivityForResult(getActivity(), 999)
        }
    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("成交量")
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadStyle.setAppRightBtImg(0)
        appHeadStyle.setAppRightBtDesc("添加")
        appHeadConfig.setAppHeadStyle(this.appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig
        findViewById<LinearLayout>(R.id.layout_add_data).setOnClickListener() {
            // The add action is limited to five loaded series.
            if (lists.size < 5) {
                DealNumChoseConditionAcitivty.openActivityForResult(getActivity(), 999)
            } else {
                ToastUtils.showLongToast("最多只能选5项")
            }
        }

        mViewBind.ivChangeChart.setOnClickListener {
            // Both chart builders read lists[0], so switching charts does nothing while no series
            // is loaded.
            if (lists.isEmpty()) return@setOnClickListener
            // Draws the chart that becomes visible before showing it; the icon shows which chart
            // the next tap switches to.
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
        mViewBind.ivFavorite.setOnClickListener() {
            if (listsParams.size > 0) {
                // Saving starts at the first query, and the template callback continues through
                // the rest.
                addTemplateIndex = 0
                saveTemplate()
            } else {
                ToastUtils.showLongToast("没有要添加的记录")
            }
        }
        adater = createAdapte()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adater
        // Passes the same ArrayList instance that later responses append to.
        adater.setNewData(lists)
    }

    /**
     * Sets up both request callbacks, then starts the chain of requests for the saved queries, if
     * there are any.
     */
    override fun initViewModel() {
        addTemplateModel = AddTemplteModel()
        addTemplateModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            // A response with a non-empty Id counts as saved. The next template is saved only
            // while queries remain, so one failure stops the chain and later templates are not
            // saved.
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
                } catch (exc: Exception) {
                    dimissDialog()
                    ToastUtils.showSingleToast("添加失败")
                }
            }

            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast("添加失败：" + msg)
            }
        })

        getDealNumModel = GetHomeDealModel()
        getDealNumModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            // Turns one response into a chart series, shows it, and then requests the next saved
            // query.
            override fun _onSuccess(databean: JSONObject?) {
                var bean = DealNumBaseBean()
                // Items is parsed twice so that lists and listsLine are separate objects. Only
                // lists gets rounded, and only listsLine is reversed and charted.
                bean.lists = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), DealNumChildBean::class.java)
                bean.listsLine = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), DealNumChildBean::class.java)
                for (data in bean.lists) {
                    var format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                    var s = format.format(data.Numerical)
                    data.Numerical = s.toDouble()
                }
                bean.listsLine.reverse()
                if (bean.lists.size > 0) {
                    // The first item supplies the header labels for the whole series; an empty
                    // response leaves them unset.
                    bean.Area = bean.lists[0].AreaLabel
                    bean.City = bean.lists[0].CityLabel
                    bean.Source = bean.lists[0].SourceLabel
                    bean.SteelMill = bean.lists[0].SteelMillLabel
                    bean.SubType = bean.lists[0].SubTypeLabel
                    bean.Unit = bean.lists[0].UnitLabel
                    bean.UpdateFreq = bean.lists[0].UpdateFreqLabel
                    bean.UpdateFreqData = bean.lists[0].UpdateFreqData
                    bean.Varieties = bean.lists[0].VarietiesLabel
                    bean.PubDate = bean.lists[0].PubDate
                }
                // The bean is added even when Items is empty, so each position still matches its
                // query in listsParams.
                lists.add(bean)
                adater.setNewData(lists)
                // Redraws whichever chart is showing, so it includes the new series.
                if (mViewBind.lineChart.visibility == View.VISIBLE) {
                    setCoinShellChart()
                } else {
                    setBarChart()
                }
                if (type == 1) {
                    dimissDialog()
                } else {
                    // During the startup chain the dialog stays open until the response for the
                    // last query arrives; with 3 queries it closes when index is 2.
                    if (index >= listsParams.size - 1) {
                        dimissDialog()
                    }
                }
                // Requests the next query only after this response is handled, so series are added
                // in query order.
                index++
                if (index < listsParams.size) {
                    getDealNumModel.getDealNumGroup(listsParams[index].subtypeCode, listsParams[index].areaCode, listsParams[index].cityCode,
                            listsParams[index].varitiesCode, listsParams[index].stillCode, listsParams[index].sourceCode,
                            listsParams[index].freqCode, listsParams[index].unitCode, listsParams[index].startDate,
                            listsParams[index].endDate)
                }
            }

            // Treats a failed request as an empty response, so the bean positions stay aligned and
            // the chain goes on to the next query.
            override fun _onError(msg: String?) {
                ToastUtils.showSingleToast("加载失败：" + msg)
                _onSuccess(JSONObject("{\"Items\":[]}"))
            }
        })
        // Starts the chain at index 0 and shows the data views; the success callback then walks
        // the rest of listsParams.
        if (listsParams.size > 0) {
            findViewById<LinearLayout>(R.id.layout_add_data).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<LineChart>(R.id.line_chart).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fun).visibility = View.VISIBLE
            showLoading("正在查询数据")
            getDealNumModel.getDealNumGroup(listsParams[index].subtypeCode, listsParams[index].areaCode, listsParams[index].cityCode,
                    listsParams[index].varitiesCode, listsParams[index].stillCode, listsParams[index].sourceCode,
                    listsParams[index].freqCode, listsParams[index].unitCode, listsParams[index].startDate,
                    listsParams[index].endDate)
        }
    }

    override fun onClickLeftBt(v: View?) {
        finish()
    }

    /**
     * Applies the same five-series limit as the add layout.
     */
    override fun onClickRightBt(v: View?) {
        if (lists.size < 5) {
            DealNumChoseConditionAcitivty.openActivityForResult(getActivity(), 999)
        } else {
            ToastUtils.showLongToast("最多只能选5项")
        }
    }

    /**
     * Result code 888 from the picker carries a new query in extras. Afterwards, if no query is
     * stored at all, the screen closes, so cancelling the first pick leaves the page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == 888) {
            findViewById<LinearLayout>(R.id.layout_add_data).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<LineChart>(R.id.line_chart).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fun).visibility = View.VISIBLE
            if (null != data) {
                subTypeCode = data!!.getStringExtra("subTypeCode")
                areaCode = data!!.getStringExtra("areaCode")
                cityCode = data!!.getStringExtra("cityCode")
                varitiesCode = data!!.getStringExtra("varitiesCode")

                stillCode = data!!.getStringExtra("stillCode")
                sourceCode = data!!.getStringExtra("sourceCode")
                freqCode = data!!.getStringExtra("freqCode")
                unitCode = data!!.getStringExtra("unitCode")
                paramsCode = data!!.getStringExtra("paramsCode")
                startDate = data!!.getStringExtra("startDate")
                endDate = data!!.getStringExtra("endDate")
            }
            // A query whose paramsCode is already in the list is rejected with a toast; the return
            // also skips the finish check below.
            listsParams.forEach {
                if (it.paramsCode.equals(paramsCode)) {
                    ToastUtils.showLongToast("查询条件已经存在")
                    return
                }
            }
            // The query is added and persisted before its request starts, so its index in
            // listsParams matches the position the response will take in lists.
            type = 1
            addData()
            showLoading("正在加载数据...")
            getDealNumModel.getDealNumGroup(subTypeCode, areaCode, cityCode, varitiesCode, stillCode, sourceCode
                    , freqCode, unitCode, startDate, endDate)

        }
        val params = UserInfoUitls.getInstance(getActivity()).getDealNumByDataFunViewParams()
        if (TextUtils.isEmpty(params) || params == "[]") {
            finish()
        }
    }

    /**
     * Builds a query bean from the fields filled by onActivityResult, appends it and persists the
     * whole list.
     */
    private fun addData() {
        var bean = FinalPriceParamsBean()
        bean.subtypeCode = subTypeCode
        bean.areaCode = areaCode
        bean.cityCode = cityCode
        bean.varitiesCode = varitiesCode

        bean.stillCode = stillCode
        bean.sourceCode = sourceCode
        bean.freqCode = freqCode
        bean.unitCode = unitCode
        bean.startDate = startDate
        bean.endDate = endDate
        bean.paramsCode = paramsCode
        listsParams.add(bean)
        savaData()
    }

    /**
     * Serialises the whole listsParams with Gson and overwrites the stored value; initData reads
     * it back on the next start.
     */
    internal fun savaData() {
        //主动储存输入值
        var params = Gson().toJson(listsParams).toString()
        UserInfoUitls.getInstance(getActivity()).setDealNumByDataFunViewParams(params)
    }

    /**
     * Each item is bound by the layout item_dealnum_compare.
     */
    fun createAdapte(): BaseQuickAdapter<DealNumBaseBean, BaseViewHolder> {
        return DealNumActivityCreateAdapteAdapterClosure(this, R.layout.item_dealnum_compare)
    }

    /**
     * Builds an adapter for the single-record layout item_finalprice_compare_time.
     */
    fun ceateTimeAdapter(): BaseQuickAdapter<DealNumChildBean, BaseViewHolder> {
        return DealNumActivityCeateTimeAdapterAdapterClosure(R.layout.item_finalprice_compare_time)
    }

    /**
     * Adds one legend entry per non-empty series, labelled by subtype and area. The colour comes
     * from the series position in lists, the same index used for its dataset colour, so an empty
     * series uses up its colour without getting an entry.
     */
    private fun setListEntry() {
        listEntry.clear()
        lists.forEachIndexed { index, it ->
            if (it.listsLine!!.size > 0) {
                listEntry.add(LegendEntry(it.listsLine!![0].SubTypeLabel + " " + it.listsLine!![0].AreaLabel, Legend.LegendForm.LINE, 24f,
                        8f, null, Config.getColorLable(index)))
            }
        }
    }

    /**
     * Sets up the line chart and then fills it. It reads lists[0], so it must only run once at
     * least one series exists.
     */
    fun setCoinShellChart() {
        mViewBind.lineChart.clear()
        setListEntry()
        // // Chart Style // //
        mViewBind.lineChart.setDrawGridBackground(false)
        // description text
        mViewBind.lineChart.description.isEnabled = false
        mViewBind.lineChart.setDrawBorders(false)
        mViewBind.lineChart.getAxisRight().setEnabled(false)
        mViewBind.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        //marker param
        val mv = MyMarkerView(getActivity(), R.layout.custom_marker_view)
        mv.setChartView(mViewBind.lineChart) // For bounds control
        mViewBind.lineChart.setMarker(mv) // Set the marker to the chart
        //x轴的参数
        val xAxis = mViewBind.lineChart.xAxis
        xAxis!!.setDrawLabels(true)
        // 是否绘制轴线
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        //x轴倾斜
        xAxis.labelRotationAngle = 45f
        // Forces one label per point up to 10 points; 25 points still get 10 labels.
        if (lists[0].listsLine.size < 10) {
            xAxis.setLabelCount(lists[0].listsLine.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }
        // X values are point positions, so ceil turns a value into an index into the first series.
        // For example, 2.3 becomes 3 and shows the date of the fourth point. Labels come from the
        // first series only.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                try {
                    var value = Math.ceil(v.toDouble()).toInt()
                    if (value == -1) return ""
                    if (value >= lists[0].listsLine.size) {
                        return ""
                    } else {
                        // The first 10 characters of PubDate are taken as the date; a shorter
                        // string throws, and the catch then returns an empty label.
                        return lists[0].listsLine[value].PubDate.substring(0, 10)
                    }

                } catch (e: Exception) {
                    L.e(e)
                    return ""
                }
            }
        }
        val leftAxis = mViewBind.lineChart.axisLeft
        leftAxis!!.enableGridDashedLine(10f, 10f, 0f)
        // 是否绘制轴线
        leftAxis.setDrawAxisLine(false)

        leftAxis.setDrawGridLines(true)
        leftAxis.setGridColor(R.color.color_C3C2C7)

        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        val l = mViewBind.lineChart.legend
        l.isEnabled = true
        l.let {
            l.stackSpace = 20f
            l.xEntrySpace = 15f//x轴间隔
            l.yEntrySpace = 15f//y轴间隔
            // Uses the entries from setListEntry instead of the empty dataset labels.
            l.setCustom(listEntry)
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.setWordWrapEnabled(true)
            if (UserInfoUitls.getInstance(getActivity()).isStyle) {
                l.textColor = Config.getDarkModelTextColor(true)
            } else {
                l.textColor = Config.getDarkModelTextColor(false)
            }
        }
        setCoinShellChartData()
    }

    /**
     * Builds one dataset per series in lists order, using x as the point position and y as
     * NumericalSum from the unrounded, reversed copy.
     */
    private fun setCoinShellChartData() {
        val values1 = java.util.ArrayList<ArrayList<Entry>>()
        lists.forEachIndexed { i, it ->
            var values = arrayListOf<Entry>()
            if (it.listsLine!!.size > 0) {
                it.listsLine!!.forEachIndexed { index, list ->
                    var count = index.toFloat()
                    var values1 = list.NumericalSum.toFloat()
                    // This text is stored as the entry data, together with the date, the value to
                    // two decimals and the unit.
                    var label = list.PubDate?.substring(0, 10) + " " + DecimalFormat("0.##").format(list.NumericalSum) + list.UnitLabel
                    values.add(Entry(count, values1, label))
                }
            }
            values1.add(values)
        }
        val dataSets = java.util.ArrayList<ILineDataSet>()
        values1.forEachIndexed { i, j ->
            val set = LineDataSet(j, "")
            set.color = Config.getColorLable(i)
            set.setDrawCircles(false)
            set.mode = LineDataSet.Mode.CUBIC_BEZIER
            set.setDrawValues(false)
            dataSets.add(set)
        }
        val data = LineData(dataSets)
        mViewBind.lineChart.setData(data)
        mViewBind.lineChart.invalidate()
    }


    /**
     * Saves the query at addTemplateIndex as a template, using labels from the first point of its
     * series. A missing or empty series ends the whole save with a failure toast.
     */
    private fun saveTemplate() {
        if (lists.size <= addTemplateIndex || lists[addTemplateIndex].listsLine.size == 0) {
            dimissDialog()
            ToastUtils.showSingleToast("添加失败")
            return
        }
        var templateCode = TemplateHelper.generateCode("T", UserInfoUitls.getInstance(getActivity()).getID())
        // A query without a start date is sent with both dates empty.
        if (listsParams[addTemplateIndex].startDate == null) {
            listsParams[addTemplateIndex].startDate = ""
            listsParams[addTemplateIndex].endDate = ""
        }
        // Null labels become empty strings, so string concatenation does not insert the text null.
        if (lists[addTemplateIndex].listsLine[0].CityLabel == null) lists[addTemplateIndex].listsLine[0].CityLabel = ""
        if (lists[addTemplateIndex].listsLine[0].SteelMillLabel == null) lists[addTemplateIndex].listsLine[0].SteelMillLabel = ""
        // The label is subtype, then area, city and mill joined without spaces, then source,
        // frequency and unit separated by slashes.
        var label = lists[addTemplateIndex].listsLine[0].SubTypeLabel + " " + lists[addTemplateIndex].listsLine[0].AreaLabel + lists[addTemplateIndex].listsLine[0].CityLabel +
                lists[addTemplateIndex].listsLine[0].SteelMillLabel + " " + lists[addTemplateIndex].listsLine[0].SourceLabel + "/" + lists[addTemplateIndex].listsLine[0].UpdateFreqLabel + "/" + lists[addTemplateIndex].listsLine[0].UnitLabel
        showLoading("正在保存")

        // The fixed first argument is the same for every template saved here; the formula comes
        // from the stored query.
        addTemplateModel!!.addPriceTemplate("data.users.turnover", label, templateCode, listsParams[addTemplateIndex].formula, lists[addTemplateIndex].listsLine[0].UpdateFreqLabel, lists[addTemplateIndex].listsLine[0].UnitLabel, listsParams[addTemplateIndex].startDate, listsParams[addTemplateIndex].endDate, lists[addTemplateIndex].listsLine[0].SourceLabel)
    }

    /**
     * Builds one bar dataset per series, like the line data, then sizes the bars so that each
     * group spans exactly one x unit.
     */
    private fun setBarChartData() {
        val values1 = java.util.ArrayList<ArrayList<BarEntry>>()
        lists.forEachIndexed { i, it ->
            var values = arrayListOf<BarEntry>()
            if (it.listsLine!!.size > 0) {
                it.listsLine!!.forEachIndexed { index, list ->
                    var count = index.toFloat()
                    var values1 = list.NumericalSum.toFloat()
                    var label = list.PubDate?.substring(0, 10) + " " + DecimalFormat("0.##").format(list.NumericalSum) + list.UnitLabel
                    values.add(BarEntry(count, values1, label))
                }
            }
            values1.add(values)
        }
        val dataSets = java.util.ArrayList<IBarDataSet>()
        values1.forEachIndexed { i, j ->
            val set = BarDataSet(j, "")
            set.color = Config.getColorLable(i)
            set.setDrawIcons(false)
            set.setDrawValues(false)
            dataSets.add(set)
        }
        // With n series, bar width is 0.63/n and bar space is 0.07/n, so a group takes n times
        // 0.7/n plus the 0.3 group space, which is 1.0. For example, n = 2 gives bars of 0.315
        // with 0.035 space between them.
        var mBarWidth = 0.7f;
        var count = lists.size.toFloat();   //一共分组的数量
        var totalBarSpace = 0.7f
        var barWidth = mBarWidth / count / 10f
        var barSpace = totalBarSpace / count / 10f
        val dataSet = BarData(dataSets)
        dataSet.setBarWidth(barWidth * 9f)
        // A single series is not grouped; its 0.63-wide bars stay centred on each index.
        if (count > 1) {
            dataSet.groupBars(0f, 0.3f, barSpace)
        }
        mViewBind.barChart.setData(dataSet)
        mViewBind.barChart.invalidate()
    }

    //柱形图
    fun setBarChart() {
        mViewBind.barChart.clear()
        setListEntry()
        // // Chart Style // //
        mViewBind.barChart.setDrawGridBackground(false)
        // description text
        mViewBind.barChart.description.isEnabled = false
        mViewBind.barChart.setDrawBorders(false)
        mViewBind.barChart.getAxisRight().setEnabled(false)
        mViewBind.barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        //marker param
        val mv = MyMarkerView(getActivity(), R.layout.custom_marker_view)
        mv.setChartView(mViewBind.barChart) // For bounds control
        mViewBind.barChart.setMarker(mv) // Set the marker to the chart
        //x轴的参数
        val xAxis = mViewBind.barChart.xAxis
        xAxis!!.setDrawLabels(true)
        // 是否绘制轴线
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        //x轴倾斜
        xAxis.labelRotationAngle = 45f
        // Same label cap of 10 as the line chart.
        if (lists[0].listsLine.size < 10) {
            xAxis.setLabelCount(lists[0].listsLine.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }
        // Uses the same position-to-date mapping as the line chart's formatter.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                try {
                    var value = Math.ceil(v.toDouble()).toInt()
                    if (value == -1) return ""
                    if (value >= lists[0].listsLine.size) {
                        return ""
                    } else {
                        return lists[0].listsLine[value].PubDate.substring(0, 10)
                    }

                } catch (e: Exception) {
                    L.e(e)
                    return ""
                }
            }
        }
        val leftAxis = mViewBind.barChart.axisLeft
        leftAxis!!.enableGridDashedLine(10f, 10f, 0f)
        // 是否绘制轴线
        leftAxis.setDrawAxisLine(false)

        leftAxis.setDrawGridLines(true)
        leftAxis.setGridColor(R.color.color_C3C2C7)

        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            leftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            leftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        val l = mViewBind.barChart.legend
        l.isEnabled = true
        l.let {
            l.stackSpace = 20f
            l.xEntrySpace = 15f//x轴间隔
            l.yEntrySpace = 15f//y轴间隔
            l.setCustom(listEntry)
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.setWordWrapEnabled(true)
            if (UserInfoUitls.getInstance(getActivity()).isStyle) {
                l.textColor = Config.getDarkModelTextColor(true)
            } else {
                l.textColor = Config.getDarkModelTextColor(false)
            }
        }
        setBarChartData()
    }


    override fun getLayoutId(): Int {
        return R.layout.act_final_price
    }

    companion object {
        /**
         * Opens the screen with no extras; the queries to show come only from the stored list.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, DealNumActivity::class.java))
        }
    }

}
