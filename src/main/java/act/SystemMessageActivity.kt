/*
 * Shows a list of system messages in a vertical RecyclerView, one row per message with its Note
 * and DateCreated. initViewModel creates GetSystemMessageModel, attaches a callback and starts the
 * request right away. On success the "Items" array is parsed into listsMessage and handed to the
 * adapter. The adapter is lateinit and is built in initView through createAdater, so it must exist
 * before a response arrives.
 */
package act

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import bean.SystemMessageBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActSystemMessageBinding
import com.xiaomi.applibrary.base.AppBaseActivity

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils

import model.GetSystemMessageModel

import org.json.JSONObject

/**
 * The view model type is GetSystemMessageModel, and initViewModel assigns it to mViewModel.
 */
class SystemMessageActivity : AppBaseActivity<ActSystemMessageBinding, GetSystemMessageModel>(), AppHeadEventHandler.HeadEventListener {


    var listsMessage: ArrayList<SystemMessageBean> = ArrayList()

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, SystemMessageActivity::class.java))
        }
    }

    /**
     * The left header button just finishes this screen.
     */
    override fun onClickLeftBt(mView: View?) {
        finish()
    }

    override fun onClickRightBt(mView: View?) {

    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("系统消息")
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this@SystemMessageActivity))
        mViewBind.headconfig = appHeadConfig

        mViewBind.recycleView.layoutManager = LinearLayoutManager(getActivity())
        mViewBind.recycleView.adapter = createAdater()
    }

    /**
     * Assigned inside createAdater; the success callback calls setNewData on it.
     */
    lateinit var adapter: BaseQuickAdapter<SystemMessageBean, BaseViewHolder>
    private fun createAdater(): BaseQuickAdapter<SystemMessageBean, BaseViewHolder> {

        adapter = object : BaseQuickAdapter<SystemMessageBean, BaseViewHolder>(R.layout.item_system_message) {

            override fun convert(helper: BaseViewHolder?, item: SystemMessageBean?) {
                // tv_title comes from the library's R class, while tv_time comes from the app's R
                // class.
                helper?.setText(talvilia.lib.R.id.tv_title, item?.Note)
                helper?.setText(R.id.tv_time, item?.DateCreated)

            }

        }
        return adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.act_system_message
    }

    override fun initViewModel() {
        mViewModel = GetSystemMessageModel()
        mViewModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onSuccess(databean: JSONObject?) {
                listsMessage.clear()
                listsMessage = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), SystemMessageBean::class.java)
                // setNewData replaces the rows with the parsed list, so each response overwrites
                // the list rather than adding to it.
                adapter.setNewData(listsMessage)
            }

            override fun _onError(msg: String?) {
            }
        })
        // The single request for messages; there is no paging or refresh here.
        mViewModel.getSystemMessage()
    }

    override fun initData() {

    }


}
