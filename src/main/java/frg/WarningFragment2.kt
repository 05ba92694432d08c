/*
 * A screen with links to three analysis screens and four report lists of WarningListReport rows,
 * each in its own RecyclerView. initViewModel sets up four list models as a chain: each model's
 * callback, on success or error, starts the next request, in the order warning, tie, QH (futures
 * list), XH. The XH callback closes the loading dialog opened at the start. Each list is an
 * ArrayList owned by the fragment and also handed to its adapter; a response clears and refills
 * it. showReport chooses which list is visible.
 */
package frg

import act.PriceAnalysisActivity
import act.ProfitCostAnalysisActivity
import act.StockAnalysisActivity

import adapter.WarningAdapter
import adapter.WarningMenuAdapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.HomeMenuBean
import bean.ImageConfigBean
import bean.WarningListReport

import com.zallatec.R
import com.zallatec.databinding.FragWarning2Binding
import com.xiaomi.applibrary.base.AppBaseFragment
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.widget.ToastUtils

import model.GetImageConfigModel
import model.GetQHListModel
import model.GetTieListModel
import model.GetWarningListModel
import model.GetXHListModel

import org.json.JSONObject

class WarningFragment2 :
    AppBaseFragment<FragWarning2Binding, AppBaseRxViewModel<Any>>() {

    /**
     * Stays false until the first showReport call. After that, any list response with zero items
     * also shows the no-data toast, in addition to the empty view.
     */
    var isClick = false
    lateinit var memuAdapter: WarningMenuAdapter
    lateinit var warningAdapter: WarningAdapter
    lateinit var tieAdapter: WarningAdapter
    lateinit var futuresAdapter: WarningAdapter
    lateinit var xhAdapter: WarningAdapter
    lateinit var getWarningModel: GetWarningListModel
    lateinit var getTieModel: GetTieListModel
    lateinit var getQHListModel: GetQHListModel
    lateinit var getXHListModel: GetXHListModel
    private lateinit var getImageConfigModel: GetImageConfigModel


    companion object {

        fun getInstance(): WarningFragment2 {
            return WarningFragment2();
        }

    }


    override fun onFragmentVisibleChange(isVisible: Boolean) {

    }

    override fun getLayoutId() = R.layout.frag_warning2//子类的布局id

    override fun loadData() {

    }

    /**
     * Each analysis screen has an icon and a text label, and both open the same activity.
     * activity!! requires the fragment to be attached when tapped.
     */
    override fun initView() {

        mViewBind.ivPriceTrend.setOnClickListener {
            PriceAnalysisActivity.openActivity(activity!!)
        }
        mViewBind.tvPriceTrend.setOnClickListener {
            PriceAnalysisActivity.openActivity(activity!!)
        }

        mViewBind.ivInventoryAnalysis.setOnClickListener {
            StockAnalysisActivity.openActivity(activity!!)
        }
        mViewBind.tvInventoryAnalysis.setOnClickListener {
            StockAnalysisActivity.openActivity(activity!!)
        }

        mViewBind.ivProfitCost.setOnClickListener {
            ProfitCostAnalysisActivity.openActivity(activity!!)
        }

        mViewBind.tvProfitCost.setOnClickListener {
            ProfitCostAnalysisActivity.openActivity(activity!!)
        }

        // The indices do not follow view order: 34 shows tie (1), 35 shows warning (0), 36 shows
        // XH (3), 37 shows futures (2), as mapped by showReport's when branches.
        mViewBind.imageView34.setOnClickListener {
            showReport(1)
        }
        mViewBind.imageView35.setOnClickListener {
            showReport(0)
        }
        mViewBind.imageView36.setOnClickListener {
            showReport(3)
        }
        mViewBind.imageView37.setOnClickListener {
            showReport(2)
        }
        // The list fields are declared at the bottom of the class, but their initializers run at
        // construction, so they already exist here. Each adapter receives the fragment's own list
        // instance, usually still empty at this point.
        warningAdapter = WarningAdapter(activity!!)
        mViewBind.recyclerViewWarningReport.layoutManager = LinearLayoutManager(activity)
        mViewBind.recyclerViewWarningReport.adapter = warningAdapter

        tieAdapter = WarningAdapter(activity!!)
        mViewBind.recyclerViewTieReport.layoutManager = LinearLayoutManager(activity)
        mViewBind.recyclerViewTieReport.adapter = tieAdapter

        futuresAdapter = WarningAdapter(activity!!)
        mViewBind.recyclerViewFuturesReport.layoutManager = LinearLayoutManager(activity)
        mViewBind.recyclerViewFuturesReport.adapter = futuresAdapter

        warningAdapter.setNewData(listsWaring)
        tieAdapter.setNewData(listsTie)
        futuresAdapter.setNewData(listsFutures)

        xhAdapter = WarningAdapter(activity!!)
        mViewBind.recyclerViewXhReport.layoutManager = LinearLayoutManager(activity)
        mViewBind.recyclerViewXhReport.adapter = xhAdapter
        xhAdapter.setNewData(listsXH)
    }

    override fun onResume() {
        super.onResume()


    }

    override fun onActCreated() {

    }

    override fun initViewModel() {

        getImageConfigModel = GetImageConfigModel()
        // The image-config result is handled by a separate callback class that receives this
        // fragment.
        getImageConfigModel.attachView(WarningFragment2InitViewModelClosure(this))
        // This dialog is dismissed only in the XH model's callbacks, at the end of the list chain,
        // whether that last request succeeds or fails.
        showLoading("正在加载数据...")
        getImageConfigModel.getWarningBannerImage()


        // These callbacks call getTieModel, getQHListModel and getXHListModel, which are assigned
        // below. The lateinit rule means a callback firing before those assignments would throw.
        getWarningModel = GetWarningListModel()
        getWarningModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {

            }

            override fun _onSuccess(databean: JSONObject?) {
                // Clearing first makes each response replace the list instead of appending to it.
                // In org.json, getJSONArray throws when "Items" is missing or is not an array.
                listsWaring.clear()
                listsWaring.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        WarningListReport::class.java
                    )
                )
                // With rows, the adapter is rebound to the refilled list. With none, the empty
                // layout is attached and the toast appears only once a report tab has been tapped.
                if (listsWaring.size > 0) {
                    warningAdapter.setNewData(listsWaring)
                } else {
                    if (isClick) {
                        ToastUtils.showSingleToast("暂无数据")
                    }
                    warningAdapter.setEmptyView(
                        R.layout.include_emptylist,
                        view!!.findViewById<RecyclerView>(R.id.recyclerView_warning_report)
                    )

                }

                // Advances the chain to the tie list only after this list has been handled.
                getTieModel.getTieList2()

            }

            override fun _onError(msg: String) {

                ToastUtils.showSingleToast(msg)
                // Errors also advance the chain, so one failed list does not stop the later
                // requests or leave the dialog open.
                getTieModel.getTieList2()
            }


        })

        getTieModel = GetTieListModel()
        getTieModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {

            }

            override fun _onSuccess(databean: JSONObject?) {
                listsTie.clear()
                listsTie.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        WarningListReport::class.java
                    )
                )

                // Unlike the warning step, the next request here is issued before this list is
                // bound to its adapter.
                getQHListModel.getTieList()
                if (listsTie.size > 0) {
                    tieAdapter.setNewData(listsTie)
                } else {
                    if (isClick) {
                        ToastUtils.showSingleToast("暂无数据")
                    }
                    tieAdapter.setEmptyView(
                        R.layout.include_emptylist,
                        view!!.findViewById<RecyclerView>(R.id.recyclerView_tie_report)
                    )

                }


            }

            override fun _onError(msg: String) {
                ToastUtils.showSingleToast(msg)
                // On error the chain still moves on to the futures list.
                getQHListModel.getTieList()
            }


        })

        getQHListModel = GetQHListModel()
        getQHListModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {


            }

            override fun _onSuccess(databean: JSONObject?) {
                listsFutures.clear()
                listsFutures.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        WarningListReport::class.java
                    )
                )

                // Starts the XH request, the last link in the chain.
                getXHListModel.getTieList()
                if (listsFutures.size > 0) {
                    futuresAdapter.setNewData(listsFutures)
                } else {
                    if (isClick) {
                        ToastUtils.showSingleToast("暂无数据")
                    }
                    futuresAdapter.setEmptyView(
                        R.layout.include_emptylist,
                        view!!.findViewById<RecyclerView>(R.id.recyclerView_tie_report)
                    )

                }


            }

            override fun _onError(msg: String) {
                ToastUtils.showSingleToast(msg)
                // On error the chain still reaches the XH request, whose callback closes the
                // dialog.
                getXHListModel.getTieList()
            }


        })

        getXHListModel = GetXHListModel()
        getXHListModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {


            }

            override fun _onSuccess(databean: JSONObject?) {
                listsXH.clear()
                listsXH.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        WarningListReport::class.java
                    )
                )
                if (listsXH.size > 0) {
                    xhAdapter.setNewData(listsXH)
                } else {
                    if (isClick) {
                        ToastUtils.showSingleToast("暂无数据")
                    }
                    xhAdapter.setEmptyView(
                        R.layout.include_emptylist,
                        view!!.findViewById<RecyclerView>(R.id.recyclerView_tie_report)
                    )

                }
                // The chain ends here, so the loading dialog from initViewModel closes once the XH
                // list is handled.
                dimissDialog()

            }

            override fun _onError(msg: String) {
                ToastUtils.showSingleToast(msg)
                // Also closes the dialog on failure, so a failed last request does not leave
                // loading shown.
                dimissDialog()
            }


        })


    }

    /**
     * Hides all four lists, then shows the one chosen by i. A toast appears if that list is empty
     * when tapped; the non-empty branches do nothing. Example: showReport(2) with listsFutures
     * empty gives a toast, makes the futures list visible and leaves the other three GONE. An i
     * outside 0..3 leaves every list hidden.
     */
    private fun showReport(i: Int) {
        isClick = true
        mViewBind.recyclerViewWarningReport.visibility = View.GONE
        mViewBind.recyclerViewTieReport.visibility = View.GONE
        mViewBind.recyclerViewFuturesReport.visibility = View.GONE
        mViewBind.recyclerViewXhReport.visibility = View.GONE
        when (i) {
            0 -> {
                if (listsWaring.size > 0) {

                } else {
                    ToastUtils.showSingleToast("暂无数据")

                }
                mViewBind.recyclerViewWarningReport.visibility = View.VISIBLE

            }
            1 -> {
                if (listsTie.size > 0) {

                } else {
                    ToastUtils.showSingleToast("暂无数据")

                }
                mViewBind.recyclerViewTieReport.visibility = View.VISIBLE

            }
            2 -> {
                if (listsFutures.size > 0) {

                } else {
                    ToastUtils.showSingleToast("暂无数据")

                }
                mViewBind.recyclerViewFuturesReport.visibility = View.VISIBLE

            }

            3 -> {
                if (listsXH.size > 0) {

                } else {
                    ToastUtils.showSingleToast("暂无数据")

                }
                mViewBind.recyclerViewXhReport.visibility = View.VISIBLE

            }


        }

    }

    var listsMenu: ArrayList<HomeMenuBean> = ArrayList()
    /**
     * These are the same instances the adapters were given in initView. Callbacks mutate them in
     * place and then pass them to setNewData again.
     */
    var listsWaring: ArrayList<WarningListReport> = ArrayList()
    var listsTie: ArrayList<WarningListReport> = ArrayList()
    var listsQH: ArrayList<WarningListReport> = ArrayList()
    var listsFutures: ArrayList<WarningListReport> = ArrayList()
    var listsXH: ArrayList<WarningListReport> = ArrayList()
    internal var listImageConfig: ArrayList<ImageConfigBean> = ArrayList()

}
