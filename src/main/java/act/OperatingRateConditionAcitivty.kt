/*
 * Lets the user pick a chain of filter conditions (type, area, product, source, frequency, unit)
 * and a date range for the operating-rate or capacity-utilisation query, and returns them to the
 * caller as Intent extras. The left list holds the six fixed categories and the right grid shows
 * the options of the highlighted one. Options are fetched one level at a time through
 * GetOperatingConditionModel, and rightIndex records which level the pending response belongs to.
 * On start it requests the type level and, while initConditionType is set, auto-selects at each
 * level the option matching the last saved OperatingRateParamsBean, and each selection fires the
 * request for the next level. Chosen names are collected by initParam and shown hyphen-joined by
 * setConditionChoseText, and makeResult packs the codes, names, dates and that text into the
 * result.
 */
package act

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import bean.LeftBean
import bean.OperatingRateParamsBean
import bean.RateBaseBean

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

import kotlinx.android.synthetic.main.act_final_price_chose_condition.*

import model.GetOperatingConditionModel

import org.json.JSONObject

/**
 * 开工率 产能利用率
 */
class OperatingRateConditionAcitivty :
    AppBaseActivity<ActFinalPriceChoseConditionBinding, AppBaseRxViewModel<Any>>(),
    AppHeadEventHandler.HeadEventListener {
    companion object {
        /**
         * 跳转
         */
        fun  openActivityForResult(activity: Activity,srctype: Int,requetCode: Int){
            // srctype is read back in initData, which falls back to 1 when the extra is absent;
            // the caller receives the result under requetCode.
            val intent = Intent(activity,OperatingRateConditionAcitivty::class.java)
            intent.putExtra("srctype",srctype)
            activity.startActivityForResult(intent,requetCode)
        }
    }
    /******************************变量*********************************************************/
    var leftIndex = 0//左侧菜单选择索引
    /**
     * Also the cursor of the option-loading chain: it names the level (0 type … 5 unit) whose
     * response the model callback is waiting for, so it must be advanced before each request is
     * sent.
     */
    var rightIndex = 0//右侧菜单选择索引
    lateinit var adapterFinalPrice: BaseQuickAdapter<LeftBean, BaseViewHolder>//左侧列表
    lateinit var adapterFinalPriceChild: BaseQuickAdapter<RateBaseBean, BaseViewHolder>//右侧列表
    /**
     * Six left-menu entries; their order 0..5 must match the indexes used by updateChildView, the
     * callback branches and loadChoseConditionByViewIndex.
     */
    var lists = ArrayList<LeftBean>()
    var listsSubtype = ArrayList<RateBaseBean>()//子类型
    var listsArea = ArrayList<RateBaseBean>()//区域
    var listsVarieties = ArrayList<RateBaseBean>()//品种
    var listsSource = ArrayList<RateBaseBean>()//来源列表
    var listsRate = ArrayList<RateBaseBean>()//频率列表
    var listsUnit = ArrayList<RateBaseBean>()//单位列表
    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var timeDialog: TimePickerDialog
    /**
     * Non-empty chosen names in level order, rebuilt by initParam and joined with "-" into
     * tvChose.
     */
    var listTvChose = ArrayList<String>()
    lateinit var getOperationModel: GetOperatingConditionModel

    /***************************选择的条件********************************************************/
    var paramsBean = OperatingRateParamsBean()
    var srctype = 1// 1 ：开工率  2：产能利用率
    var dataType = ""//155 开工率    158 产能利用率
    /**
     * While true, each loaded level is matched against paramsBean and auto-selected instead of
     * being highlighted for a manual choice.
     */
    var initConditionType = true//按保存的条件初始化选择
    /**
     * The *Code fields are the IDs returned by makeResult; an empty string means no option was
     * chosen or the level returned no options.
     */
    var subTypeCode = ""//子类型
    var areaCode = ""//用户选择的区域
    var varitiesCode = ""//品种
    var sourceCode = ""//来源
    var rateCode = ""//频率
    var unitCode = ""//选择的单位
    var startDate = ""
    var endDate = ""
    /**
     * The *Name fields feed the chip text through initParam; the names of later levels are cleared
     * whenever an earlier level is chosen.
     */
    var subName = ""
    var areaName = ""//选择的名称
    var varitiesName= ""
    var sourceName = ""
    var rateName= ""
    var unitName = ""

    override fun getLayoutId(): Int {
        return R.layout.act_final_price_chose_condition
    }

    /**
     * Builds the fixed left menu and restores the saved condition list for the current srctype; it
     * must run before initView, which reads paramsBean for the dates.
     */
    override fun initData() {
        srctype = intent.getIntExtra("srctype",1)
        lists.clear()
        lists.add(LeftBean("类型"))
        lists.add(LeftBean("地区"))
        lists.add(LeftBean("产品"))
        lists.add(LeftBean("来源"))
        lists.add(LeftBean("频率"))
        lists.add(LeftBean("单位"))
        var paramsList = ArrayList<OperatingRateParamsBean>()
        var paramsStr =""
        if(srctype==1){
            paramsStr = UserInfoUitls.getInstance(getActivity()).openrateParams
        }else{
            paramsStr = UserInfoUitls.getInstance(getActivity()).capacityParams
        }
        try {
            if(paramsStr!=""){
                // The type from this helper tells Gson to deserialize the stored JSON as a list of
                // OperatingRateParamsBean.
                var paramstype = OperatingRateConditionAcitivtyInitDataClosure().getType();
                paramsList = Gson().fromJson(paramsStr,paramstype)
            }
            // Only the last saved entry is used as the preset; if the list is empty or parsing
            // fails, the exception is caught and paramsBean keeps its default.
            paramsBean = paramsList.get(paramsList.size-1)
        }catch (e:Exception){

        }
    }

    /**
     * dataType is chosen here from srctype, and the first request in initViewModel sends it, so it
     * must be set before that request.
     */
    override fun initView() {
        super.initView()
        if(srctype == 1){
            appHeadStyle.setAppTitle("开工率")
            dataType = "155"
        }else{
            appHeadStyle.setAppTitle("产能利用率")
            dataType = "158"
        }
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig

        //左边列表展示
        mLinearLayoutManager = LinearLayoutManager(getActivity())//LinearLayoutManager线性布局管理器
        recyclerView_type.layoutManager = mLinearLayoutManager
        adapterFinalPrice = createAdapter()
        recyclerView_type.adapter = adapterFinalPrice
        adapterFinalPrice.setNewData(lists)

        //右边列表展示
        recyclerView_child.layoutManager = GridLayoutManager(getActivity(), 3)
        // The left list shows all six categories at once, while the three-column grid stays empty
        // until the first response fills it.
        adapterFinalPriceChild = createChildAdapter()
        recyclerView_child.adapter = adapterFinalPriceChild


        //初始值
        if(paramsBean.startDate!=null&&!paramsBean.startDate!!.isEmpty() ){
            startDate = paramsBean.startDate!!
        }else{
            // Without a saved start date the default is half a year back: 3600*24*365/2 =
            // 15,768,000 seconds (182.5 days) is subtracted from the current time in seconds, and
            // the result is multiplied back to milliseconds for DateUtil.
            startDate = DateUtil.getStringForLongYMD((System.currentTimeMillis()/1000-3600*24*365/2)*1000)
        }
        mViewBind.tvStartDate.setText(startDate)

        // Without a saved end date the default is today.
        if(paramsBean.endDate!=null&&!paramsBean.endDate!!.isEmpty() ){
            endDate = paramsBean.endDate!!
        }else{
            endDate = DateUtil.getStringForLongYMD(System.currentTimeMillis())
        }
        mViewBind.tvEndDate.setText(endDate)

        // The date fields open pickers through helper listeners that receive this activity; the
        // submit button goes straight to makeResult.
        mViewBind.tvStartDate.setOnClickListener(OperatingRateConditionAcitivtyInitViewClosure(this))
        mViewBind.tvEndDate.setOnClickListener(OperatingRateConditionAcitivtyInitViewClosure2(this))
        mViewBind.tvSubmit.setOnClickListener { makeResult() }
    }
    //创建左侧列表适配器
    private fun createAdapter(): BaseQuickAdapter<LeftBean, BaseViewHolder> {
        return OperatingRateConditionAcitivtyCreateAdapterAdapterClosure(this, R.layout.item_finalprice_condition)
    }

    private fun createChildAdapter(): BaseQuickAdapter<RateBaseBean, BaseViewHolder> {
        return OperatingRateConditionAcitivtyCreateChildAdapterAdapterClosure(this, R.layout.item_finalprice_condition_child)
    }

    /**
     * 更新右边的列表Item
     */
    internal fun updateChildView() {
        // Shows the option list of the highlighted left category; a leftIndex outside 0..5 leaves
        // the grid unchanged.
        when(leftIndex){
            0->adapterFinalPriceChild.setNewData(listsSubtype)
            1->adapterFinalPriceChild.setNewData(listsArea)
            2->adapterFinalPriceChild.setNewData(listsVarieties)
            3->adapterFinalPriceChild.setNewData(listsSource)
            4->adapterFinalPriceChild.setNewData(listsRate)
            5->adapterFinalPriceChild.setNewData(listsUnit)
        }
    }

    /**
     * 初始化条件时的点击子项
     */
    private fun procClickByChildInit(position: Int){
        // Selects option position at level rightIndex: unchecks the level's options, records the
        // chosen ID and name, advances rightIndex and requests the next level with dataType and
        // subTypeCode, then clears the names of all later levels so the chip text shows no stale
        // choices. The loading dialog shown here is closed by the next response, or directly at
        // the unit level, which has no next level.
        showLoading("正在加载数据...")
        when(rightIndex){
            0->{
                listsSubtype.forEach {
                    it.isCheck = false
                }
                subTypeCode =  listsSubtype[position].SubType.ID.toString()
                subName = "" + listsSubtype[position].SubType.Name

                listsSubtype[position].isCheck = true//标记选中状态
                // rightIndex is advanced before the request so that the callback stores the Area
                // response in listsArea.
                rightIndex = 1
                getOperationModel.getOpetatingCondition("Area","GetArea",dataType,subTypeCode)
                areaName=""
                varitiesName =""
                sourceName =""
                rateName =""
                unitName =""
                initParam()
                setConditionChoseText()
            }
            1->{
                listsArea.forEach {
                    it.isCheck = false
                }
                areaCode =  listsArea[position].Area.ID.toString()
                areaName = "" + listsArea[position].Area.Name

                listsArea[position].isCheck = true//标记选中状态
                rightIndex = 2
                getOperationModel.getOpetatingCondition("Varieties","GetVarieties",dataType,subTypeCode)
                varitiesName =""
                sourceName =""
                rateName =""
                unitName =""
                initParam()
                setConditionChoseText()
            }
            2->{
                listsVarieties.forEach {
                    it.isCheck = false
                }
                varitiesCode = listsVarieties[position].Varieties.ID.toString()
                varitiesName = "" + listsVarieties[position].Varieties.Name

                listsVarieties[position].isCheck = true//标记选中状态
                rightIndex = 3
                getOperationModel.getOpetatingCondition("Source","GetSource",dataType,subTypeCode)
                sourceName =""
                rateName =""
                unitName =""
                initParam()
                setConditionChoseText()
            }
            3->{
                listsSource.forEach {
                    it.isCheck = false
                }
                sourceCode =  listsSource[position].Source.ID.toString()
                sourceName = "" + listsSource[position].Source.Name

                listsSource[position].isCheck = true//标记选中状态
                rightIndex = 4
                getOperationModel.getOpetatingCondition("UpdateFreq","GetUpdateFreq",dataType,subTypeCode)
                rateName =""
                unitName =""
                initParam()
                setConditionChoseText()
            }
            4->{
                listsRate.forEach {
                    it.isCheck = false
                }
                rateCode =  listsRate[position].UpdateFreq.ID.toString()
                rateName = "" + listsRate[position].UpdateFreq.Name

                listsRate[position].isCheck = true//标记选中状态
                rightIndex = 5
                getOperationModel.getOpetatingCondition("Unit","GetUnit",dataType,subTypeCode)
                unitName =""
                initParam()
                setConditionChoseText()
            }
            5->{
                listsUnit.forEach {
                    it.isCheck = false
                }
                // Unit.Name already holds UnitLabel, copied in the callback, so unitName takes the
                // label.
                unitCode =  listsUnit[position].Unit.ID .toString()
                unitName = "" + listsUnit[position].Unit.Name
                listsUnit[position].isCheck = true//标记选中状态
                initParam()
                setConditionChoseText()
                dimissDialog()
            }
        }
    }

    /**
     * 初始化查询到的数据
     */
    private fun initCondition(){
        // Finds the option at the current level that matches the saved paramsBean, by ID for most
        // levels; -1 means no match, which ends the automatic chain and closes the loading dialog.
        var indexChild = -1
        when(rightIndex) {
            0->{
                indexChild = listsSubtype.indexOfFirst { it.SubType.ID.toString() == paramsBean.subTypeCode }
            }
            1->{
                indexChild = listsArea.indexOfFirst { it.Area.ID.toString() == paramsBean.areaCode }
            }
            2->{
                // Products are matched by name instead of ID: paramsCode is split on "-", the
                // separator the chip text uses, so a saved "A-B-C" gives ["A","B","C"] and the
                // first product whose name is one of these is chosen.
                indexChild = listsVarieties.indexOfFirst { paramsBean.paramsCode.split("-").contains(it.Varieties.Name) }
            }
            3 -> {
                indexChild = listsSource.indexOfFirst { it.Source.ID.toString() == paramsBean.sourceCode }
            }
            4 -> {
                indexChild = listsRate.indexOfFirst { it.UpdateFreq.ID.toString() == paramsBean.rateCode }
            }
            5 -> {
                indexChild = listsUnit.indexOfFirst { it.Unit.ID.toString() == paramsBean.unitCode }
            }
        }
        if(indexChild > -1){
            procClickByChildInit(indexChild)
        }else{
            dimissDialog()
        }
    }

    /**
     * Registers one callback for every level request. It routes each response by rightIndex, so
     * only one request may be pending at a time, and rightIndex must name that request's level.
     */
    override fun initViewModel() {
        getOperationModel = GetOperatingConditionModel()
        getOperationModel.attachView(object :RxCallBack<JSONObject>(){
            override fun _onSuccess(data: JSONObject?) {
                dimissDialog()
                when(rightIndex){
                    0->{
                        listsSubtype.clear()
                        // Type level: after the optional auto-selection, which may already have
                        // advanced rightIndex and sent the Area request, the Type category is
                        // still highlighted and its options are shown.
                        listsSubtype.addAll(GsonUtils.jsonToArrayList(data?.getJSONArray("Items").toString(),RateBaseBean::class.java))
                        if(initConditionType){//初始化条件
                            initCondition()
                        }
                        lists.forEach {
                            it.isCheck = false
                        }
                        lists[0].isCheck = true
                        adapterFinalPrice.notifyDataSetChanged()

                        leftIndex = 0
                        updateChildView()
                    }
                    1->{
                        listsArea.clear()
                        // Options with an empty name are dropped before use.
                        listsArea.addAll(GsonUtils.jsonToArrayList(data?.getJSONArray("Items").toString(),RateBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.Area.Name)
                        })
                        // An empty level is skipped: its code is cleared, and
                        // loadChoseConditionByViewIndex requests the following level directly.
                        if(listsArea.size>0){
                            if(initConditionType){//初始化条件
                                initCondition()

                            }else{
                                // Manual mode: highlight this level's category in the left menu
                                // and show its options so the user picks the next value.
                                lists.forEach {
                                    it.isCheck = false
                                }
                                lists[1].isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()

                                leftIndex = 1
                                updateChildView()
                            }
                        }else{
                            areaCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    2->{
                        listsVarieties.clear()
                        listsVarieties.addAll(GsonUtils.jsonToArrayList(data?.getJSONArray("Items").toString(),RateBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.Varieties.Name)
                        })
                        if(listsVarieties.size>0){
                            if(initConditionType){//初始化条件
                                initCondition()

                            }else{
                                lists.forEach {
                                    it.isCheck = false
                                }
                                lists[2].isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()

                                leftIndex = 2
                                updateChildView()
                            }
                        }else{
                            varitiesCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    3->{
                        listsSource.clear()
                        listsSource.addAll(GsonUtils.jsonToArrayList(data?.getJSONArray("Items").toString(),RateBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.Source.Name)
                        })
                        if(listsSource.size>0){
                            if(initConditionType){//初始化条件
                                initCondition()
                            }else{
                                lists.forEach {
                                    it.isCheck = false
                                }
                                lists[3].isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()

                                leftIndex = 3
                                updateChildView()
                            }
                        }else{
                            sourceCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    4->{
                        listsRate.clear()
                        listsRate.addAll(GsonUtils.jsonToArrayList(data?.getJSONArray("Items").toString(),RateBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.UpdateFreq.Name)
                        })
                        if(listsRate.size>0){
                            if(initConditionType){//初始化条件
                                initCondition()
                            }else{
                                lists.forEach {
                                    it.isCheck = false
                                }
                                lists[4].isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()

                                leftIndex = 4
                                updateChildView()
                            }
                        }else{
                            rateCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                    5->{
                        listsUnit.clear()
                        listsUnit.addAll(GsonUtils.jsonToArrayList(data?.getJSONArray("Items").toString(),RateBaseBean::class.java).filter {
                            !TextUtils.isEmpty(it.Unit.Name)
                        })
                        // Filtering used the original Unit.Name; after that each name is replaced
                        // by UnitLabel, which the grid and unitName then show.
                        listsUnit.forEachIndexed { index, rateBaseBean ->
                            listsUnit[index].Unit.Name = listsUnit[index].UnitLabel
                        }
                        if(listsUnit.size>0){
                            if(initConditionType){//初始化条件
                                initCondition()
                            }else{
                                lists.forEach {
                                    it.isCheck = false
                                }
                                lists[5].isCheck = true
                                adapterFinalPrice.notifyDataSetChanged()

                                leftIndex = 5
                                updateChildView()
                            }
                        }else{
                            // With no units, unitCode is cleared and index 5 only refreshes the
                            // chip text, which ends the chain.
                            unitCode = ""
                            loadChoseConditionByViewIndex(rightIndex)
                        }
                    }
                }

            }

            // A failed request only hides the dialog; rightIndex stays as it is, so no level is
            // retried or skipped.
            override fun _onError(msg: String?) {
                dimissDialog()
            }

            override fun _onStart() {
            }

        })

        // rightIndex is still 0 here, so the first response lands in the type branch.
        showLoading("正在加载数据")
        getOperationModel.getOpetatingCondition("SubType","GetSubType",dataType)
    }

    /**
     * The head's left button closes the screen without setting a result.
     */
    override fun onClickLeftBt(v: View?) {
        finish()
    }

    override fun onClickRightBt(v: View?) {

    }

    /****************创建结果**********************************************************************************/
    fun makeResult(){
        // Only the type is mandatory; every other code and name may be empty.
        if(TextUtils.isEmpty(subTypeCode)){
            ToastUtils.showSingleToast("请选择子类型")
            return
        }

        val intent = Intent()
        intent.putExtra("subTypeCode",subTypeCode)
        intent.putExtra("areaCode",areaCode)
        intent.putExtra("varitiesCode",varitiesCode)
        intent.putExtra("sourceCode",sourceCode)
        intent.putExtra("rateCode",rateCode)
        intent.putExtra("unitCode",unitCode)
        intent.putExtra("areaName",areaName)
        intent.putExtra("unitName",unitName)
        intent.putExtra("rateName",rateName)
        intent.putExtra("subName",subName)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        // paramsCode carries the visible hyphen-joined chip text, the string that initCondition
        // splits to match products.
        intent.putExtra("paramsCode", mViewBind.tvChose.text)
        // The caller must check for result code 888 to read these extras.
        setResult(888,intent)
        finish()
    }
    /**
     * 设置选择到的样式
     */
    fun setConditionChoseText(){
        // The chip row stays hidden until a type is chosen; otherwise it shows listTvChose joined
        // with "-", so initParam must run first to refresh that list.
        if(TextUtils.isEmpty(subName)){//子类型为空
            mViewBind.tvChose.visibility = View.GONE
        }else{
            mViewBind.tvChose.visibility = View.VISIBLE
            var list = listTvChose.filter {
                !TextUtils.isEmpty(it)
            }
            mViewBind.tvChose.text = listTvChose.joinToString("-")
        }
    }

    /**
     * 初始化选中的数据
     */
    internal fun initParam(){
        // Rebuilds listTvChose in level order and skips empty names; e.g. subName "X", areaName ""
        // and varitiesName "Y" give ["X","Y"] and the chip text "X-Y".
        listTvChose.clear()
        if(!TextUtils.isEmpty(subName)){
            listTvChose.add(subName)
        }
        if(!TextUtils.isEmpty(areaName)){
            listTvChose.add(areaName)
        }
        if(!TextUtils.isEmpty(varitiesName)){
            listTvChose.add(varitiesName)
        }
        if(!TextUtils.isEmpty(sourceName)){
            listTvChose.add(sourceName)
        }
        if(!TextUtils.isEmpty(rateName)){
            listTvChose.add(rateName)
        }
        if(!TextUtils.isEmpty(unitName)){
            listTvChose.add(unitName)
        }

    }

    //根据位置加载下一级条件
    private fun loadChoseConditionByViewIndex(index: Int) {
        // Moves past a level that returned no options: index is the empty level, so index 1 sets
        // rightIndex to 2 and requests Varieties. Index 5 is the last level and only refreshes the
        // chip text.
        when (index) {
            0 ->{
                rightIndex = 1
                getOperationModel.getOpetatingCondition("Area","GetArea",dataType,subTypeCode)
                setConditionChoseText()
            }
            1 ->{
                rightIndex = 2
                getOperationModel.getOpetatingCondition("Varieties","GetVarieties",dataType,subTypeCode)
                setConditionChoseText()
            }
            2 ->{
                rightIndex = 3
                getOperationModel.getOpetatingCondition("Source","GetSource",dataType,subTypeCode)
                setConditionChoseText()
            }
            3 ->{
                rightIndex = 4
                getOperationModel.getOpetatingCondition("UpdateFreq","GetUpdateFreq",dataType,subTypeCode)
                setConditionChoseText()
            }
            4 ->{
                rightIndex = 5
                getOperationModel.getOpetatingCondition("Unit","GetUnit",dataType,subTypeCode)
                setConditionChoseText()
            }
            5 ->{
                setConditionChoseText()
            }
        }
    }


}
