/*
 * Shows the user's saved templates as a table and as a line or bar chart. On start it loads the
 * first template, and it reloads when another screen returns a different template or a calculation
 * formula. Every server reply comes through one callback on GetTempleteListModel, and the
 * requesType field, set just before each request, tells that callback whether the reply is the
 * template list, raw template data or formula-computed data. templateNow holds the active template
 * at index 0, and procQuery reads it to choose the label, the title and which request to send.
 * Each data reply becomes MyTemplateDataListBean rows in templateDataLists; their ViewNum strings
 * feed the adapter (reversed) and, parsed as floats and indexed by position, the charts and their
 * x-axis date labels. When the calculation screen returned a formula, addType is "1", and a
 * successful computed reply also saves the template with that formula through AddTemplteModel.
 */
package act

import adapter.MyTemplateDataAdapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import bean.FormulaSetTemplate
import bean.MyTempPricelistCountBean
import bean.MyTemplateDataListBean
import bean.MyTemplistBean

import com.zallatec.R
import com.zallatec.databinding.ActMyTemplateBinding
import com.zallatec.utils.MyMarkerView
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.qiniu.android.utils.StringUtils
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
import model.GetTempleteListModel

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own head-bar listener: the left button closes the screen and the right button opens
 * the template picker.
 */
class MyTemplateActivity : AppBaseActivity<ActMyTemplateBinding, GetTempleteListModel>() , AppHeadEventHandler.HeadEventListener {
    override fun getLayoutId(): Int {
        return R.layout.act_my_template
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        appHeadStyle.appTitle = "我的模板"
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.appHeadEventHandler = AppHeadEventHandler(this)
        mViewBind.headconfig = appHeadConfig
        templateDataAdapter = MyTemplateDataAdapter(activity)
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(activity)
        mViewBind.recyclerView.adapter = templateDataAdapter
        // The toggle reads the line chart's visibility, and the chart about to be shown is rebuilt
        // first from templateDataLists, so it reflects data loaded while it was hidden; the icon
        // changes with each switch.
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

        // Allows one calculation per template: once templateNow[0] carries a formula object
        // (Formula.Formula), the count screen is not opened. addType is reset to "0" here, and
        // onActivityResult sets it to "1" only when the count screen returns a formula under
        // request code 998.
        mViewBind.ivShowCount.setOnClickListener(View.OnClickListener {
            if (templateNow.size > 0 && templateNow[0].Formula.Formula != null) {
                ToastUtils.showSingleToast("已经进行过计算，不能再进行计算")
                return@OnClickListener
            }
            addType = "0"
            MyTemplateCountActivity.openActivityForresult(activity, 998)
        })
    }

    private fun createHeadView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.include_mytempalte_headview, mViewBind.recyclerView, false)
    }


    /**
     * Handed to the bar chart legend as its custom entries in setBarChart.
     */
    var listEntry = ArrayList<LegendEntry>()

    /**
     * Created in initView; it is lateinit, so any use before initView throws.
     */
    lateinit var templateDataAdapter: MyTemplateDataAdapter

    /**
     * Created at the end of initViewModel and used only after a computed reply while addType is
     * "1", to save the template with its new formula.
     */
    lateinit var addTemplateModel: AddTemplteModel

    /**
     * Registers one callback for all GetTempleteListModel requests and starts the first load. The
     * callback branches on requesType, so each reply is read according to the value that was set
     * when the latest request was sent.
     */
    override fun initViewModel() {
        mViewModel = GetTempleteListModel()
        mViewModel.attachView(object : RxCallBack<JSONObject>() {
            // Any failed request closes the loading dialog and shows the message, whatever
            // requesType is.
            override fun _onError(msg: String) {
                dimissDialog()
                ToastUtils.showSingleToast("加载数据失败：$msg")
            }

            override fun _onSuccess(databean: JSONObject?) {
                when (requesType) {
                    "1" -> {
                        // nested objects arrive as quoted JSON strings; unwrap them before parsing
                        var bean = databean?.getJSONArray("Items").toString()
                                .replace(":\"{",":{").replace("}\",","},").replace("\\\"","\"")
                        // After the replacements, a field sent as
                        // "Formula":"{\"DataModel\":\"Sum\"}", reads
                        // "Formula":{"DataModel":"Sum"}, so Gson can map it to an object. The
                        // closing pattern only matches when a comma follows the quoted object.
                        templateLists.clear()
                        templateLists.addAll(GsonUtils.jsonToArrayList(bean, MyTemplistBean::class.java))
                        // Only the first template is loaded, and only if it has a Formula object.
                        // On the other branch the dialog is closed here, because no data request
                        // is sent that would close it later.
                        if (templateLists.size > 0 && templateLists[0].Formula != null) {
                            templateNow.clear()
                            templateNow.add(templateLists[0])
                            procQuery()
                        } else {
                            dimissDialog()
                            ToastUtils.showSingleToast("还没有模版！")
                        }
                    }
                    "2" -> {
                        templateDataLists.clear()
                        templateDataLists.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), MyTemplateDataListBean::class.java))

                        if (templateDataLists.size > 0) {
                            if (templateNow.size > 0 && templateNow[0].Formula != null) {
                                // Sets the value label from the lowercased Remark. On this
                                // raw-data path every listed kind except price gets 数值, replacing
                                // what procQuery chose (inventory changes from 库存 to 数值); a kind
                                // not listed keeps the previous priceLabel.
                                when (templateNow[0].Remark.toLowerCase()) {
                                    "data.users.price" -> priceLabel = "价格"
                                    "data.users.yield" -> priceLabel = "数值"
                                    "data.users.inventory" -> priceLabel = "数值"
                                    "data.users.capacity" -> priceLabel = "数值"
                                    "data.users.turnover" -> priceLabel = "数值"
                                }
                                // Each row is prepared in place in this order: labels, a date
                                // fallback, the aggregate chosen by DataModel, then ViewNum, which
                                // the adapter and both charts read.
                                for (item in templateDataLists) {
                                    item.ViewLabel = priceLabel
                                    item.PubDateLabel = "日期"
                                    // Rows without PubDate fall back to PubDateDay, so the chart
                                    // and the table still have a date to show.
                                    if (item.PubDate == null) {
                                        item.PubDate = item.PubDateDay
                                    }
                                    // Turnover rows take Numerical from NumericalSum first, e.g.
                                    // 3.456 becomes "3.46"; procDataModel may then replace it with
                                    // another aggregate.
                                    if (templateNow[0].Remark.toLowerCase().equals("data.users.turnover")) {
                                        var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                                       item.Numerical = decimalFormat.format(item.NumericalSum.toFloat())
                                    }
                                    // When the formula names a DataModel (Sum, Max, Min or Avg),
                                    // procDataModel copies that aggregate into the field read
                                    // below; otherwise the fields are used as sent.
                                    if (!StringUtils.isNullOrEmpty(templateNow[0].Formula.DataModel)) {
                                        procDataModel(item)
                                    }

                                    // ViewNum is the single value that is shown and charted, and
                                    // each kind reads it from its own field. A Remark outside
                                    // these five leaves ViewNum unset.
                                    when (templateNow[0].Remark.toLowerCase()) {
                                        "data.users.price" -> {
                                            // Pattern "0" rounds price to a whole number, e.g.
                                            // 13.6 gives "14".
                                            var decimalFormat: DecimalFormat = DecimalFormat("0")
                                            item.ViewNum = decimalFormat.format(item.Price.toFloat())
                                        }
                                        "data.users.yield" -> {
                                            // The other kinds keep up to two decimals, e.g. 2.50
                                            // gives "2.5". Locale.US fixes the separator to a dot,
                                            // so setData and setBarChartData can parse ViewNum
                                            // back with toFloat.
                                            var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                                            item.ViewNum = decimalFormat.format(item.Numerical.toFloat())
                                        }
                                        "data.users.inventory" -> {
                                            var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                                            item.ViewNum = decimalFormat.format(item.Inventory.toFloat())
                                        }
                                        "data.users.capacity" -> {
                                            var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                                            item.ViewNum = decimalFormat.format(item.Numerical.toFloat())
                                        }
                                        "data.users.turnover" -> {
                                            var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                                            item.ViewNum = decimalFormat.format(item.Numerical.toFloat())
                                        }
                                    }
                                }
                            }
                            // Only the visible chart is rebuilt; the hidden one is rebuilt by the
                            // toggle in initView when it is shown.
                            if (mViewBind.lineChart.visibility == View.VISIBLE) {
                                setCoinShellChart()
                            } else {
                                setBarChart()
                            }
                            // The adapter gets a reversed copy while the charts read
                            // templateDataLists in order, so the list shows the last chart point
                            // first.
                            templateDataAdapter.setNewData(templateDataLists.reversed())
                        } else {
                            // With no rows, the empty layout replaces the list and the charts are
                            // left as they were.
                            templateDataAdapter.setEmptyView(R.layout.include_emptylist, mViewBind.recyclerView)
                        }
                        dimissDialog()
                    }
                    "3"->{
                        templateDataCalcLists.clear()
                        // A Code of "-1" means the calculation failed. The Error text is shown
                        // when present, and the existing rows in templateDataLists stay as they
                        // were, because they are only cleared further down.
                        if (databean?.getString("Code").equals("-1")){
                            dimissDialog()
                            if (databean != null && databean.has("Error")){
                                ToastUtils.showSingleToast("加载数据失败："+databean.getString("Error"))
                            }else{
                                ToastUtils.showSingleToast("加载数据失败!")
                            }
                            return
                        }
                        templateDataCalcLists.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), MyTempPricelistCountBean::class.java))
                        templateDataLists.clear()
                        // Builds rows from the computed results: ViewNum always comes from
                        // inventorySum and PubDate from week, whatever the template kind.
                        for (i in 0 .. templateDataCalcLists.size-1){
                            var item : MyTemplateDataListBean = MyTemplateDataListBean()
                            item.ViewNum = templateDataCalcLists[i].inventorySum
                            // Remark is compared here without lowercasing, so only an exact
                            // "data.users.price" gets whole-number rounding; every other value
                            // keeps up to two decimals.
                            if(templateNow[0].Remark == "data.users.price"){
                                var decimalFormat : DecimalFormat = DecimalFormat("0")
                                item.ViewNum = decimalFormat.format(item.ViewNum.toFloat())
                            }else{
                                var decimalFormat : DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                                item.ViewNum = decimalFormat.format(item.ViewNum.toFloat())
                            }
                            item.PubDate = templateDataCalcLists[i].week
                            item.UnitLabel = templateNow[0].Unit
                            // The date column label follows the formula's change frequency. If
                            // ChangeFrequency exists but its Frequency is null or some other
                            // value, PubDateLabel is not set here.
                            if(templateNow[0].Formula.Formula.ChangeFrequency != null){
                                if(templateNow[0].Formula.Formula.ChangeFrequency.Frequency != null){
                                    when(templateNow[0].Formula.Formula.ChangeFrequency.Frequency){
                                        "Day"->{
                                            item.PubDateLabel = "日期"
                                        }
                                        "Week"->{
                                            item.PubDateLabel = "周"
                                        }
                                        "Month"->{
                                            item.PubDateLabel = "月度"
                                        }
                                        "Year"->{
                                            item.PubDateLabel = "年度"
                                        }
                                        "Season"->{
                                            item.PubDateLabel = "季度"
                                        }
                                    }
                                }
                            }else{
                                item.PubDateLabel = "日期"
                            }
                            // priceLabel here is the one procQuery set just before it sent this
                            // request.
                            item.ViewLabel = priceLabel
                            templateDataLists.add(item)
                        }
                        if (templateDataLists.size > 0) {
                            templateDataAdapter.setNewData(templateDataLists.reversed())
                            if (mViewBind.lineChart.visibility == View.VISIBLE) {
                                setCoinShellChart()
                            } else {
                                setBarChart()
                            }
                            // addType "1" means the formula came from the count screen. The
                            // template is saved with that formula, serialized to JSON by Gson,
                            // only after a non-empty computed result.
                            if(addType == "1"){
                                addTemplateModel.addTemplateFormula(templateNow[0].Remark,templateNow[0].Name,templateNow[0].Code,Gson().toJson(templateNow[0].Formula),templateNow[0].Frequency,templateNow[0].Unit,templateNow[0].StarDate,templateNow[0].EndDate,templateNow[0].Sourse)
                            }
                        } else {
                            templateDataAdapter.setEmptyView(R.layout.include_emptylist, mViewBind.recyclerView)
                        }
                        // Closes the loading dialog after both the filled and the empty outcome.
                        dimissDialog()
                    }
                }
            }

            override fun _onStart() {
            }
        })
        // requesType still holds its initial "1", so this first reply goes to the template-list
        // branch.
        showLoading("正在加载数据...")
        mViewModel.getTemplateList(0,1)

        addTemplateModel = AddTemplteModel()
        addTemplateModel.attachView(MyTemplateActivityInitViewModelClosure2())
    }

    override fun onClickLeftBt(v: View) {
        finish()
    }

    /**
     * Opens the template picker under request code 999. addType is reset so that loading the
     * picked template saves nothing.
     */
    override fun onClickRightBt(v: View) {
        addType = "0"
        MyTemplateDialogActivity.openActivityForResult(activity, 999)
    }

    /**
     * Rows shared by the adapter, both charts and both axis formatters; each data reply replaces
     * them.
     */
    var templateLists = ArrayList<MyTemplistBean>()
    var templateDataLists = ArrayList<MyTemplateDataListBean>()
    var templateDataCalcLists  = ArrayList<MyTempPricelistCountBean>()
    /**
     * Holds the single active template at index 0; procQuery, procDataModel, onActivityResult and
     * the computed branch read templateNow[0] without checking the size.
     */
    var templateNow = ArrayList<MyTemplistBean>()

    /**
     * 1：加载模板列表
     * 2：加载模板基础数据
     * 3：模板数据计算
     */
    var requesType = "1"
    /**
     * "1" only between a formula returned by the count screen and the computed reply that saves
     * it; otherwise "0".
     */
    var addType = "0"

    /**
     * Copies the aggregate named by DataModel into the field that the ViewNum step reads: Price,
     * Inventory or Numerical. Yield has no branch, and an unknown DataModel changes nothing. For
     * example, inventory with "Max" and an InventoryMax of 7.126 sets Inventory to "7.13", and
     * price with "Avg" and 99.6 sets Price to "100".
     */
    private fun procDataModel(myTemplateDataListBean: MyTemplateDataListBean) {
        when (templateNow[0].Remark.toLowerCase()) {
            "data.users.price" -> {
                when (templateNow[0].Formula.DataModel) {
                    "Sum" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0")
                       myTemplateDataListBean.Price = decimalFormat.format(myTemplateDataListBean.PriceSum.toFloat())
                    }
                    "Max" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0")
                        myTemplateDataListBean.Price = decimalFormat.format(myTemplateDataListBean.PriceMax.toFloat())
                    }
                    "Min" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0")
                        myTemplateDataListBean.Price = decimalFormat.format(myTemplateDataListBean.PriceMin.toFloat())
                    }
                    "Avg" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0")
                        myTemplateDataListBean.Price = decimalFormat.format(myTemplateDataListBean.PriceAvg.toFloat())
                    }
                }
            }
            "data.users.yield" -> {
            }
            "data.users.inventory" -> {
                when (templateNow[0].Formula.DataModel) {
                    "Sum" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                        myTemplateDataListBean.Inventory = decimalFormat.format(myTemplateDataListBean.InventorySum.toFloat())
                    }
                    "Max" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                        myTemplateDataListBean.Inventory = decimalFormat.format(myTemplateDataListBean.InventoryMax.toFloat())
                    }
                    "Min" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                        myTemplateDataListBean.Inventory = decimalFormat.format(myTemplateDataListBean.InventoryMin.toFloat())
                    }
                    "Avg" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                        myTemplateDataListBean.Inventory = decimalFormat.format(myTemplateDataListBean.InventoryAvg.toFloat())
                    }
                }
            }
            "data.users.capacity", "data.users.turnover" -> {
                when (templateNow[0].Formula.DataModel) {
                    "Sum" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                        myTemplateDataListBean.Numerical = decimalFormat.format(myTemplateDataListBean.NumericalSum.toFloat())
                    }
                    "Max" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                        myTemplateDataListBean.Numerical = decimalFormat.format(myTemplateDataListBean.NumericalMax.toFloat())
                    }
                    "Min" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                        myTemplateDataListBean.Numerical = decimalFormat.format(myTemplateDataListBean.NumericalMin.toFloat())
                    }
                    "Avg" -> {
                        var decimalFormat: DecimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                        myTemplateDataListBean.Numerical = decimalFormat.format(myTemplateDataListBean.NumericalAvg.toFloat())
                    }
                }
            }
        }
    }

    /**
     * Sets the label and title for templateNow[0], then sends its data request. requesType must be
     * set before the request because the shared callback reads it when the reply arrives. A
     * template with a formula object asks for computed data ("3"); otherwise it asks for raw rows
     * ("2"). Yield is not listed, so it keeps the previous priceLabel.
     */
    @Throws(JSONException::class)
    private fun procQuery() {
        when (templateNow[0].Remark.toLowerCase()) {
            "data.users.price" -> {
                priceLabel = "价格"
            }
            "data.users.inventory" -> {
                priceLabel = "库存"
            }
            "data.users.capacity" -> {
                priceLabel = "产能"
            }
            "data.users.turnover" -> {
                priceLabel = "成交量"
            }
        }
        mViewBind.tvTitle.text = templateNow[0].Name
        if (templateNow[0].Formula.Formula != null) {
            requesType = "3"
            mViewModel.getTemplateDataByFormula(templateNow[0])
        } else {
            requesType = "2"
            mViewModel.getTemplateDataList(templateNow[0])
        }
    }

    /**
     * Name returned by the count screen, appended to the template name.
     */
    var resultTitle = ""

    /**
     * Handles three result pairs: 999/999 loads the template picked in the picker, 998/998
     * attaches the formula from the count screen, and 999/666 reloads the template list. Any
     * exception, such as the !! check failing on a missing result list, is logged, and the screen
     * keeps running.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 999 && resultCode == 999) {
                var results = data?.getParcelableArrayListExtra<MyTemplistBean>("result")!!
                templateNow.clear()
                templateNow.add(results[0])
                showLoading("正在加载数据...")
                procQuery()
            }
            if (requestCode == 998 && resultCode == 998) {
                // If data or the extra is missing, resultTitle becomes the text "null" through
                // toString.
                resultTitle = data?.getStringExtra("result_name").toString()
                var json = data?.getStringExtra("result")
                if (!StringUtils.isNullOrEmpty(json)) {
                    var formulaSetTemplate: FormulaSetTemplate? = GsonUtils.getInstanceByJson(FormulaSetTemplate::class.java, json)
                    // A formula with a change frequency is refused when the template's frequency
                    // is 日, before anything in templateNow changes.
                    if (templateNow[0].Frequency == "日" && formulaSetTemplate?.ChangeFrequency != null) {
                        ToastUtils.showSingleToast("当数据频率为“日”的时候，不可进行变化计算!")
                        return
                    }
                    // Attaching the formula makes procQuery send a computed request. The template
                    // Name "A" with result name "B" becomes "A B", and the formula's Name gets the
                    // template Code appended with no separator.
                    templateNow[0].Formula.Formula = formulaSetTemplate
                    templateNow[0].Name = templateNow[0].Name + " " + resultTitle
                    templateNow[0].Formula.Formula.Name = templateNow[0].Formula.Formula.Name + templateNow[0].Code
                    addType = "1"
                    showLoading("正在加载数据...")
                    procQuery()
                }
            }
            // Result 666 from the picker reloads the template list from the start, routing the
            // reply through the list branch.
            if (requestCode == 999 && resultCode == 666) {
                requesType = "1"
                mViewModel.getTemplateList(0,1)
            }
        } catch (e: Exception) {
            Log.e("ActivityResult","MyTemplate",e)
        }
    }

    companion object {
        fun openActivity(context: Context) {
            val intent = Intent(context, MyTemplateActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Value column label, set by procQuery and possibly replaced in the raw-data branch; it is
     * copied into each row's ViewLabel.
     */
    var priceLabel = ""

    /**
     * Configures the line chart and then calls setData to load templateDataLists into it. It runs
     * whenever the line chart is visible or about to become visible.
     */
    fun setCoinShellChart() {
        mViewBind.lineChart.description.isEnabled = false

        // enable touch gestures
        mViewBind.lineChart.setTouchEnabled(true)

        mViewBind.lineChart.setDrawGridBackground(false);
        // enable scaling
        mViewBind.lineChart.isScaleEnabled = true
        mViewBind.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM;
        var mv: MyMarkerView = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.setChartView(findViewById<LineChart>(R.id.chart_coinprice))
        mViewBind.lineChart.setMarker(mv)
        mViewBind.lineChart.legend.isEnabled = false
        // enable pinch zoom to avoid scaling x and y axis separately
        mViewBind.lineChart.setPinchZoom(true)
        val xAxis = mViewBind.lineChart.getXAxis()
        xAxis.setDrawLabels(true)
        // With force set to true, the labels are spaced evenly across the axis, so their positions
        // can be fractional. For example, 20 rows span 0 to 19 and 10 labels fall about 2.11
        // apart, at 0, 2.11, 4.22 and so on; fewer than 10 rows get one label per row.
        if (templateDataLists.size < 10) {
            xAxis.setLabelCount(templateDataLists.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelRotationAngle(45f)
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Rounding up turns a label position into a row index, so 2.11 shows row 3's
                // PubDate; an index of -1 or one past the end gives an empty label.
                var index = Math.ceil(value.toDouble()).toInt()
                if (index == -1)
                    return ""
                if (index >= templateDataLists.size)
                    return ""
                return templateDataLists[index].PubDate
            }
        })
        // isStyle chooses the flag passed to Config for the text color; the same choice repeats
        // for the left axis and for the bar chart.
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.setTextColor(Config.getDarkModelTextColor(true));
        } else {
            xAxis.setTextColor(Config.getDarkModelTextColor(false));
        }
        // enable grid dashed lines
        val leftAxis: YAxis = mViewBind.lineChart.getAxisLeft()

        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_C3C2C7))
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.setTextColor(Config.getDarkModelTextColor(true));
        } else {
            leftAxis.setTextColor(Config.getDarkModelTextColor(false));
        }

        val rightAxis = mViewBind.lineChart.axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.isEnabled = false
        // add data
        setData()
    }

    /**
     * Plots each row at x equal to its index and y equal to ViewNum parsed as a float, so a
     * non-numeric ViewNum throws here. The entry's data object joins PubDate, a space, ViewNum and
     * UnitLabel, e.g. "W3 12t".
     */
    private fun setData() {

        var values: ArrayList<Entry> = ArrayList<Entry>()
        for (i in 0..templateDataLists.size - 1) {

            val s = templateDataLists[i].ViewNum.toFloat()

            values.add(Entry(i.toFloat(), s, templateDataLists[i].PubDate + " " + templateDataLists[i].ViewNum + templateDataLists[i].UnitLabel))
        }
        // create a dataset and give it a type
        var  set1 = LineDataSet(values, "");
        set1.setDrawIcons(false)
        set1.lineWidth = 1f

        set1.color = Config.getColorLable(0)
        set1.formLineWidth = 1f
    set1.formSize = 15f
    set1.setDrawCircles(false)
    set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawValues(false)

        var   dataSets = ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the data sets
        // create a data object with the datasets
        var data = LineData(dataSets);
        mViewBind.lineChart.setData(data);
        mViewBind.lineChart.invalidate()
    }
    /**
     * Configures the bar chart with the same axis styling as the line chart, adds a custom legend,
     * then fills it through setBarChartData.
     */
    fun setBarChart() {
        mViewBind.barChart.setDrawGridBackground(false);
        mViewBind.barChart.setNoDataText("没有数据");//如果没有数据的时候，会显示这个，类似ListView的emtpyview
        mViewBind.barChart.getDescription().setEnabled(false);
        mViewBind.barChart.setDrawBorders(false);  ////是否在折线图上添加边框

        // enable touch gestures
        mViewBind.barChart.setTouchEnabled(true);

        // enable scaling and dragging
        mViewBind.barChart.setDragEnabled(true);
        // setScaleEnabled(false) turns scaling off on both axes, but the per-axis calls below turn
        // each axis back on, so in this order scaling ends up enabled.
        mViewBind.barChart.setScaleEnabled(false);

        mViewBind.barChart.setPinchZoom(false);
        mViewBind.barChart.setDoubleTapToZoomEnabled(true);

        mViewBind.barChart.setScaleXEnabled(true)
        mViewBind.barChart.setScaleYEnabled(true)
        mViewBind.barChart.setHighlightPerDragEnabled(true);

        mViewBind.barChart.setDragDecelerationEnabled(true);
        mViewBind.barChart.setDragDecelerationFrictionCoef(0.9f);

        //bar chart中右边的Y轴，不需要显示
        val rightAxis = mViewBind.barChart.getAxisRight()
        rightAxis.setEnabled(false)

        var mv: MyMarkerView = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.setChartView(mViewBind.barChart)

        mViewBind.barChart.setMarker(mv)

        var xAxis = mViewBind.barChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        //X轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setAvoidFirstLastClipping(false);
        //倾斜角度
        xAxis.setLabelRotationAngle(45f)
        if (templateDataLists.size < 10) {
            xAxis.setLabelCount(templateDataLists.size, true);
        } else {
            xAxis.setLabelCount(10, true);
        }
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.setTextColor(Config.getDarkModelTextColor(true));
        } else {
            xAxis.setTextColor(Config.getDarkModelTextColor(false));
        }
        // Unlike the line chart, an index past the end is clamped to the last row rather than left
        // blank: 20.3 with 20 rows shows row 19's date. With no rows the clamp gives -1, the
        // lookup throws, and the catch returns an empty label.
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {

                    Log.d("format1", "index1:" + value)
                    var index = Math.ceil(value.toDouble()).toInt()
                    Log.d("format1", "index2:" + index + ",,,List.Size:" + templateDataLists.size)
                    if (index == -1)
                        return ""
                    if (index >= templateDataLists.size)
                        index = templateDataLists.size - 1
                    Log.d("format3", "date::" + templateDataLists[index].PubDate)
                    return templateDataLists[index].PubDate
                } catch (e: Exception) {
                    Log.e("format","template",e);
                }
                return ""
            }

        })

        val leftAxis: YAxis = mViewBind.barChart.getAxisLeft()
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_C3C2C7))
        if (UserInfoUitls.getInstance(activity).isStyle) {
            leftAxis.setTextColor(Config.getDarkModelTextColor(true));
        } else {
            leftAxis.setTextColor(Config.getDarkModelTextColor(false));
        }

        mViewBind.barChart.legend.isEnabled = true
        val l: Legend = mViewBind.barChart.legend
        l.setStackSpace(20f);
        l.xEntrySpace = 15f
        l.yEntrySpace = 15f

        l.setCustom(listEntry)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.setWordWrapEnabled(true);

        if (UserInfoUitls.getInstance(activity).isStyle) {
            l.setTextColor(Config.getDarkModelTextColor(true));
        } else {
            l.setTextColor(Config.getDarkModelTextColor(false));
        }

        setBarChartData()
    }

    /**
     * Builds the same entries as setData, but as bars: x is the row index, y is ViewNum as a
     * float, and the data object is PubDate, a space, ViewNum and UnitLabel.
     */
    private fun setBarChartData() {
        val values = ArrayList<BarEntry>()
        for (i in 0..templateDataLists.size - 1) {

            val s = templateDataLists[i].ViewNum.toFloat()

            values.add(BarEntry(i.toFloat(), s, templateDataLists[i].PubDate + " " + templateDataLists[i].ViewNum + templateDataLists[i].UnitLabel))
        }

        var set1 = BarDataSet(values, "")
        set1.setColor(Config.getColorLable(0))
        set1.setDrawIcons(false)
        set1.setDrawValues(false)
        // One dataset in the first Config color; the value text above the bars stays hidden.
        val data = BarData(set1)
        mViewBind.barChart.setData(data)
        mViewBind.barChart.invalidate()
    }
}
