/*
 * Shows saved inventory queries as a horizontal list of summary cards and a line or bar chart,
 * with one series per query; adding is refused once five series are loaded. Query parameter sets
 * are kept as a JSON array in the user-info store. initData loads them, and initViewModel fetches
 * them one after another: each response callback appends one StockBean to lists and then requests
 * the next set, so lists and listsParams keep the same order. New queries come back from the
 * condition chooser through onActivityResult, where they are stored and fetched singly. The chart
 * builders read lists and listsParams by a shared index, and saveTemplate walks all series one
 * request at a time through its own callback.
 */
package act

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.StockBean
import bean.StockListBean
import bean.StockParamsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActStockBinding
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
import model.GetStockModel
import org.json.JSONObject

/**
 * Passes itself to AppHeadEventHandler(this) in initView, and that handler calls onClickLeftBt and
 * onClickRightBt when the header buttons are tapped.
 */
class StockActivity : AppBaseActivity<ActStockBinding, GetStockModel>(), AppHeadEventHandler.HeadEventListener {

    lateinit var adater: BaseQuickAdapter<StockBean, BaseViewHolder>

    /**
     * Index into lists and listsParams of the series being saved as a template. The favorite
     * button resets it to 0, and the template callback advances it after each successful save.
     */
    var addTemplateIndex = 0
    lateinit var addTemplateModel: AddTemplteModel

    /**
     * Counts the query responses received so far; during the start-up chain it is also the index
     * of the set being fetched. With three saved sets it goes 0, 1, 2, 3, and the chain stops at 3
     * because 3 is not below listsParams.size.
     */
    var procParamsIndex = 0
    /**
     * Stays 0 while the start-up chain runs. It is set to 1 once a query is added from the
     * chooser, so every later response closes the loading dialog at once.
     */
    var type = 0
    /**
     * Holds one entry per response, in request order. The adapter and both charts read from it,
     * and the chart builders need at least one entry.
     */
    var lists: ArrayList<StockBean> = ArrayList()  // 搜索的表头数据
    var typeCode = ""
    var subTypeCode = ""
    var areaCode = ""
    var dataModel = ""

    /**
     * These fields hold the last selection read from the chooser result in onActivityResult;
     * addData copies them into a new StockParamsBean.
     */
    var cityCode = ""
    var varitiesCode = ""
    var stillCode = ""
    var portCode = ""
    var provinceCode = ""
    var sourceCode = ""
    var freqCode = ""
    var unitCode = ""
    var paramsCode = ""
    var startDate = ""
    var endDate = ""
    /**
     * The persisted query sets, where entry i describes series lists[i]; setListEntry and
     * saveTemplate rely on that pairing.
     */
    var listsParams: ArrayList<StockParamsBean> = ArrayList()
    /**
     * Legend entries, rebuilt by setListEntry before each chart draw and passed to the legend as a
     * custom list.
     */
    var listEntry: ArrayList<LegendEntry> = ArrayList()

    companion object {
        // Starts the screen with no extras, because it reads everything it needs from the stored
        // parameters.
        fun openActivity(context: Context) {
            val intent = Intent(context, StockActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_stock
    }

    override fun initData() {
        listsParams.clear()
        // StockActivityInitDataClosure supplies the generic type for Gson. A stored value that
        // fails to parse is wiped and the list emptied, so a bad string does not break every later
        // open of this screen.
        val stockParams = UserInfoUitls.getInstance(getActivity()).stockParams
        if (stockParams != null) {
            try {
                listsParams = Gson().fromJson(stockParams, StockActivityInitDataClosure().type)
            } catch (e: Exception) {
                UserInfoUitls.getInstance(getActivity()).stockParams = ""
                listsParams.clear()
            }
        }
        // With nothing stored, the chooser opens at once with request code 999, the code that
        // onActivityResult checks for.
        if (listsParams.size <= 0) {
            StockChoseConditionActivty.openActivityForResult(getActivity(), 999)
        }
    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("库存")
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadStyle.setAppRightBtImg(0)
        appHeadStyle.setAppRightBtDesc("添加")
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig

        findViewById<LinearLayout>(R.id.layout_add_data).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Same five-series limit as the header's right button; it counts loaded series in
                // lists, not saved parameter sets.
                if (lists.size < 5) {
                    StockChoseConditionActivty.openActivityForResult(getActivity(), 999)
                } else {
                    ToastUtils.showLongToast("最多只能选5项")
                }
            }
        })
        mViewBind.ivFavorite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Saving is allowed only when every saved query has a response in lists and none
                // of those responses is empty, because saveTemplate reads listBeans[0] of each
                // series.
                if (listsParams.size > 0 && lists.size >= listsParams.size && lists.none { it.listBeans.size == 0 }) {
                    addTemplateIndex = 0
                    // Starts a chain in which each successful save, handled in the template
                    // callback, calls saveTemplate again for the next index.
                    saveTemplate()
                } else {
                    ToastUtils.showLongToast("没有要添加的记录")
                }
            }
        })

        mViewBind.ivChangeChart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Both chart builders index lists[0], so with no series loaded the toggle does
                // nothing.
                if (lists.size == 0) return
                // Switches to the other chart, rebuilding it from the current data before making
                // it visible.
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
        // The cards scroll horizontally, with one item per series.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adater
        adater.setNewData(lists)
    }

    override fun initViewModel() {
        addTemplateModel = AddTemplteModel()
        // Template save callback. Any error or missing Id ends the chain and closes the dialog.
        addTemplateModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast("添加失败：$msg")
            }

            override fun _onSuccess(databean: JSONObject?) {
                try {
                    // getString throws when "Id" is missing, and the catch below treats that the
                    // same as an empty Id.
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
        mViewModel = GetStockModel()
        // Query callback. Each call turns one response into one StockBean and moves the chain on.
        mViewModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onError(msg: String?) {
                // An error is handled as an empty result, so a series is still appended, lists
                // stays aligned with listsParams, and the chain goes on to the next set.
                _onSuccess(JSONObject("{\"Items\":[]}"))
            }

            override fun _onSuccess(databean: JSONObject?) {
                val stockBean = StockBean()
                // Items is parsed twice, once for the cards and once for the chart; only the chart
                // list is reversed.
                stockBean.listBeans = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockListBean::class.java)
                stockBean.listBeansLine = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockListBean::class.java)
                stockBean.listBeansLine.reverse()
                // The card's header fields all come from the first item. With no items they stay
                // unset and the number formatting below is skipped.
                if (stockBean.listBeans.size > 0) {
                    stockBean.AreaLabel = stockBean.listBeans[0].AreaLabel
                    stockBean.CityLabel = stockBean.listBeans[0].CityLabel
                    stockBean.DataTypeLabel = stockBean.listBeans[0].DataTypeLabel
                    stockBean.UpdateFreqLabel = stockBean.listBeans[0].UpdateFreqLabel
                    stockBean.UnitLabel = stockBean.listBeans[0].UnitLabel
                    stockBean.SourceLabel = stockBean.listBeans[0].SourceLabel

                    stockBean.Inventory = stockBean.listBeans[0].Inventory
                    stockBean.InventorySum = stockBean.listBeans[0].InventorySum
                    stockBean.PubDate = stockBean.listBeans[0].PubDate
                    stockBean.SourceLabel = stockBean.listBeans[0].SourceLabel
                    stockBean.UpNumerical = stockBean.listBeans[0].UpNumerical
                    stockBean.YearNumerical = stockBean.listBeans[0].YearNumerical

                    stockBean.SubTypeLabel = stockBean.listBeans[0].SubTypeLabel

                    stockBean.SteelMillLabel = stockBean.listBeans[0].SteelMillLabel
                    stockBean.ProvinceLabel = stockBean.listBeans[0].ProvinceLabel
                    stockBean.VarietiesLabel = stockBean.listBeans[0].VarietiesLabel
                    stockBean.PortLabel = stockBean.listBeans[0].PortLabel
                val myformat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))    //数置格式化
                stockBean.Inventory = myformat.format(stockBean.Inventory.toFloat())
                val myformatSum = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))    //数置格式化
                stockBean.InventorySum = myformatSum.format(stockBean.InventorySum.toFloat())

                // 当前值与汇总值不一致时，改用汇总值显示
                if (stockBean.Inventory.toDouble() != stockBean.InventorySum.toDouble()) {
                    // For example, with Inventory "80" and InventorySum "150.456", the header and
                    // every item in both lists show "150.46", so the cards and the chart plot the
                    // summed value.
                    stockBean.Inventory = stockBean.InventorySum
                    for (bean in stockBean.listBeans) {
                        val parFloatSum = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))    //数置格式化
                        bean.Inventory = parFloatSum.format(bean.InventorySum.toFloat())
                    }
                    for (bean in stockBean.listBeansLine) {
                        val parFloatSum = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))    //数置格式化
                        bean.Inventory = parFloatSum.format(bean.InventorySum.toFloat())
                    }
                }
                }
                // The series is appended before the redraw, so the chart just rebuilt already
                // includes it.
                lists.add(stockBean)
                adater.setNewData(lists)
                // Only the visible chart is rebuilt; whenever the line chart is hidden, the bar
                // chart is the one drawn.
                if (mViewBind.lineChart.visibility == View.VISIBLE) {
                    setCoinShellChart()
                } else {
                    setBarChart()
                }
                // In the start-up chain the dialog closes on the last set; with three sets that is
                // when procParamsIndex is 2, since 2 >= 3 - 1.
                if (type == 1) {
                    dimissDialog()
                } else {
                    if (procParamsIndex >= (listsParams.size - 1)) dimissDialog()
                }
                procParamsIndex++
                if (procParamsIndex < listsParams.size) {

                    // Normalizes a null model to "" before the test below.
                    if (listsParams[procParamsIndex].dataModel.isNullOrEmpty()) {
                        listsParams[procParamsIndex].dataModel = ""
                    }
                    // A set with no model, an area code, and either no city or no province is
                    // queried as "Sum". The value is changed only in memory, not re-saved, and
                    // setListEntry later names such a series as a summary.
                    if (listsParams[procParamsIndex].dataModel.isNullOrEmpty() && (listsParams[procParamsIndex].cityCode.isNullOrEmpty() || listsParams[procParamsIndex].provinceCode.isNullOrEmpty()) && listsParams[procParamsIndex].areaCode.count() > 0) {
                        listsParams[procParamsIndex].dataModel = "Sum"

                    }
                    mViewModel.getStockGroups(listsParams[procParamsIndex].typeCode, listsParams[procParamsIndex].subTypeCode, listsParams[procParamsIndex].areaCode, listsParams[procParamsIndex].cityCode,
                            listsParams[procParamsIndex].varitiesCode, listsParams[procParamsIndex].stillCode, listsParams[procParamsIndex].portCode, listsParams[procParamsIndex].provinceCode, listsParams[procParamsIndex].sourceCode,
                            listsParams[procParamsIndex].freqCode, listsParams[procParamsIndex].unitCode, listsParams[procParamsIndex].startDate, listsParams[procParamsIndex].endDate, listsParams[procParamsIndex].dataModel)
                }
            }
        })

        // Starts the chain with set 0; the later sets are requested one after another from the
        // query callback.
        if (listsParams.size > 0) {
            findViewById<LinearLayout>(R.id.layout_add_data).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<LineChart>(R.id.line_chart).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fun).visibility = View.VISIBLE
            showLoading("正在查询数据")
            if (listsParams[procParamsIndex].dataModel.isNullOrEmpty()) {
                listsParams[procParamsIndex].dataModel = ""
            }
            if (listsParams[procParamsIndex].dataModel.isNullOrEmpty() && (listsParams[procParamsIndex].cityCode.isNullOrEmpty() || listsParams[procParamsIndex].provinceCode.isNullOrEmpty()) && listsParams[procParamsIndex].areaCode.count() > 0) {
                listsParams[procParamsIndex].dataModel = "Sum"

            }
            mViewModel.getStockGroups(listsParams[procParamsIndex].typeCode, listsParams[procParamsIndex].subTypeCode, listsParams[procParamsIndex].areaCode, listsParams[procParamsIndex].cityCode,
                    listsParams[procParamsIndex].varitiesCode, listsParams[procParamsIndex].stillCode, listsParams[procParamsIndex].portCode, listsParams[procParamsIndex].provinceCode, listsParams[procParamsIndex].sourceCode,
                    listsParams[procParamsIndex].freqCode, listsParams[procParamsIndex].unitCode, listsParams[procParamsIndex].startDate, listsParams[procParamsIndex].endDate, listsParams[procParamsIndex].dataModel)
        }
    }

    override fun onClickLeftBt(v: View?) {
        // The header's left button closes the screen.
        finish()
    }

    override fun onClickRightBt(v: View?) {
        if (lists.size < 5) {
            StockChoseConditionActivty.openActivityForResult(getActivity(), 999)
        } else {
            ToastUtils.showLongToast("最多只能选5项")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)//    这里是 onActivityResult 的回调
        // 888 is the chooser's success result. Any other result skips the fetch but still reaches
        // the finish check at the end.
        if (requestCode == 999 && resultCode == 888) {
            findViewById<LinearLayout>(R.id.layout_add_data).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<LineChart>(R.id.line_chart).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_fun).visibility = View.VISIBLE
            if (data != null) {
                showLoading("正在查询数据")
                typeCode = data.getStringExtra("typeCode")
                subTypeCode = data.getStringExtra("subTypeCode")
                areaCode = data.getStringExtra("areaCode")
                dataModel = data.getStringExtra("dataModel")

                cityCode = data.getStringExtra("cityCode")
                varitiesCode = data.getStringExtra("varitiesCode")
                stillCode = data.getStringExtra("stillCode")
                portCode = data.getStringExtra("portCode")
                provinceCode = data.getStringExtra("provinceCode")
                sourceCode = data.getStringExtra("sourceCode")
                freqCode = data.getStringExtra("freqCode")
                unitCode = data.getStringExtra("unitCode")

                startDate = data.getStringExtra("startDate")
                endDate = data.getStringExtra("endDate")
                paramsCode = data.getStringExtra("paramsCode")
                // Duplicates are matched by paramsCode, and a repeated query is rejected before it
                // is stored or fetched.
                for (bean in listsParams) {
                    if (bean.paramsCode == paramsCode) {
                        ToastUtils.showLongToast("查询条件已经存在")
                        dimissDialog()
                        return
                    }
                }
                // addData appends and persists the set before the request, so listsParams already
                // holds it at the index its response will take in lists.
                addData()
                type = 1
                mViewModel.getStockGroups(typeCode, subTypeCode, areaCode, cityCode,
                        varitiesCode, stillCode, portCode, provinceCode, sourceCode,
                        freqCode, unitCode, startDate, endDate, dataModel)
            }
        }
        val stockParams = UserInfoUitls.getInstance(getActivity()).stockParams
        // If nothing is stored once the chooser returns, for example when it was left without a
        // choice and no queries were saved, the screen closes instead of staying empty.
        if (TextUtils.isEmpty(stockParams) || stockParams == "[]") {
            finish()
        }
    }

    /**
     * Builds a parameter set from the fields last read in onActivityResult, appends it, and saves
     * the whole list.
     */
    private fun addData() {
        val bean = StockParamsBean()
        bean.typeCode = typeCode
        bean.subTypeCode = subTypeCode
        bean.areaCode = areaCode
        bean.cityCode = cityCode
        bean.varitiesCode = varitiesCode
        bean.stillCode = stillCode
        bean.portCode = portCode
        bean.provinceCode = provinceCode
        bean.sourceCode = sourceCode
        bean.freqCode = freqCode
        bean.unitCode = unitCode
        bean.startDate = startDate
        bean.endDate = endDate
        bean.paramsCode = paramsCode
        bean.dataModel = dataModel
        listsParams.add(bean)
        savaData()
    }

    fun savaData() {
        // Rewrites the stored JSON array from the full listsParams each time, so the store matches
        // the in-memory list after every add.
        UserInfoUitls.getInstance(getActivity()).stockParams = Gson().toJson(listsParams).toString()
    }


    fun createAdapte(): BaseQuickAdapter<StockBean, BaseViewHolder> {
        // Adapter for the horizontal cards, built with this activity and the item_stock_compare
        // layout.
        return StockActivityCreateAdapteAdapterClosure(this, R.layout.item_stock_compare)
    }

    fun ceateTimeAdapter(): BaseQuickAdapter<StockListBean, BaseViewHolder> {
        // Adapter over single StockListBean rows, using the item_stock_compare_time layout.
        return StockActivityCeateTimeAdapterClosure(R.layout.item_stock_compare_time)
    }

    fun setCoinShellChart() {
        // Rebuilds the line chart from scratch: it clears the chart, builds the legend entries,
        // sets up the axes and marker, then loads the data. It needs lists to be non-empty because
        // the X labels come from lists[0].
        mViewBind.lineChart.clear()
        setListEntry()
        mViewBind.lineChart.setDrawGridBackground(false)
        mViewBind.lineChart.description.isEnabled = false
        mViewBind.lineChart.setDrawBorders(false)
        mViewBind.lineChart.axisRight.isEnabled = false

        mViewBind.lineChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        val mv = MyMarkerView(getActivity(), R.layout.custom_marker_view)
        mv.chartView = mViewBind.lineChart
        mViewBind.lineChart.marker = mv

        val xAxis = mViewBind.lineChart.xAxis//X轴的数据
        xAxis.setDrawLabels(true)//　标签
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.labelRotationAngle = 45f
        // The label count is forced and capped at 10, so a series of 6 points gets 6 labels and
        // one of 40 gets 10.
        if (lists[0].listBeansLine.size < 10) {
            xAxis.setLabelCount(lists[0].listBeansLine.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        // isStyle chooses the argument passed to getDarkModelTextColor; the same choice is
        // repeated for the left axis and the legend.
        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }

        // Maps an X position back to a date in lists[0]. A value of 3.2 rounds up to 4 and shows
        // the first ten characters of listBeansLine[4].PubDate; out-of-range positions or short
        // dates give an empty label instead of throwing.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    val index = Math.ceil(value.toDouble()).toInt()
                    if (index == -1) {
                        return ""
                    } else {
                        if (index >= lists[0].listBeansLine.size) {
                            return ""
                        } else {
                            return lists[0].listBeansLine[index].PubDate.substring(0, 10)
                        }
                    }
                } catch (e: Exception) {
                    return ""
                }
            }
        }

        val axisLeft = mViewBind.lineChart.axisLeft
        //Y轴的数据  虚线
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(true)
        axisLeft.setGridColor(R.color.color_C3C2C7)
        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            axisLeft.textColor = Config.getDarkModelTextColor(true)
        } else {
            axisLeft.textColor = Config.getDarkModelTextColor(false)
        }
        mViewBind.lineChart.legend.isEnabled = true  //图示启用
        val legend = mViewBind.lineChart.legend
        legend.stackSpace = 20f;
        legend.xEntrySpace = 15f;
        legend.yEntrySpace = 15f;
        // A custom legend lets each entry carry the label and colour built in setListEntry, since
        // the datasets themselves have empty labels.
        legend.setCustom(listEntry);
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER;
        legend.isWordWrapEnabled = true;
        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            legend.textColor = Config.getDarkModelTextColor(true)
        } else {
            legend.textColor = Config.getDarkModelTextColor(false)
        }
        // The data is set last, after the axes and legend are configured.
        setCoinShellChartData()
    }

    fun setBarChart() {
        // Same build steps as the line chart, with the same need for lists[0] and the same label
        // rules.
        mViewBind.barChart.clear()
        setListEntry()
        mViewBind.barChart.setDrawGridBackground(false)
        mViewBind.barChart.description.isEnabled = false
        mViewBind.barChart.setDrawBorders(false)
        mViewBind.barChart.axisRight.isEnabled = false

        mViewBind.barChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        var mv = MyMarkerView(getActivity(), R.layout.custom_marker_view)
        mv.chartView = mViewBind.barChart
        mViewBind.barChart.marker = mv

        val xAxis = mViewBind.barChart.xAxis//X轴的数据
        xAxis.setDrawLabels(true)//　标签
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.labelRotationAngle = 45f
        if (lists[0].listBeansLine.size < 10) {
            xAxis.setLabelCount(lists[0].listBeansLine.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }
        // Same label mapping as the line chart, looking positions up in lists[0].
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    val index = Math.ceil(value.toDouble()).toInt()
                    if (index == -1) {
                        return ""
                    } else {
                        if (index >= lists[0].listBeansLine.size) {
                            return ""
                        } else {
                            return lists[0].listBeansLine[index].PubDate.substring(0, 10)
                        }
                    }
                } catch (e: Exception) {
                    return ""
                }
            }
        }

        val axisLeft = mViewBind.barChart.axisLeft
        //Y轴的数据  虚线
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(true)
        axisLeft.setGridColor(R.color.color_C3C2C7)
        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            axisLeft.textColor = Config.getDarkModelTextColor(true)
        } else {
            axisLeft.textColor = Config.getDarkModelTextColor(false)
        }
        mViewBind.barChart.legend.isEnabled = true  //图示启用
        val legend = mViewBind.barChart.legend
        legend.stackSpace = 20f;
        legend.xEntrySpace = 15f;
        legend.yEntrySpace = 15f;
        legend.setCustom(listEntry);
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER;
        legend.isWordWrapEnabled = true;
        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            legend.textColor = Config.getDarkModelTextColor(true)
        } else {
            legend.textColor = Config.getDarkModelTextColor(false)
        }
        setBarChartData()
    }


    private fun setListEntry() {
        // Adds one legend entry per series that has points. Empty series are skipped, but the
        // colour uses the series index i, which matches dataset index j in the data builders,
        // where every series gets a set.
        listEntry.clear()
        for (i in 0 until lists.size) {    //折线的数量
            if (lists[i].listBeansLine.size > 0) {
            } else {
                continue
            }
            var name = lists[i].listBeansLine[0].CityLabel
            // A non-empty dataModel, including "Sum" set while fetching, marks a summary. Without
            // an area it gets the fixed nationwide label, otherwise the area label, and the
            // province label with a summary suffix is added when a province is set.
            if (!listsParams[i].dataModel.isNullOrEmpty()) {
                if (listsParams[i].areaCode.isNullOrEmpty()) {
                    name = "全国汇总"
                } else {
                    name = lists[i].listBeansLine[0].AreaLabel
                }
                if (!listsParams[i].provinceCode.isNullOrEmpty()) {
                    name = name + " " + lists[i].listBeansLine[0].ProvinceLabel + "汇总"
                }
            } else {
                // Otherwise the city label names the series. It falls back to the area label when
                // blank and is replaced by the port label when a port code was chosen.
                if (lists[i].listBeansLine[0].CityLabel.isNullOrEmpty()) {
                    name = lists[i].listBeansLine[0].AreaLabel
                }
                if (!listsParams[i].portCode.isNullOrEmpty()) {
                    name = lists[i].listBeansLine[0].PortLabel
                }
            }
            // Uses the variety label, or the sub-type label when the variety is blank.
            var varieties = lists[i].listBeansLine[0].VarietiesLabel
            if (lists[i].listBeansLine[0].VarietiesLabel.isNullOrEmpty()) {
                varieties = lists[i].listBeansLine[0].SubTypeLabel
            }
            // The legend text is "name variety dataType", drawn as a line form of size 24 and line
            // width 8.
            listEntry.add(LegendEntry(name + " " + varieties + " " + lists[i].listBeansLine[0].DataTypeLabel,
                    Legend.LegendForm.LINE, 24F, 8F, null, Config.getColorLable(i)));
        }
    }

    private fun setBarChartData() {
        // Builds one bar set per series. A series over 100 points is thinned with an integer step
        // of size/100: 250 points use step 2 and give 125 bars, while 100 points keep all. X is
        // the original index j, matching the label lookup, and each entry carries a text of date,
        // labels, value and unit as its data object.
        val entryList = ArrayList<ArrayList<BarEntry>>()
        for (i in 0 until lists.size) {    //折线的数量
            val yVals = ArrayList<BarEntry>()
            var indexSurplus = 1
            if (lists[i].listBeansLine.size > 100) {
                indexSurplus = lists[i].listBeansLine.size / 100
            }
            for (j in 0 until lists[i].listBeansLine.size step indexSurplus) {
                yVals.add(BarEntry(j.toFloat(), lists[i].listBeansLine[j].Inventory.toFloat(), lists[i].listBeansLine[j].PubDate?.substring(0, 10) + " " + "\n" + lists[i].listBeansLine[j].DataTypeLabel + " " + lists[i].listBeansLine[j].SubTypeLabel + ": " + lists[i].listBeansLine[j].Inventory + lists[i].listBeansLine[j].UnitLabel))
            }
            entryList.add(yVals)
        }
        val dataSets = ArrayList<IBarDataSet>()
        for (j in 0 until entryList.size) {
            val set1: BarDataSet
            set1 = BarDataSet(entryList[j], "")
            set1.color = Config.getColorLable(j)
            set1.setDrawIcons(false)
            set1.setDrawValues(false)
            dataSets.add(set1)
        }
        // These widths make each group exactly one X unit wide: n × (barWidth + barSpace) + 0.3 =
        // 0.7 + 0.3 = 1. For n = 2, barSpace is 0.035 and barWidth is 0.315.
        val barSpace = 0.7f / lists.size.toFloat() / 10f
        val data = BarData(dataSets)
        data.barWidth = (0.7f / lists.size.toFloat() / 10f * 9);//宽度
        // groupBars in this charting library needs at least two sets, so a single series keeps its
        // own x positions.
        if (lists.size > 1) {
            data.groupBars(0f, 0.3f, barSpace)
        }
        mViewBind.barChart.data = data
        mViewBind.barChart.invalidate()

    }

    private fun setCoinShellChartData() {
        // Uses the same thinning and entry text as the bar data; each series becomes a smoothed
        // line with no point circles or value labels, coloured by its index.
        val entryList = ArrayList<ArrayList<Entry>>()
        for (i in 0 until lists.size) {    //折线的数量
            val yVals = ArrayList<Entry>()
            var indexSurplus = 1
            if (lists[i].listBeansLine.size > 100) {
                indexSurplus = lists[i].listBeansLine.size / 100
            }
            for (j in 0 until lists[i].listBeansLine.size step indexSurplus) {
                yVals.add(Entry(j.toFloat(), lists[i].listBeansLine[j].Inventory.toFloat(), lists[i].listBeansLine[j].PubDate?.substring(0, 10) + " " + "\n" + lists[i].listBeansLine[j].DataTypeLabel + " " + lists[i].listBeansLine[j].SubTypeLabel + ": " + lists[i].listBeansLine[j].Inventory + lists[i].listBeansLine[j].UnitLabel))
            }
            entryList.add(yVals)
        }
        val dataSets = ArrayList<ILineDataSet>()
        for (j in 0 until entryList.size) {
            val set1: LineDataSet
            set1 = LineDataSet(entryList[j], "")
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

    private fun saveTemplate() {
        // Saves one series, lists[addTemplateIndex], as a template, and the template callback
        // calls it again for the next index. The series needs at least one item, which the
        // favorite button checks.
        val uid = UserInfoUitls.getInstance(getActivity()).id
        val code = TemplateHelper.generateCode("I", uid)
        // The name takes the form "Area [City] Source/Freq/Unit(SubTypeDataType)", with the city
        // part left out when it is blank.
        var name = lists[addTemplateIndex].listBeans[0].AreaLabel
        if (!lists[addTemplateIndex].listBeans[0].CityLabel.isNullOrEmpty()) {
            name = name + " " + lists[addTemplateIndex].listBeans[0].CityLabel
        }
        name = name + " " + lists[addTemplateIndex].listBeans[0].SourceLabel
        name = name + "/" + lists[addTemplateIndex].listBeans[0].UpdateFreqLabel
        name = name + "/" + lists[addTemplateIndex].listBeans[0].UnitLabel
        name = name + "(" + lists[addTemplateIndex].listBeans[0].SubTypeLabel
        name = name + lists[addTemplateIndex].listBeans[0].DataTypeLabel + ")"
        showLoading("正在保存")
        // A null start date clears both dates to "", so the request sends empty strings rather
        // than nulls.
        if (listsParams[addTemplateIndex].startDate == null) {
            listsParams[addTemplateIndex].startDate = ""
            listsParams[addTemplateIndex].endDate = ""
        }

        // Frequency, unit and source come from the first response item, and the formula comes from
        // the saved parameter set.
        addTemplateModel.addPriceTemplate("data.users.inventory", name, code,
                listsParams[addTemplateIndex].formula,
                lists[addTemplateIndex].listBeans[0].UpdateFreqLabel,
                lists[addTemplateIndex].listBeans[0].UnitLabel,
                listsParams[addTemplateIndex].startDate,
                listsParams[addTemplateIndex].endDate,
                lists[addTemplateIndex].listBeans[0].SourceLabel
        )

    }
}
