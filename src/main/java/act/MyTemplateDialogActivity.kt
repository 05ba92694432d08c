/*
 * Shows a dialog-styled activity, anchored to the right edge, that lists the user's saved
 * templates. A tap returns the chosen template to the caller, and a long press deletes one after
 * the user confirms. initViewModel creates both models, attaches their callbacks and requests the
 * list right away; the list callback fills the shared `lists` and hands it to the adapter. A
 * delete stores the row in pendingDeletePosition, which the delete callback reads to drop that row
 * before finishing with result 666. A tap finishes with result 999 and a one-element "result"
 * list.
 */
package act

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.MyTemplistBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.xiaomi.applibrary.base.AppBaseDialogActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.mobile.DesentyUtil
import talvilia.lib.widget.ToastUtils

import model.AddTemplteModel
import model.GetTempleteListModel

import org.json.JSONObject

import utils.DialogUtils

class MyTemplateDialogActivity : AppBaseDialogActivity<ViewDataBinding, AppBaseRxViewModel<Any>>() {

    companion object {
        /**
         * Uses startActivityForResult so the caller gets 999 after a selection or 666 after a
         * delete, both with this request code.
         */
        fun openActivityForResult(context: Activity, requstCode: Int) {
            val intent = Intent(context, MyTemplateDialogActivity::class.java)
            context.startActivityForResult(intent, requstCode)
        }
    }

    lateinit var adapterList: BaseQuickAdapter<MyTemplistBean, BaseViewHolder>
    lateinit var getTempleteListModel: GetTempleteListModel
    lateinit var addTemplateModel: AddTemplteModel
    /**
     * Holds the data shared by the adapter and the click handlers, which index it by adapter
     * position, so any change must go to both to keep them aligned.
     */
    var lists: ArrayList<MyTemplistBean> = ArrayList<MyTemplistBean>()
    /**
     * Holds the row waiting for the server to confirm its deletion; -1 means none, and both delete
     * callbacks reset it to -1.
     */
    private var pendingDeletePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window is set up, then sets a width of 360dp converted
        // to pixels and full height.
        window.setLayout(DesentyUtil.Dp2Px(360F), ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.RIGHT)
    }

    override fun initData() {
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView_template_dialog).layoutManager = LinearLayoutManager(getActivity())
        adapterList = createAdapater()
        findViewById<RecyclerView>(R.id.recyclerView_template_dialog).adapter = adapterList
    }

    private fun createAdapater(): BaseQuickAdapter<MyTemplistBean, BaseViewHolder> {
        return object : BaseQuickAdapter<MyTemplistBean, BaseViewHolder>(R.layout.item_mytemplate_dialog) {
            /**
             * The holder position is read when the click happens, not captured during binding, so
             * a recycled row reports the row it now shows.
             */
            override fun convert(helper: BaseViewHolder?, item: MyTemplistBean?) {
                helper?.setText(R.id.tv, item?.Name)
                helper?.itemView?.setOnClickListener {
                    makeResult(helper.adapterPosition)
                }
                helper?.itemView?.setOnLongClickListener {
                    DialogUtils.getBuilder(getActivity())
                            .initCommeDialog()
                            .setCount("《${lists.get(helper.adapterPosition).Name}》\n\n确认要删除这个模板吗！")
                            .setRightBotton("确定", object : DialogUtils.OnClickListner {
                                override fun onClick(dialog: Dialog) {
                                    showLoading("正在删除模板...")
                                    // Saves the position before the request so the async success
                                    // callback knows which row to remove.
                                    pendingDeletePosition = helper.adapterPosition
                                    addTemplateModel.deleteTemplate(lists.get(pendingDeletePosition).ID)
                                    dialog.cancel()
                                }
                            })
                            .setLiftBotton("取消", object : DialogUtils.OnClickListner {
                                override fun onClick(dialog: Dialog) {
                                    dialog.cancel()
                                }
                            })
                            .build().show()
                    return@setOnLongClickListener true
                }
            }
        }
    }

    /**
     * Wraps the one selected item in an ArrayList because putParcelableArrayListExtra only accepts
     * that type, which means MyTemplistBean must be Parcelable.
     */
    internal fun makeResult(postiont: Int) {
        val intent = Intent()
        val list: ArrayList<MyTemplistBean> = ArrayList<MyTemplistBean>()
        list.add(lists.get(postiont))
        intent.putParcelableArrayListExtra("result", list)
        // 999 marks a selection and keeps it apart from the 666 sent after a delete.
        setResult(999, intent)
        finish()
    }

    override fun initViewModel() {
        getTempleteListModel = GetTempleteListModel()
        getTempleteListModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onSuccess(databean: JSONObject?) {
                // Items hold nested JSON objects stored as escaped strings; unwrap them before parsing
                val s = databean?.getJSONArray("Items").toString()
                        .replace(":\"{", ":{")
                        .replace("}\",", "},")
                        .replace("\\\"", "\"")
                // Clears and refills the same list instance so the adapter and the click handlers
                // keep pointing at one list.
                lists.clear()
                lists.addAll(GsonUtils.jsonToArrayList(s, MyTemplistBean::class.java))
                adapterList.setNewData(lists)
                // Closes the loading indicator that was shown before the list request.
                dimissDialog()
            }

            override fun _onError(msg: String?) {
                dimissDialog()
            }
        })
        addTemplateModel = AddTemplteModel()
        addTemplateModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onSuccess(databean: JSONObject?) {
                dimissDialog()
                // The bounds check skips removal when the saved index is -1 or no longer fits the
                // list, for example after a reload.
                if (pendingDeletePosition in lists.indices) {
                    lists.removeAt(pendingDeletePosition)
                    adapterList.notifyItemRemoved(pendingDeletePosition)
                }
                pendingDeletePosition = -1
                ToastUtils.showSingleToast("操作成功")
                // After a successful delete the dialog closes with 666 instead of staying open.
                setResult(666)
                finish()
            }

            override fun _onError(msg: String?) {
                dimissDialog()
                pendingDeletePosition = -1
                ToastUtils.showSingleToast("删除失败")
            }
        })
        // The list callbacks close this indicator on both success and error.
        showLoading("正在加载数据...")
        getTempleteListModel.getTemplateList(0, 0)
    }


    override fun getLayoutId(): Int {
        return R.layout.act_mytempate_dialog
    }
}
