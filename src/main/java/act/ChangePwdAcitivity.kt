/*
 * Collects the old password and a new one typed twice, checks them on the device, and sends them
 * through ChangePwdModel.changePwd. The click handler on tvChange runs the checks and opens a
 * loading dialog. The callback attached in initViewModel closes that dialog and reports the result
 * by toast, finishing the screen only on success. The header's left button also finishes the
 * screen.
 */
package act

import android.content.Context
import android.content.Intent
import android.view.View

import com.zallatec.R
import com.zallatec.databinding.ActChangePwdBinding
import com.xiaomi.applibrary.base.AppBaseActivity

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.widget.ToastUtils

import model.ChangePwdModel

import org.json.JSONObject

/**
 * 修改密码：原密码，新密码输入两次
 */
class ChangePwdAcitivity : AppBaseActivity<ActChangePwdBinding, ChangePwdModel>(), AppHeadEventHandler.HeadEventListener {

    override fun getLayoutId(): Int = R.layout.act_change_pwd

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("修改密码")
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        // The handler takes this activity as its listener, so header taps arrive at onClickLeftBt
        // and onClickRightBt.
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig
        mViewBind.tvChange.setOnClickListener {
            val oldPwd = mViewBind.etOldPwd.text.toString()
            val newPwd = mViewBind.etPwd.text.toString()
            if (oldPwd.isEmpty()) {
                ToastUtils.showSingleToast("请输入原密码")
            } else if (newPwd.length < 6 || newPwd != mViewBind.etPwd2.text.toString()) {
                ToastUtils.showSingleToast("密码必须一致且长度不能小于6")
            } else {
                // The dialog stays up until one of the callbacks in initViewModel closes it.
                showLoading("正在提交")
                mViewModel.changePwd(oldPwd, newPwd)
            }
        }
    }

    override fun initViewModel() {
        mViewModel = ChangePwdModel()
        mViewModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onSuccess(databean: JSONObject?) {
                dimissDialog()
                ToastUtils.showSingleToast("密码修改成功")
                finish()
            }

            // On failure the screen stays open with the inputs kept, so the user can send again.
            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }
        })
    }

    override fun onClickLeftBt(view: View?) {
        finish()
    }

    override fun onClickRightBt(view: View?) {
    }

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, ChangePwdAcitivity::class.java))
        }
    }
}
