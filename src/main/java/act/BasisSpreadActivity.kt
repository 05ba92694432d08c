/*
 * Shows regional basis: it loads a stored query condition, fetches the latest futures closing
 * price, then fetches regional spot prices and subtracts the futures price from each. From those
 * values it builds a square table of pairwise differences between cities. Both requests share one
 * callback, and requstTpye picks the branch, so the futures step ("1") must finish before the
 * regional step ("2") is sent. makeData gives the whole table to the list adapter and at most its
 * first four rows to the bar chart through setChart and setData. The right header button opens a
 * condition screen, and its result replaces the condition fields, reruns the chain and is stored
 * by saveData.
 */
package act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import bean.BasisSpreadQHBean
import bean.RegionalPriceBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActBasisSpreadBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference

import kotlinx.android.synthetic.main.act_basis_spread.*

import model.GetBasiscSpreadModel

import org.json.JSONObject

/**
 * Also serves as the header listener: onClickLeftBt closes the screen and onClickRightBt opens the
 * condition editor.
 */
class BasisSpreadActivity : AppBaseActivity<ActBasisSpreadBinding, AppBaseRxViewModel<Any>>() , AppHeadEventHandler.HeadEventListener{


    /**
     * Each list item is one row of the pairwise table, holding every city's difference measured
     * from a single city.
     */
    lateinit var adapter : BaseQuickAdapter<ArrayList<RegionalPriceBean>, BaseViewHolder>
    lateinit var getBasiscSpreadModel : GetBasiscSpreadModel
    /**
     * Current condition as JSON, rebuilt by setConditionData whenever the fields change; it is
     * sent to the condition screen, so it must exist before the right button is tapped.
     */
    lateinit var jsonObjectCondition : JSONObject
    /**
     * Regional prices from the second request; after makeData each Price string holds the rounded
     * basis against the futures price, not the raw price.
     */
    var lists = ArrayList<RegionalPriceBean>()
    /**
     * Pairwise table: row i holds, for every city j, city i's basis minus city j's basis, so there
     * are lists.size rows of lists.size entries.
     */
    var listsResult = ArrayList<ArrayList<RegionalPriceBean>>()
    /**
     * First rows of listsResult (at most four) flattened in order, one bar per entry.
     */
    var listsLine = ArrayList<RegionalPriceBean>()
    /**
     * Futures prices from the first request; only the first entry's ClosingPrice is used.
     */
    var listsQH = ArrayList<BasisSpreadQHBean>()
    /**
     * Step marker for the shared callback: "1" waits for the futures response, "2" for the
     * regional one. It must be set to "1" before getQHNewPrice is called, or that response would
     * be parsed as regional prices.
     */
    var requstTpye = "1"
    /**
     * Bar colors chosen in setData: red for non-negative differences, green for negative ones.
     */
    val green = Color.rgb(110, 190, 102)
    val red = Color.rgb(211, 74, 88)

    //基差查询条件
    var Varieties1 = ""
    var Material1 = ""
    var spec1 = ""
    var city = ""
    /**
     * Varieties2, jys and hy drive the futures request; Varieties1, Material1, spec1 and city
     * drive the regional price request.
     */
    var Varieties2 = ""
    var hy = ""
    var jys = ""

    companion object {

        /**
         * Starts the screen with no extras; the condition comes from local storage in getLocData.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, BasisSpreadActivity::class.java))
        }

    }

    /**
     * initViewModel sends its first request with the condition fields, so they need to be loaded
     * here before that request goes out.
     */
    override fun initData() {
        getLocData()
    }

    override fun initView() {
        super.initView()

        appHeadStyle.setAppTitle("区域基差")
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        // Registers this activity as the handler for the left and right header buttons.
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig

        recyclerView.layoutManager = LinearLayoutManager(activity)

        // makeData calls adapter.setNewData, so the adapter must be assigned before any response
        // arrives.
        adapter = createAdapter()
        recyclerView.adapter = adapter
    }

    private fun createAdapter(): BaseQuickAdapter<ArrayList<RegionalPriceBean>, BaseViewHolder> {
        return object : BaseQuickAdapter<ArrayList<RegionalPriceBean>, BaseViewHolder>(R.layout.item_basis_spread) {
            override fun convert(helper: BaseViewHolder?, item: ArrayList<RegionalPriceBean>?) {

                helper?.let {
                    // Row views are recycled, so all four cells are shown first and the cases
                    // below hide the cells past the row's size; in this adapter setGone(id, true)
                    // makes a view visible.
                    helper.setGone(R.id.item1, true)
                    helper.setGone(R.id.item2, true)
                    helper.setGone(R.id.item3, true)
                    helper.setGone(R.id.item4, true)

                    // Cells are filled up to the row size. For example, a three-city table gives
                    // rows of size 3, so only item4 is hidden.
                    when (item?.size) {
                        1 -> {
                            helper.setGone(R.id.item2, false)
                            helper.setGone(R.id.item3, false)
                            helper.setGone(R.id.item4, false)

                            // The row header is the city that every difference in this row is
                            // measured from.
                            helper.setText(R.id.tv_date, item!![0].CityLabelHead)

                            helper.setText(R.id.tv_address_1,  item[0].CityLabel)
                            // Price is a numeric string. It is shown rounded to a whole number and
                            // colored by sign: non-negative values use one color resource and
                            // negative values the other, the same split as the chart.
                            helper.setText(R.id.tv_price_1, DecimalFormat("0").format(item[0].Price.toFloat()))
                            if ( item[0].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_1, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_1, ContextCompat.getColor(activity, R.color.color_2CCE61))
                        }
                        2 -> {
                            helper.setGone(R.id.item3, false)
                            helper.setGone(R.id.item4, false)

                            helper.setText(R.id.tv_date, item!![0].CityLabelHead)

                            helper.setText(R.id.tv_address_1,  item[0].CityLabel)
                            helper.setText(R.id.tv_price_1, DecimalFormat("0").format(item[0].Price.toFloat()))
                            if ( item[0].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_1, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_1, ContextCompat.getColor(activity, R.color.color_2CCE61))

                            helper.setText(R.id.tv_address_2,  item[1].CityLabel)
                            helper.setText(R.id.tv_price_2, DecimalFormat("0").format(item[1].Price.toFloat()))
                            if ( item[1].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_2, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_2, ContextCompat.getColor(activity, R.color.color_2CCE61))
                        }
                        3 -> {
                            helper.setGone(R.id.item4, false)

                            helper.setText(R.id.tv_date, item!![0].CityLabelHead)

                            helper.setText(R.id.tv_address_1,  item[0].CityLabel)
                            helper.setText(R.id.tv_price_1, DecimalFormat("0").format(item[0].Price.toFloat()))
                            if ( item[0].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_1, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_1, ContextCompat.getColor(activity, R.color.color_2CCE61))

                            helper.setText(R.id.tv_address_2,  item[1].CityLabel)
                            helper.setText(R.id.tv_price_2, DecimalFormat("0").format(item[1].Price.toFloat()))
                            if ( item[1].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_2, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_2, ContextCompat.getColor(activity, R.color.color_2CCE61))

                            helper.setText(R.id.tv_address_3,  item[2].CityLabel)
                            helper.setText(R.id.tv_price_3, DecimalFormat("0").format(item[2].Price.toFloat()))
                            if ( item[2].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_3, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_3, ContextCompat.getColor(activity, R.color.color_2CCE61))
                        }

                        else -> {
                            // Covers rows of four or more entries; entries past index 3 are not
                            // shown in the list.
                            helper.setText(R.id.tv_date, item!![0].CityLabelHead)

                            helper.setText(R.id.tv_address_1,  item[0].CityLabel)
                            helper.setText(R.id.tv_price_1, DecimalFormat("0").format(item[0].Price.toFloat()))
                            if ( item[0].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_1, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_1, ContextCompat.getColor(activity, R.color.color_2CCE61))

                            helper.setText(R.id.tv_address_2,  item[1].CityLabel)
                            helper.setText(R.id.tv_price_2, DecimalFormat("0").format(item[1].Price.toFloat()))
                            if ( item[1].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_2, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_2, ContextCompat.getColor(activity, R.color.color_2CCE61))

                            helper.setText(R.id.tv_address_3,  item[2].CityLabel)
                            helper.setText(R.id.tv_price_3, DecimalFormat("0").format(item[2].Price.toFloat()))
                            if ( item[2].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_3, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_3, ContextCompat.getColor(activity, R.color.color_2CCE61))

                            helper.setText(R.id.tv_address_4,  item[3].CityLabel)
                            helper.setText(R.id.tv_price_4, DecimalFormat("0").format(item[3].Price.toFloat()))
                            if ( item[3].Price.toFloat() >= 0)
                                helper.setTextColor(R.id.tv_price_4, ContextCompat.getColor(activity, R.color.color_FF0000))
                            else
                                helper.setTextColor(R.id.tv_price_4, ContextCompat.getColor(activity, R.color.color_2CCE61))
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds the request model and the single callback that drives both steps, then starts step
     * "1".
     */
    override fun initViewModel() {
        getBasiscSpreadModel = GetBasiscSpreadModel()
        getBasiscSpreadModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(bean: JSONObject?) {
                // requstTpye is switched to "2" before the second request is sent, so the next
                // success goes to makeData.
                when (requstTpye) {
                    "1" -> {
                        listsQH.clear()
                        // Items is parsed into a new list that replaces the cleared one.
                        listsQH = GsonUtils.jsonToArrayList(bean?.getJSONArray("Items").toString(), BasisSpreadQHBean::class.java)

                        requstTpye = "2"
                        getBasiscSpreadModel.getNewPrice(Varieties1, Material1, spec1, city)
                    }
                    "2" -> {
                        lists.clear()
                        lists = GsonUtils.jsonToArrayList(bean?.getJSONArray("Items").toString(), RegionalPriceBean::class.java)

                        makeData()
                    }
                }
            }

            // A failed request ends the chain. The loading dialog is closed and the message shown,
            // and requstTpye keeps its current value.
            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {

            }
        })

        // This dialog is closed only in makeData or _onError.
        showLoading("正在查询数据...")
        requstTpye = "1"
        getBasiscSpreadModel.getQHNewPrice(Varieties2, jys, hy)
    }

    /**
     * Turns regional prices into basis and builds the pairwise table. For example, a futures close
     * of 3900 with regional prices 4000 and 3950 gives basis 100 and 50, and a table of [[0, 50],
     * [-50, 0]], with row 0 headed by the first city.
     */
    private fun makeData() {

        // When the first two entries share a CityLabel, the first is dropped so that city appears
        // only once.
        if ( lists.size > 1 && lists[0].CityLabel == lists[1].CityLabel)
            lists.removeAt(0)

        // Without futures data, lastPrice stays 0 and the basis equals the raw regional price.
        var lastPrice = 0f

        if ( listsQH.size > 0) {
            // The futures price is rounded to a whole number with DecimalFormat("0"), which rounds
            // half-even, before it is subtracted.
            lastPrice = DecimalFormat("0").format(listsQH[0].ClosingPrice.toFloat()).toFloat()
        }

        for ( i in 0 until lists.size) {
            // Overwrites Price in place, so makeData must run once per fresh response; running it
            // again on the same list would subtract the futures price twice.
            lists[i].Price = DecimalFormat("0").format(lists[i].Price.toFloat() - lastPrice)
        }

        listsResult.clear()
        // Row i compares city i with every city j, itself included, so the diagonal entry is "0".
        for (i in 0 until lists.size) {
            val childItems = ArrayList<RegionalPriceBean>()
            for (j in 0 until lists.size) {
                var parentBean = lists[i]
                val childBean = lists[j]

                // New beans are built so lists keeps its basis values; City and PubDateDay come
                // from the compared city j.
                val bean = RegionalPriceBean()
                bean.City = childBean.City
                bean.CityLabelHead = parentBean.CityLabel
                bean.CityLabel = childBean.CityLabel
                bean.Price = DecimalFormat("0").format(parentBean.Price.toFloat() - childBean.Price.toFloat())
                bean.PubDateDay = childBean.PubDateDay

                childItems.add(bean)
            }

            listsResult.add(childItems)
        }


        adapter.setNewData(listsResult)

        listsLine.clear()
        // Only the first four rows go to the chart, giving min(N,4)*N bars for N cities; for
        // example, 13 cities give 52 bars.
        if ( listsResult.size > 4) {
            for ( i in 0 until 4) {

                for ( j in 0 until listsResult[i].size) {
                    listsLine.add(listsResult[i][j])
                }
            }
        } else {
            for ( i in 0 until listsResult.size) {

                for ( j in 0 until listsResult[i].size) {
                    listsLine.add(listsResult[i][j])
                }
            }
        }

        // With no rows setChart is skipped, and the chart keeps what it showed before.
        if ( listsResult.size > 0)
            setChart(listsLine)

        dimissDialog()
    }

    override fun onClickLeftBt(view: View?) {
        finish()
    }

    override fun onClickRightBt(view: View?) {
        // Sends the current condition as a string with request code 999; getLocData has already
        // built jsonObjectCondition.
        RegionalPriceConditionActivity.openActivtyForResult(activity, jsonObjectCondition.toString(), 999)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Only a result with request and result code 999 and an intent is used; anything else
        // leaves the condition unchanged.
        if ( requestCode == 999 && resultCode == 999 && data != null) {

            Varieties1 = data.getStringExtra("Varieties1")
            Material1 = data.getStringExtra("Material1")
            spec1 = data.getStringExtra("spec1")
            city = data.getStringExtra("city")

            Varieties2 = data.getStringExtra("Varieties2")
            hy = data.getStringExtra("hy")
            jys = data.getStringExtra("jys")

            requstTpye = "1"
            // Restarts the two-step chain without showing the loading dialog; makeData still calls
            // dimissDialog at the end.
            getBasiscSpreadModel.getQHNewPrice(Varieties2, jys, hy)

            // Runs right after the request is sent and before any response, so the condition is
            // stored even if the request fails.
            saveData()
        }
    }

    /**
     * Configures the bar chart and plots one bar per entry: x is the entry's position and y its
     * difference.
     */
    private fun setChart(lists: ArrayList<RegionalPriceBean>) {
        // Clearing the data makes setData build a fresh data set, so the bar colors match the new
        // values.
        chart.setData(null)

        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)

        chart.getDescription().setEnabled(false)

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)

        val xAxis = chart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setTextColor(Color.LTGRAY)
        // One label per four bars; for example, 16 bars give 4 labels.
        xAxis.setLabelCount(lists.size/4)
        xAxis.setCenterAxisLabels(true)
        xAxis.setGranularity(1f)
        xAxis.setLabelRotationAngle(45f)

        // The axis text color follows the user's style setting, read through Config.
        if (UserInfoUitls.getInstance(activity).isStyle()) {
            xAxis.setTextColor(Config.getDarkModelTextColor(true))
        } else {
            xAxis.setTextColor(Config.getDarkModelTextColor(false))
        }

        val leftAxis = chart.getAxisLeft()
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawZeroLine(false)
        leftAxis.setZeroLineColor(Color.GRAY)
        if (UserInfoUitls.getInstance(activity).isStyle()) {
            leftAxis.setTextColor(Config.getDarkModelTextColor(true))
        } else {
            leftAxis.setTextColor(Config.getDarkModelTextColor(false))
        }


        val rightAxis = chart.getAxisRight()
        rightAxis.setEnabled(false)

        val leftAxis1 = chart.getAxisLeft()
        leftAxis1.setEnabled(true)

        val l = chart.getLegend()
        l.setEnabled(false)

        // With touch off, the chart cannot be zoomed or scrolled.
        chart.setTouchEnabled(false)

        // shared with the axis label formatter
        val dataList = AtomicReference<ArrayList<Data>?>(ArrayList())


        // x is the index in listsLine, so bars follow row order: all of row 0, then row 1, and so
        // on.
        for (i in 0 until lists.size) {

            val mDataY = lists[i].Price.toFloat()
            val  mDataTitle = lists[i].CityLabel
            val mdata = Data(i + 0f, mDataY, mDataTitle)
            // 保存数据的数据源，根据实际返回的数据进行改造
            dataList.get()!!.add(mdata)
        }

        xAxis.setValueFormatter(BasisSpreadActivitySetChartClosure(dataList))

        setData(dataList.get()!!)
    }

    /**
     * Builds one bar and one color per point, red when yValue >= 0 and green otherwise. If the
     * chart already has a data set, only its values are replaced and its colors stay as they were.
     * setChart clears the chart first, so calls from there take the else branch.
     */
    fun setData(dataList: List<Data>) {
        //创建对应统计图的设置数据（相关点属性的设置）
        val values = ArrayList<BarEntry>()
        var colors = ArrayList<Int>()
        for (data: Data in dataList) {

            values.add(BarEntry(data.xValue, data.yValue))

            if (data.yValue >= 0) {
                colors.add(red)
            } else {
                colors.add(green)
            }
        }

        if ( chart.data != null &&  chart.data.dataSetCount > 0) {
            val set1 = chart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values

            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {

            val set1 = BarDataSet(values, "Values")

            set1.setColors(colors)
            set1.valueTextColors = colors
            set1.setDrawValues(false)

            val data = BarData(set1)
            data.setValueTextSize(13f)
            data.setValueFormatter(Formatter())
            // A bar width of 0.8 leaves a gap of 0.2 between bars spaced one x unit apart.
            data.setBarWidth(0.8f)

            chart.data = data

            chart.invalidate()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_basis_spread
    }

    /**
     * One chart point: x position, y difference and the city label for that bar.
     */
    inner class Data(internal var xValue: Float, internal var yValue: Float, internal var xAxisValue: String)


    /**
     * Formats values as whole numbers, rounding half-even.
     */
    private inner class Formatter : ValueFormatter() {
        private var mFormat: DecimalFormat? = null

        init {
            mFormat = DecimalFormat("0")
        }

        override fun getFormattedValue(value: Float): String {
            return mFormat!!.format(value.toDouble())
        }
    }

    /**
     * Stores the condition as JSON in user storage, then rebuilds jsonObjectCondition so the
     * condition screen next opens with the new values.
     */
    private fun saveData() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Varieties1", Varieties1)
            jsonObject.put("Material1", Material1)
            jsonObject.put("spec1", spec1)
            jsonObject.put("city", city)

            jsonObject.put("Varieties2", Varieties2)
            jsonObject.put("hy", hy)
            jsonObject.put("jys", jys)

            //别忘了保存
            UserInfoUitls.getInstance(activity).setBasisSpreadCondition(jsonObject.toString())
            setConditionData()

        } catch (e: Exception) {
            throw e
        }

    }

    private fun setConditionData() {
        jsonObjectCondition = JSONObject()
        jsonObjectCondition.put("Varieties1", Varieties1)
        jsonObjectCondition.put("Material1", Material1)
        jsonObjectCondition.put("spec1", spec1)
        jsonObjectCondition.put("city", city)

        jsonObjectCondition.put("Varieties2", Varieties2)
        jsonObjectCondition.put("hy", hy)
        jsonObjectCondition.put("jys", jys)
    }

    /**
     * 获取本地信息
     */
    fun getLocData() {
        // Any failure, including a missing or malformed stored string, falls through to the fixed
        // defaults below.
        try {
            val str = UserInfoUitls.getInstance(activity).getBasisSpreadCondition()
            val jb = JSONObject(str)
            // optString gives an empty string for missing keys, so a partial stored object leaves
            // those fields empty rather than using the defaults.
            Varieties1 = jb.optString("Varieties1")
            Material1 = jb.optString("Material1")
            spec1 = jb.optString("spec1")
            city = jb.optString("city")

            Varieties2 = jb.optString("Varieties2")
            hy = jb.optString("hy")
            jys = jb.optString("jys")


        } catch (e: Exception) {
            // Fixed default condition, used when nothing valid is stored; it is not saved until a
            // condition is chosen on the condition screen.
            Varieties1 = "1"
            Material1 = "4"
            spec1 = "38"
            city = "130100,130200,130421,150200,410100,440100,500100,510100,610100,620100,630100,640100,650100"

            Varieties2 = "324"
            hy = "rb1901"
            jys = "25"
        }

        // Runs on both paths, so the right button always has a condition to send.
        setConditionData()
    }

}
