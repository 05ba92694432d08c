/*
 * Shows a scrollable table and a bar chart of price differences between cities for a filter made
 * of variety, material, spec and a list of city codes. The filter comes from stored user settings,
 * or fixed defaults, and two chained requests then run through GetRegioalPriceModel. The first
 * response gives each city's City and PubDateMax, and the second gives prices for those city and
 * date pairs. requstTpye tells the shared callback which response has arrived. makeData builds an
 * N×N matrix of row-city price minus column-city price, sends every row to the list adapter and
 * the first four rows to the chart. The header's right button opens a filter screen; its result
 * replaces the filter, saves it and restarts the request chain.
 */
package act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import bean.PriceSpaceTableBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActRegionalPriceBinding
import com.zallatec.utils.MyMarkerView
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

import kotlinx.android.synthetic.main.act_regional_price.*

import model.GetRegioalPriceModel

import org.json.JSONArray
import org.json.JSONObject

/**
 * 区域价差
 */
class RegionalPriceActivity : AppBaseActivity<ActRegionalPriceBinding,AppBaseRxViewModel<Any>>(),
    AppHeadEventHandler.HeadEventListener {
    companion object {
        /**
         * Starts the screen with no extras. No FLAG_ACTIVITY_NEW_TASK is added, so the context
         * passed in should be an Activity.
         */
        fun openActivity(context:Context){
            val intent = Intent(context, RegionalPriceActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Fills the four filter fields and jsonObjectCondition from stored settings. onClickRightBt
     * reads jsonObjectCondition, so this must have run before the header's right button is tapped.
     */
    override fun initData() {
        getLocData()
    }

    /**
     * Assigned by createAdapter, which initView calls. makeData calls setNewData on it, so
     * initView must have run before the price response arrives.
     */
    lateinit var adapter: BaseQuickAdapter<ArrayList<PriceSpaceTableBean>, BaseViewHolder>

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("区域价差")
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        // The header binding gets its style and click handler; left and right taps come back to
        // onClickLeftBt and onClickRightBt.
        mViewBind.headconfig = appHeadConfig


        // Each list row holds one city's row of the difference matrix built in makeData.
        mViewBind.smartTable.layoutManager = LinearLayoutManager(getActivity())
        mViewBind.smartTable.adapter = createAdapter()
    }

    private fun createAdapter(): BaseQuickAdapter<ArrayList<PriceSpaceTableBean>, BaseViewHolder>{
        // Binds one matrix row. Here setGone(id, true) shows a view and setGone(id, false) hides
        // it. All four column groups start shown, and each case hides the groups beyond the row's
        // length.
        adapter = object : BaseQuickAdapter<ArrayList<PriceSpaceTableBean>, BaseViewHolder>(R.layout.item_reginal_price){
            override fun convert(helper: BaseViewHolder?, item: ArrayList<PriceSpaceTableBean>?) {
                helper?.apply {
                    setGone(R.id.layout_2, true)
                    setGone(R.id.layout_3, true)
                    setGone(R.id.layout_4, true)
                    setGone(R.id.layout_other, true)

                    // size is null when item is null. Null, 0 and any size of four or more fall to
                    // the else branch, which reads item[0] to item[3]. Rows from makeData hold one
                    // entry per city.
                    var size = item?.size
                    when(size){
                        1->{
                            setGone(R.id.layout_2, false)
                            setGone(R.id.layout_3, false)
                            setGone(R.id.layout_4, false)
                            setText(R.id.tv_title, item!![0].CityLabelHead)
                            setText(R.id.tv_item_city_name, item[0].CityLabel)
                            // DecimalFormat("0") rounds to a whole number. Zero or a positive
                            // difference, where the row city is not cheaper, is shown in red; a
                            // negative difference is shown in green.
                            setText(R.id.tv_price_1, DecimalFormat("0").format(item[0].Price))
                            val aFloat = item[0].Price.toFloat()
                            if(aFloat >= 0){
                                setTextColor(R.id.tv_price_1, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_1, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                        }
                        // Two entries: the first two columns are filled and groups 3 and 4 are
                        // hidden.
                        2->{
                            setGone(R.id.layout_3, false)
                            setGone(R.id.layout_4, false)
                            setText(R.id.tv_title, item!![0].CityLabelHead)
                            setText(R.id.tv_item_city_name, item[0].CityLabel)
                            setText(R.id.tv_price_1, DecimalFormat("0").format(item[0].Price))
                            val aFloat = item[0].Price.toFloat()
                            if(aFloat >= 0){
                                setTextColor(R.id.tv_price_1, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_1, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                            setText(R.id.tv_item_city_name_2, item[1].CityLabel)
                            setText(R.id.tv_price_2, item[1].Price.toString())
                            val aFloat1 = item[1].Price.toFloat()
                            if(aFloat1 >= 0){
                                setTextColor(R.id.tv_price_2, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_2, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                        }
                        // Three entries: only group 4 is hidden.
                        3->{
                            setGone(R.id.layout_4, false)
                            setText(R.id.tv_title, item!![0].CityLabelHead)
                            setText(R.id.tv_item_city_name, item[0].CityLabel)
                            setText(R.id.tv_price_1, DecimalFormat("0").format(item[0].Price))
                            val aFloat = item[0].Price.toFloat()
                            if(aFloat >= 0){
                                setTextColor(R.id.tv_price_1, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_1, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                            setText(R.id.tv_item_city_name_2, item[1].CityLabel)
                            setText(R.id.tv_price_2, item[1].Price.toString())
                            val aFloat1 = item[1].Price.toFloat()
                            if(aFloat1 >= 0){
                                setTextColor(R.id.tv_price_2, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_2, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                            setText(R.id.tv_item_city_name_3, item[2].CityLabel)
                            setText(R.id.tv_price_3, item[2].Price.toString())
                            val aFloat2 = item[2].Price.toFloat()
                            if(aFloat2 >= 0){
                                setTextColor(R.id.tv_price_3, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_3, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                        }
                        else->{
                            // Four or more entries: only the first four columns are shown, which
                            // are the differences against the first four cities in the list. Any
                            // further entries in the row are not displayed.
                            setText(R.id.tv_title, item!![0].CityLabelHead)
                            setText(R.id.tv_item_city_name, item[0].CityLabel)
                            setText(R.id.tv_price_1, DecimalFormat("0").format(item[0].Price))
                            val aFloat = item[0].Price.toFloat()
                            if(aFloat >= 0){
                                setTextColor(R.id.tv_price_1, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_1, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                            setText(R.id.tv_item_city_name_2, item[1].CityLabel)
                            setText(R.id.tv_price_2, DecimalFormat("0").format(item[1].Price))
                            val aFloat1 = item[1].Price.toFloat()
                            if(aFloat1 >= 0){
                                setTextColor(R.id.tv_price_2, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_2, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                            setText(R.id.tv_item_city_name_3, item[2].CityLabel)
                            setText(R.id.tv_price_3, DecimalFormat("0").format(item[2].Price))
                            val aFloat2 = item[2].Price.toFloat()
                            if(aFloat2 >= 0){
                                setTextColor(R.id.tv_price_3, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_3, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                            setText(R.id.tv_item_city_name_other, item[3].CityLabel)
                            setText(R.id.tv_price_4, DecimalFormat("0").format(item[3].Price))
                            val aFloat3 = item[3].Price.toFloat()
                            if(aFloat3 >= 0){
                                setTextColor(R.id.tv_price_4, ContextCompat.getColor(getActivity(),R.color.color_FF0000))
                            }else{
                                setTextColor(R.id.tv_price_4, ContextCompat.getColor(getActivity(),R.color.color_2CCE61))
                            }
                        }
                    }
                }
            }
        }

        return adapter
    }

    /**
     * Created in initViewModel. Both requests are sent through it, and both responses return to
     * the callback attached there.
     */
    lateinit var getRegioalPriceModel: GetRegioalPriceModel

    /**
     * The current filter as JSON, passed as a string to the filter screen. setConditionData
     * rebuilds it after every load and every save.
     */
    lateinit var jsonObjectCondition: JSONObject

    override fun initViewModel(){
        getRegioalPriceModel = GetRegioalPriceModel()
        getRegioalPriceModel.attachView(object : RxCallBack<org.json.JSONObject>(){
            override fun _onStart() {
            }

            override fun _onSuccess(databean: org.json.JSONObject?) {
                // "1" marks the date response and "2" marks the price response. The flag is
                // switched to "2" before the second request is sent, so that response reaches the
                // second branch.
                when(requstTpye){
                    "1"->{
                        requstTpye = "2"
                        listNewData.clear()
                        // The response's Items array is parsed into beans. A response without
                        // Items makes getJSONArray throw.
                        listNewData = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(), PriceSpaceTableBean::class.java)
                        if(listNewData.size > 0){
                            // The title uses characters 5 to 9 of the first entry's PubDateMax, so
                            // that value must be at least ten characters long. With an empty list
                            // the title stays unchanged.
                            findViewById<TextView>(R.id.tv_title).setText("全国重点城市" + listNewData[0].PubDateMax.substring(5,10) + "日价差表")
                        }
                        // Each city becomes a {City, PubDate} pair, so the second request asks for
                        // each city's price on that city's own date.
                        var jarr = JSONArray()
                        for(i in 0 until listNewData.size){
                            var jobj = JSONObject()
                            jobj.put("City", listNewData[i].City)
                            jobj.put("PubDate", listNewData[i].PubDateMax)
                            jarr.put(jobj)
                        }
                        getRegioalPriceModel.getNewPrice(Varieties1,  Material1, spec1, city, jarr)
                    }
                    "2"->{
                        // These parsed rows are the only input makeData reads.
                        listsCity.clear()
                        listsCity = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(), PriceSpaceTableBean::class.java)

                        makeData()
                    }
                }
            }

            override fun _onError(msg: String?) {
                // On error a toast is shown and requstTpye is left as it is. A failed price
                // request therefore leaves "2" set until onActivityResult sets "1" again.
                ToastUtils.showSingleToast(msg)
            }
        })

        // Set to "1" before the first request so the response goes to the date branch.
        requstTpye = "1"
        getRegioalPriceModel.getNewDate(Varieties1,  Material1, spec1, city)
    }


    /**
     * Filter values. getLocData loads them, onActivityResult replaces them, and both requests
     * receive them.
     */
    var Varieties1 = ""
    var Material1 = ""
    var spec1 = ""
    var city = ""
    var requstTpye = "1"
    private fun makeJson(): org.json.JSONObject {
        var jobj = org.json.JSONObject()
        jobj.put("Varieties", Varieties1)
        jobj.put("Material", Material1)
        jobj.put("Spec", spec1)
        jobj.put("Method", "Data.Users.Price.GetList")
        jobj.put("TokenId", "Data.Users.Price.GetList")
        jobj.put("TokenCode", "Data.Users.Price.GetList")
        jobj.put("Page", "Data.Users.Price.GetList")
        jobj.put("Orders", "Data.Users.Price.GetList")
        jobj.put("Fields", "City,CityLabel,Price,PubDate")
        jobj.put("State", "86")
        return jobj
    }

    //列表数据
    var listNewData = ArrayList<PriceSpaceTableBean>()
    //全国数据
    var listsCity = ArrayList<PriceSpaceTableBean>()
    //区域价格对比【柱状图使用】数据
    var listsCityLine = ArrayList<PriceSpaceTableBean>()
    //区域相减得到的各个数据参数
    var listsCityGroup = ArrayList<ArrayList<PriceSpaceTableBean>>()

    /***
     * 设置数据
     */
    private fun makeData(){
        // Cleared first so that a repeated price response replaces the matrix instead of adding to
        // it.
        listsCityGroup.clear()
        // Row index is the head city and secondIndex is the compared city. The diagonal is always
        // 0. For example, with A at 4500, B at 4480.6 and C at 4530, row A is [0, 19, -30], where
        // 19.4 is rounded to 19.
        for(index in 0 until listsCity.size){
            var beans = ArrayList<PriceSpaceTableBean>()
            for(secondIndex in 0 until listsCity.size){
                    var bean = listsCity[index]
                    var data = listsCity[secondIndex]
                    var beanTable = PriceSpaceTableBean()
                    beanTable.City = data.City
                    beanTable.CityLabelHead = bean.CityLabel
                    beanTable.CityLabel = data.CityLabel

                    // The difference is formatted with "0" and parsed back, so the stored Price is
                    // a whole number. DecimalFormat rounds half-even by default, so 12.5 becomes
                    // 12 and 13.5 becomes 14.
                    var value:Double =  (bean.Price-data.Price).toDouble()
                    var formatValue = DecimalFormat("0").format(value)

                    beanTable.Price = formatValue.toDouble()
                    beanTable.PubDateDay = data.PubDateDay
                    beanTable.PubDate = data.PubDate

                    beans.add(beanTable)
            }
            listsCityGroup.add(beans)
        }

        // The whole N×N matrix goes to the list, one row per city.
        adapter.setNewData(listsCityGroup)

        listsCityLine.clear()

        // Both branches copy the first min(4, N) rows in order, which gives min(4, N)×N bars. For
        // example, 13 cities give 52 bars.
        if(listsCityGroup.size>4){
            for(index in 0 until 4){
                for (secondIndex in 0 until listsCityGroup[index].size){
                    listsCityLine.add(listsCityGroup[index][secondIndex])
                }
            }
        }else{
            for(index in 0 until listsCityGroup.size){
                for (secondIndex in 0 until listsCityGroup[index].size){
                    listsCityLine.add(listsCityGroup[index][secondIndex])
                }
            }
        }
        // With no cities the chart is not redrawn, so the previous chart stays on screen.
        if(listsCityGroup.size > 0){
            setChart(listsCityLine)
        }
    }

    override fun onClickLeftBt(v: View?) {
        finish()
    }

    override fun onClickRightBt(v: View?) {
        // Both the request code and the expected result code are 999; onActivityResult checks
        // both.
        RegionalPriceDialogActivity.openActivtyForResult(getActivity(), jsonObjectCondition.toString(), 999)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 999){
            // Any other result code, such as a cancel, keeps the current filter and data.
            if(resultCode == 999){
                data?.let {
                    Varieties1 = it.getStringExtra("Varieties1")
                    Material1 = it.getStringExtra("Material1")
                    spec1 = it.getStringExtra("spec1")
                    city = it.getStringExtra("city")
                    // Reset to "1" so the new response chain starts at the date step.
                    requstTpye = "1"
                    getRegioalPriceModel.getNewDate(Varieties1,  Material1, spec1, city)
                    // Saves the new filter to storage and rebuilds jsonObjectCondition, which the
                    // next filter screen opening will read.
                    saveData()
                }

            }
        }
    }

    /**
     * Writes the same four keys that getLocData reads back.
     */
    private fun saveData(){
        var jsonObect = JSONObject()
        jsonObect.put("Varieties1", Varieties1)
        jsonObect.put("Material1", Material1)
        jsonObect.put("spec1", spec1)
        jsonObect.put("city", city)
        UserInfoUitls.getInstance(getActivity()).setRegionalPriceCondition(jsonObect.toString())
        setConditionData()
    }

    /**
     * Uses the same four keys as saveData, so the filter screen gets the values in that shape.
     */
    private fun setConditionData(){
        jsonObjectCondition = JSONObject()
        jsonObjectCondition.put("Varieties1", Varieties1)
        jsonObjectCondition.put("Material1", Material1)
        jsonObjectCondition.put("spec1", spec1)
        jsonObjectCondition.put("city", city)
    }

    /***
     * 获取本地保存的数据来设置
     */
    fun getLocData(){
        try{
            // A missing or malformed stored string makes the JSONObject constructor throw, which
            // leads to the defaults below. A valid object that lacks a key gives "" through
            // optString.
            var jo = JSONObject(UserInfoUitls.getInstance(getActivity()).getRegionalPriceCondition())
            Varieties1 = jo.optString("Varieties1")
            Material1 = jo.optString("Material1")
            spec1 = jo.optString("spec1")
            city = jo.optString("city")
        }catch (error:Exception){
            // Fixed fallback filter, used whenever no readable condition is stored.
            Varieties1 = "1"
            Material1 = "4"
            spec1 = "38"
            city = "130100,130200,130421,150200,410100,440100,500100,510100,610100,620100,630100,640100,650100"
        }
        // Called on both paths, so the lateinit jsonObjectCondition is always set once this method
        // returns.
        setConditionData()
    }


    /**
     * Bar colours: red for a difference of zero or more and green for a negative one, the same
     * split the list text uses.
     */
    val green = Color.rgb(110, 190, 102)
    val red = Color.rgb(211, 74, 88)

    /***
     * 创建图表
     */
    private fun setChart(lists:ArrayList<PriceSpaceTableBean>){
        // Clearing the data first means setData always finds no data, builds a new BarDataSet and
        // applies colours and the formatter again.
        chart.setData(null)
        chart.setDrawBarShadow(false)   //绘制重叠背景• 此属性在分组条形图中不适用
        chart.setDrawValueAboveBar(true)  // 在上面绘制条目的值
        chart.getDescription().setEnabled(false) //不显示描述
        chart.setPinchZoom(false)   // 如果禁用，x和y轴可以单独进行缩放
        chart.setDrawGridBackground(false)//设置是否显示网格

        val mv = MyMarkerView(getActivity(), R.layout.custom_marker_view)
        mv.setChartView(chart)
        chart.setMarker(mv)

        val xAxis = chart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)//设置x轴数据的位置
        xAxis.setDrawGridLines(false)  // 不绘制网格线
        xAxis.setDrawAxisLine(false)   // 不绘制轴线
        // This colour is replaced by the dark-mode colour set just below.
        xAxis.setTextColor(Color.LTGRAY)
        // One label for every four bars. For example, 52 bars give 13 labels; with N at most 4 the
        // list has N×N bars, so 9 bars give 2 labels.
        xAxis.setLabelCount(lists.size/4)
        xAxis.setCenterAxisLabels(true)   //lebal居中
        xAxis.setGranularity(1f)  // 1 = [1,2,3...]
        xAxis.setLabelRotationAngle(45f)  //设置偏转值 

        // isStyle selects which text colour Config.getDarkModelTextColor returns, for both axes.
        if(UserInfoUitls.getInstance(getActivity()).isStyle()){
            xAxis.setTextColor(Config.getDarkModelTextColor(true))
        }else{
            xAxis.setTextColor(Config.getDarkModelTextColor(false))
        }

        var leftAxis = chart .getAxisLeft()
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawAxisLine(false) // 左侧不绘制轴线
        leftAxis.setDrawZeroLine(false)  //不绘制零基线
        leftAxis.setZeroLineColor(Color.GRAY)

        if(UserInfoUitls.getInstance(getActivity()).isStyle()){
            leftAxis.setTextColor(Config.getDarkModelTextColor(true))
        }else{
            leftAxis.setTextColor(Config.getDarkModelTextColor(false))
        }


        var rightAxis = chart .getAxisRight()
        // Only the left axis is used for values; the right one is turned off.
        rightAxis.setEnabled(false)

        leftAxis = chart .getAxisLeft()
        leftAxis.setEnabled(true)

        var legend = chart .getLegend()
        legend.setEnabled(false)

        chart.setTouchEnabled(true)

        // 共享给 x 轴格式化器的数据列表
        val dataList = AtomicReference<ArrayList<Data>?>(ArrayList())
        // Bar i sits at x = i, its height is the rounded difference, and its axis text is the
        // column city label. This same list is shared with the x-axis formatter through the
        // AtomicReference.
        for(i in 0 until lists.size){
            dataList.get()!!.add(Data(i.toFloat(), lists[i].Price.toFloat(), lists[i].CityLabel))
        }
        xAxis.setValueFormatter(RegionalPriceActivitySetChartClosure(dataList))
        // The list is built before this call, so the bars and the x-axis labels come from the same
        // entries.
        setData(dataList.get()!!, lists)

    }

    /***
     * 设置数据填充
     */
    fun setData(dataList:List<Data>, lists:ArrayList<PriceSpaceTableBean>){
        var values = ArrayList<BarEntry>()
        var colorList = ArrayList<Int>()
        for(i in 0 until dataList.size){
            val item = dataList[i]
            val vals = item.xValue  // This is the custom defined order along the XAxis
            val upper = item.yValue
            // Entry label: the first ten characters of PubDate, then the city label, a space and
            // the rounded price. PubDate must be at least ten characters long.
            val label = lists[i].PubDate.substring(0,10)+lists[i].CityLabel + " " + DecimalFormat("0").format(lists[i].Price)
            values.add(BarEntry(vals,upper,label))

            // One colour per entry, in the same order as values, so colour index i matches bar i.
            if (item.yValue >= 0) colorList.add(red)
            else  colorList.add(green)
        }
        val set1: BarDataSet

        // This branch updates only the values and keeps the old colours. It is never taken from
        // setChart, because setChart clears the data first.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = chart.getData().getDataSetByIndex(0) as BarDataSet
            set1.setValues(values)
            chart.getData().notifyDataChanged()
            chart.notifyDataSetChanged()
            return
        } else set1 = BarDataSet(values, "Values")

        set1.setColors(colorList)
        set1.setValueTextColors(colorList)
        // Value text above bars is turned off, so the Formatter set below only applies if drawing
        // is turned on again.
        set1.setDrawValues(false)

        var data =  BarData(set1)
        data.setValueTextSize(13f)
        data.setValueFormatter(Formatter())
        // With bars spaced 1 apart on x, a width of 0.8 leaves a gap of 0.2 between bars.
        data.setBarWidth(0.8f)  // 设置条形宽度

        chart.setData(data)
        chart.invalidate()
    }

    /**
     * Formats bar values as whole numbers using half-even rounding, so 12.5 becomes "12", 13.5
     * becomes "14" and -7.6 becomes "-8".
     */
    private inner class Formatter : ValueFormatter() {
        private val mFormat: DecimalFormat

        init {
            mFormat = DecimalFormat("0")
        }

        /**
         * @param value yValue
         * @return foramt string
         */
        override fun getFormattedValue(value: Float): String {
            return mFormat.format(value.toDouble())
        }
    }

    /**
     * One bar: xValue is its index, yValue is the price difference, and xAxisValue is the compared
     * city's label.
     */
    inner class Data internal constructor(internal var xValue: Float, internal var yValue: Float, internal var xAxisValue: String) {
    }

    /**
     * The content layout that holds the header, the smartTable list and the chart.
     */
    override fun getLayoutId(): Int = R.layout.act_regional_price
}
