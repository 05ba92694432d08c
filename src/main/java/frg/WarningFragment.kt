/*
 * Shows a grid menu of six entries above three report lists, each list filled by its own network
 * model. initView builds the menu and binds each list to an adapter backed by an ArrayList held by
 * the fragment. initViewModel starts the warning request, and each success handler starts the next
 * request, so the tie list loads only after the warning list succeeds and the futures list only
 * after the tie list succeeds. Tapping a menu entry calls showReport, which switches which report
 * layout is visible. onResume picks the background image from the user's isStyle flag.
 */
package frg

import adapter.WarningAdapter
import adapter.WarningMenuAdapter
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bean.HomeMenuBean
import bean.WarningListReport
import com.bumptech.glide.Glide
import com.zallatec.R
import com.xiaomi.applibrary.base.AppBaseFragment
import com.xiaomi.applibrary.base.AppBaseRxViewModel
import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils
import kotlinx.android.synthetic.main.frag_warning.*
import model.GetQHListModel
import model.GetTieListModel
import model.GetWarningListModel
import org.json.JSONObject

class WarningFragment : AppBaseFragment<ViewDataBinding, AppBaseRxViewModel<Any>>() {


    /**
     * 指定用于创建Fragment的布局文件id
     *
     * @return Fragment所用的布局文件id
     */
    override fun getLayoutId(): Int {
        return R.layout.frag_warning
    }

    override fun loadData() {


    }

    companion object {
        /**
         * Returns a new fragment on every call and sets no arguments bundle.
         */
        fun getInstance(): WarningFragment {
            val frg = WarningFragment()
            return frg
        }
    }

    /**
     * These adapters are assigned in initView and read by the network callbacks, so reaching a
     * callback before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var warningAdapter: WarningAdapter
    lateinit var tieAdapter: WarningAdapter
    lateinit var futuresAdapter: WarningAdapter
    lateinit var memuAdapter: WarningMenuAdapter
    var listsMenu = ArrayList<HomeMenuBean>()

    /**
     * Each list is handed to its adapter in initView, then cleared and refilled in place by the
     * matching success callback.
     */
    var listsWaring = ArrayList<WarningListReport>()
    var listsTie = ArrayList<WarningListReport>()
    var listsQH = ArrayList<WarningListReport>()
    var listsFutures= ArrayList<WarningListReport>()

    override fun onActCreated() {
    }

    /**
     * 当Fragment可见性变化时回调此函数
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        var userInfo = UserInfoUitls.getInstance(activity)
        // When isStyle is true the dark background is loaded; the check runs on every resume, so a
        // changed setting takes effect when the user returns.
        if (userInfo.isStyle) {
            Glide.with(this).load(R.mipmap.ic_warning_bg_dark).into(iv_home_bg)
        } else {
            Glide.with(this).load(R.mipmap.ic_warning_bg).into(iv_home_bg)
        }
    }

    override fun initView() {
        listsMenu.clear()
        // Order matters: the adapter reports clicks by position, and showReport maps positions 0,
        // 1 and 2 to the three report layouts, while the last three entries fall into its else
        // branch.
        listsMenu.add(HomeMenuBean(R.mipmap.ic_warning_marketprice, "价格走势"))
        listsMenu.add(HomeMenuBean(R.mipmap.ic_warning_stock, "库存分析"))
        listsMenu.add(HomeMenuBean(R.mipmap.ic_warning_profitcoast, "利润成本"))
        listsMenu.add(HomeMenuBean(R.mipmap.ic_warning_warningreport, "预警报告"))
        listsMenu.add(HomeMenuBean(R.mipmap.ic_warning_tieretport, "刚铁报告"))
        listsMenu.add(HomeMenuBean(R.mipmap.ic_warning_qhreport, "期货报告"))

        warningAdapter = WarningAdapter(activity!!)
        recyclerView_warning_report.layoutManager = LinearLayoutManager(activity)
        recyclerView_warning_report.adapter = warningAdapter

        tieAdapter = WarningAdapter(activity!!)
        recyclerView_tie_report.layoutManager = LinearLayoutManager(activity)
        recyclerView_tie_report.adapter = tieAdapter

        futuresAdapter = WarningAdapter(activity!!)
        recyclerView_futures_report.layoutManager = LinearLayoutManager(activity)
        recyclerView_futures_report.adapter = futuresAdapter

        // With four columns, the six entries form one full row of four and a second row of two.
        recyclerView_warning_menu.layoutManager = GridLayoutManager(activity, 4)
        memuAdapter = WarningMenuAdapter(activity!!, object : WarningMenuAdapter.WarningCallBack {
            override fun onItemClick(pos: Int) {
                showReport(pos)
            }
        })

        recyclerView_warning_menu.adapter = memuAdapter
        memuAdapter.setNewData(listsMenu)
        // These lists are still empty here and get filled later by the callbacks set up in
        // initViewModel.
        warningAdapter.setNewData(listsWaring)
        tieAdapter.setNewData(listsTie)
        futuresAdapter.setNewData(listsFutures)
        try {

            // lwgPrice is split into three comma-separated parts, so "10,12,2" gives cost 10, new
            // 12 and profit 2. With only "10,12", the first two texts are set, index 2 throws, the
            // exception is swallowed, and the profit text keeps its layout value.
            tv_cost_price.text = UserInfoUitls.getInstance(activity).lwgPrice.split(",")[0]
            tv_new_price.text = UserInfoUitls.getInstance(activity).lwgPrice.split(",")[1]
            tv_profit.text = UserInfoUitls.getInstance(activity).lwgPrice.split(",")[2]
        } catch (e: java.lang.Exception) {

        }
    }

    private fun showReport(pos: Int) {
        // All three report layouts are hidden first, so at most one is visible afterwards; a
        // position outside 0..2 leaves all three hidden.
        layout_warning_report.visibility = View.GONE
        layout_tie_report.visibility = View.GONE
        layout_futures_report.visibility = View.GONE
        when (pos) {
            0 -> {
                layout_warning_report.visibility = View.VISIBLE
                // Position 0 also hides the price block, and no branch of this method makes it
                // visible again.
                layout_warning_price.visibility = View.GONE
            }
            1 -> {
                layout_tie_report.visibility = View.VISIBLE
            }
            2 -> {
                layout_futures_report.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }


    override fun initViewModel() {
        getWarningModel = GetWarningListModel()
        getWarningModel.attachView(object : RxCallBack<JSONObject>() {
            // The "Items" array replaces the list contents; when it is empty, include_emptylist is
            // shown inside the recycler instead of refreshing the data.
            override fun _onSuccess(databean: JSONObject?) {
                listsWaring.clear()
                listsWaring.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        WarningListReport::class.java
                    )
                )
                if (listsWaring.size > 0) {
                    warningAdapter.setNewData(listsWaring)
                } else {
                    warningAdapter.setEmptyView(
                        R.layout.include_emptylist,
                        recyclerView_warning_report
                    )
                }
                // The tie request is chained here, so a failed warning request only shows a toast
                // and requests neither the tie list nor the futures list.
                getTieModel.getTieList()
            }

            override fun _onError(msg: String) {
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {
            }
        })
        getWarningModel.getWarningList()

        getTieModel = GetTieListModel()
        getTieModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                listsTie.clear()
                listsTie.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        WarningListReport::class.java
                    )
                )
                // The futures request starts before the tie adapter is updated, and only after a
                // successful tie response; the tie error handler is empty, so a failure there
                // leaves the futures list unloaded with no message.
                getQHListModel.getTieList()
                if (listsTie.size > 0) {
                    tieAdapter.setNewData(listsTie)
                } else {
                    tieAdapter.setEmptyView(
                        R.layout.include_emptylist,
                        recyclerView_tie_report
                    )
                }
            }

            override fun _onError(msg: String) {
            }

            override fun _onStart() {
            }
        })

        getQHListModel = GetQHListModel()
        getQHListModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                listsFutures.clear()
                listsFutures.addAll(
                    GsonUtils.jsonToArrayList(
                        databean?.getJSONArray("Items").toString(),
                        WarningListReport::class.java
                    )
                )
                if (listsFutures.size > 0) {
                    futuresAdapter.setNewData(listsFutures)
                } else {
                    futuresAdapter.setEmptyView(
                        R.layout.include_emptylist,
                        recyclerView_futures_report
                    )
                }
            }

            // Errors from the futures request are ignored, and the list keeps the contents it last
            // held.
            override fun _onError(msg: String) {
            }

            override fun _onStart() {
            }
        })
    }

    lateinit var getWarningModel: GetWarningListModel
    lateinit var getTieModel: GetTieListModel
    lateinit var getQHListModel: GetQHListModel
}
