/*
 * Displays yield figures for one filter condition as a list and as a combined bar and line chart.
 * On start it restores the saved condition, then chains three requests: provinces, then groups
 * (which can supply a default type), then the yield list. makeData keeps one record per month and
 * derives two percentages and a running total. The adapter shows that order, and lists2 is then
 * reversed for the chart. Four toggles pick which of the four series are drawn, and the right
 * header button opens a filter screen whose result reloads the data and is saved.
 */
package act

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.YieldGroupsBean
import bean.YieldProviceBean
import bean.YildListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActYieldBinding
import com.zallatec.utils.MyMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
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
import talvilia.lib.widget.ToastUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import model.GetYieldGroupsModel
import model.GetYieldListModel
import model.GetYieldProviceModel
import org.json.JSONObject

class YieldActivtiy : AppBaseActivity<ActYieldBinding, AppBaseRxViewModel<Any>>(), AppHeadEventHandler.HeadEventListener {

    lateinit var adapter: BaseQuickAdapter<YildListBean, BaseViewHolder>

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, YieldActivtiy::class.java))
        }
    }

    /**
     * Colours each toggle label to match its state: a series colour when on, the shared grey when
     * off. tv_1 and tv_2 stand for the two bar series and tv_3 and tv_4 for the two line series in
     * generateBarData and generateLineData.
     */
    private fun setView() {
        if (check1) {
            findViewById<TextView>(R.id.tv_1).setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.color_6DACFF))

        } else {
            findViewById<TextView>(R.id.tv_1).setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.color_959595))
        }
        if (check2) {
            findViewById<TextView>(R.id.tv_2).setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.color_FB6362))

        } else {
            findViewById<TextView>(R.id.tv_2).setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.color_959595))
        }
        if (check3) {
            findViewById<TextView>(R.id.tv_3).setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.color_36D755))

        } else {
            findViewById<TextView>(R.id.tv_3).setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.color_959595))
        }
        if (check4) {
            findViewById<TextView>(R.id.tv_4).setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.color_F5B57F))

        } else {
            findViewById<TextView>(R.id.tv_4).setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.color_959595))
        }
    }

    /**
     * Builds the list adapter. Each row shows the year-month part of PubDate, the value and the
     * derived fields that makeData fills in.
     */
    private fun createAdapter(): BaseQuickAdapter<YildListBean, BaseViewHolder> {
        return object : BaseQuickAdapter<YildListBean, BaseViewHolder>(R.layout.item_yield) {
            override fun convert(holder: BaseViewHolder?, item: YildListBean?) {
                if (item != null) {

                    holder?.setText(R.id.tv_date, item.PubDate.substring(0, 7))
                    holder?.setText(R.id.tv_dqz, DecimalFormat("0.##").format(item.Numerical.toFloat()))
                    holder?.setText(R.id.tv_tb, item.tb)
                    holder?.setText(R.id.tv_ljzz, item.lj)
                    // ljz is a Float set by makeData, so it is formatted here with at most two
                    // decimals.
                    holder?.setText(R.id.tv_ljz, DecimalFormat("0.##").format(item.ljz))
                    // A tb or lj value that is not a number makes toFloat throw. The catch then
                    // leaves that row's text colour as it was instead of crashing the bind.
                    try {
                        // Positive changes are shown in red, and zero or negative changes in
                        // green.
                        if (item.tb.toFloat() > 0) {
                            holder?.setTextColor(R.id.tv_tb, ContextCompat.getColor(this@YieldActivtiy.getActivity(), R.color.color_FF0000))
                        } else {
                            holder?.setTextColor(R.id.tv_tb, ContextCompat.getColor(this@YieldActivtiy.getActivity(), R.color.color_2CCE61))
                        }
                        if (item.lj.toFloat() > 0) {
                            holder?.setTextColor(R.id.tv_ljzz, ContextCompat.getColor(this@YieldActivtiy.getActivity(), R.color.color_FF0000))
                        } else {
                            holder?.setTextColor(R.id.tv_ljzz, ContextCompat.getColor(this@YieldActivtiy.getActivity(), R.color.color_2CCE61))
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    lateinit var yielProviceModel: GetYieldProviceModel
    lateinit var yielGroupModel: GetYieldGroupsModel
    lateinit var yielModel: GetYieldListModel
    /**
     * lists holds the raw records from the last yield request. lists2 holds the one-per-month
     * records derived from them, which feed both the adapter and the chart.
     */
    var lists = ArrayList<YildListBean>()
    var lists2 = ArrayList<YildListBean>()

    /**
     * Provinces and groups are kept only to be passed to the filter screen. The first group also
     * supplies a default type.
     */
    var listsProvice = ArrayList<YieldProviceBean>()
    var listsGoups = ArrayList<YieldGroupsBean>()

    /**
     * Visibility of the four chart series, flipped by the layout_1 to layout_4 click listeners.
     */
    var check1 = true
    var check2 = true
    var check3 = true
    var check4 = true

    /**
     * The current filter condition. It is sent with every yield request, saved by saveData and
     * restored by getLocData.
     */
    var provice_yide = ""
    var type = ""
    var subtype = ""
    var source = ""
    var starttime = ""
    var endtime = ""

    /**
     * The condition as JSON, handed to the filter screen as a string.
     */
    var jsonObjectCondition = JSONObject()

    override fun initData() {
        getLocData()

    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("产量")
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.setHeadconfig(appHeadConfig)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(getActivity())
        adapter = createAdapter()
        recyclerView.adapter = adapter
        // A toggle only redraws from the current lists2. It does not refetch data.
        findViewById<LinearLayout>(R.id.layout_1).setOnClickListener {
            check1 = !check1
            setView()
            setData()
        }
        findViewById<LinearLayout>(R.id.layout_2).setOnClickListener {
            check2 = !check2
            setView()
            setData()
        }
        findViewById<LinearLayout>(R.id.layout_3).setOnClickListener {
            check3 = !check3
            setView()
            setData()
        }
        findViewById<LinearLayout>(R.id.layout_4).setOnClickListener {
            check4 = !check4
            setView()
            setData()
        }
    }

    /**
     * All three models are created and attached before getYieldProvice is called at the end. The
     * callbacks that call yielGroupModel and yielModel run only after that request returns, so
     * both lateinit models are set by then.
     */
    override fun initViewModel() {
        yielProviceModel = GetYieldProviceModel()
        yielProviceModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {

            }

            override fun _onSuccess(databean: JSONObject?) {

                listsProvice.clear()
                listsProvice.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), YieldProviceBean::class.java))
                // The group request is sent only after the province list has arrived. This keeps
                // the three requests in order.
                yielGroupModel.getYieldGroups()
            }

            override fun _onError(msg: String?) {
                this@YieldActivtiy.dimissDialog()
                ToastUtils.showSingleToast(msg)
            }
        })

        yielGroupModel = GetYieldGroupsModel()
        yielGroupModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {

            }

            override fun _onSuccess(databean: JSONObject?) {
                // This list is appended to and not cleared first.
                listsGoups.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), YieldGroupsBean::class.java))
                val simpleDateFormat = SimpleDateFormat("yyyy-MM")

                // If no type was restored or chosen, the first group's DataType ID is used as the
                // default.
                if (TextUtils.isEmpty(type)) {
                    type = listsGoups[0].DataType.ID.toString()
                }
                yielModel.getYieldList(provice_yide,
                        type,
                        subtype,
                        source,
                        starttime,
                        endtime)
            }

            override fun _onError(msg: String?) {
                this@YieldActivtiy.dimissDialog()
                ToastUtils.showSingleToast(msg)
            }
        })

        yielModel = GetYieldListModel()
        yielModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {

            }

            override fun _onSuccess(databean: JSONObject?) {
                // The loading dialog opened before the province request closes here, or in any of
                // the three error callbacks.
                this@YieldActivtiy.dimissDialog()
                lists.clear()
                lists.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), YildListBean::class.java))
                makeData()
            }

            override fun _onError(msg: String?) {
                this@YieldActivtiy.dimissDialog()
                ToastUtils.showSingleToast(msg)
            }
        })
        showLoading("正在查询数据")
        yielProviceModel.getYieldProvice()
    }

    /**
     * Turns the raw records into one entry per month and fills tb, lj and ljz. It then hands the
     * entries to the list and the chart.
     */
    private fun makeData() {
        lists2.clear()
        // An entry is kept when it is the last one, or when its month differs from the next
        // entry's month. Of each run of adjacent records in the same month, only the last
        // survives. For months A, A, B, the second and third records are kept.
        for (i in 0 until lists.size) {
            if (i == lists.size - 1 || lists[i].PubDate.substring(0, 7) != lists[i + 1].PubDate.substring(0, 7)) {
                lists2.add(lists[i])
            }
        }
        // The US symbols make the decimal separator a dot. The tb and lj strings are parsed back
        // with toFloat by the adapter and the chart, which accept only a dot.
        val decimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
        // tb is the percent change against the next entry, and lj is the percent change against
        // the last entry. A divisor of zero gives "0". For values 120 and then 100, tb = (120 -
        // 100) * 100 / 100 = "20". The last entry is not assigned here and keeps the tb and lj it
        // was parsed with. With fewer than two entries the range is empty.
        for (i in 0..lists2.size - 2) {
            lists2[i].tb = if (lists2[i + 1].Numerical.toFloat() == 0f) "0" else decimalFormat.format((lists2[i].Numerical.toFloat() - lists2[i + 1].Numerical.toFloat()) * 100f / lists2[i + 1].Numerical.toFloat())
            lists2[i].lj = if (lists2[lists2.size - 1].Numerical.toFloat() == 0f) "0" else decimalFormat.format((lists2[i].Numerical.toFloat() - lists2[lists2.size - 1].Numerical.toFloat()) * 100f / lists2[lists2.size - 1].Numerical.toFloat())
        }
        // Sums values from the last entry toward the first and stores the running sum in ljz. The
        // sum restarts whenever the next entry toward the front has a different year. For values
        // 5, 3, 2 in one year (first to last), ljz becomes 10, 5, 2.
        var num = 0f
        for (i in lists2.size - 1 downTo 0) {
            num += lists2[i].Numerical.toFloat()
            lists2[i].ljz = num
            if (i > 0 && lists2[i].PubDate.substring(0, 4) != lists2[i - 1].PubDate.substring(0, 4)) {
                num = 0f
            }
        }
        // The adapter gets a copy from toList, so the reverse below does not change the rows on
        // screen. The chart then reads lists2 in the opposite order.
        adapter.setNewData(lists2.toList())
        lists2.reverse()
        setCoinShellChart()
    }


    override fun onClickLeftBt(v: View?) {
        finish()
    }

    override fun onClickRightBt(v: View?) {
        // Request code 1000 is the one onActivityResult checks for. The filter screen gets the
        // current condition so it can start from it.
        YieldDialogActivity.openActivtyForResult(listsProvice, listsGoups, jsonObjectCondition.toString(), getActivity(), 1000)
    }

    override fun getLayoutId() = R.layout.act_yield

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1001 is treated as a new condition. A new yield request goes out
        // without the province and group steps, which already ran at startup.
        if (requestCode == 1000 && resultCode == 1001) {
            if (null != data) {
                provice_yide = data.getStringExtra("provice_yide")
                type = data.getStringExtra("type")
                subtype = data.getStringExtra("subtype")
                source = data.getStringExtra("source")
                starttime = data.getStringExtra("starttime")
                endtime = data.getStringExtra("endtime")
                yielModel.getYieldList(provice_yide,
                        type,
                        subtype,
                        source,
                        starttime,
                        endtime)
            }
            saveData()
        }
    }

    /**
     * Reads the saved condition JSON. If parsing fails, the fields keep their empty defaults. A
     * missing key becomes an empty string through optString. setConditionData runs in every case,
     * so the condition object always exists before the filter screen opens.
     */
    private fun getLocData() {
        try {
            val locData = UserInfoUitls.getInstance(getActivity()).yieldCondition
            val jsonObject = JSONObject(locData)
            provice_yide = jsonObject.optString("provice_yide")
            type = jsonObject.optString("type")
            subtype = jsonObject.optString("subtype")
            source = jsonObject.optString("source")
            starttime = jsonObject.optString("starttime")
            endtime = jsonObject.optString("endtime")
        } catch (e: Exception) {

        }
        setConditionData()
    }


    /**
     * A fresh object is built each time from the six current fields, so it never keeps keys from
     * an earlier state.
     */
    private fun setConditionData() {
        jsonObjectCondition = JSONObject()
        jsonObjectCondition.put("provice_yide", provice_yide)
        jsonObjectCondition.put("type", type)
        jsonObjectCondition.put("subtype", subtype)
        jsonObjectCondition.put("source", source)
        jsonObjectCondition.put("starttime", starttime)
        jsonObjectCondition.put("endtime", endtime)
    }

    /**
     * Saves the current fields as the stored condition. The in-memory condition object is then
     * rebuilt from the same fields.
     */
    private fun saveData() {
        val jsonObject = JSONObject()
        jsonObject.put("provice_yide", provice_yide)
        jsonObject.put("type", type)
        jsonObject.put("subtype", subtype)
        jsonObject.put("source", source)
        jsonObject.put("starttime", starttime)
        jsonObject.put("endtime", endtime)
        UserInfoUitls.getInstance(getActivity()).yieldCondition = jsonObject.toString()
        setConditionData()
    }

    /**
     * Configures axes, marker and theme colours for the combined chart, then draws the data. It
     * runs after every yield load, so a new result restyles and redraws the whole chart.
     */
    fun setCoinShellChart() {

        val chart = mViewBind.lineChart
        chart.description.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.contentDescription = null
        chart.legend.isEnabled = false

        //去除边框
        chart.setDrawBorders(false)
        chart.setDrawGridBackground(false)

        // 自定义的MakerView
        val mv = MyMarkerView(getActivity(), R.layout.custom_marker_view)
        mv.chartView = chart
        chart.marker = mv

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.setPinchZoom(true)

        val mXaxis = chart.xAxis
        mXaxis.setDrawLabels(true)
        mXaxis.setDrawAxisLine(false)
        mXaxis.setDrawGridLines(false)
        mXaxis.labelRotationAngle = 45f
        // At most ten labels are shown, and the count is forced. Fewer entries give one label per
        // entry.
        if (lists2.size < 10) {
            mXaxis.setLabelCount(lists2.size, true)
        } else
            mXaxis.setLabelCount(10, true)
        mXaxis.textColor = R.color.color_C3C2C7

        if (UserInfoUitls.getInstance(this@YieldActivtiy.getActivity()).isStyle)  //读取主题
            mXaxis.textColor = Config.getDarkModelTextColor(true)
        else
            mXaxis.textColor = Config.getDarkModelTextColor(false)

        // x values are indexes into lists2. The value is rounded up and looked up, so 2.3 shows
        // the month of lists2[3]. -1 and indexes past the end show an empty label.
        mXaxis.valueFormatter = object : ValueFormatter() {
            /**
             * x轴标签显示为年月
             */
            override fun getFormattedValue(value: Float): String {
                val intYear = Math.ceil(value.toDouble()).toInt()
                if (intYear == -1) return ""
                else if (intYear >= lists2.size) return ""
                return lists2[intYear].PubDate.substring(0, 7)
            }
        }


        val yAxisLeft = chart.axisLeft

        yAxisLeft.enableGridDashedLine(10f, 10f, 0f)
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setDrawGridLines(true)
        yAxisLeft.gridColor = ContextCompat.getColor(getActivity(), R.color.color_C3C2C7)

        if (UserInfoUitls.getInstance(getActivity()).isStyle)  //读取主题
            yAxisLeft.textColor = Config.getDarkModelTextColor(true)
        else
            yAxisLeft.textColor = Config.getDarkModelTextColor(false)

        // The right axis is turned back on here after being disabled above, because both bar sets
        // are plotted against it. The line sets use the library's default left axis.
        val yAxisRight = chart.axisRight
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawGridLines(true)
        yAxisRight.isEnabled = true

        chart.setTouchEnabled(true)
        setData()
    }

    /**
     * Combines the line and bar data and redraws. The toggle listeners call it directly, so it
     * must only read the current lists2 and check flags.
     */
    private fun setData() {

        val data = CombinedData()

        data.setData(generateLineData())

        data.setData(generateBarData())

        val chart = mViewBind.lineChart
        chart.data = data
        chart.invalidate()

    }

    /**
     * 产生一个分组柱状图所需要的数据
     */
    private fun generateBarData(): BarData {
        // Bar set one holds the monthly values and bar set two holds ljz. A bar set whose toggle
        // is off stays in BarData with no entries, so the grouping still spans two sets.
        val entries2 = java.util.ArrayList<BarEntry>()
        val entries4 = java.util.ArrayList<BarEntry>()
        for (i in 0 until lists2.size) {
            if (check1) {
                var b = lists2[i].Numerical.toFloat()
                entries2.add(BarEntry(i.toFloat(), b))
            }
            if (check2) {
                entries4.add(BarEntry(i.toFloat(), lists2[i].ljz))
            }
        }

        val set2 = BarDataSet(entries2, "")
        set2.color = Config.getColorLable(0)
        set2.setDrawValues(false) //不绘制数值
        set2.axisDependency = YAxis.AxisDependency.RIGHT //右侧y轴

        val set4 = BarDataSet(entries4, "")
        set4.color = Config.getColorLable(1)
        set4.setDrawValues(false)
        set4.axisDependency = YAxis.AxisDependency.RIGHT

        /*设置每个柱状图组的宽度  groupWidth*/
        val barWidth = 0.45f
        // With two sets, each group is 2 * (0.45 + 0.02) + 0.06 = 1.0 wide. Each month's pair of
        // bars fills exactly one x unit starting at its index, which lines up with the line
        // entries and the label formatter.
        val groupSpace = 0.06f // x2 dataset
        val barSpace = 0.02f// x2 dataset

        val d = BarData(set2, set4)
        d.barWidth = barWidth

        //(startX,groupSpace,barSpace)
        d.groupBars(0f, groupSpace, barSpace)

        return d
    }

    /**
     * 产生一个线形图的多组数据
     */
    private fun generateLineData(): LineData {

        // Line one plots tb and line two plots lj, each at x equal to the entry index. Only
        // toggled-on series are added, so with both off the LineData is empty.
        val sets = ArrayList<ILineDataSet>()

        val entries = ArrayList<Entry>()
        val entries2 = ArrayList<Entry>()
        if (check3) {
            for (i in 0 until lists2.size) {
                // tb and lj are parsed as numbers here, so they must hold plain numeric strings.
                // makeData ensures this for every entry except the last.
                var b: Float = lists2[i].tb.toFloat()
                entries.add(Entry(i.toFloat(), b))
            }
            val d = LineDataSet(entries, "")
            d.color = Config.getColorLable(2)
            d.setDrawCircles(false)
            d.setDrawValues(false)  //不显示折点数值
            d.setValueTextSize(20f)
            d.mode = LineDataSet.Mode.CUBIC_BEZIER //设置折线图弧状
            sets.add(d)
        }

        if (check4) {
            for (i in 0 until lists2.size) {
                var b: Float = lists2[i].lj.toFloat()
                entries2.add(Entry(i.toFloat(), b))
            }
            val d2 = LineDataSet(entries2, "")
            d2.color = Config.getColorLable(3)
            d2.setDrawCircles(false)
            d2.setDrawValues(false)
            d2.mode = LineDataSet.Mode.CUBIC_BEZIER //设置折线图弧状
            sets.add(d2)
        }
        return LineData(sets)
    }
}
