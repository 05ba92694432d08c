/*
 * Lets the user build a cascade of filter conditions for a deal-volume summary and returns them to
 * the calling screen. A left list of five categories chooses which right-hand grid is shown. The
 * subtype, area, source, update-frequency and unit lists come from the server one level at a time,
 * and each request carries the codes chosen at the levels above; the three statistics-frequency
 * options are built locally. rightIndex marks the level whose response or click comes next, so
 * each step advances it before sending the next request, and every response is routed by it. On
 * startup the last saved parameter set is replayed level by level through initCondition and
 * procClickByChildInit, and submit validates the choices before finishing with result code 888.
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
import bean.LeftBean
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

import model.GetDealNumConditionModel

import org.json.JSONObject

/**
 * Implements the header listener so the header's left button can close the screen.
 */
class DealNumAllChoseConditionAcitivty : AppBaseActivity<ActFinalPriceChoseConditionBinding, AppBaseRxViewModel<Any>>(),
    AppHeadEventHandler.HeadEventListener {
    /**
     * Left category adapter; createAdapter builds it in initView and it is fed the five entries of
     * lists.
     */
    lateinit var adapterFinalPrice: BaseQuickAdapter<LeftBean, BaseViewHolder>
    /**
     * Right grid adapter; updateChildView swaps its data among the six child lists according to
     * leftIndex.
     */
    lateinit var adapterFinalPriceChild: BaseQuickAdapter<DealNumConditionBean, BaseViewHolder>
    lateinit var getConditonModel: GetDealNumConditionModel
    /**
     * Category whose child list is on screen: 0 subtype, 1 area, 2 source, 3 update frequency, 4
     * unit, 5 statistics frequency, as mapped in updateChildView.
     */
    private var leftIndex = 0
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Cascade level that the next server response or child click belongs to, numbered like
     * leftIndex. It is advanced before each next-level request is sent, so _onSuccess reads it to
     * decide which list the response fills.
     */
    private var rightIndex = 0
    lateinit var timeDialog: TimePickerDialog
    /**
     * Left labels; there are only five entries, so listIsClick accepts indexes 0 to 4.
     */
    var lists = java.util.ArrayList<LeftBean>()
    var listsChildArea = java.util.ArrayList<DealNumConditionBean>()
    var listsChildSubType = java.util.ArrayList<DealNumConditionBean>()
    var listsChildSource = java.util.ArrayList<DealNumConditionBean>()
    var listsChildUnit = java.util.ArrayList<DealNumConditionBean>()
    var listsChildFreq = java.util.ArrayList<DealNumConditionBean>()
    var listsChildStatisFreq = java.util.ArrayList<DealNumConditionBean>()
    /**
     * Display names of the chosen conditions in cascade order; initParam rebuilds it and
     * setConditionChoseText joins it.
     */
    var listTvChose = java.util.ArrayList<String>()
    /**
     * Saved parameter set; initCondition matches its IDs against each loaded level to restore
     * earlier choices.
     */
    var paramsBean: DealNumBaseBean = DealNumBaseBean()
    /**
     * While true, each loaded level is auto-selected from paramsBean through initCondition.
     */
    var initConditionType = true
    /**
     * Chosen code per level; an empty string means not chosen, and areaCode may also hold "0" when
     * the server returned no named area.
     */
    var subTypeCode = ""
    var areaCode = ""
    var sourceCode = ""
    var freqCode = ""
    var unitCode = ""
    var statisFreqCode = ""
    var startDate = ""
    var endDate = ""
    /**
     * Display names paired with the codes above; initParam clears any code whose name is empty.
     */
    var subTypeName = ""
    var areaName = ""
    var sourceName = ""
    var freqName = ""
    var unitName = ""
    var statisFreqName = ""
    override fun getLayoutId(): Int {
        return R.layout.act_final_price_chose_condition
    }

    /**
     * Fills the five left labels and the three fixed statistics-frequency options, then loads the
     * saved parameter list and keeps its last entry. A malformed string lands in the catch, and so
     * does an empty array, because list[-1] throws. The catch wipes the stored string and falls
     * back to DealNumBaseBean.dataInstance().
     */
    override fun initData() {
        lists.clear()
        lists.add(LeftBean("种类"))
        lists.add(LeftBean("地区"))
        lists.add(LeftBean("来源"))
        lists.add(LeftBean("频率"))
        lists.add(LeftBean("单位"))
        // These options are never fetched; their codes are fixed strings rather than server IDs,
        // and makeResult returns the chosen one as statisFreqCode.
        listsChildStatisFreq.clear()
        A@ run {
            val bean = DealNumConditionBean()
            val priceConditionBean = PriceConditionBean()
            priceConditionBean.Name = "年度"
            priceConditionBean.code = "PubDateYear"
            bean.StatisFreq = priceConditionBean
            listsChildStatisFreq.add(bean)
        }
        A@ run {
            val bean = DealNumConditionBean()
            val priceConditionBean = PriceConditionBean()
            priceConditionBean.Name = "季度"
            priceConditionBean.code = "PubDateSeason"
            bean.StatisFreq = priceConditionBean
            listsChildStatisFreq.add(bean)
        }
        A@ run {
            val bean = DealNumConditionBean()
            val priceConditionBean = PriceConditionBean()
            priceConditionBean.Name = "月"
            priceConditionBean.code = "PubDateMonth"
            bean.StatisFreq = priceConditionBean
            listsChildStatisFreq.add(bean)
        }
        var list: java.util.ArrayList<DealNumBaseBean> = java.util.ArrayList()

        // The last saved parameter set is used to preselect the conditions
        val str = UserInfoUitls.getInstance(activity).dealNumByDataIndexViewParams
        if (str.isNotEmpty()) {
            try {
                // The .type value gives Gson the target list type; only the most recent element
                // becomes paramsBean.
                list = Gson().fromJson(str, DealNumAllChoseConditionAcitivtyInitDataClosure().type)
                paramsBean = list[list.size - 1]
            } catch (e: Exception) {
                UserInfoUitls.getInstance(activity).dealNumByDataIndexViewParams = ""
                list.clear()
                L.e(e)
                paramsBean = DealNumBaseBean.dataInstance()
            }
        } else {
            paramsBean = DealNumBaseBean.dataInstance()
        }
    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("成交量汇总条件")
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig

        mLinearLayoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.recyclerView_type).run {
            layoutManager = mLinearLayoutManager
            adapterFinalPrice = createAdapter()
            findViewById<RecyclerView>(R.id.recyclerView_type).adapter = adapterFinalPrice
            adapterFinalPrice.setNewData(lists)
        }
        findViewById<RecyclerView>(R.id.recyclerView_child).run {
            layoutManager = GridLayoutManager(activity, 2)
            adapterFinalPriceChild = createChildAdapter()
            adapter = adapterFinalPriceChild
        }
        // Default start date is half a year ago
        if (paramsBean.StartDate.isNullOrEmpty())
            // Current time in seconds minus 31,536,000 / 2 = 15,768,000 seconds (182.5 days), then
            // back to milliseconds; the Int product 31,536,000 fits without overflow.
            startDate = DateUtil.getStringForLongYMD((System.currentTimeMillis() / 1000 - 60 * 60 * 24 * 365 / 2) * 1000)
        else
            startDate = paramsBean.StartDate!!
        mViewBind.tvStartDate.text = startDate
        if (paramsBean.EndDate.isNullOrEmpty())
            endDate = DateUtil.getStringForLongYMD(System.currentTimeMillis())
        else
            endDate = paramsBean.EndDate!!
        mViewBind.tvEndDate.text = endDate
        // The date-picker listeners are separate classes that receive this activity.
        mViewBind.tvStartDate.setOnClickListener(DealNumAllChoseConditionAcitivtyInitViewClosure(this))
        mViewBind.tvEndDate.setOnClickListener(DealNumAllChoseConditionAcitivtyInitViewClosure2(this))
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                makeResult()
            }
        })
    }

    /**
     * Registers a single callback for every condition request, then starts the cascade by fetching
     * subtypes under a loading dialog. Because the callback picks the list to fill from
     * rightIndex, rightIndex must already name the level being loaded; it starts at 0, and
     * procClickByChildInit and loadChoseConditionByViewIndex set it before they send a request.
     */
    override fun initViewModel() {
        getConditonModel = GetDealNumConditionModel()
        getConditonModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                // Subtypes are kept unfiltered, and the left highlight moves to category 0 even
                // while a restore is running.
                if (rightIndex == 0) {
                    listsChildSubType.clear()
                    listsChildSubType.addAll(
                        GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            DealNumConditionBean::class.java
                        )
                    )
                    if (initConditionType)
                        initCondition()
                    listIsClick(0)
                } else if (rightIndex == 1) {
                    listsChildArea.clear()
                    listsChildArea.addAll(
                        GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            DealNumConditionBean::class.java
                        ).filter { TextUtils.isEmpty(it.Area.Name) == false })
                    if (listsChildArea.isEmpty()) {
                        areaCode = "0"
                        loadChoseConditionByViewIndex(rightIndex)
                    } else {
                        // initCondition either selects a match, which shows the dialog and
                        // requests the next level, or dismisses the dialog itself, so the return
                        // skips the dismiss below.
                        if (initConditionType) {
                            initCondition()
                            return
                        } else
                            listIsClick(1)
                    }
                } else if (rightIndex == 2) {
                    listsChildSource.clear()
                    listsChildSource.addAll(
                        GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            DealNumConditionBean::class.java
                        ).filter { TextUtils.isEmpty(it.Source.Name) == false })
                    if (listsChildSource.isEmpty()) {
                        sourceCode = "0"
                        loadChoseConditionByViewIndex(rightIndex)
                    } else {
                        if (initConditionType) {
                            initCondition()
                            return
                        } else
                            listIsClick(2)
                    }
                } else if (rightIndex == 3) {
                    listsChildFreq.clear()
                    listsChildFreq.addAll(
                        GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            DealNumConditionBean::class.java
                        ).filter { TextUtils.isEmpty(it.UpdateFreq.Name) == false })
                    if (listsChildFreq.isEmpty()) {
                        freqCode = "0"
                        loadChoseConditionByViewIndex(rightIndex)
                    } else {
                        if (initConditionType) {
                            initCondition()
                            return
                        } else
                            listIsClick(3)
                    }
                } else if (rightIndex == 4) {
                    listsChildUnit.clear()
                    listsChildUnit.addAll(
                        GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            DealNumConditionBean::class.java
                        ).filter { TextUtils.isEmpty(it.Unit.Name) == false })
                    if (initConditionType) {
                        initCondition()
                        return
                    } else
                        listIsClick(4)
                }
                // Reached after the subtype level, after a load the user drove, or after an empty
                // level was skipped.
                dimissDialog()
            }

            override fun _onError(msg: String) {
                // On failure only the dialog is closed; the lists, the codes and rightIndex keep
                // their state.
                dimissDialog()
            }

            override fun _onStart() {
            }
        })
        showLoading("正在加载数据...")
        getConditonModel!!.getDealNumCondition("SubType", "GetSubType")
    }

    override fun onClickLeftBt(view: View) {
        // Closes without calling setResult.
        finish()
    }

    override fun onClickRightBt(view: View) {
    }

    private fun createAdapter(): BaseQuickAdapter<LeftBean, BaseViewHolder> {
        return DealNumAllChoseConditionAcitivtyCreateAdapterAdapterClosure(this, R.layout.item_finalprice_condition)
    }

    /**
     * leftIndex 5 has no left label, so the statistics-frequency list is shown only by a direct
     * call with leftIndex set to 5.
     */
    internal fun updateChildView() {
        if (leftIndex == 0) {
            adapterFinalPriceChild.setNewData(listsChildSubType)
        } else if (leftIndex == 1) {
            adapterFinalPriceChild.setNewData(listsChildArea)
        } else if (leftIndex == 2) {
            adapterFinalPriceChild.setNewData(listsChildSource)
        } else if (leftIndex == 3) {
            adapterFinalPriceChild.setNewData(listsChildFreq)
        } else if (leftIndex == 4) {
            adapterFinalPriceChild.setNewData(listsChildUnit)
        } else if (leftIndex == 5) {
            adapterFinalPriceChild.setNewData(listsChildStatisFreq)
        }
    }

    private fun createChildAdapter(): BaseQuickAdapter<DealNumConditionBean, BaseViewHolder> {
        return DealNumAllChoseConditionAcitivtyCreateChildAdapterAdapterClosure(
            this,
            R.layout.item_finalprice_condition_child
        )
    }

    /**
     * Records the entry at position as the choice for level rightIndex, makes it the only checked
     * entry and advances rightIndex. For levels 0 to 3 it then requests the next level with the
     * codes chosen so far, and clears every level below, so changing an upper choice discards the
     * lower ones. Levels 4 and 5 fetch nothing and dismiss the dialog at once. The position must
     * be valid for the current level's list.
     */
    private fun procClickByChildInit(position: Int) {
        showLoading("正在加载数据...")
        if (rightIndex == 0) {
            for (i in listsChildSubType.indices) {
                listsChildSubType[i].isCheck = false
            }
            subTypeCode = listsChildSubType[position].SubType.ID.toString()
            subTypeName = "" + listsChildSubType[position].SubType.Name
            listsChildSubType[position].isCheck = true
            rightIndex = 1
            // The request is built before the lower codes are cleared below, so it carries their
            // values as they stood at this moment.
            getConditonModel!!.getDealNumConditionAll(
                "Area",
                "GetArea",
                subTypeCode,
                areaCode,
                "",
                "",
                "",
                sourceCode,
                freqCode,
                unitCode
            )
            areaCode = ""
            areaName = ""
            sourceCode = ""
            sourceName = ""
            freqCode = ""
            freqName = ""
            unitCode = ""
            unitName = ""
            statisFreqCode = ""
            statisFreqName = ""
            // Rebuilds the summary names from the new state before the text is refreshed.
            initParam()
            setConditionChoseText()
        } else if (rightIndex == 1) {
            for (i in listsChildArea.indices) {
                listsChildArea[i].isCheck = false
            }
            areaCode = listsChildArea[position].Area.ID.toString()
            areaName = "" + listsChildArea[position].Area.Name
            listsChildArea[position].isCheck = true
            rightIndex = 2
            getConditonModel!!.getDealNumConditionAll(
                "Source",
                "GetSource",
                subTypeCode,
                areaCode,
                "",
                "",
                "",
                sourceCode,
                freqCode,
                unitCode
            )
            sourceCode = ""
            sourceName = ""
            freqCode = ""
            freqName = ""
            unitCode = ""
            unitName = ""
            statisFreqCode = ""
            statisFreqName = ""
            initParam()
            setConditionChoseText()
        } else if (rightIndex == 2) {
            for (i in listsChildSource.indices) {
                listsChildSource[i].isCheck = false
            }
            sourceCode = listsChildSource[position].Source.ID.toString()
            sourceName = "" + listsChildSource[position].Source.Name
            listsChildSource[position].isCheck = true
            rightIndex = 3
            getConditonModel!!.getDealNumConditionAll(
                "UpdateFreq",
                "GetUpdateFreq",
                subTypeCode,
                areaCode,
                "",
                "",
                "",
                sourceCode,
                freqCode,
                unitCode
            )
            freqCode = ""
            freqName = ""
            unitCode = ""
            unitName = ""
            statisFreqCode = ""
            statisFreqName = ""
            initParam()
            setConditionChoseText()
        } else if (rightIndex == 3) {
            for (i in listsChildFreq.indices) {
                listsChildFreq[i].isCheck = false
            }
            freqCode = listsChildFreq[position].UpdateFreq.ID.toString()
            freqName = "" + listsChildFreq[position].UpdateFreq.Name
            listsChildFreq[position].isCheck = true
            rightIndex = 4
            getConditonModel!!.getDealNumConditionAll(
                "Unit", "GetUnit", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode
            )
            unitCode = ""
            unitName = ""
            statisFreqCode = ""
            statisFreqName = ""
            initParam()
            setConditionChoseText()
        } else if (rightIndex == 4) {
            for (i in listsChildUnit.indices) {
                listsChildUnit[i].isCheck = false
            }
            unitCode = listsChildUnit[position].Unit.ID.toString()
            unitName = "" + listsChildUnit[position].Unit.Name
            listsChildUnit[position].isCheck = true
            // Moving to 5 sends the next click to the local statistics-frequency list; no request
            // is needed.
            rightIndex = 5
            statisFreqCode = ""
            statisFreqName = ""
            initParam()
            setConditionChoseText()
            dimissDialog()
        } else if (rightIndex == 5) {
            for (i in listsChildStatisFreq.indices) {
                listsChildStatisFreq[i].isCheck = false
            }
            statisFreqCode = listsChildStatisFreq[position].StatisFreq.code.toString()
            statisFreqName = "" + listsChildStatisFreq[position].StatisFreq.Name
            listsChildStatisFreq[position].isCheck = true
            initParam()
            setConditionChoseText()
            dimissDialog()
        }
    }

    // Selects the first entry of the current level that matches the saved parameters
    private fun initCondition() {
        // -1 means no saved match. A match is clicked through procClickByChildInit, which requests
        // the next level, and that response calls back here, so the saved choices replay level by
        // level. Example: saved SubType "3" and Area "12" select ID 3, then ID 12 once areas
        // arrive, then the source lookup runs. The chain stops at the first level with no match or
        // after unit; level 5 has no branch and is never restored.
        var i = -1
        if (rightIndex == 0) {
            for (index in listsChildSubType.indices) {
                if (listsChildSubType[index].SubType.ID.toString() == paramsBean.SubType) {
                    i = index
                    break
                }
            }
        } else if (rightIndex == 1) {
            for (index in listsChildArea.indices) {
                if (listsChildArea[index].Area.ID.toString() == paramsBean.Area) {
                    i = index
                    break
                }
            }
        } else if (rightIndex == 2) {
            for (index in listsChildSource.indices) {
                if (listsChildSource[index].Source.ID.toString() == paramsBean.Source) {
                    i = index
                    break
                }
            }
        } else if (rightIndex == 3) {
            for (index in listsChildFreq.indices) {
                if (listsChildFreq[index].UpdateFreq.ID.toString() == paramsBean.UpdateFreq) {
                    i = index
                    break
                }
            }
        } else if (rightIndex == 4) {
            for (index in listsChildUnit.indices) {
                if (listsChildUnit[index].Unit.ID.toString() == paramsBean.Unit) {
                    i = index
                    break
                }
            }
        }
        if (i > -1) {
            procClickByChildInit(i)
        } else {
            dimissDialog()
        }
    }

    /**
     * These public accessors expose the private indexes outside the class.
     */
    fun getLeftIndex(): Int {
        return this.leftIndex
    }

    fun setLeftIndex(leftIndex: Int) {
        this.leftIndex = leftIndex
    }

    fun getRightIndex(): Int {
        return this.rightIndex
    }

    fun setRightIndex(rightIndex: Int) {
        this.rightIndex = rightIndex
    }

    /**
     * A subtype and an area are required, and areaCode "0" counts as chosen; source, frequency,
     * unit and statistics frequency may be empty. Dates are compared only when both are set, and
     * the end must be strictly later, so equal start and end dates are rejected. Only codes and
     * dates are returned, never the names.
     */
    fun makeResult() {
        if (TextUtils.isEmpty(subTypeCode)) {
            ToastUtils.showSingleToast("请选择种类")
            return
        }
        if (TextUtils.isEmpty(areaCode)) {
            ToastUtils.showSingleToast("请选择地区")
            return
        }
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

            if (simpleDateFormat.parse(startDate).time >= simpleDateFormat.parse(endDate).time) {
                ToastUtils.showSingleToast("结束时间必须大于开始时间")
                return
            }
        }
        val intent = Intent()
        intent.putExtra("subTypeCode", subTypeCode)
        intent.putExtra("areaCode", areaCode)
        intent.putExtra("sourceCode", sourceCode)
        intent.putExtra("freqCode", freqCode)
        intent.putExtra("unitCode", unitCode)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        intent.putExtra("statisFreqCode", statisFreqCode)
        setResult(888, intent)
        finish()
    }

    /**
     * Rebuilds listTvChose from the non-empty names in cascade order and clears each code whose
     * name is empty, so a code does not outlive its name. areaCode "0" is the only exception; a
     * sourceCode or freqCode of "0" is reset to "" here. Example: subTypeName "A", an empty
     * areaName with areaCode "0", and sourceName "B" give ["A","B"] and keep areaCode "0".
     */
    internal fun initParam() {
        listTvChose.clear()
        if (TextUtils.isEmpty(subTypeName)) {
            subTypeCode = ""
        } else {
            listTvChose.add(subTypeName)
        }
        if (TextUtils.isEmpty(areaName)) {
            if (areaCode != "0") {
                areaCode = ""
            }
        } else {
            listTvChose.add(areaName)
        }
        if (TextUtils.isEmpty(sourceName)) {
            sourceCode = ""
        } else {
            listTvChose.add(sourceName)
        }
        if (TextUtils.isEmpty(freqName)) {
            freqCode = ""
        } else {
            listTvChose.add(freqName)
        }
        if (TextUtils.isEmpty(unitName)) {
            unitCode = ""
        } else {
            listTvChose.add(unitName)
        }
        if (TextUtils.isEmpty(statisFreqName)) {
            statisFreqCode = ""
        } else {
            listTvChose.add(statisFreqName)
        }
    }

    /**
     * Moves past level i without a user choice. For i from 0 to 3 it sets rightIndex to i+1,
     * requests that level with the current codes and clears the levels below; the code of level i
     * itself is kept, which is how areaCode "0" reaches the source request. Unlike
     * procClickByChildInit it does not call initParam, so listTvChose is not rebuilt.
     */
    private fun loadChoseConditionByViewIndex(i: Int) {
        if (i == 0) {
            rightIndex = 1
            getConditonModel!!.getDealNumConditionAll(
                "Area",
                "GetArea",
                subTypeCode,
                areaCode,
                "",
                "",
                "",
                sourceCode,
                freqCode,
                unitCode
            )
            areaCode = ""
            areaName = ""
            sourceCode = ""
            sourceName = ""
            freqCode = ""
            freqName = ""
            unitCode = ""
            unitName = ""
            statisFreqCode = ""
            statisFreqName = ""
            setConditionChoseText()
        } else if (i == 1) {
            rightIndex = 2
            getConditonModel!!.getDealNumConditionAll(
                "Source",
                "GetSource",
                subTypeCode,
                areaCode,
                "",
                "",
                "",
                sourceCode,
                freqCode,
                unitCode
            )
            sourceCode = ""
            sourceName = ""
            freqCode = ""
            freqName = ""
            unitCode = ""
            unitName = ""
            statisFreqCode = ""
            statisFreqName = ""
            setConditionChoseText()
        } else if (i == 2) {
            rightIndex = 3
            getConditonModel.getDealNumConditionAll(
                "UpdateFreq",
                "GetUpdateFreq",
                subTypeCode,
                areaCode,
                "",
                "",
                "",
                sourceCode,
                freqCode,
                unitCode
            )
            freqCode = ""
            freqName = ""
            unitCode = ""
            unitName = ""
            statisFreqCode = ""
            statisFreqName = ""
            setConditionChoseText()
        } else if (i == 3) {
            rightIndex = 4
            getConditonModel.getDealNumConditionAll(
                "Unit", "GetUnit", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode
            )
            unitCode = ""
            unitName = ""
            statisFreqCode = ""
            statisFreqName = ""
            setConditionChoseText()
        } else if (i == 4) {
            rightIndex = 4
            statisFreqCode = ""
            statisFreqName = ""
            setConditionChoseText()
        } else if (i == 5) {
            setConditionChoseText()
        }
    }

    /**
     * Highlights left entry i alone and shows its child list; i must be 0 to 4 because lists has
     * five entries.
     */
    fun listIsClick(i: Int) {
        for (index in lists.indices) {
            lists[index].isCheck = false
        }
        lists[i].isCheck = true
        adapterFinalPrice.notifyDataSetChanged()
        leftIndex = i
        updateChildView()
    }

    /**
     * The summary stays hidden until an area name is set, even when a subtype is chosen. Otherwise
     * the names are joined with "-", so "A", "B" and "C" show as "A-B-C".
     */
    fun setConditionChoseText() {
        if (TextUtils.isEmpty(areaName)) {
            mViewBind.tvChose.visibility = View.GONE
            return
        }
        mViewBind.tvChose.visibility = View.VISIBLE
        listTvChose.filter {
            TextUtils.isEmpty(it) == false
        }
        mViewBind.tvChose.setText(listTvChose.joinToString("-"))
    }

    companion object {
        /**
         * A successful submit returns result code 888 with the chosen codes and dates as extras;
         * the header back button finishes without setting a result.
         */
        fun openActivityForResult(activity: Activity, requetCode: Int) {
            activity.startActivityForResult(Intent(activity, DealNumAllChoseConditionAcitivty::class.java), requetCode)
        }
    }
}
