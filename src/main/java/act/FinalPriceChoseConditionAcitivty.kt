/*
 * Drives a cascading picker of nine price conditions: type, city, product, origin mill, material,
 * spec, source, frequency and unit. Picking a value, or auto-restoring one saved earlier, fetches
 * the next level through `getConditonModel`. `rightIndex` tells the shared response callback which
 * level's list has just arrived, and `leftIndex` picks which list the right-hand grid shows.
 * Selected codes and names are kept in parallel fields, and `initParam` plus
 * `setConditionChoseText` rebuild the "-"-joined summary from them. `makeResult` checks the
 * choices and returns them with the date range to the caller.
 */
package act

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.FinalPriceParamsBean
import bean.LeftBean
import bean.PriceBaseBean
import bean.PriceConditionBean
import com.aliyun.vod.common.utils.L
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActFinalPriceChoseConditionBinding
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
import model.GetFinalPriceModel
import org.json.JSONObject

class FinalPriceChoseConditionAcitivty : AppBaseActivity<ActFinalPriceChoseConditionBinding, AppBaseRxViewModel<Any>>(), AppHeadEventHandler.HeadEventListener {

    companion object {
        /**
         * Puts the title and the request code into the intent under "title" and "rc", and also
         * passes the code to `startActivityForResult`. `initData` reads "rc" back to decide which
         * stored parameter list supplies the defaults.
         */
        fun openActivityForResult(title: String, activity: Activity, requetCode: Int) {
            val intent = Intent(activity, FinalPriceChoseConditionAcitivty::class.java)
            intent.putExtra("title", title)
            intent.putExtra("rc", requetCode)
            activity.startActivityForResult(intent, requetCode)
        }
    }


    /**
     * Holds the defaults that `initCondition` tries to re-select level by level. It keeps this
     * empty instance unless `initData` loads or builds another one.
     */
    var paramsBean: FinalPriceParamsBean = FinalPriceParamsBean()

    /**
     * Assigned in `initViewModel`. Every level request goes through this model, and all of them
     * report to the one callback attached there.
     */
    lateinit var getConditonModel: GetFinalPriceModel

    /**
     * The left adapter shows `lists` (the nine level labels). The child adapter shows whichever
     * `listsChild*` list `updateChildView` hands it.
     */
    lateinit var adapterFinalPrice: BaseQuickAdapter<LeftBean, BaseViewHolder>
    lateinit var adapterFinalPriceChild: BaseQuickAdapter<PriceBaseBean, BaseViewHolder>

    /**
     * The index of each label in this list is the level number used by `leftIndex`, `rightIndex`,
     * `updateChildView` and the `when` blocks below.
     */
    var lists: ArrayList<LeftBean> = ArrayList()

    /**
     * One option list per level, from level 0 (type) to level 8 (unit). Each list is cleared and
     * refilled whenever the callback receives that level's response.
     */
    var listsChildDateType: ArrayList<PriceBaseBean> = ArrayList()
    var listsChildCity: ArrayList<PriceBaseBean> = ArrayList()
    var listsChildVerities: ArrayList<PriceBaseBean> = ArrayList()
    var listsChildStill: ArrayList<PriceBaseBean> = ArrayList()
    var listsChildMeterial: ArrayList<PriceBaseBean> = ArrayList()
    var listsChildSpec: ArrayList<PriceBaseBean> = ArrayList()
    var listsChildSource: ArrayList<PriceBaseBean> = ArrayList()
    var listsChildFreq: ArrayList<PriceBaseBean> = ArrayList()
    var listsChildUnit: ArrayList<PriceBaseBean> = ArrayList()

    /**
     * Names of the chosen levels in level order, skipping empty ones. `initParam` rebuilds it and
     * `setConditionChoseText` joins it for display.
     */
    var listTvChose: ArrayList<String> = ArrayList()

    public var title: String = ""

    /**
     * While true, each arriving level list is matched against `paramsBean` and the stored choice
     * is auto-selected. While false, the list is only shown, and the loading dialog is closed
     * after every response.
     */
    var initConditionType = true

    /**
     * The selected ID for each level, as strings. An empty string means the level is unselected;
     * `initParam` forces a code to "" whenever its matching name is empty.
     */
    var dataTypeCode = ""
    var cityCode = ""
    var varitiesCode = ""
    var stillCode = ""
    var materialCode = ""
    var specCode = ""
    var sourceCode = ""
    var freqCode = ""
    var unitCode = ""
    var startDate = ""
    var endDate = ""
    var dataModel = ""
    var areaCode = ""
    /**
     * Display names that pair with the codes above. Clearing a name, then calling `initParam`,
     * also clears the code that goes with it.
     */
    var dataTypeName = ""
    var cityName = ""
    var varitiesName = ""
    var stillName = ""
    var materialName = ""
    var specName = ""
    var sourceName = ""
    var freqName = ""
    var unitName = ""
    var areaName = ""

    /**
     * Reads the title and request code, builds the left column labels, and picks the defaults for
     * `paramsBean` from the stored JSON list that matches the request code. Request codes other
     * than the three handled here leave `paramsBean` as the empty instance.
     */
    override fun initData() {
        title = intent.getStringExtra("title")
        requetCode = intent.getIntExtra("rc", 0)

        // The order of these labels must stay in step with level indices 0 to 8 used everywhere
        // else in the class.
        lists.clear()
        lists.add(LeftBean("类型"))
        lists.add(LeftBean("城市"))
        lists.add(LeftBean("产品"))
        lists.add(LeftBean("产地（钢厂）"))
        lists.add(LeftBean("材质"))
        lists.add(LeftBean("规格"))
        lists.add(LeftBean("来源"))
        lists.add(LeftBean("频率"))
        lists.add(LeftBean("单位"))

        var list = ArrayList<FinalPriceParamsBean>()

        // Each branch reads its own stored JSON array and uses the last element as the default. An
        // empty array such as "[]" makes `list.get(-1)` throw, so it ends in the same catch block
        // as malformed JSON.
        when (requetCode) {
            997 -> {
                var priceParamsData = UserInfoUitls.getInstance(activity).priceParamsData
                if (priceParamsData.isNotEmpty()) {
                    try {
                        list = Gson().fromJson(priceParamsData, FinalPriceChoseConditionAcitivtyInitDataClosure3().type)
                        paramsBean = list.get(list.size - 1) //最后一个作为默认值
                    } catch (e: Exception) {
                        L.e(e)

                        // Under this request code, a stored string that can't be read is wiped so
                        // the next launch starts fresh, and the built-in data defaults are used
                        // instead.
                        UserInfoUitls.getInstance(activity).priceParamsData = ""
                        paramsBean = FinalPriceParamsBean.dataInstance()
                    }
                } else {
                    paramsBean = FinalPriceParamsBean.dataInstance()
                }
            }
            998 -> {
                var finalPriceParams = UserInfoUitls.getInstance(activity).finalPriceParams
                if (finalPriceParams.isNotEmpty()) {
                    try {
                        list = Gson().fromJson(finalPriceParams, FinalPriceChoseConditionAcitivtyInitDataClosure2().type)
                        paramsBean = list.get(list.size - 1) //最后一个作为默认值
                    } catch (e: Exception) {
                        // Under this request code, a parse failure is only logged; the stored
                        // string is kept and `paramsBean` stays as it was before.
                        Log.e("Instance_Params", "FinalPrieActivity", e)
                    }
                }
            }
            999 -> {
                var finalPriceParamsHome = UserInfoUitls.getInstance(activity).finalPriceParamsHome
                if (finalPriceParamsHome.isNotEmpty()) {
                    try {
                        list = Gson().fromJson(finalPriceParamsHome, FinalPriceChoseConditionAcitivtyInitDataClosure().type)
                        paramsBean = list.get(list.size - 1) //最后一个作为默认值
                    } catch (e: Exception) {
                        // Under this request code, a failure also wipes the stored string and
                        // falls back to the home defaults.
                        list.clear()
                        L.e(e)

                        UserInfoUitls.getInstance(activity).finalPriceParamsHome = ""
                        paramsBean = FinalPriceParamsBean.homeInstance()
                    }
                } else {
                    paramsBean = FinalPriceParamsBean.homeInstance()
                }
            }
        }
    }

    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Sets up the header, both lists (the right grid has three columns), the date fields and the
     * click listeners. It uses `paramsBean`, so `initData` must already have run.
     */
    override fun initView() {
        super.initView()
        appHeadStyle.appTitle = title
        appHeadConfig.appHeadStyle = appHeadStyle
        appHeadConfig.appHeadEventHandler = AppHeadEventHandler(this)
        mViewBind.setHeadconfig(appHeadConfig)

        mLinearLayoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.recyclerView_type)!!.setLayoutManager(mLinearLayoutManager)
        adapterFinalPrice = createAdapter()
        findViewById<RecyclerView>(R.id.recyclerView_type)!!.setAdapter(adapterFinalPrice)
        // Shares `lists` itself with the adapter, so changing an `isCheck` flag and calling
        // `notifyDataSetChanged` updates the left column.
        adapterFinalPrice.setNewData(lists)
        findViewById<RecyclerView>(R.id.recyclerView_child)!!.setLayoutManager(GridLayoutManager(activity, 3))
        adapterFinalPriceChild = createChildAdapter()
        findViewById<RecyclerView>(R.id.recyclerView_child)!!.setAdapter(adapterFinalPriceChild)

        // With no saved start date, the default goes back 3600*24*365/2 = 15,768,000 seconds,
        // about 182 days. The result is converted back to milliseconds for formatting.
        if (paramsBean.startDate.isNullOrEmpty()) {
            startDate = DateUtil.getStringForLongYMD((System.currentTimeMillis() / 1000 - 3600 * 24 * 365 / 2) * 1000)
        } else {
            startDate = paramsBean.startDate
        }
        findViewById<TextView>(R.id.tv_start_date)!!.setText(startDate)
        // With no saved end date, the default is today.
        if (paramsBean.endDate.isNullOrEmpty()) {
            endDate = DateUtil.getStringForLongYMD(System.currentTimeMillis())
        } else {
            endDate = paramsBean.endDate
        }
        findViewById<TextView>(R.id.tv_end_date)!!.setText(endDate)

        // Both date fields get listener objects built around this activity. Those listeners are
        // expected to write `startDate` and `endDate`, which `makeResult` then reads.
        findViewById<TextView>(R.id.tv_start_date)!!.setOnClickListener(FinalPriceChoseConditionAcitivtyInitViewClosure(this))
        findViewById<TextView>(R.id.tv_end_date)!!.setOnClickListener(FinalPriceChoseConditionAcitivtyInitViewClosure2(this))
        //提交
        findViewById<TextView>(R.id.tv_submit)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                makeResult()
            }
        })
    }

    /**
     * Chooses which level's options fill the right grid. The callback sets it when it shows a list
     * to the user.
     */
    var leftIndex = 0 //当前选中左边列表

    /**
     * 左侧列表
     */
    private fun createAdapter(): BaseQuickAdapter<LeftBean, BaseViewHolder> {
        return FinalPriceChoseConditionAcitivtyCreateAdapterAdapterClosure(this, R.layout.item_finalprice_condition)
    }

    /**
     * Points the child adapter at the option list for `leftIndex`. Any value outside 0 to 8 leaves
     * the adapter unchanged.
     */
    internal fun updateChildView() {
        when (leftIndex) {
            0 -> adapterFinalPriceChild.setNewData(listsChildDateType)
            1 -> adapterFinalPriceChild.setNewData(listsChildCity)
            2 -> adapterFinalPriceChild.setNewData(listsChildVerities)
            3 -> adapterFinalPriceChild.setNewData(listsChildStill)
            4 -> adapterFinalPriceChild.setNewData(listsChildMeterial)
            5 -> adapterFinalPriceChild.setNewData(listsChildSpec)
            6 -> adapterFinalPriceChild.setNewData(listsChildSource)
            7 -> adapterFinalPriceChild.setNewData(listsChildFreq)
            8 -> adapterFinalPriceChild.setNewData(listsChildUnit)
        }
    }

    lateinit var timeDialog: TimePickerDialog
    /**
     * Copied from the "rc" extra in `initData`. Only 997, 998 and 999 load stored defaults.
     */
    var requetCode = 0
    /**
     * The level whose response the callback expects next. It equals 10 only while the area list is
     * being fetched after the city list.
     */
    var rightIndex = 0

    /**
     * 右侧条件
     */
    private fun createChildAdapter(): BaseQuickAdapter<PriceBaseBean, BaseViewHolder> {
        return FinalPriceChoseConditionAcitivtyCreateChildAdapterAdapterClosure(this, R.layout.item_finalprice_condition_child)
    }

    /**
     * Records a selection at level `rightIndex`, marks that option checked, and moves `rightIndex`
     * forward. It then requests the next level, passing every upstream code. Names of all deeper
     * levels are blanked before `initParam`, so their codes are cleared too. `initCondition` calls
     * this with a matched position, and level 8 ends the chain by closing the loading dialog.
     */
    private fun procClickByChildInit(position: Int) {
        showLoading("正在加载数据...")
        when (rightIndex) {
            0 -> {
                dataTypeCode = listsChildDateType[position].DataType.ID.toString()
                dataTypeName = listsChildDateType[position].DataType.Name.toString()

                listsChildDateType[position].isCheck = true
                adapterFinalPriceChild.notifyDataSetChanged()
                rightIndex = 1
                // The city list depends only on the chosen type.
                getConditonModel.getFinalPriceCondition("City", "GetCity", dataTypeCode)
                // A new type makes every deeper choice stale, so all their names are cleared here.
                // `initParam` then clears the codes that go with them.
                cityName = ""
                varitiesName = ""
                stillName = ""
                materialName = ""
                specName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam()
                setConditionChoseText()
            }
            1 -> {
                // Entries where "均价" appears at character index 2 or later are treated as
                // averages. For "全国均价" the index is 2, so the check passes, as it does for
                // generated area entries whose area name has at least two characters. A plain city
                // name fails the check.
                cityName = listsChildCity[position].City.ShortName.toString()
                if (cityName.indexOf("均价") > 1) {
                    if (!cityName.startsWith("全国")) {
                        // An average entry that is not the nationwide one records its ID as
                        // `areaCode`. The nationwide entry leaves `areaCode` as it was.
                        areaCode = listsChildCity[position].City.ID.toString()
                        areaName = cityName
                    }
                    // For generated average entries the code is "Avg". `makeResult` accepts a
                    // non-empty `dataModel` in place of a city code.
                    dataModel = listsChildCity[position].City.code
                } else {
                    // A regular city clears the average mode and stores its ID as `cityCode`.
                    dataModel = ""
                    cityCode = listsChildCity[position].City.ID.toString()
                }

                listsChildCity[position].isCheck = true
                rightIndex = 2
                // The product request carries type, city and area codes. Each deeper level adds
                // the code chosen just above it.
                getConditonModel.getFinalPriceCondition("Varieties", "GetVarieties", dataTypeCode, cityCode, areaCode)
                varitiesName = ""
                stillName = ""
                materialName = ""
                specName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam()
                setConditionChoseText()
            }
            2 -> {
                varitiesCode = listsChildVerities[position].Varieties.ID.toString()
                varitiesName = "" + listsChildVerities[position].Varieties.Name
                rightIndex = 3
                listsChildVerities[position].isCheck = true
                getConditonModel.getFinalPriceCondition("SteelMill", "GetSteelMill", dataTypeCode, cityCode, areaCode, varitiesCode)
                stillName = ""
                materialName = ""
                specName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam()
                setConditionChoseText()
            }
            3 -> {
                stillCode = listsChildStill[position].SteelMill.ID.toString()
                stillName = "" + listsChildStill[position].SteelMill.Name
                rightIndex = 4
                listsChildStill[position].isCheck = true
                getConditonModel.getFinalPriceCondition("Material", "GetMaterial", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode)
                materialName = ""
                specName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam()
                setConditionChoseText()
            }
            4 -> {
                materialCode = listsChildMeterial[position].Material.ID.toString()
                materialName = "" + listsChildMeterial[position].Material.Name
                rightIndex = 5
                listsChildMeterial[position].isCheck = true
                getConditonModel.getFinalPriceCondition("Spec", "GetSpec", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode, materialCode)
                specName = ""
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam()
                setConditionChoseText()
            }
            5 -> {
                specCode = listsChildSpec[position].Spec.ID.toString()
                specName = "" + listsChildSpec[position].Spec.Name
                rightIndex = 6
                listsChildSpec[position].isCheck = true
                getConditonModel.getFinalPriceCondition("Source", "GetSource", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode, materialCode, specCode)
                sourceName = ""
                freqName = ""
                unitName = ""
                initParam()
                setConditionChoseText()
            }
            6 -> {
                sourceCode = listsChildSource[position].Source.ID.toString()
                sourceName = "" + listsChildSource[position].Source.Name
                rightIndex = 7
                listsChildSource[position].isCheck = true
                getConditonModel.getFinalPriceCondition("UpdateFreq", "GetUpdateFreq", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode, materialCode, specCode)
                freqName = ""
                unitName = ""
                initParam()
                setConditionChoseText()
            }
            7 -> {
                freqCode = listsChildFreq[position].UpdateFreq.ID.toString()
                freqName = "" + listsChildFreq[position].UpdateFreq.Name
                rightIndex = 8
                listsChildFreq[position].isCheck = true
                getConditonModel.getFinalPriceCondition("Unit", "GetUnit", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode, materialCode, specCode)
                unitName = ""
                initParam()
                setConditionChoseText()
            }
            // The last level sends no request. It only updates the summary and closes the loading
            // dialog opened for this step or for the restore chain.
            8 -> {
                unitCode = listsChildUnit[position].Unit.ID.toString()
                unitName = "" + listsChildUnit[position].Unit.Name
                listsChildUnit[position].isCheck = true
                initParam()
                setConditionChoseText()
                dimissDialog()
            }
        }
    }

    /**
     * 初始化选定参数
     */
    private fun initCondition() {
        // Finds the position of the stored `paramsBean` value in the list for the current
        // `rightIndex` by comparing IDs as strings. It then selects it through
        // `procClickByChildInit`, which requests the next level and so continues the restore
        // chain.
        var index = -1
        when (rightIndex) {
            0 -> {
                index = listsChildDateType.indexOfFirst { (it.DataType.ID.toString() == paramsBean.dateTypeCode) }
            }
            1 -> {
                // A saved average selection is matched by area ID. With no area code it takes
                // position 0, which after the reverse in the area callback is the nationwide
                // entry.
                if (paramsBean.dataModel == "Avg") {
                    if (!paramsBean.areaCode.isNullOrEmpty()) {
                        index = listsChildCity.indexOfFirst { (it.City.ID.toString() == paramsBean.areaCode) }
                    } else
                        index = 0
                } else {
                    // A saved regular city is matched by city ID.
                    index = listsChildCity.indexOfFirst { (it.City.ID.toString() == paramsBean.cityCode) }
                }
            }
            2 -> {
                index = listsChildVerities.indexOfFirst { (it.Varieties.ID.toString() == paramsBean.varitiesCode) }
            }
            3 -> {
                index = listsChildStill.indexOfFirst { (it.SteelMill.ID.toString() == paramsBean.stillCode) }
            }
            4 -> {
                index = listsChildMeterial.indexOfFirst { (it.Material.ID.toString() == paramsBean.materialCode) }
            }
            5 -> {
                index = listsChildSpec.indexOfFirst { (it.Spec.ID.toString() == paramsBean.specCode) }
            }
            6 -> {
                index = listsChildSource.indexOfFirst({ (it.Source.ID.toString() == paramsBean.sourceCode) })
            }
            7 -> {
                index = listsChildFreq.indexOfFirst { (it.UpdateFreq.ID.toString() == paramsBean.freqCode) }
            }
            8 -> {
                index = listsChildUnit.indexOfFirst { (it.Unit.ID.toString() == paramsBean.unitCode) }
            }
        }
        // When nothing matches, the chain stops at this level and the dialog closes, leaving the
        // user to pick from the list now shown.
        if (index > -1) {
            procClickByChildInit(index)
        } else
            dimissDialog()

    }

    /**
     * Creates the model and attaches the single callback that handles every level's response. It
     * then shows loading and requests the type list, which starts the whole cascade.
     */
    override fun initViewModel() {
        /**
         * 条件获取
         */
        getConditonModel = GetFinalPriceModel()
        getConditonModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(datas: JSONObject?) {
                // The branch is chosen by `rightIndex` as it stands when the response arrives.
                // That is why each request is preceded by setting `rightIndex` to the level it
                // fetches.
                when (rightIndex) {
                    0 -> { // 类型
                        listsChildDateType!!.clear()
                        // Options with empty names are dropped. A missing "Items" array gives the
                        // string "null" to the parser.
                        listsChildDateType!!.addAll(GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.DataType.Name)
                        })
                        leftIndex = 0

                        // Restoring here may call `procClickByChildInit` at once, which moves
                        // `rightIndex` to 1 and requests cities. The lines that follow still show
                        // the type list.
                        if (initConditionType) {
                            initCondition()
                        }
                        // Unchecks every left label, then checks the one for the level being
                        // shown.
                        for (i in 0 until lists!!.size)
                            lists!!.get(i).isCheck = false

                        lists!!.get(0).isCheck = true
                        adapterFinalPrice.notifyDataSetChanged()

                        updateChildView()
                    }
                    1 -> { //城市
                        listsChildCity!!.clear()
                        listsChildCity!!.addAll(GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.City.ShortName)
                        })
                        // The city response is not shown yet. It triggers a follow-up area request
                        // under `rightIndex` 10, and that branch merges the areas into the city
                        // list.
                        rightIndex = 10
                        getConditonModel.getFinalPriceCondition("Area", "GetArea", dataTypeCode)
                    }
                    2 -> { //品种
                        listsChildVerities!!.clear()
                        listsChildVerities!!.addAll(GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.Varieties.Name)
                        })
                        // Levels 2 to 8 share one pattern. A non-empty list is either auto-matched
                        // or shown with its left label checked; an empty list clears that level's
                        // code and skips straight to the next level.
                        if (listsChildVerities!!.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists!!.size)
                                    lists!!.get(i).isCheck = false

                                lists!!.get(2).isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()
                                leftIndex = 2

                                updateChildView()
                            }
                        } else {
                            // For example, with `rightIndex` 2 and no products returned,
                            // `loadChoseConditionByViewIndex(2)` sets `rightIndex` to 3 and
                            // requests mills with an empty product code.
                            varitiesCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    3 -> { //产地
                        listsChildStill!!.clear()
                        listsChildStill!!.addAll(GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.SteelMill.Name)
                        })
                        if (listsChildStill!!.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists!!.size)
                                    lists!!.get(i).isCheck = false

                                lists!!.get(3).isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()
                                leftIndex = 3

                                updateChildView()
                            }
                        } else {
                            stillCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    4 -> { // 材质
                        listsChildMeterial!!.clear()
                        listsChildMeterial!!.addAll(GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.Material.Name)
                        })
                        if (listsChildMeterial!!.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {

                                for (i in 0 until lists!!.size)
                                    lists!!.get(i).isCheck = false

                                lists!!.get(4).isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()
                                leftIndex = 4

                                updateChildView()
                            }
                        } else {
                            materialCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    5 -> {// 规格
                        listsChildSpec!!.clear()
                        listsChildSpec!!.addAll(GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.Spec.Name)
                        })
                        if (listsChildSpec!!.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {

                                for (i in 0 until lists!!.size)
                                    lists!!.get(i).isCheck = false

                                lists!!.get(5).isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()
                                leftIndex = 5

                                updateChildView()
                            }
                        } else {
                            specCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    6 -> { // 来源
                        listsChildSource!!.clear()
                        listsChildSource!!.addAll(GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.Source.Name)
                        })
                        if (listsChildSource!!.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists!!.size)
                                    lists!!.get(i).isCheck = false

                                lists!!.get(6).isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()
                                leftIndex = 6

                                updateChildView()
                            }
                        } else {
                            sourceCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    7 -> {//频率
                        listsChildFreq!!.clear()
                        listsChildFreq!!.addAll(GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.UpdateFreq.Name)
                        })
                        if (listsChildFreq!!.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {

                                for (i in 0 until lists!!.size)
                                    lists!!.get(i).isCheck = false

                                lists!!.get(7).isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()
                                leftIndex = 7

                                updateChildView()
                            }
                        } else {
                            freqCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    8 ->{ //单位
                        listsChildUnit!!.clear()
                        listsChildUnit!!.addAll(GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.Unit.Name)
                        })
                        if (listsChildUnit!!.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {

                                for (i in 0 until lists!!.size)
                                    lists!!.get(i).isCheck = false

                                lists!!.get(8).isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()
                                leftIndex = 8

                                updateChildView()
                            }
                        } else {
                            unitCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    // Builds the final city list. Cities come first, then an average entry for
                    // each area with a positive ID, then a nationwide average with ID 0, and the
                    // whole list is reversed.
                    10 -> {
                        var list = GsonUtils.jsonToArrayList("" + datas?.getJSONArray("Items"), PriceBaseBean::class.java).filter {
                            it.Area.ID > 0
                        }
                        // Sorts the existing cities in place with the comparator object before the
                        // average entries are added.
                        listsChildCity!!.sortWith(FinalPriceChoseConditionAcitivtyInitViewModel_onSuccessInlinedSortByDescendingClosure1x1())
                        list.sortedWith(FinalPriceChoseConditionAcitivtyInitViewModel_onSuccessInlinedSortedByClosure1x1())

                        // Each area is rewritten as a city entry whose name ends in "均价" and whose
                        // code is "Avg". `procClickByChildInit` relies on both to recognise it as
                        // an average.
                        list.forEach {
                            it.City = PriceConditionBean()
                            it.City.ShortName = "${it.Area.Name}均价"
                            it.City.code = "Avg"
                            it.City.ID = it.Area.ID
                            listsChildCity!!.add(it)
                        }
                        PriceBaseBean().apply {
                            City = PriceConditionBean()
                            City.ShortName = "全国均价"
                            City.ID = 0
                            City.code = "Avg"
                            listsChildCity!!.add(this)
                        }
                        // For example, cities [X, Y] and areas [a1, a2] become [X, Y, a1均价, a2均价,
                        // 全国均价], and after reversing, [全国均价, a2均价, a1均价, Y, X].
                        listsChildCity!!.reverse()

                        // Restores level 1 so `initCondition` and the later product request see
                        // the city level.
                        rightIndex = 1
                        if (listsChildCity!!.size > 0) {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                for (i in 0 until lists!!.size)
                                    lists!!.get(i).isCheck = false

                                leftIndex = 1
                                lists!!.get(1).isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()

                                updateChildView()
                            }
                        } else {
                            cityCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }

                    }
                }
                // Outside restore mode every response closes the dialog. In restore mode it stays
                // open until the chain reaches level 8 or a match fails.
                if (!initConditionType) dimissDialog()
            }

            // Any failed request only closes the dialog. `rightIndex` stays at the level that was
            // requested.
            override fun _onError(error: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }

        })
        // No conditions exist until this first response arrives, and `rightIndex` starts at 0 to
        // match it.
        showLoading("正在加载数据...")
        getConditonModel.getFinalPriceCondition("DataType", "GetDataType")
    }

    /**
     * Leaving through the header's left button finishes without setting a result.
     */
    override fun onClickLeftBt(v: View?) {
        finish()
    }

    override fun onClickRightBt(v: View?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.act_final_price_chose_condition
    }

    /**
     * Requires a city or an average selection and a product, and requires the start date to be
     * strictly before the end date. It then returns every code, the summary text and the dates
     * under result code 888.
     */
    fun makeResult() {
        // An average selection leaves `cityCode` empty but sets `dataModel`, so either one is
        // enough.
        if (cityCode.isEmpty()) {
            if (dataModel.isEmpty()) {
                ToastUtils.showSingleToast("请选择城市")
                return
            }
        }

        if (varitiesCode.isEmpty()) {
            ToastUtils.showSingleToast("请选择产品")
            return
        }

        // Both dates are parsed with the yyyy-MM-dd pattern. Equal dates are rejected, and
        // `SimpleDateFormat.parse` throws `ParseException` on text it cannot parse.
        if (startDate.length > 0 && endDate.length > 0) {
            //时间不合格，需要提示确认
            var format = SimpleDateFormat("yyyy-MM-dd")
            if (format.parse(startDate).time >= format.parse(endDate).time) {
                ToastUtils.showSingleToast("结束时间必须大于开始时间")
                return
            }
        }
        var intent = Intent()
        intent.putExtra("dataTypeCode", dataTypeCode)
        intent.putExtra("cityCode", cityCode)
        intent.putExtra("areaCode", areaCode)
        intent.putExtra("varitiesCode", varitiesCode)
        intent.putExtra("stillCode", stillCode)
        intent.putExtra("materialCode", materialCode)
        intent.putExtra("specCode", specCode)
        intent.putExtra("sourceCode", sourceCode)
        intent.putExtra("freqCode", freqCode)
        intent.putExtra("unitCode", unitCode)

        // Sends the displayed summary text, such as "A-B-C", under "paramsCode".
        intent.putExtra("paramsCode", mViewBind.tvChose.text)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        intent.putExtra("dataModel", dataModel)
        setResult(888, intent)
        finish()
    }

    /**
     * Hides the summary until a type is chosen. After that it shows the names in `listTvChose`
     * joined with "-".
     */
    fun setConditionChoseText() {
        if (TextUtils.isEmpty(dataTypeName)) mViewBind!!.tvChose.visibility = View.GONE else {
            mViewBind!!.tvChose.visibility = View.VISIBLE
            val conditionName = listTvChose.filter {
                !TextUtils.isEmpty(it)
            }
            // For example, ["A", "B", "C"] is displayed as "A-B-C".
            mViewBind!!.tvChose.text = listTvChose.joinToString("-")
        }
    }

    /**
     * Rebuilds the summary list and clears the code of every level whose name is empty. For
     * example, with type, city and product named and the rest blank, the list becomes [type, city,
     * product] and `stillCode` through `unitCode` are set to "".
     */
    internal fun initParam() {
        listTvChose.clear()
        if (dataTypeName.isEmpty()) dataTypeCode = "" else listTvChose.add(dataTypeName)
        if (cityName.isEmpty()) cityCode = "" else listTvChose.add(cityName)
        if (varitiesName.isEmpty()) varitiesCode = "" else listTvChose.add(varitiesName)
        if (stillName.isEmpty()) stillCode = "" else listTvChose.add(stillName)
        if (materialName.isEmpty()) materialCode = "" else listTvChose.add(materialName)
        if (specName.isEmpty()) specCode = "" else listTvChose.add(specName)
        if (sourceName.isEmpty()) sourceCode = "" else listTvChose.add(sourceName)
        if (freqName.isEmpty()) freqCode = "" else listTvChose.add(freqName)
        if (unitName.isEmpty()) unitCode = "" else listTvChose.add(unitName)
    }

    /**
     * Moves past a level that returned no options. It sets `rightIndex` to `index` + 1 and
     * requests that level with the codes chosen so far.
     */
    private fun loadChoseConditionByViewIndex(index: Int) {
        showLoading("正在加载数据...")
        // For example, `index` 4 with no materials returned sets `rightIndex` to 5 and requests
        // specs with `materialCode` already empty.
        when (index) {
            0 -> {
                rightIndex = 1
                getConditonModel.getFinalPriceCondition("City", "GetCity", dataTypeCode)
                setConditionChoseText()
            }
            1 -> {
                rightIndex = 2
                getConditonModel.getFinalPriceCondition("Varieties", "GetVarieties", dataTypeCode, cityCode, areaCode)
                setConditionChoseText()
            }
            2 -> {
                rightIndex = 3
                getConditonModel.getFinalPriceCondition("SteelMill", "GetSteelMill", dataTypeCode, cityCode, areaCode, varitiesCode)
                setConditionChoseText()
            }
            3 -> {
                rightIndex = 4
                getConditonModel.getFinalPriceCondition("Material", "GetMaterial", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode)
                setConditionChoseText()
            }
            4 -> {
                rightIndex = 5
                getConditonModel.getFinalPriceCondition("Spec", "GetSpec", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode, materialCode)
                setConditionChoseText()
            }
            5 -> {
                rightIndex = 6
                getConditonModel.getFinalPriceCondition("Source", "GetSource", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode, materialCode, specCode)
                setConditionChoseText()
            }
            6 -> {
                rightIndex = 7
                getConditonModel.getFinalPriceCondition("UpdateFreq", "GetUpdateFreq", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode, materialCode, specCode)
                setConditionChoseText()
            }
            7-> {
                rightIndex = 8
                getConditonModel.getFinalPriceCondition("Unit", "GetUnit", dataTypeCode, cityCode, areaCode, varitiesCode, stillCode, materialCode, specCode)
                setConditionChoseText()
            }
            // With no units returned there is no further level, so only the summary is refreshed.
            8->{
                setConditionChoseText()
            }
        }
    }
}
