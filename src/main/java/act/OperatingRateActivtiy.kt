/*
 * Shows a screen that compares up to five operating-rate or capacity-utilisation series, chosen by
 * the "type" extra, as horizontal cards and as a switchable line or bar chart. Query conditions
 * are kept as a Gson-serialised list in per-type user preferences: initData reads them,
 * initViewModel fetches their series one request at a time, and each success adds one
 * OperatingListBaseBean to lists and redraws the visible chart. New conditions come back from
 * OperatingRateConditionAcitivty through onActivityResult, are checked for duplicates by
 * paramsCode, persisted, then fetched. The favourite button saves every stored condition as a
 * template, one request after another.
 */
package act

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.OperatingListBaseBean
import bean.OperatingListBean
import bean.OperatingRateParamsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActOperatingRateBinding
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
import com.xiaomi.applibrary.base.AppBaseActivity
import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils
import java.text.DecimalFormat
import model.AddTemplteModel
import model.GetOperatingModel
import org.json.JSONObject

/**
 * Activity bound to ActOperatingRateBinding with GetOperatingModel as its view model; it also
 * receives the app header's left and right button clicks.
 */
class OperatingRateActivtiy : AppBaseActivity<ActOperatingRateBinding, GetOperatingModel>(),
    AppHeadEventHandler.HeadEventListener {
    override fun getLayoutId(): Int {
        return R.layout.act_operating_rate
    }

    /**
     * 0 while the stored conditions are loaded in sequence; set to 1 once a newly picked condition
     * is fetched, so the card labels are taken from the activity's own name fields instead of
     * listsParams[index].
     */
    var type = 0
    /**
     * Position in listsParams of the condition being saved as a template; reset to 0 by the
     * favourite button and advanced by each successful save.
     */
    var addTemplateIndex = 0
    lateinit var addTemplateModel: AddTemplteModel
    /**
     * Position in listsParams of the condition whose series is being requested; incremented after
     * every response, success or error.
     */
    var index = 0
    lateinit var adater: BaseQuickAdapter<OperatingListBaseBean, BaseViewHolder>
    /**
     * Loaded series shown by the adapter and the charts; _onSuccess never grows it beyond 5
     * entries.
     */
    var lists = ArrayList<OperatingListBaseBean>()
    /**
     * Reads the screen type, then restores the saved condition list for that type; if none can be
     * restored, it opens the condition picker straight away with request code 999.
     */
    override fun initData() {
        // A missing "type" extra defaults to 1, the operating-rate screen.
        this.srctype = intent.getIntExtra("type", 1)
        listsParams.clear()
        var listsParamsStr: String
        if (srctype == 1) {
            listsParamsStr = UserInfoUitls.getInstance(activity).openrateParams
        } else {
            listsParamsStr = UserInfoUitls.getInstance(activity).capacityParams
        }
        try {
            // An empty stored string is skipped, so listsParams stays empty rather than being
            // parsed.
            if (listsParamsStr != "") {
                listsParams = Gson().fromJson(
                    listsParamsStr,
                    OperatingRateActivtiyInitDataClosure().type
                )
            }
        } catch (e: Exception) {
            // A string that Gson cannot parse is wiped from the preference for this screen type,
            // so the next launch does not fail on it again.
            if (srctype == 1) {
                UserInfoUitls.getInstance(activity).openrateParams = ""
            } else {
                UserInfoUitls.getInstance(activity).capacityParams = ""
            }
            listsParams.clear()
        }
        if (listsParams.size <= 0) {
            OperatingRateConditionAcitivty.openActivityForResult(activity, srctype, 999)
        }
    }

    /**
     * 1 开工率，其他 产能利用率
     */
    var srctype = 1

    /**
     * 选中query的key
     */
    var paramsCode = ""

    /**
     * 小类型的编码
     */
    var subTypeCode = ""

    /**
     * 区域code
     */
    var areaCode = ""

    /**
     * 来源code
     */
    var sourceCode = ""

    /**
     * 比率code
     */
    var rateCode = ""

    /**
     * 单位code
     */
    var unitCode = ""
    var areaName = ""
    var unitName = ""
    var rateName = ""
    var subName = ""

    /**
     * 开始时间
     */
    var startDate = ""

    /**
     * 结束时间
     */
    var endDate = ""
    /**
     * Sets the header title by srctype, turns the right header button into an "add" text button
     * and wires the add, favourite and chart-switch buttons and the horizontal card list.
     */
    override fun initView() {
        super.initView()
        if (srctype == 1) {
            appHeadStyle.appTitle = "开工率"
        } else {
            appHeadStyle.appTitle = "产能利用率"
        }
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadStyle.setAppRightBtImg(0)
        appHeadStyle.setAppRightBtDesc("添加")
        appHeadConfig.appHeadStyle = appHeadStyle
        appHeadConfig.appHeadEventHandler = AppHeadEventHandler(this)
        mViewBind.headconfig = appHeadConfig
        findViewById<View>(R.id.layout_add_data).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both add entry points, here and onClickRightBt, refuse once five series are
                // loaded.
                if (lists.size < 5) {
                    OperatingRateConditionAcitivty.openActivityForResult(activity, srctype, 999)
                } else {
                    ToastUtils.showLongToast("最多只能选5项")
                }
            }

        })
        mViewBind.ivFavorite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Saving needs at least one stored condition; saveTemplate then runs once per
                // condition through the success callback.
                if (listsParams.size > 0) {
                    addTemplateIndex = 0
                    saveTemplate()
                } else {
                    ToastUtils.showLongToast("没有要添加的记录")
                }
            }
        });
        mViewBind.ivChangeChart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //在折线图和柱状图之间切换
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

        })
        adater = createAdapte()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adater

    }

    /**
     * Creates both models and their callbacks, then, if conditions were restored, reveals the data
     * panels and requests the first condition; the rest follow one by one from _onSuccess.
     */
    override fun initViewModel() {
        addTemplateModel = AddTemplteModel()
        addTemplateModel.attachView(object : RxCallBack<JSONObject?>() {
            override fun _onStart() {}
            override fun _onSuccess(databean: JSONObject?) {
                try {
                    // A missing or empty "Id" counts as a failed save; a missing key makes
                    // getString throw, which the catch below also reports as a failure and which
                    // ends the chain.
                    if (TextUtils.isEmpty(databean?.getString("Id"))) {
                        dimissDialog()
                        ToastUtils.showSingleToast("添加失败")
                    } else {
                        // Each successful save starts the next one until every stored condition is
                        // saved; for example, with 3 conditions the saves run for indices 0, 1 and
                        // 2 and the success toast follows the third.
                        addTemplateIndex++
                        if (listsParams.size > addTemplateIndex) {
                            saveTemplate()
                        } else {
                            dimissDialog()
                            ToastUtils.showSingleToast("添加成功")
                        }
                    }
                } catch (e: Exception) {
                    dimissDialog()
                    ToastUtils.showSingleToast("添加失败")
                }
            }

            override fun _onError(msg: String) {
                dimissDialog()
                ToastUtils.showSingleToast("添加失败：" + msg)
            }


        })
        mViewModel = GetOperatingModel()
        mViewModel!!.attachView(object : RxCallBack<JSONObject?>() {
            override fun _onStart() {}
            // Turns one response into a card and chart series, then either finishes or requests
            // the next stored condition.
            override fun _onSuccess(databean: JSONObject?) {
                val bean = OperatingListBaseBean()

                // Items is parsed twice into separate lists, so reversing lists for the cards
                // leaves listsLine in response order for the chart x positions.
                bean.lists = GsonUtils.jsonToArrayList(
                    databean?.getJSONArray("Items").toString(),
                    OperatingListBean::class.java
                )
                bean.listsLine = GsonUtils.jsonToArrayList(
                    databean?.getJSONArray("Items").toString(),
                    OperatingListBean::class.java
                )
                bean.lists.reverse()
                for (bea in bean.lists) {
                    // Card values are rounded to at most two decimals with trailing zeros dropped,
                    // for example "12.3456" becomes "12.35" and "5.0" becomes "5"; each Numerical
                    // must parse as a float.
                    val decimalFormat = DecimalFormat("0.##")
                    bea.Numerical = decimalFormat.format(bea.Numerical.toFloat())
                }
                if (type == 1) {
                    dimissDialog()
                    bean.areaName = areaName
                    bean.unitName = unitName
                    bean.rateName = rateName
                    bean.subName = subName
                } else {
                    // With stored conditions the loading dialog stays up until the response for
                    // the last index arrives; for 3 conditions it closes when index is 2.
                    if (index >= listsParams.size - 1) {
                        dimissDialog()
                    }
                    bean.areaName = listsParams[index].areaName
                    bean.unitName = listsParams[index].unitName
                    bean.rateName = listsParams[index].rateName
                    bean.subName = listsParams[index].subName
                }
                // Responses beyond five are still counted by index but are not shown.
                if (lists.size < 5) {
                    lists.add(bean)
                }
                // The adapter is given the same lists object that the charts read.
                adater.setNewData(lists)
                if (mViewBind.lineChart.visibility == View.VISIBLE) {
                    setCoinShellChart();
                } else {
                    setBarChart()
                }
                // Moving index forward and requesting again chains the fetches, so stored
                // conditions load strictly in list order and never overlap.
                index++
                if (index < listsParams.size) {

                    mViewModel!!.getOperatingList(
                        listsParams[index].subTypeCode,
                        listsParams[index].areaCode,
                        listsParams[index].sourceCode,
                        listsParams[index].rateCode,
                        listsParams[index].unitCode,
                        srctype,
                        listsParams[index].startDate,
                        listsParams[index].endDate
                    )
                }
            }

            override fun _onError(msg: String) {
                ToastUtils.showSingleToast("加载失败：" + msg)
                // An error is turned into an empty response so the chain still advances and the
                // remaining conditions are still requested.
                _onSuccess(JSONObject("{\"Items\":[]}"))
            }


        })
        if (listsParams.size > 0) {
            findViewById<View>(R.id.layout_add_data).setVisibility(View.GONE)
            findViewById<View>(R.id.recyclerView).visibility =
                View.VISIBLE
            findViewById<View>(R.id.line_chart).visibility =
                View.VISIBLE
            findViewById<View>(R.id.ll_fun).setVisibility(View.VISIBLE)
            showLoading("正在查询数据")
            // Starts the chain at index, which is 0 on a fresh screen.
            mViewModel!!.getOperatingList(
                listsParams[index].subTypeCode,
                listsParams[index].areaCode,
                listsParams[index].sourceCode,
                listsParams[index].rateCode,
                listsParams[index].unitCode,
                srctype,
                listsParams[index].startDate,
                listsParams[index].endDate
            )
        }
    }

    override fun onClickLeftBt(view: View?) {
        finish()
    }

    /**
     * Same five-series limit as the add layout's click listener.
     */
    override fun onClickRightBt(view: View?) {
        if (lists.size < 5) {
            OperatingRateConditionAcitivty.openActivityForResult(activity, srctype, 999)
        } else {
            ToastUtils.showLongToast("最多只能选5项")
        }
    }

    /**
     * Handles the picker's result (request 999, result 888) and, for every result, closes the
     * screen when no condition is stored for this type.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == 888) {
            findViewById<View>(R.id.layout_add_data).setVisibility(View.GONE)
            findViewById<View>(R.id.recyclerView).visibility =
                View.VISIBLE
            findViewById<View>(R.id.line_chart).visibility =
                View.VISIBLE
            findViewById<View>(R.id.ll_fun).setVisibility(View.VISIBLE)
            showLoading("正在加载数据...")
            // Without result data the fields keep their previous values, so the duplicate check
            // and the request below reuse the last picked condition.
            if (data != null) {
                subTypeCode = data.getStringExtra("subTypeCode")
                areaCode = data.getStringExtra("areaCode")
                sourceCode = data.getStringExtra("sourceCode")
                rateCode = data.getStringExtra("rateCode")
                unitCode = data.getStringExtra("unitCode")
                areaName = data.getStringExtra("areaName")
                unitName = data.getStringExtra("unitName")
                rateName = data.getStringExtra("rateName")
                subName = data.getStringExtra("subName")
                startDate = data.getStringExtra("startDate")
                endDate = data.getStringExtra("endDate")
                paramsCode = data.getStringExtra("paramsCode")
            }
            // A condition whose paramsCode is already stored is rejected, and the return skips
            // both the fetch and the finish check below.
            for (i in listsParams.indices) {
                if (listsParams[i].paramsCode == paramsCode) {
                    ToastUtils.showLongToast("查询条件已经存在")
                    dimissDialog()
                    return
                }
            }
            // addData stores and persists the new condition before its series is requested, so it
            // reappears on the next launch even if the request fails.
            type = 1
            addData()
            mViewModel!!.getOperatingList(
                subTypeCode,
                areaCode,
                sourceCode,
                rateCode,
                unitCode,
                srctype,
                startDate,
                endDate
            )
        }
        // Reads the same preference key that savaData writes for this srctype.
        var con: String
        if (srctype == 1) {
            con = UserInfoUitls.getInstance(activity).openrateParams
        } else {
            con = UserInfoUitls.getInstance(activity).capacityParams
        }
        // "[]" is what Gson writes for an empty list, so it counts as no saved conditions; for
        // example, backing out of the first picker with nothing saved closes this screen.
        if (TextUtils.isEmpty(con) || con == "[]") {
            finish()
        }
    }

    /**
     * Card adapter built with this activity and the comparison item layout.
     */
    fun createAdapte(): BaseQuickAdapter<OperatingListBaseBean, BaseViewHolder> {
        return OperatingRateActivtiyCreateAdapteAdapterClosure(this, R.layout.item_operatingrate_compare)
    }

    /**
     * Builds an adapter for OperatingListBean rows with the time-comparison item layout.
     */
    fun ceateTimeAdapter(): BaseQuickAdapter<OperatingListBean, BaseViewHolder> {
        return OperatingRateActivtiyCeateTimeAdapterAdapterClosure(R.layout.item_operationrate_compare_time)
    }

    /**
     * 查询条件列表
     */
    var listsParams = ArrayList<OperatingRateParamsBean>()
    /**
     * Copies the last picked condition from the activity fields into a new
     * OperatingRateParamsBean, appends it and persists the whole list.
     */
    private fun addData() {
        val bean = OperatingRateParamsBean()
        bean.subTypeCode = subTypeCode
        bean.areaCode = areaCode
        bean.sourceCode = sourceCode
        bean.rateCode = rateCode
        bean.unitCode = unitCode
        bean.areaName = areaName
        bean.unitName = unitName
        bean.rateName = rateName
        bean.subName = subName
        bean.paramsCode = paramsCode
        bean.startDate = startDate
        bean.endDate = endDate
        bean.srcType = srctype
        listsParams.add(bean)
        savaData()
    }

    /**
     * Overwrites the whole stored list for the current screen type, so the preference always
     * mirrors listsParams.
     */
    internal fun savaData() {
        if (srctype == 1) {
            UserInfoUitls.getInstance(activity).openrateParams =
                Gson().toJson(listsParams).toString()
        } else {
            UserInfoUitls.getInstance(activity).capacityParams =
                Gson().toJson(listsParams).toString()
        }
    }

    var listEntry = ArrayList<LegendEntry>()
    /**
     * Rebuilds the custom legend with one line-shaped entry per series that has points, labelled
     * subName-areaName; the colour uses the series' index in lists, the same index the data sets
     * use, so colours still match when an empty series is skipped.
     */
    private fun setListEntry() {
        listEntry.clear()
        for (i in lists.indices) {
            if (lists[i].listsLine.size > 0)
            listEntry.add(
                LegendEntry(
                    lists.get(i).subName + "-" + lists.get(i).areaName,  // 标签名字
                    Legend.LegendForm.LINE,              // 标签形状
                    24f,                                 // 形状大小
                    8f,                                  // 线条宽度
                    null,                                // 线条虚线效果
                    Config.getColorLable(i)     // 形状颜色
                )
            )
        }
    }

    /**
     * Configures the bar chart's axes, marker and legend, then fills it; with no series the chart
     * is only cleared.
     */
    fun setBarChart() {
        mViewBind.barChart.clear()
        if (lists.isEmpty()) return
        setListEntry()
        mViewBind.barChart.setDrawGridBackground(false)
        mViewBind.barChart.description.isEnabled = false
        mViewBind.barChart.setDrawBorders(false)
        mViewBind.barChart.axisRight.isEnabled = false
        mViewBind.barChart.getXAxis().position = XAxis.XAxisPosition.BOTTOM
        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.setChartView(mViewBind.barChart) // For bounds control
        mViewBind.barChart.setMarker(mv) // Set the marker to the chart
        val xAxis = mViewBind.barChart.getXAxis()
        xAxis.setDrawLabels(true) //绘制标签  指x轴上的对应数值
        xAxis.setDrawAxisLine(false) //不画x轴线
        xAxis.setDrawGridLines(false) //不画网格线
        xAxis.labelRotationAngle = 45f

        // Label count follows the first series only: a series with 6 points gets 6 forced labels,
        // and one with 30 points gets 10.
        if (lists.get(0).listsLine.size < 10) {
            xAxis.setLabelCount(lists.get(0).listsLine.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        xAxis.setTextColor(R.color.color_C3C2C7)
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.setTextColor(Config.getDarkModelTextColor(true))
        } else {
            xAxis.setTextColor(Config.getDarkModelTextColor(false))
        }
        // Maps an x value to the first series' PubDateDay without its first five characters; ceil
        // turns a fractional x such as 1.4 into index 2, and -1, indexes past the end or any
        // exception give an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    val valueInt = Math.ceil(value.toDouble()).toInt()
                    if (valueInt == -1) {
                        return ""
                    }
                    if (valueInt >= lists.get(0).listsLine.size) {
                        return ""
                    }
                    val start = lists.get(0).listsLine.get(valueInt).PubDateDay
                    val startDate =
                        start.substring(5, lists.get(0).listsLine.get(valueInt).PubDateDay.length)



                    return startDate
                } catch (e: Exception) {
                    return ""
                }
            }
        }
        val leftAxis = mViewBind.barChart.getAxisLeft()
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_C3C2C7))
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.setTextColor(Config.getDarkModelTextColor(true))
        } else {
            leftAxis.setTextColor(Config.getDarkModelTextColor(false))
        }
        val l = mViewBind.barChart.getLegend()
        l.setEnabled(true)
        val legend = mViewBind.barChart.getLegend()
        //标签间距
        legend.setStackSpace(20f)
        legend.setXEntrySpace(15f)
        legend.setYEntrySpace(15f)
        // The custom entries replace the automatic ones, which would otherwise show the empty
        // data-set labels.
        legend.setCustom(listEntry)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.setWordWrapEnabled(true)
        if (UserInfoUitls.getInstance(activity).isStyle) {
            legend.setTextColor(Config.getDarkModelTextColor(true))
        } else {
            legend.setTextColor(Config.getDarkModelTextColor(false))
        }
        setBarChartData()
    }

    /**
     * Line-chart counterpart of setBarChart with the same axis, marker and legend settings, filled
     * by setCoinShellChartData.
     */
    fun setCoinShellChart() {
        mViewBind.lineChart.clear()
        if (lists.isEmpty()) return
        setListEntry()
        mViewBind.lineChart.setDrawGridBackground(false)
        mViewBind.lineChart.description.isEnabled = false
        mViewBind.lineChart.setDrawBorders(false)
        mViewBind.lineChart.axisRight.isEnabled = false
        mViewBind.lineChart.getXAxis().position = XAxis.XAxisPosition.BOTTOM
        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.setChartView(mViewBind.lineChart) // For bounds control
        mViewBind.lineChart.setMarker(mv) // Set the marker to the chart
        val xAxis = mViewBind.lineChart.getXAxis()
        xAxis.setDrawLabels(true) //绘制标签  指x轴上的对应数值
        xAxis.setDrawAxisLine(false) //不画x轴线
        xAxis.setDrawGridLines(false) //不画网格线
        xAxis.labelRotationAngle = 45f

        if (lists.get(0).listsLine.size < 10) {
            xAxis.setLabelCount(lists.get(0).listsLine.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        xAxis.setTextColor(R.color.color_C3C2C7)
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.setTextColor(Config.getDarkModelTextColor(true))
        } else {
            xAxis.setTextColor(Config.getDarkModelTextColor(false))
        }
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    val valueInt = Math.ceil(value.toDouble()).toInt()
                    if (valueInt == -1) {
                        return ""
                    }
                    if (valueInt >= lists.get(0).listsLine.size) {
                        return ""
                    }
                    val start = lists.get(0).listsLine.get(valueInt).PubDateDay
                    val startDate =
                        start.substring(5, lists.get(0).listsLine.get(valueInt).PubDateDay.length)



                    return startDate
                } catch (e: Exception) {
                    return ""
                }
            }
        }
        val leftAxis = mViewBind.lineChart.getAxisLeft()
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_C3C2C7))
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.setTextColor(Config.getDarkModelTextColor(true))
        } else {
            leftAxis.setTextColor(Config.getDarkModelTextColor(false))
        }
        val l = mViewBind.lineChart.getLegend()
        l.setEnabled(true)
        val legend = mViewBind.lineChart.getLegend()
        //标签间距
        legend.setStackSpace(20f)
        legend.setXEntrySpace(15f)
        legend.setYEntrySpace(15f)
        legend.setCustom(listEntry)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.setWordWrapEnabled(true)
        if (UserInfoUitls.getInstance(activity).isStyle) {
            legend.setTextColor(Config.getDarkModelTextColor(true))
        } else {
            legend.setTextColor(Config.getDarkModelTextColor(false))
        }
        setCoinShellChartData(lists)
    }

    /**
     * Builds one line per series with x equal to the point's position in listsLine; each Entry
     * carries a marker text made of the first ten characters of PubDateDay, the two-decimal value
     * and UnitLabel.
     */
    private fun setCoinShellChartData(lists: ArrayList<OperatingListBaseBean>) {
        val allEntries: MutableList<List<Entry>> = ArrayList()
        for (j in lists.indices) {
            val values: MutableList<Entry> = ArrayList()
            for (i in lists[j].listsLine.indices) {
                // Numerical must parse as a float, and PubDateDay must have at least ten
                // characters for the substring below.
                val `val` = lists[j].listsLine[i].Numerical.toFloat()
                values.add(
                    Entry(
                        i.toFloat(),
                        `val`,
                        lists[j].listsLine[i].PubDateDay.substring(0, 10) + " " + DecimalFormat("0.##")
                            .format(lists[j].listsLine[i].Numerical.toFloat())
                            .toString() + lists[j].listsLine[i].UnitLabel
                    )
                )
            }
            allEntries.add(values)
        }
        val lineDataSets: MutableList<ILineDataSet> = ArrayList<ILineDataSet>()
        for (i in allEntries.indices) {
            // Data sets get empty labels because the legend is set from listEntry instead.
            val lineDataSet = LineDataSet(allEntries[i], "")
            lineDataSet.color = Config.getColorLable(i)
            lineDataSet.setDrawCircles(false)
            // Points are joined by cubic Bézier curves without circles or value text.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
            lineDataSet.setDrawValues(false)
            lineDataSets.add(lineDataSet)
        }
        val data = LineData(lineDataSets)
        mViewBind.lineChart.setData(data)
        mViewBind.lineChart.invalidate()
    }

    /**
     * Builds one bar set per series and, for two or more sets, groups them so the bars for the
     * same x index stand side by side.
     */
    private fun setBarChartData() {
        val allEntries: MutableList<List<BarEntry>> = ArrayList()
        for (j in lists.indices) {
            val values: MutableList<BarEntry> = ArrayList()
            for (i in lists[j].listsLine.indices) {
                val `val` = lists[j].listsLine[i].Numerical.toFloat()
                values.add(
                    BarEntry(
                        i.toFloat(),
                        `val`,
                        lists[j].listsLine[i].PubDateDay?.substring(0, 10) + " " + DecimalFormat(
                            "0.##"
                        )
                            .format(lists[j].listsLine[i].Numerical.toFloat())
                            .toString() + lists[j].listsLine[i].UnitLabel
                    )
                )
            }
            allEntries.add(values)
        }
        val barDataSets: MutableList<IBarDataSet> = ArrayList()
        for (i in allEntries.indices) {
            val barDataSet = BarDataSet(allEntries[i], "")
            barDataSet.color = Config.getColorLable(i)
            barDataSet.setDrawIcons(false)
            barDataSet.setDrawValues(false)
            barDataSets.add(barDataSet)
        }
        // Spacing is chosen so each group spans exactly one x unit: (barWidth + barSpace) ×
        // groupCount + groupSpace = 1; for 2 series barSpace is 0.035 and barWidth 0.315, giving
        // (0.35 × 2) + 0.3 = 1.0.
        val groupCount = lists.size
        //组间距
        var groupSpace = 0.3f
        //设置每根柱状图的间距
        var barSpace = 0.7f / groupCount.toFloat() / 10
        //设置每根柱状图的宽度
        var barWidth = 0.7f / groupCount.toFloat() / 10
        // Of every 0.7/groupCount slot, nine tenths go to the bar and one tenth to the gap; a
        // single series gets width 0.63 and is not grouped.
        barWidth = barWidth * 9
        val data = BarData(barDataSets)
        data.setBarWidth(barWidth)
        if (groupCount > 1) {
            // Grouping starts at x 0, so group i covers x from i to i + 1.
            data.groupBars(0f, groupSpace, barSpace)
        }
        mViewBind.barChart.setData(data)
        mViewBind.barChart.invalidate()
    }

    /**
     * 保存模板
     */
    private fun saveTemplate() {
        // Saves the condition at addTemplateIndex as a template whose description is built from
        // the condition names and the first card row of the matching series.
        val templateCode = TemplateHelper.generateCode(
            "C",
            UserInfoUitls.getInstance(activity).getID()
        )
        // getOrNull and the null-safe calls make missing series or empty responses fall back to
        // empty source and data-type labels.
        val item = lists.getOrNull(addTemplateIndex)?.lists?.firstOrNull()
        // For example areaName "A", SourceLabel "S", rateName "R", unitName "U", subName "X" and
        // DataTypeLabel "D" give "A S/R/U(XD)".
        var tempDesc = listsParams[addTemplateIndex].areaName + " " +
                (item?.SourceLabel ?: "")
        tempDesc = tempDesc + "/" + listsParams[addTemplateIndex].rateName
        tempDesc = tempDesc + "/" + listsParams[addTemplateIndex].unitName
        tempDesc = tempDesc + "(" + listsParams[addTemplateIndex].subName
        tempDesc = tempDesc + (item?.DataTypeLabel ?: "") + ")"
        showLoading("正在保存")
        // The first argument is the same for both screen types; the formula, names and date range
        // come from the condition itself.
        addTemplateModel.addPriceTemplate(
            "data.users.capacity",
            tempDesc, templateCode, listsParams[addTemplateIndex].getFormula(),
            listsParams[addTemplateIndex].rateName,
            listsParams[addTemplateIndex].unitName,
            listsParams[addTemplateIndex].startDate,
            listsParams[addTemplateIndex].endDate,
            item?.SourceLabel ?: ""
        )
    }

    companion object {
        /**
         * Starts this screen with the given type: 1 for operating rate, any other value for
         * capacity utilisation.
         */
        fun openActivity(type: Int, context: Context) {
            val intent = Intent(context, OperatingRateActivtiy::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }
}
