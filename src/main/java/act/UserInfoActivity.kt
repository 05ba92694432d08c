/*
 * Shows the signed-in user's profile, read field by field from the UserInfoUitls singleton, and
 * lets the user rename their alias. The rename button sends the edited name and the stored user id
 * through changePwdModel. The callback set up in initViewModel handles the result. On success, it
 * writes the new alias back into UserInfoUitls and closes the screen. On failure, it shows the
 * returned message.
 */
package act

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.zallatec.R
import com.zallatec.databinding.ActUserinfoBinding
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.DateUtil
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import model.ChangePwdModel

import org.json.JSONObject

class UserInfoActivity : AppBaseActivity<ActUserinfoBinding, AppBaseRxViewModel<Any>>(), AppHeadEventHandler.HeadEventListener {
    override fun getLayoutId(): Int {
        return R.layout.act_userinfo
    }

    override fun onClickRightBt(view: View) {

    }

    override fun onClickLeftBt(view: View) {
        finish()
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("用户资料")
        // The title style and this activity, as head event listener, go into appHeadConfig, which
        // is then bound to the layout; the left button finishes and the right button does nothing.
        appHeadConfig!!.appHeadStyle = appHeadStyle
        appHeadConfig!!.appHeadEventHandler = AppHeadEventHandler(this)
        mViewBind.headconfig = appHeadConfig

        findViewById<EditText>(R.id.et_name).setText(UserInfoUitls.getInstance(activity).alias)
        // Puts the cursor after the existing alias.
        findViewById<EditText>(R.id.et_name).setSelection(UserInfoUitls.getInstance(activity).alias.length)
        findViewById<TextView>(R.id.tv_user_name).text=UserInfoUitls.getInstance(activity).userName
        // Self-registration is shown as 是 or 否 rather than as a boolean.
        if (UserInfoUitls.getInstance(activity).isRegisterSelf){
            findViewById<TextView>(R.id.tv_is_registion).text="是"
        }else{
            findViewById<TextView>(R.id.tv_is_registion).text="否"
        }
        findViewById<TextView>(R.id.tv_starttime).text=UserInfoUitls.getInstance(activity).startTime
        // For the user named "admin", the end time is not read from the store; it comes from
        // DateUtil.getDateAddYearToString with 99, formatted as yyyy-MM-dd HH:mm:ss.
        if (UserInfoUitls.getInstance(activity).userName == "admin"){
            findViewById<TextView>(R.id.tv_endtime).text= DateUtil.getDateAddYearToString(99,"yyyy-MM-dd HH:mm:ss")
        }else{
            findViewById<TextView>(R.id.tv_endtime).text=UserInfoUitls.getInstance(activity).endTime
        }
        findViewById<TextView>(R.id.tv_count).text=UserInfoUitls.getInstance(activity).count.toString()
        findViewById<TextView>(R.id.tv_change_name).let {

            it.setOnClickListener {
                // Sends the current text and the stored id with no local check, so an empty name
                // is passed through as is.
                changePwdModel.changeName(mViewBind.etName.text.toString(),UserInfoUitls.getInstance(activity).id)
            }
        }
    }
    /**
     * Assigned in initViewModel; it must be set before the rename button is tapped.
     */
    lateinit var  changePwdModel:ChangePwdModel

    override fun initViewModel() {
        changePwdModel=ChangePwdModel().apply {
            attachView(object :RxCallBack<JSONObject>(){
                override fun _onStart() {

                }

                override fun _onSuccess(databean: JSONObject) {
                    ToastUtils.showSingleToast("别名修改成功")
                    // The alias is re-read from the field when the success callback runs, so it
                    // stores whatever the field holds at that moment.
                    UserInfoUitls.getInstance(activity).alias=findViewById<EditText>(R.id.et_name).text.toString()
                    finish()
                }

                override fun _onError(msg: String) {
                    // The screen stays open after an error, so the user can edit and retry.
                    ToastUtils.showSingleToast(msg)
                }

            })
        }
    }
    companion object{
        /**
         * Takes no extras; everything shown comes from UserInfoUitls.
         */
        public fun openActivity(context: Context){
            context.startActivity(Intent(context,UserInfoActivity::class.java))
        }
    }
}
