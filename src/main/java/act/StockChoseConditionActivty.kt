/*
 * Lets the user build a stock-data filter across eleven condition levels in a fixed order,
 * fetching each level's options from GetStockConditionModel with the codes chosen above it.
 * rightIndex marks the level whose response is awaited. The callback in initViewModel fills that
 * level's list, or skips ahead when the list comes back empty. When a saved filter is loaded,
 * initCondition and procClickByChildInit re-select each saved code and request the next level,
 * replaying the chain level by level. initParam and setConditionChoseText keep names, codes and
 * the summary text in step, and makeResult checks the codes and date range and returns them with
 * result code 888.
 */
package act

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.LeftBean
import bean.StockBaseBean
import bean.StockConditionBaseBean
import bean.StockParamsBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActStockChoseConditionBinding
import com.google.gson.Gson
import com.jzxiang.pickerview.TimePickerDialog
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.DateUtil
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import java.text.SimpleDateFormat

import model.GetStockConditionModel

import org.json.JSONObject

/**
 * The activity is its own header listener (AppHeadEventHandler(this) in initView), so the header
 * buttons land in onClickLeftBt and onClickRightBt below.
 */
class StockChoseConditionActivty : AppBaseActivity<ActStockChoseConditionBinding, AppBaseRxViewModel<Any>>(), AppHeadEventHandler.HeadEventListener {


    /**
     * Shows the eleven level labels held in lists; their isCheck flags mark which label is
     * highlighted.
     */
    lateinit var adapterStock: BaseQuickAdapter<LeftBean, BaseViewHolder>
    /**
     * Shows whichever option list updateChildView picks for leftIndex, in a three-column grid.
     */
    lateinit var adapterStockChild: BaseQuickAdapter<StockBaseBean, BaseViewHolder>
    /**
     * Created and bound to the response callback in initViewModel; it is lateinit, so any
     * getStockCondition call made before that throws UninitializedPropertyAccessException.
     */
    lateinit var getStockModel: GetStockConditionModel
    /**
     * Highlighted label in the left column, from 0 to 10; it also picks the option list that is on
     * screen.
     */
    var leftIndex = 0
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Level whose request is pending or whose option is being chosen, from 0 (type) to 10 (unit).
     * Responses are routed by this value, not by the request that produced them, so it is advanced
     * before each next-level request; a response handled against the old value would refill the
     * previous level's list.
     */
    var rightIndex = 0
    lateinit var timeDialog: TimePickerDialog
    /**
     * Left-column labels, one per level, in the same order as the rightIndex values.
     */
    var lists = ArrayList<LeftBean>()
    /**
     * One option list per level, refilled by that level's response and handed to the grid by
     * updateChildView; listsChildSudType is the sub-type level.
     */
    var listsChildType = ArrayList<StockBaseBean>()
    var listsChildSudType = ArrayList<StockBaseBean>()
    var listsChildArea = ArrayList<StockBaseBean>()
    var listsChildProvince = ArrayList<StockBaseBean>()
    var listsChildCity = ArrayList<StockBaseBean>()
    var listsChildVarieties = ArrayList<StockBaseBean>()
    var listsChildStillMill = ArrayList<StockBaseBean>()
    var listsChildPort = ArrayList<StockBaseBean>()
    var listsChildSpec = ArrayList<StockBaseBean>()
    var listsChildSource = ArrayList<StockBaseBean>()
    var listsChildUpdateFreq = ArrayList<StockBaseBean>()
    var listsChildUnit = ArrayList<StockBaseBean>()
    /**
     * Non-empty selected names in level order, rebuilt by initParam and joined by
     * setConditionChoseText.
     */
    var listTvChose = ArrayList<String>()
    /**
     * Last saved filter read in initData; it seeds the date range and supplies the codes that
     * initCondition looks for.
     */
    var paramsBean = StockParamsBean()
    /**
     * When true, each non-empty response goes through initCondition to replay the saved code,
     * instead of only highlighting that level's label.
     */
    var initConditionType = true


    /**
     * Codes chosen per level. They are sent with later requests and in the result, and initParam
     * blanks a code whenever its matching name is empty.
     */
    var typeCode = ""
    var subTypeCode = ""
    var areaCode = ""
    var cityCode = ""
    var varitiesCode = ""
    var stillCode = ""
    var portCode = ""
    var provinceCode = ""
    var sourceCode = ""
    var freqCode = ""
    var unitCode = ""
    var startDate = ""
    var endDate = ""
    /**
     * Set to "Sum" when the 全国汇总 area is chosen or inferred in makeResult; initParam empties it
     * when no area is named.
     */
    var dataModel = ""

    /**
     * Display names of the chosen options. Whether each is empty decides which codes survive in
     * initParam and what the summary shows.
     */
    var typeName = ""
    var subTypeName = ""
    var areaName = ""
    var cityName = ""
    var provinceName = ""
    var varitiesName = ""
    var stillName = ""
    var portName = ""
    var sourceName = ""
    var freqName = ""
    var unitName = ""



    /**
     * Fills the left labels and loads the saved filter list from UserInfoUitls, keeping its last
     * entry in paramsBean.
     */
    override fun initData() {

        lists.clear()
        lists.add(LeftBean("类型"))
        lists.add(LeftBean("种类"))
        lists.add(LeftBean("地区"))
        lists.add(LeftBean("省份"))
        lists.add(LeftBean("城市"))
        lists.add(LeftBean("产品"))
        lists.add(LeftBean("产地（钢厂）"))
        lists.add(LeftBean("港口"))
        lists.add(LeftBean("来源"))
        lists.add(LeftBean("频率"))
        lists.add(LeftBean("单位"))

        var list = ArrayList<StockParamsBean>()
        var params = UserInfoUitls.getInstance(activity).stockParams
        try {
            if (params != null) {
                // The closure's type is the Gson target type for the stored JSON list.
                list = Gson().fromJson(params, StockChoseConditionActivtyInitDataClosure().type)
            }
            // With nothing stored the list stays empty and index -1 throws. The catch handles that
            // like unparsable data: the stored string is reset to empty and paramsBean keeps its
            // default instance.
            paramsBean = list[list.size - 1]
        } catch (e: Exception) {
            UserInfoUitls.getInstance(activity).stockParams = ""
            list.clear()
        }
    }

    /**
     * Sets up the header, both lists and the date range. adapterStock and adapterStockChild must
     * exist before the first condition response arrives, because the callback notifies and refills
     * them.
     */
    override fun initView() {
        super.initView()

        appHeadStyle.setAppTitle("库存条件")
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.setHeadconfig(appHeadConfig)

        mLinearLayoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.recyclerView_type).layoutManager = mLinearLayoutManager
        adapterStock = createAdapter()
        findViewById<RecyclerView>(R.id.recyclerView_type).adapter = adapterStock
        adapterStock.setNewData(lists)

        findViewById<RecyclerView>(R.id.recyclerView_child).layoutManager = GridLayoutManager(activity, 3)
        adapterStockChild = createChildAdapter()
        findViewById<RecyclerView>(R.id.recyclerView_child).adapter = adapterStockChild

        // A saved date takes precedence over the computed default; an empty or null saved value
        // falls back to it.
        if (paramsBean.startDate.isNullOrEmpty()) {
            // Defaults to half a year back: 3600*24*365/2 = 15,768,000 seconds (182.5 days) is
            // taken from the current time in seconds, and the result is scaled back to
            // milliseconds for DateUtil.
            startDate = DateUtil.getStringForLongYMD((System.currentTimeMillis() / 1000 - 3600 * 24 * 365 / 2) * 1000)
        } else {
            startDate = paramsBean.startDate
        }
        mViewBind.tvStartDate.text = startDate

        if (paramsBean.endDate.isNullOrEmpty()) {
            endDate = DateUtil.getStringForLongYMD(System.currentTimeMillis())
        } else {
            endDate = paramsBean.endDate
        }
        mViewBind.tvEndDate.text = endDate

        //设置监听
        findViewById<TextView>(R.id.tv_start_date).setOnClickListener(StockChoseConditionActivtyInitViewClosure(this))
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener(StockChoseConditionActivtyInitViewClosure2(this))

        // Submitting checks the current selection and returns it through makeResult.
        mViewBind.tvSubmit.setOnClickListener {
            makeResult()
        }

    }

    private fun createAdapter(): BaseQuickAdapter<LeftBean, BaseViewHolder> =
            StockChoseConditionActivtyCreateAdapterAdapterClosure(this, R.layout.item_finalprice_condition)

    /**
     * Points the grid at the option list for leftIndex; values outside 0 to 10 leave the grid
     * unchanged.
     */
    fun updateChildView() {
        when (leftIndex) {
            0 -> adapterStockChild.setNewData(listsChildType)
            1 -> adapterStockChild.setNewData(listsChildSudType)
            2 -> adapterStockChild.setNewData(listsChildArea)
            3 -> adapterStockChild.setNewData(listsChildProvince)
            4 -> adapterStockChild.setNewData(listsChildCity)
            5 -> adapterStockChild.setNewData(listsChildVarieties)
            6 -> adapterStockChild.setNewData(listsChildStillMill)
            7 -> adapterStockChild.setNewData(listsChildPort)
            8 -> adapterStockChild.setNewData(listsChildSource)
            9 -> adapterStockChild.setNewData(listsChildUpdateFreq)
            10 -> adapterStockChild.setNewData(listsChildUnit)
        }
    }

    private fun createChildAdapter(): BaseQuickAdapter<StockBaseBean, BaseViewHolder> =
            StockChoseConditionActivtyCreateChildAdapterAdapterClosure(this, R.layout.item_finalprice_condition_child)

    /**
     * Selects the option at position for level rightIndex. It clears the level's check marks,
     * stores the option's code and name, advances rightIndex and requests the next level with
     * every code chosen so far. Names of all later levels are cleared before initParam runs,
     * because initParam blanks each code whose name is empty; that is how stale downstream codes
     * are dropped. The loading dialog shown here is closed by the next response or by _onError. At
     * level 10 no request follows, so the dialog is closed in place.
     */
    private fun procClickByChildInit(position: Int) {
        showLoading("正在加载数据...")
        when (rightIndex) {
            0 -> {
                for (i in 0 until listsChildType.size) {
                    listsChildType[i].isCheck = false
                }
                // position indexes the list for this level; initCondition only passes indexes it
                // found by scanning that same list.
                typeCode = listsChildType[position]!!.DataType.ID.toString()
                typeName = listsChildType[position]!!.DataType.Name
                listsChildType[position].isCheck = true
                rightIndex = 1
                if (typeName == "煤焦库存") {
                }
                // Sub-types are requested for the chosen type alone; the remaining filter
                // arguments are empty.
                getStockModel.getStockCondition("SubType", "GetSubType", typeCode, "", "", "", "", "", "")
                subTypeName = ""
                areaName = ""
                provinceName = ""
                cityName = ""
                varitiesName = ""
                stillName = ""
                portName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                // Example: with type T, sub-type S and area R chosen, re-picking type T2 leaves
                // only T2 named. initParam then empties subTypeCode, areaCode and dataModel, and
                // the summary reads just T2.
                initParam(typeName)
                setConditionChoseText()
            }
            1 -> {
                for (i in 0 until listsChildSudType.size) {
                    listsChildSudType[i].isCheck = false
                }
                subTypeCode = listsChildSudType[position]!!.SubType.ID.toString()
                subTypeName = listsChildSudType[position]!!.SubType.Name
                listsChildSudType[position].isCheck = true
                rightIndex = 2
                getStockModel.getStockCondition("Area", "GetArea", typeCode, subTypeCode, "", "", "", "", "")
                areaName = ""
                provinceName = ""
                cityName = ""
                varitiesName = ""
                stillName = ""
                portName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam(subTypeName)
                setConditionChoseText()
            }
            2 -> {
                for (i in 0 until listsChildArea.size) {
                    listsChildArea[i].isCheck = false
                }
                areaCode = listsChildArea[position]!!.Area.ID.toString()
                areaName = listsChildArea[position]!!.Area.Name
                listsChildArea[position].isCheck = true
                // The 全国汇总 entry stands for a nationwide total. dataModel becomes "Sum", the area,
                // province and city codes are dropped, and the cascade jumps straight to products
                // at level 5, skipping provinces and cities.
                if (areaName == "全国汇总") {
                    dataModel = "Sum"
                    areaCode = ""
                    provinceCode = ""
                    cityCode = ""
                    rightIndex = 5
                    getStockModel.getStockCondition("Varieties", "GetVarieties", typeCode, subTypeCode, areaCode, provinceCode, cityCode, "", "")
                } else {
                    // Any other area continues to its provinces, sending the area's ID as its
                    // code.
                    rightIndex = 3
                    getStockModel.getStockCondition("Province", "GetProvince", typeCode, subTypeCode, areaCode, "", "", "", "")
                }
                provinceName = ""
                cityName = ""
                varitiesName = ""
                stillName = ""
                portName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam(areaName)
                setConditionChoseText()
            }
            3 -> {
                for (i in 0 until listsChildProvince.size) {
                    listsChildProvince[i].isCheck = false
                }
                provinceCode = listsChildProvince[position]!!.Province.ID.toString()
                provinceName = listsChildProvince[position]!!.Province.CityName + ""
                listsChildProvince[position].isCheck = true
                rightIndex = 4
                getStockModel.getStockCondition("City", "GetCity", typeCode, subTypeCode, areaCode, provinceCode, "", "", "")
                cityName = ""
                varitiesName = ""
                stillName = ""
                portName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam(provinceName)
                setConditionChoseText()
            }
            4 -> {
                for (i in 0 until listsChildCity.size) {
                    listsChildCity[i].isCheck = false
                }
                cityCode = listsChildCity[position]!!.City.ID.toString()
                cityName = listsChildCity[position]!!.City.CityName + ""
                listsChildCity[position].isCheck = true
                rightIndex = 5
                getStockModel.getStockCondition("Varieties", "GetVarieties", typeCode, subTypeCode, areaCode, provinceCode, cityCode, "", "")
                varitiesName = ""
                stillName = ""
                portName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam(cityName)
                setConditionChoseText()
            }
            5 -> {
                for (i in 0 until listsChildVarieties.size) {
                    listsChildVarieties[i].isCheck = false
                }
                varitiesCode = listsChildVarieties[position]!!.Varieties.ID.toString()
                varitiesName = listsChildVarieties[position]!!.Varieties.Name + ""
                listsChildVarieties[position].isCheck = true
                rightIndex = 6
                getStockModel.getStockCondition("SteelMill", "GetSteelMill", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, "")
                stillName = ""
                portName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam(varitiesName)
                setConditionChoseText()
            }
            6 -> {
                for (i in 0 until listsChildStillMill.size) {
                    listsChildStillMill[i].isCheck = false
                }
                stillCode = listsChildStillMill[position]!!.SteelMill.ID.toString()
                stillName = listsChildStillMill[position]!!.SteelMill.Name + ""
                listsChildStillMill[position].isCheck = true
                rightIndex = 7
                // From here on, the Port, Source, UpdateFreq and Unit requests all send the same
                // codes, type through mill; the port, source and frequency codes are stored but
                // not passed to later requests.
                getStockModel.getStockCondition("Port", "GetPort", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, stillCode)
                portName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam(stillName)
                setConditionChoseText()
            }
            7 -> {
                for (i in 0 until listsChildPort.size) {
                    listsChildPort[i].isCheck = false
                }
                portCode = listsChildPort[position]!!.Port.ID.toString()
                portName = listsChildPort[position]!!.Port.Name + ""
                listsChildPort[position].isCheck = true
                rightIndex = 8
                getStockModel.getStockCondition("Source", "GetSource", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, stillCode)
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam(portName)
                setConditionChoseText()
            }
            8 -> {
                for (i in 0 until listsChildSource.size) {
                    listsChildSource[i].isCheck = false
                }
                sourceCode = listsChildSource[position]!!.Source.ID.toString()
                sourceName = listsChildSource[position]!!.Source.Name + ""
                listsChildSource[position].isCheck = true
                rightIndex = 9
                getStockModel.getStockCondition("UpdateFreq", "GetUpdateFreq", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, stillCode)
                freqName = ""
                unitName = ""
                initParam(sourceName)
                setConditionChoseText()

            }
            9 -> {
                for (i in 0 until listsChildUpdateFreq.size) {
                    listsChildUpdateFreq[i].isCheck = false
                }
                freqCode = listsChildUpdateFreq[position]!!.UpdateFreq.ID.toString() + ""
                freqName = listsChildUpdateFreq[position]!!.UpdateFreq.Name + ""
                listsChildUpdateFreq[position].isCheck = true
                rightIndex = 10
                getStockModel.getStockCondition("Unit", "GetUnit", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, stillCode)

                unitName = ""
                initParam(freqName)
                setConditionChoseText()
            }
            10 -> {
                for (i in 0 until listsChildUnit.size) {
                    listsChildUnit[i].isCheck = false
                }
                unitCode = listsChildUnit[position]!!.Unit.ID.toString() + ""
                unitName = listsChildUnit[position]!!.Unit.Name + ""
                listsChildUnit[position].isCheck = true
                // Unit is the last level: nothing further is requested, so only the summary is
                // refreshed and the dialog closed.
                initParam(unitName)
                setConditionChoseText()
                dimissDialog()
            }
        }
    }


    /**
     * Replays a saved filter at level rightIndex. It finds the option whose ID, as text, equals
     * the saved code and selects it through procClickByChildInit, which requests the next level.
     * That response calls back here, so the chain repeats. It stops, closing the dialog, at the
     * first level where no saved code matches.
     */
    private fun initCondition() {
        // -1 means no saved match at this level.
        var index = -1
        when (rightIndex) {
            0 -> {
                for (i in 0 until listsChildType.size) {
                    // IDs are compared as strings, so a saved code matches only if it equals the
                    // ID's toString form exactly.
                    if (listsChildType[i]!!.DataType.ID.toString() == paramsBean.typeCode) {
                        index = i
                        break
                    }
                }
            }
            1 -> {
                for (i in 0 until listsChildSudType.size) {
                    if (listsChildSudType[i]!!.SubType.ID.toString() == paramsBean.subTypeCode) {
                        index = i
                        break
                    }
                }
            }
            // A saved nationwide total has dataModel "Sum" and no area code. Index 0 then picks
            // the 全国汇总 entry, which the area response places first whenever the list is non-empty.
            2 -> {
                //全国汇总
                if (paramsBean.dataModel == "Sum" && paramsBean.areaCode.isNullOrEmpty()) {
                    index = 0
                } else {
                    for (i in 0 until listsChildArea.size) {
                        if (listsChildArea[i]!!.Area.ID.toString() == paramsBean.areaCode) {
                            index = i
                            break
                        }
                    }
                }
            }
            3 -> {
                for (i in 0 until listsChildProvince.size) {
                    if (listsChildProvince[i]!!.Province.ID.toString() == paramsBean.provinceCode) {
                        index = i
                        break
                    }
                }
            }
            4 -> {
                for (i in 0 until listsChildCity.size) {
                    if (listsChildCity[i]!!.City.ID.toString() == paramsBean.cityCode) {
                        index = i
                        break
                    }
                }
            }
            5 -> {
                for (i in 0 until listsChildVarieties.size) {
                    if (listsChildVarieties[i]!!.Varieties.ID.toString() == paramsBean.varitiesCode) {
                        index = i
                        break
                    }
                }
            }
            6 -> {
                for (i in 0 until listsChildStillMill.size) {
                    if (listsChildStillMill[i]!!.SteelMill.ID.toString() == paramsBean.stillCode) {
                        index = i
                        break
                    }
                }
            }
            7 -> {
                for (i in 0 until listsChildPort.size) {
                    if (listsChildPort[i]!!.Port.ID.toString() == paramsBean.portCode) {
                        index = i
                        break
                    }
                }
            }
            8 -> {
                for (i in 0 until listsChildSource.size) {
                    if (listsChildSource[i]!!.Source.ID.toString() == paramsBean.sourceCode) {
                        index = i
                        break
                    }
                }
            }
            9 -> {
                for (i in 0 until listsChildUpdateFreq.size) {
                    if (listsChildUpdateFreq[i]!!.UpdateFreq.ID.toString() == paramsBean.freqCode) {
                        index = i
                        break
                    }
                }
            }
            10 -> {
                for (i in 0 until listsChildUnit.size) {
                    if (listsChildUnit[i]!!.Unit.ID.toString() == paramsBean.unitCode) {
                        index = i
                        break
                    }
                }
                dimissDialog()
            }
        }
        if (index > -1) {
            procClickByChildInit(index)
        } else {
            dimissDialog()
        }
    }

    /**
     * Creates the model and attaches the one callback that handles every level's response, then
     * sends the first request, for types.
     */
    override fun initViewModel() {
        getStockModel = GetStockConditionModel()
        getStockModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                dimissDialog()
                // Example: after a type is picked, rightIndex is 1, so the SubType response is
                // parsed into listsChildSudType. If that holds no named entries,
                // loadChoseConditionByViewIndex(1) moves rightIndex to 2 and requests areas
                // instead.
                when (rightIndex) {
                    0 -> {
                        listsChildType.clear()
                        // getJSONArray throws JSONException when Items is missing. With a null
                        // databean, toString() on the null result gives the text "null", which is
                        // what GsonUtils receives.
                        listsChildType.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java))
                        // Level 0 replays the saved type first, then highlights the type label and
                        // shows the type list regardless of the outcome. An empty type list is
                        // shown empty rather than skipped.
                        if (initConditionType) {
                            initCondition()
                        }
                        for (i in 0 until lists.size) {
                            lists.get(i).isCheck = false
                        }
                        lists.get(0).isCheck = true
                        adapterStock.notifyDataSetChanged()
                        leftIndex = 0
                        updateChildView()
                    }
                    1 -> {

                        listsChildSudType.clear()
                        // Entries with an empty sub-type name are dropped before counting, so a
                        // response holding only unnamed entries counts as empty.
                        listsChildSudType.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !TextUtils.isEmpty(it.SubType.Name) })
                        // With options present, a replay continues through initCondition;
                        // otherwise the sub-type label is highlighted and its options shown for a
                        // manual pick. Every level below repeats this pattern.
                        if (listsChildSudType.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(1).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 1
                                updateChildView()
                            }
                        } else {
                            // No sub-types: the level is skipped with an empty code and areas are
                            // requested next. The lower levels skip the same way.
                            subTypeCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    2 -> {
                        listsChildArea.clear()
                        var collect = ArrayList<StockBaseBean>()

                        // Only areas with a non-empty name are kept.
                        var listsChildAreaDatas = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !it.Area.Name.isNullOrEmpty() }
                        collect.addAll(listsChildAreaDatas)
                        if (collect.size > 0) {
                            var isNationAdd = false
                            // Renames any 国内 entry to the nationwide entry (code "Sum", ID 0) and
                            // adds it first; if there is none, one is built below. Example: [国内,
                            // 华东, 华北] becomes [全国汇总, 华东, 华北], and [华东] becomes [built 全国汇总, 华东].
                            collect.forEach {
                                if (it.Area.Name == "国内") {
                                    isNationAdd = true
                                    //全国汇总
                                    it.Area.Code = "Sum"
                                    it.Area.Name = "全国汇总"
                                    it.Area.ID = 0
                                    listsChildArea.add(it)
                                }
                            }
                            //可能没有“国内”这个数据，不存在则创建加入到展示数据里面
                            if (!isNationAdd) {
                                //只插入一个值
                                var stockArea = StockBaseBean()
                                var area = StockConditionBaseBean()
                                area.Name = "全国汇总"
                                area.Code = "Sum"
                                area.ID = 0
                                stockArea.Area = area
                                listsChildArea.add(stockArea)
                            }
                            // Renamed entries now carry the name 全国汇总, so this filter keeps them
                            // from being added twice; an entry the server already named 全国汇总 is
                            // dropped as well.
                            listsChildArea.addAll(collect.filter { it.Area.Name != "全国汇总" })
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(2).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 2
                                updateChildView()
                            }
                        } else {
                            areaCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    3 -> {
                        listsChildProvince.clear()
                        // Both provinces and cities are named by CityName, so that field decides
                        // which entries are kept.
                        listsChildProvince.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !TextUtils.isEmpty(it.Province.CityName) })
                        if (listsChildProvince.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(3).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 3
                                updateChildView()
                            }
                        } else {
                            provinceCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    4 -> {
                        listsChildCity.clear()
                        listsChildCity.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !TextUtils.isEmpty(it.City.CityName) })
                        if (listsChildCity.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(4).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 4
                                updateChildView()
                            }
                        } else {
                            cityCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }


                    }
                    5 -> {
                        listsChildVarieties.clear()
                        listsChildVarieties.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !TextUtils.isEmpty(it.Varieties.Name) })
                        if (listsChildVarieties.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(5).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 5
                                updateChildView()
                            }
                        } else {
                            varitiesCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    6 -> {
                        listsChildStillMill.clear()
                        listsChildStillMill.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !TextUtils.isEmpty(it.SteelMill.Name) })
                        if (listsChildStillMill.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(6).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 6
                                updateChildView()
                            }
                        } else {
                            stillCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    7 -> {
                        listsChildPort.clear()
                        listsChildPort.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !TextUtils.isEmpty(it.Port.Name) })
                        if (listsChildPort.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(7).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 7
                                updateChildView()
                            }
                        } else {
                            portCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    8 -> {
                        listsChildSource.clear()
                        listsChildSource.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !TextUtils.isEmpty(it.Source.Name) })
                        if (listsChildSource.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(8).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 8
                                updateChildView()
                            }
                        } else {
                            sourceCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    9 -> {
                        listsChildUpdateFreq.clear()
                        listsChildUpdateFreq.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !TextUtils.isEmpty(it.UpdateFreq.Name) })
                        if (listsChildUpdateFreq.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(9).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 9
                                updateChildView()
                            }
                        } else {
                            freqCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    10 -> {
                        listsChildUnit.clear()
                        listsChildUnit.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), StockBaseBean::class.java).filter { !TextUtils.isEmpty(it.Unit.Name) })
                        // Units are the last level: a replay ends in initCondition's level-10
                        // branch, and no later request follows.
                        if (listsChildUnit.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists.size) {
                                    lists.get(i).isCheck = false
                                }
                                lists.get(10).isCheck = true
                                adapterStock.notifyDataSetChanged()
                                leftIndex = 10
                                updateChildView()
                            }
                        } else {
                            unitCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                }
            }

            // On failure only the dialog closes. rightIndex stays at the failed level, and no
            // further request is sent.
            override fun _onError(msg: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }
        })

        // rightIndex starts at 0, so this response fills the type list.
        getStockModel.getStockCondition("DataType", "GetDataType")

    }

    override fun getLayoutId(): Int {
        return R.layout.act_stock_chose_condition
    }


    /**
     * Leaving through the header's left button sets no result, so the caller gets no extras.
     */
    override fun onClickLeftBt(view: View?) {
        finish()
    }

    override fun onClickRightBt(view: View?) {
    }

    /**
     * Checks the selection and returns it to the caller. When a check fails, it shows a toast and
     * the screen stays open.
     */
    fun makeResult() {
        if (TextUtils.isEmpty(typeCode)) {
            ToastUtils.showSingleToast("请选择类型")
            return
        }
        // A sub-type is required only when that level offered options.
        if (TextUtils.isEmpty(subTypeCode) && listsChildSudType.size > 0) {
            ToastUtils.showSingleToast("请选择种类")
            return
        }
        // Both dates are parsed as yyyy-MM-dd, and the end must be strictly later; equal start and
        // end dates are rejected as well.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            val format = SimpleDateFormat("yyyy-MM-dd")
            if (format.parse(startDate).time >= format.parse(endDate).time) {
                ToastUtils.showSingleToast("结束时间必须大于开始时间")
                return
            }
        }
        // An area chosen without a province or city is treated as a total over that area:
        // dataModel becomes "Sum" unless something already set it.
        if (cityCode.isNullOrEmpty()) {
            if (provinceCode.isNullOrEmpty()) {
                if (areaCode.length > 0) {
                    if (dataModel.isNullOrEmpty()) {
                        dataModel = "Sum"
                    }
                }
            }
        }
        // The nationwide entry carries ID 0, so its code "0" is sent as an empty area code.
        if (areaCode == "0") {
            areaCode = ""
        }

        val intent = Intent()

        intent.putExtra("typeCode", typeCode)
        intent.putExtra("subTypeCode", subTypeCode)
        intent.putExtra("dataModel", dataModel)
        intent.putExtra("areaCode", areaCode)
        intent.putExtra("cityCode", cityCode)
        intent.putExtra("provinceCode", provinceCode)
        intent.putExtra("varitiesCode", varitiesCode)
        intent.putExtra("stillCode", stillCode)
        intent.putExtra("portCode", portCode)
        intent.putExtra("sourceCode", sourceCode)
        intent.putExtra("freqCode", freqCode)
        intent.putExtra("unitCode", unitCode)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        // paramsCode carries the summary text from tvChose (the joined names), not a code.
        intent.putExtra("paramsCode", mViewBind.tvChose.text)
        // 使用设置的结果码返回结果
        setResult(888, intent)
        finish()
    }

    /**
     * Hides the summary until a type is named; otherwise it shows listTvChose joined with "-". For
     * example, the names A, B and 全国汇总 give "A-B-全国汇总". initParam builds listTvChose, so it must
     * run first whenever names change.
     */
    fun setConditionChoseText() {
        if (TextUtils.isEmpty(typeName)) {
            mViewBind.tvChose.visibility = View.GONE
        } else {
            mViewBind.tvChose.visibility = View.VISIBLE
            var sub = listTvChose.filter { !TextUtils.isEmpty(it) }
            mViewBind.tvChose.text = listTvChose.joinToString("-")

        }
    }

    /**
     * Rebuilds listTvChose from the non-empty names in level order. For every level whose name is
     * empty it blanks the code, and for the area level also dataModel.
     */
    fun initParam(name: String) {
        listTvChose.clear()
        if (typeName.isNullOrEmpty()) {
            typeCode = ""
        } else {
            listTvChose.add(typeName)
        }
        if (subTypeName.isNullOrEmpty()) {
            subTypeCode = ""
        } else {
            listTvChose.add(subTypeName)
        }
        // Clearing the area also clears dataModel, so a nationwide choice does not outlive its
        // area.
        if (areaName.isNullOrEmpty()) {
            areaCode = ""
            dataModel = ""
        } else {
            listTvChose.add(areaName)
        }
        if (provinceName.isNullOrEmpty()) {
            provinceCode = ""
        } else {
            listTvChose.add(provinceName)
        }
        if (cityName.isNullOrEmpty()) {
            cityCode = ""
        } else {
            listTvChose.add(cityName)
        }
        if (varitiesName.isNullOrEmpty()) {
            varitiesCode = ""
        } else {
            listTvChose.add(varitiesName)
        }
        if (stillName.isNullOrEmpty()) {
            stillCode = ""
        } else {
            listTvChose.add(stillName)
        }
        if (portName.isNullOrEmpty()) {
            portCode = ""
        } else {
            listTvChose.add(portName)
        }
        if (sourceName.isNullOrEmpty()) {
            sourceCode = ""
        } else {
            listTvChose.add(sourceName)
        }
        if (freqName.isNullOrEmpty()) {
            freqCode = ""
        } else {
            listTvChose.add(freqName)
        }
        if (unitName.isNullOrEmpty()) {
            unitCode = ""
        } else {
            listTvChose.add(unitName)
        }
    }


    /**
     * Skips level viewIndex after an empty response: it advances rightIndex and requests the next
     * level with the codes gathered so far. Levels 0 to 6 also blank their own code here; for 7 to
     * 9 the callback has already blanked it. Level 10 has nothing after it, so only the summary is
     * refreshed.
     */
    private fun loadChoseConditionByViewIndex(viewIndex: Int) {
        when (viewIndex) {
            // The response callback has no empty-list branch for types, so it never enters this
            // branch.
            0 -> {
                rightIndex = 1
                typeCode = ""
                getStockModel.getStockCondition("SubType", "GetSubType", typeCode, "", "", "", "", "", "")
                setConditionChoseText()
            }
            1 -> {
                rightIndex = 2
                subTypeCode = ""
                getStockModel.getStockCondition("Area", "GetArea", typeCode, subTypeCode, "", "", "", "", "")
                setConditionChoseText()
            }
            2 -> {
                rightIndex = 3
                areaCode = ""
                getStockModel.getStockCondition("Province", "GetProvince", typeCode, subTypeCode, areaCode, "", "", "", "")
                setConditionChoseText()
            }
            3 -> {
                rightIndex = 4
                provinceCode = ""
                getStockModel.getStockCondition("City", "GetCity", typeCode, subTypeCode, areaCode, provinceCode, "", "", "")
                setConditionChoseText()
            }
            4 -> {
                rightIndex = 5
                cityCode = ""
                getStockModel.getStockCondition("Varieties", "GetVarieties", typeCode, subTypeCode, areaCode, provinceCode, cityCode, "", "")
                setConditionChoseText()
            }
            5 -> {
                rightIndex = 6
                varitiesCode = ""
                getStockModel.getStockCondition("SteelMill", "GetSteelMill", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, "")
                setConditionChoseText()
            }
            6 -> {
                rightIndex = 7
                stillCode = ""
                getStockModel.getStockCondition("Port", "GetPort", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, stillCode)
                setConditionChoseText()
            }
            7 -> {
                rightIndex = 8
                getStockModel.getStockCondition("Source", "GetSource", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, stillCode)
                setConditionChoseText()
            }
            8 -> {
                rightIndex = 9
                getStockModel.getStockCondition("UpdateFreq", "GetUpdateFreq", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, stillCode)
                setConditionChoseText()
            }
            9 -> {
                rightIndex = 10
                getStockModel.getStockCondition("Unit", "GetUnit", typeCode, subTypeCode, areaCode, provinceCode, cityCode, varitiesCode, stillCode)
                setConditionChoseText()
            }
            10 -> {
                setConditionChoseText()
            }
        }
    }

    /**
     * Opens this screen for a result. Submitting returns result code 888 with the chosen codes and
     * the summary as extras, while the header's left button finishes without setting a result.
     */
    companion object {

        fun openActivityForResult(activity: Activity, requetCode: Int) {
            val intent = Intent(activity, StockChoseConditionActivty::class.java)
            activity.startActivityForResult(intent, requetCode)
        }
    }
}
