/*
 * Shows the current user's child accounts in a list and opens AddAccountActivity, either empty
 * from the add button or with a row's account for editing. GetSystemChildAcountModel fetches the
 * accounts in onResume. The callback from initViewModel parses the response's Items array into
 * SystemChildCountBean objects and replaces the adapter's data.
 */
package act

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.SystemChildCountBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.zallatec.databinding.ActChildAccountBinding
import com.xiaomi.applibrary.base.AppBaseActivity

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.widget.ToastUtils

import model.GetSystemChildAcountModel

import org.json.JSONObject

/**
 * 子账户：当前用户的子账户列表，点一行修改该账户，“添加”新建一个
 */
class ChildAccountAcitivity : AppBaseActivity<ActChildAccountBinding, GetSystemChildAcountModel>() {

    /**
     * Set in initView; it is lateinit, so it must exist before the first response reaches the
     * success callback.
     */
    lateinit var adapter: BaseQuickAdapter<SystemChildCountBean, BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.act_child_account

    override fun initData() {
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_add).setOnClickListener { AddAccountActivity.openActivity(activity) }
        adapter = object : BaseQuickAdapter<SystemChildCountBean, BaseViewHolder>(R.layout.item_child_account) {
            override fun convert(helper: BaseViewHolder?, item: SystemChildCountBean?) {
                // Name and alias are joined with two spaces.
                helper?.setText(R.id.tv_name, "${item?.UserName}  ${item?.Alias}")
                // Only the first ten characters of each time value are shown, joined by 至.
                helper?.setText(R.id.tv_time, "${item?.StartTime?.take(10)} 至 ${item?.EndTime?.take(10)}")
                // Anything but an explicit true, including a missing value, shows as stopped (停用).
                helper?.setText(R.id.tv_state, if (item?.IsUsed == true) "启用" else "停用")
                // Passing the row's bean opens the editor on that account rather than a blank one.
                helper?.itemView?.setOnClickListener { AddAccountActivity.openActivity(activity, item!!) }
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    override fun initViewModel() {
        mViewModel = GetSystemChildAcountModel()
        mViewModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onSuccess(databean: JSONObject?) {
                // setNewData replaces the whole list, so each reload shows exactly the latest
                // response instead of appending to it.
                adapter.setNewData(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), SystemChildCountBean::class.java))
            }

            override fun _onError(msg: String?) {
                ToastUtils.showSingleToast(msg)
            }
        })
    }

    /**
     * Fetching here rather than once refreshes the list every time the screen returns to the
     * foreground, such as after AddAccountActivity closes.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getSysChildAccount()
    }

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, ChildAccountAcitivity::class.java))
        }
    }
}
