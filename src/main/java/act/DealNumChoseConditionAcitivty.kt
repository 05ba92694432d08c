/*
 * Lets the user pick a cascade of filter conditions (种类, 地区, 来源, 频率, 单位) plus a date range and
 * returns them to the caller as Intent extras. Each level's options come from
 * GetDealNumConditionModel, and one shared callback stores each response into the list chosen by
 * rightIndex. Choosing an item at one level clears every later level and requests the next, so
 * levels always fill in order 0 to 4. On start, previously saved codes in paramsBean are matched
 * level by level while initConditionType is true, which replays the earlier selection without user
 * taps.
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
import bean.DealNumBaseBean
import bean.DealNumConditionBean
import bean.FinalPriceParamsBean
import bean.LeftBean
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
import model.GetDealNumConditionModel
import org.json.JSONObject

/**
 * The left list (lists) picks which right-hand option list is shown through leftIndex. rightIndex
 * separately tracks which cascade level the next server response belongs to.
 */
class DealNumChoseConditionAcitivty : AppBaseActivity<ActFinalPriceChoseConditionBinding, AppBaseRxViewModel<Any>>(),
    AppHeadEventHandler.HeadEventListener {
    override fun onClickLeftBt(view: View) {
        finish()
    }

    override fun onClickRightBt(view: View) {

    }

    companion object {
        /**
         * The request code goes both into the "rc" extra and into startActivityForResult, so
         * initData can choose which saved parameters to restore and the caller still receives the
         * result under the same code.
         */
        fun openActivityForResult(activity: Activity, requetCode: Int) {
            val mInstance = Intent(activity, DealNumChoseConditionAcitivty::class.java)
            mInstance.putExtra("rc", requetCode)
            activity.startActivityForResult(mInstance, requetCode)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.act_final_price_chose_condition
    }

    /**
     * Left-hand category adapter; its rows are the five LeftBean entries built in initData.
     */
    lateinit var adapterFinalPrice: BaseQuickAdapter<LeftBean, BaseViewHolder>
    /**
     * Right-hand option adapter; updateChildView swaps its data between the per-level lists.
     */
    lateinit var adapterFinalPriceChild: BaseQuickAdapter<DealNumConditionBean, BaseViewHolder>
    lateinit var mLinearLayoutManager: LinearLayoutManager


    /**
     * Five category labels whose positions 0 to 4 match the when branches in updateChildView,
     * procClickByChildInit and _onSuccess.
     */
    var lists = ArrayList<LeftBean>()
    var listsChildSubType = ArrayList<DealNumConditionBean>()
    var listsChildArea = ArrayList<DealNumConditionBean>()
    var listsChildCity = ArrayList<DealNumConditionBean>()
    var listsChildVerities = ArrayList<DealNumConditionBean>()
    var listsChildStill = ArrayList<DealNumConditionBean>()
    var listsChildSource = ArrayList<DealNumConditionBean>()
    var listsChildFreq = ArrayList<DealNumConditionBean>()
    var listsChildUnit = ArrayList<DealNumConditionBean>()
    /**
     * Display names of the chosen levels, rebuilt by initParam and joined by
     * setConditionChoseText.
     */
    var listTvChose = ArrayList<String>()
    /**
     * Index of the category currently shown on the right, set only through listIsClick.
     */
    var leftIndex = 0
    /**
     * Cascade level that the next response fills; procClickByChildInit and
     * loadChoseConditionByViewIndex advance it before each request.
     */
    var rightIndex = 0
    var requetCode = 0
    /**
     * Saved condition codes that initCondition matches against each level's options; an empty
     * StartDate or EndDate falls back to default dates in initView.
     */
    var paramsBean = DealNumBaseBean()


    override fun initData() {
        // Defaults to 0 when the extra is missing, which matches neither branch below, so
        // paramsBean stays a fresh DealNumBaseBean.
        requetCode = intent.getIntExtra("rc", 0)
        lists.clear()
        lists.add(LeftBean("种类"))
        lists.add(LeftBean("地区"))
        lists.add(LeftBean("来源"))
        lists.add(LeftBean("频率"))
        lists.add(LeftBean("单位"))

        when (requetCode) {
            995 -> {
                // Reads a stored JSON list and keeps only its last entry. A parse failure, or an
                // empty list that makes the size - 1 lookup throw, wipes the stored string and
                // falls back to homeInstance().
                var json = UserInfoUitls.getInstance(getActivity()).dealNumByindexViewParams
                if (json.isNotEmpty()) {
                    var paamsBeanLists: ArrayList<DealNumBaseBean> = ArrayList()
                    try {
                        paamsBeanLists = Gson().fromJson(json, DealNumChoseConditionAcitivtyInitDataClosure().type)
                        paramsBean = paamsBeanLists[paamsBeanLists.size - 1]
                    } catch (e: java.lang.Exception) {
                        paamsBeanLists.clear()
                        UserInfoUitls.getInstance(getActivity()).dealNumByindexViewParams = ""
                        L.e(e)
                        paramsBean = DealNumBaseBean.homeInstance()
                    }
                } else {
                    paramsBean = DealNumBaseBean.homeInstance()
                }
            }
            999 -> {
                // Copies the last saved FinalPriceParamsBean's codes into a new DealNumBaseBean.
                // With an empty string the list stays empty, the last-item lookup throws, and the
                // catch leaves paramsBean as the blank bean assigned before it.
                var json = UserInfoUitls.getInstance(getActivity()).dealNumByDataFunViewParams
                try {
                    var paamsBeanLists: ArrayList<FinalPriceParamsBean> = ArrayList()
                    if (json != "") {
                        paamsBeanLists = Gson().fromJson(json, DealNumChoseConditionAcitivtyInitDataClosure2().type)
                    }
                    paramsBean = DealNumBaseBean()
                    var lastItem = paamsBeanLists[paamsBeanLists.size - 1]
                    paramsBean.apply {
                        SubType = lastItem.subtypeCode
                        Area = lastItem.areaCode
                        City = lastItem.cityCode
                        Varieties = lastItem.varitiesCode
                        SteelMill = lastItem.stillCode
                        Source = lastItem.sourceCode
                        UpdateFreq = lastItem.freqCode
                        Unit = lastItem.unitCode
                        StartDate = lastItem.startDate
                        EndDate = lastItem.endDate
                    }

                } catch (e: java.lang.Exception) {
                    L.e(e)
                }
            }

        }
    }

    override fun initView() {
        super.initView()
        appHeadStyle.appTitle = "成交量";
        appHeadConfig.appHeadStyle = appHeadStyle;
        appHeadConfig.appHeadEventHandler = AppHeadEventHandler(this);
        mViewBind.headconfig = appHeadConfig;
        mLinearLayoutManager = LinearLayoutManager(getActivity());
        findViewById<RecyclerView>(R.id.recyclerView_type).layoutManager = mLinearLayoutManager

        adapterFinalPrice = createAdapter()
        findViewById<RecyclerView>(R.id.recyclerView_type).adapter = adapterFinalPrice
        adapterFinalPrice.setNewData(lists)

        // Options are laid out two per row.
        findViewById<RecyclerView>(R.id.recyclerView_child).layoutManager = GridLayoutManager(getActivity(), 2)
        adapterFinalPriceChild = createChildAdapter()
        findViewById<RecyclerView>(R.id.recyclerView_child).adapter = adapterFinalPriceChild


        // default start date: half a year before today
        startDate = if (paramsBean.StartDate.isNullOrEmpty()) {
            // In Int arithmetic, 60*60*24*365/2 is 15,768,000 seconds (182.5 days). That is
            // subtracted from the current epoch seconds and scaled back to milliseconds for the
            // formatter.
            DateUtil.getStringForLongYMD((System.currentTimeMillis() / 1000 - 60 * 60 * 24 * 365 / 2) * 1000)
        } else {
            paramsBean.StartDate
        }
        findViewById<TextView>(R.id.tv_start_date).text = startDate

        endDate = if (paramsBean.EndDate.isNullOrEmpty()) {
            // The end date defaults to today.
            DateUtil.getStringForLongYMD(System.currentTimeMillis())
        } else {
            paramsBean.EndDate
        }
        findViewById<TextView>(R.id.tv_end_date).text = endDate

        findViewById<TextView>(R.id.tv_start_date).setOnClickListener(DealNumChoseConditionAcitivtyInitViewClosure(this@DealNumChoseConditionAcitivty))
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener(DealNumChoseConditionAcitivtyInitViewClosure2(this@DealNumChoseConditionAcitivty))
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                makeResult()
            }
        })
    }


    lateinit var timeDialog: TimePickerDialog


    private fun createAdapter(): BaseQuickAdapter<LeftBean, BaseViewHolder> {
        return DealNumChoseConditionAcitivtyCreateAdapterAdapterClosure(
            this@DealNumChoseConditionAcitivty,
            R.layout.item_finalprice_condition
        )
    }

   /**
    * Maps leftIndex to its option list in the same order as the labels in lists; an index outside
    * 0 to 4 leaves the adapter unchanged.
    */
   internal fun updateChildView() {
        when (leftIndex) {
            0 -> {
                adapterFinalPriceChild.setNewData(listsChildSubType)
            }
            1 -> {
                adapterFinalPriceChild.setNewData(listsChildArea)
            }
            2 -> {
                adapterFinalPriceChild.setNewData(listsChildSource)
            }
            3 -> {
                adapterFinalPriceChild.setNewData(listsChildFreq)
            }
            4 -> {
                adapterFinalPriceChild.setNewData(listsChildUnit)
            }
        }
    }

    private fun createChildAdapter(): BaseQuickAdapter<DealNumConditionBean, BaseViewHolder> {
        return DealNumChoseConditionAcitivtyCreateChildAdapterAdapterClosure(
            this@DealNumChoseConditionAcitivty,
            R.layout.item_finalprice_condition_child
        )
    }

    var initConditionType = true;
    /**
     * Selects the option at position within the level named by rightIndex, not by leftIndex. It
     * unchecks the other options, stores the code and name, and advances rightIndex. It then
     * blanks every later level and requests the next level's options using the codes chosen so
     * far. The loading dialog shown here is dismissed by the response callback; at the last level,
     * which makes no request, it is dismissed directly. Position must lie inside that level's
     * list.
     */
    private fun procClickByChildInit(position: Int) {
        showLoading("正在加载数据...")
        when (rightIndex) {
            0 -> { //种类
                listsChildSubType.forEach {
                    it.isCheck = false
                }

                subTypeCode = listsChildSubType.get(position).SubType.ID.toString()
                subTypeName = listsChildSubType.get(position).SubType.Name + ""
                listsChildSubType.get(position).isCheck = true
                rightIndex = 1
                areaName = ""
                areaCode = ""
                sourceName = ""
                sourceCode = ""
                freqName = ""
                freqCode = ""
                unitName = ""
                unitCode = ""
                // Reached after the reset, so areaCode, sourceCode, freqCode and unitCode are all
                // empty here, and only subTypeCode narrows the query.
                getConditonModel.getDealNumConditionAll("Area", "GetArea", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode);
                // initParam must run before setConditionChoseText, because it rebuilds listTvChose
                // from the current names.
                initParam()
                setConditionChoseText()
            }
            1 -> { //地区
                listsChildArea.forEach {
                    it.isCheck = false
                }
                areaCode = listsChildArea.get(position).Area.ID.toString()
                areaName = listsChildArea.get(position).Area.Name + ""
                listsChildArea.get(position).isCheck = true
                rightIndex = 2
                sourceName = ""
                sourceCode = ""
                freqName = ""
                freqCode = ""
                unitName = ""
                unitCode = ""
                getConditonModel.getDealNumConditionAll("Source", "GetSource", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode);
                initParam()
                setConditionChoseText()
            }
            2 -> { //来源
                listsChildSource.forEach {
                    it.isCheck = false
                }
                sourceCode = listsChildSource.get(position).Source.ID.toString()
                sourceName = listsChildSource.get(position).Source.Name + ""
                listsChildSource.get(position).isCheck = true
                rightIndex = 3
                freqName = ""
                freqCode = ""
                unitName = ""
                unitCode = ""
                getConditonModel.getDealNumConditionAll("UpdateFreq", "GetUpdateFreq", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode);
                initParam()
                setConditionChoseText()
            }
            3 -> { //频率
                listsChildFreq.forEach {
                    it.isCheck = false
                }
                freqCode = listsChildFreq.get(position).UpdateFreq.ID.toString()
                freqName = listsChildFreq.get(position).UpdateFreq.Name + ""
                listsChildFreq.get(position).isCheck = true
                rightIndex = 4
                unitName = ""
                unitCode = ""
                getConditonModel.getDealNumConditionAll("Unit", "GetUnit", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode);
                initParam()
                setConditionChoseText()
            }
            4 -> { //单位
                listsChildUnit.forEach {
                    it.isCheck = false
                }
                unitCode = listsChildUnit.get(position).Unit.ID.toString()
                unitName = listsChildUnit.get(position).Unit.Name + ""
                listsChildUnit.get(position).isCheck = true
                initParam()
                setConditionChoseText()
                dimissDialog()
            }
        }
    }

  /**
   * Finds the first option at the current level whose ID, as a string, equals the saved code in
   * paramsBean. For example, a saved Area "12" matching the third item selects index 2 and
   * continues the cascade. With no match the dialog is dismissed and the replay stops at this
   * level, leaving later levels unloaded.
   */
  private  fun initCondition() {
        var index: Int = -1
        when (rightIndex) {
            0 -> {
                listsChildSubType.forEachIndexed { idx, value ->
                    if (index == -1 && value.SubType.ID.toString() == paramsBean.SubType) {
                        index = idx
                    }
                }
            }

            1 -> {
                listsChildArea.forEachIndexed { idx, value ->
                    if (index == -1 && value.Area.ID.toString() == paramsBean.Area) {
                        index = idx
                    }
                }
            }
            2 -> {
                listsChildSource.forEachIndexed { idx, value ->
                    if (index == -1 && value.Source.ID.toString() == paramsBean.Source) {
                        index = idx
                    }
                }
            }
            3 -> {
                listsChildFreq.forEachIndexed { idx, value ->
                    if (index == -1 && value.UpdateFreq.ID.toString() == paramsBean.UpdateFreq) {
                        index = idx
                    }
                }
            }
            4 -> {
                listsChildUnit.forEachIndexed { idx, value ->
                    if (index == -1 && value.Unit.ID.toString() == paramsBean.Unit) {
                        index = idx
                    }
                }
            }
        }
        // A match goes through the same path as a user tap, which issues the next level's request
        // and so re-enters _onSuccess.
        if (index > -1) {
            procClickByChildInit(index)
        } else {
            dimissDialog()
        }
    }

    var subTypeCode: String = ""

    var areaCode: String = ""

    var sourceCode: String = ""

    var freqCode: String = ""

    var unitCode: String = ""

    var startDate = ""
    var endDate = ""

    var subTypeName = ""
    var areaName = ""
    var sourceName = ""
    var freqName = ""
    var unitName = ""


    /**
     * One model instance serves every level; its callback branches on rightIndex to know which
     * list a response fills.
     */
    lateinit var getConditonModel: GetDealNumConditionModel

    override fun initViewModel() {
        getConditonModel = GetDealNumConditionModel()
        // The callback is attached before the first request below so that no response is missed.
        getConditonModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                dimissDialog()
                // rightIndex was already advanced before each request, so it names the level the
                // response belongs to.
                when (rightIndex) {
                    0 -> {
                        listsChildSubType.clear()
                        listsChildSubType.addAll(
                            GsonUtils.jsonToArrayList(
                                databean?.getJSONArray("Items").toString(),
                                DealNumConditionBean::class.java
                            )
                        )
                        // On the first load, replaying the saved subtype moves rightIndex to 1.
                        // listIsClick(0) then still shows the subtype list, because it only sets
                        // leftIndex.
                        if (initConditionType) {
                            initCondition()
                        }
                        listIsClick(0)
                    }
                    1 -> {
                        listsChildArea.clear()
                        var items = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            DealNumConditionBean::class.java
                        )
                        // At levels 1 to 4, options with a null or empty name are dropped before
                        // use.
                        listsChildArea.addAll(items.filter { !it.Area.Name.isNullOrEmpty() })
                        // A level with no named options is skipped. Its code becomes "0", and
                        // loadChoseConditionByViewIndex requests the following level without a
                        // selection. initParam keeps an areaCode of "0", so makeResult's area
                        // check still passes.
                        if (listsChildArea.isEmpty()) {
                            areaCode = "0"
                            loadChoseConditionByViewIndex(rightIndex);
                        } else {
                            if (initConditionType) {
                                initCondition()
                            } else {
                                listIsClick(1)
                            }
                        }
                    }

                    2 -> {
                        listsChildSource.clear()
                        var items = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            DealNumConditionBean::class.java
                        )
                        listsChildSource.addAll(items.filter { !it.Source.Name.isNullOrEmpty() })
                        if (listsChildSource.isEmpty()) {
                            sourceCode = "0"
                            loadChoseConditionByViewIndex(rightIndex);
                        } else {

                            if (initConditionType) {
                                initCondition()
                            } else {
                                listIsClick(2)
                            }
                        }
                    }
                    3 -> {
                        listsChildFreq.clear()
                        var items = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            DealNumConditionBean::class.java
                        )
                        listsChildFreq.addAll(items.filter { !it.UpdateFreq.Name.isNullOrEmpty() })
                        if (listsChildFreq.isEmpty()) {
                            freqCode = "0"
                            loadChoseConditionByViewIndex(rightIndex);
                        } else {

                            if (initConditionType) {
                                initCondition()
                            } else {
                                listIsClick(3)
                            }
                        }
                    }
                    4 -> {
                        listsChildUnit.clear()
                        var items = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            DealNumConditionBean::class.java
                        )
                        // The last level has no skip branch. An empty unit list just leaves
                        // unitCode blank; during replay, initCondition finds no match and closes
                        // the dialog.
                        listsChildUnit.addAll(items.filter { !it.Unit.Name.isNullOrEmpty() })
                        if (initConditionType) {
                            initCondition()
                        } else {
                            listIsClick(4)
                        }
                    }
                }
            }

            // On failure, only the dialog closes. rightIndex stays advanced and the target list
            // keeps its old contents.
            override fun _onError(msg: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }
        });

        showLoading("正在获取....")

        // The first request fetches subtypes while rightIndex is still 0, so its response fills
        // listsChildSubType.
        getConditonModel.getDealNumCondition("SubType", "GetSubType")
    }


    /**
     * Validates and returns the selection under result code 888. Subtype and area codes must be
     * non-empty. When both dates are set, the start must be strictly earlier than the end, so
     * equal days are rejected. City, variety and still codes are always sent empty, and paramsCode
     * carries the joined display text.
     */
    fun makeResult() {
        if (TextUtils.isEmpty(subTypeCode)) {
            ToastUtils.showSingleToast("请选择种类")
            return
        }
        if (TextUtils.isEmpty(areaCode)) {
            ToastUtils.showSingleToast("请选择区域")
            return
        }
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            // Both dates are parsed as yyyy-MM-dd, and only their millisecond values are compared.
            var date1 = SimpleDateFormat("yyyy-MM-dd").parse(startDate);
            var date2 = SimpleDateFormat("yyyy-MM-dd").parse(endDate);
            var date1TimesTamp = date1.time
            var date2TimesTamp = date2.time
            if (date1TimesTamp >= date2TimesTamp) {
                ToastUtils.showSingleToast("结束时间必须大于开始时间")
                return
            }
        }

        val intent = Intent()
        intent.putExtra("subTypeCode", subTypeCode)
        intent.putExtra("areaCode", areaCode)
        intent.putExtra("cityCode", "")
        intent.putExtra("varitiesCode", "")
        intent.putExtra("stillCode", "")
        intent.putExtra("sourceCode", sourceCode)
        intent.putExtra("freqCode", freqCode)
        intent.putExtra("unitCode", unitCode)
        intent.putExtra("paramsCode", mViewBind.tvChose.text)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        setResult(888, intent)
        finish()
    }

    /**
     * Hides the summary until a subtype name exists; otherwise it shows the chosen names joined by
     * "-". For example, ["A", "B", "C"] becomes "A-B-C". It shows whatever listTvChose held at the
     * last initParam call.
     */
    fun setConditionChoseText() {
        if (TextUtils.isEmpty(subTypeName)) {
            mViewBind.tvChose.visibility = View.GONE
        } else {
            mViewBind.tvChose.visibility = View.VISIBLE
            listTvChose.filter { !TextUtils.isEmpty(it) }
            mViewBind.tvChose.text =
                listTvChose.joinToString("-")
        }
    }

    /**
     * Rebuilds listTvChose from the non-empty names in level order, and clears the code of any
     * level whose name is empty. The exception is an areaCode of "0", which survives, so a skipped
     * area level is not mistaken for an unselected one. For example, subTypeName "A", areaName ""
     * and areaCode "0" give listTvChose ["A"] with areaCode still "0".
     */
    internal fun initParam() {
        listTvChose.clear();
        //参数
        if (subTypeName.isEmpty()) {
            subTypeCode = ""
        } else {
            listTvChose.add(subTypeName)
        }
        if (areaName.isEmpty()) {
            if (areaCode != "0") {
                areaCode = ""
            }
        } else {
            listTvChose.add(areaName)
        }
        if (sourceName.isEmpty()) {
            sourceCode = ""
        } else {
            listTvChose.add(sourceName)
        }
        if (freqName.isEmpty()) {
            freqCode = ""
        } else {
            listTvChose.add(freqName)
        }
        if (unitName.isEmpty()) {
            unitCode = ""
        } else {
            listTvChose.add(unitName)
        }
    }

    /**
     * Advances past level index without selecting anything there. It blanks the later levels and
     * requests the next one, mirroring procClickByChildInit except that it neither marks an item
     * nor calls initParam. Index 4 only refreshes the summary text.
     */
    private fun loadChoseConditionByViewIndex(index: Int) {
        when (index) {
            0 -> {
                rightIndex = 1
                areaName = ""
                areaCode = ""
                sourceName = ""
                sourceCode = ""
                freqName = ""
                freqCode = ""
                unitName = ""
                unitCode = ""
                getConditonModel.getDealNumConditionAll("Area", "GetArea", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode);
                setConditionChoseText()
            }
            1 -> {
                rightIndex = 2
                sourceName = ""
                sourceCode = ""
                freqName = ""
                freqCode = ""
                unitName = ""
                unitCode = ""
                getConditonModel.getDealNumConditionAll("Source", "GetSource", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode);
                setConditionChoseText()
            }
            2 -> {
                rightIndex = 3
                freqName = ""
                freqCode = ""
                unitName = ""
                unitCode = ""
                getConditonModel.getDealNumConditionAll("UpdateFreq", "GetUpdateFreq", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode);
                setConditionChoseText()
            }
            3 -> {
                rightIndex = 4
                unitName = ""
                unitCode = ""
                getConditonModel.getDealNumConditionAll("Unit", "GetUnit", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode);
                setConditionChoseText()
            }
            4 -> {
                setConditionChoseText()
            }
        }
    }


    /**
     * Checks only the left entry at index, redraws the left list, and shows that category's
     * options on the right. The index must be 0 to 4, the size of lists.
     */
    fun listIsClick(index: Int) {
        lists.forEach {
            it.isCheck = false
        }
        lists.get(index).isCheck = true
        adapterFinalPrice.notifyDataSetChanged()
        leftIndex = index;
        updateChildView()
    }
}
