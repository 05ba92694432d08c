/*
 * Runs the login screen. It can skip the screen when a stored, unexpired session exists, and it
 * lets the user switch between password login and SMS-code login. The login button first makes
 * sure READ_PHONE_STATE is granted. If the permission has to be requested,
 * onRequestPermissionsResult resumes the same login() call. login() hands off to LoginModel, and
 * the callback set up in initViewModel checks the returned expiry time, copies the Parent fields
 * into UserInfoUitls, sets isLogin and opens MainAcvitiy. The isSmsCodeLogin flag drives both the
 * look of the input fields and which model call login() makes.
 */
package act

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zallatec.R
import com.zallatec.databinding.ActLoginBinding
import com.xiaomi.applibrary.base.AppBaseActivity
import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import model.LoginModel
import model.SendSMSModel
import org.json.JSONObject

class LoginActivity : AppBaseActivity<ActLoginBinding, LoginModel>(), AppHeadEventHandler.HeadEventListener {

    /**
     * Starts false, so the screen opens in password mode. The switch icon in initView flips it,
     * and login() reads it to choose the model call.
     */
    var isSmsCodeLogin = false //是否是短信验证码登录

    lateinit var sendSMSModel: SendSMSModel

    /**
     * Runs the auto-login check. An account past its stored end time is logged out and stays here;
     * otherwise a stored isLogin flag goes straight to MainAcvitiy. The user name "admin" skips
     * the expiry test.
     */
    override fun initData() {
        val endTime = UserInfoUitls.getInstance(activity).endTime
        val userName = UserInfoUitls.getInstance(activity).userName

        if (!TextUtils.isEmpty(endTime) && userName != "admin") {
            val curData = Calendar.getInstance().timeInMillis
            val endData = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime)
            // The check compares epoch milliseconds, so the account counts as expired once the
            // current time is even 1 ms past the parsed end time.
            if (curData > endData.time) {
                ToastUtils.showSingleToast("账户已经过期,无法完成登录!")
                // Clearing isLogin stops auto-login. Clearing endTime means later launches skip
                // this expiry branch until a new login stores a fresh end time.
                UserInfoUitls.getInstance(activity).isLogin = false
                UserInfoUitls.getInstance(activity).endTime = ""
                return
            }
        }

        if (UserInfoUitls.getInstance(activity).isLogin) {
            MainAcvitiy.openActivity(activity, 0)
            // Finishing removes this screen, so Back from the main screen does not return to it.
            finish()
        }
    }
    override fun initView() {
        super.initView()

        appHeadStyle.appTitle = "登录"
        appHeadStyle.setAppLeftLayoutVisible(View.GONE)

        appHeadConfig.appHeadStyle = appHeadStyle
        appHeadConfig.appHeadEventHandler = AppHeadEventHandler(this)

        mViewBind.headconfig = appHeadConfig

        mViewBind.tvLogin.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 must match the branch in onRequestPermissionsResult, which
                    // resumes login() once the permission is granted.
                    ActivityCompat.requestPermissions(this@LoginActivity, arrayOf(Manifest.permission.READ_PHONE_STATE), 1)
                } else {
                    login()
                }
            }
        })

        mViewBind.ivChangeLoginBg.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Each tap flips the mode and restyles the screen. In SMS mode etPwd takes the
                // code, and tvSmsCode appears so a code can be requested.
                isSmsCodeLogin = !isSmsCodeLogin
                if (isSmsCodeLogin) {
                    mViewBind.tvSmsCode.visibility = View.VISIBLE
                    mViewBind.etPwd.hint = "短信验证码"

                    Glide.with(activity).load(R.mipmap.ic_login_phone).into(mViewBind.ivLogin)
                    Glide.with(activity).load(R.mipmap.ic_login_change_person).into(mViewBind.ivChangeLogin)
                } else {
                    mViewBind.tvSmsCode.visibility = View.GONE
                    mViewBind.etPwd.hint = "登录密码"

                    Glide.with(activity).load(R.mipmap.ic_login_person).into(mViewBind.ivLogin)
                    Glide.with(activity).load(R.mipmap.ic_login_change_phone).into(mViewBind.ivChangeLogin)
                }
            }
        })

        mViewBind.tvSmsCode.setOnClickListener(LoginActivityInitViewClosure3(this))

        mViewBind.tvQuickSubscribe.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                RegisitionActivty.openActivity(activity)
            }
        })
    }

    private fun login() {
        // Both modes type into etPwd, so this six-character minimum applies to SMS codes as well
        // as passwords.
        if (mViewBind.etPwd.text.length < 6) {
            ToastUtils.showSingleToast("密码长度不能小于6")
            return
        }

        if (isSmsCodeLogin) {
            mViewModel.loginBySMScode(mViewBind.etPhone.text.toString(), mViewBind.etPwd.text.toString())
        } else {
            // Only password login shows the loading dialog, but both callbacks dismiss a dialog
            // either way.
            showLoading("正在登陆")
            mViewModel.login(mViewBind.etPhone.text.toString(), mViewBind.etPwd.text.toString())
        }
    }

    override fun initViewModel() {
        mViewModel = LoginModel()
        // One callback serves both loginBySMScode and login, so both modes end the same way.
        mViewModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                dimissDialog()

                // Expiry comes from the response's Parent object and is tested before anything is
                // stored. An expired account therefore leaves the saved session unchanged.
                val endTime = databean?.optJSONObject("Parent")?.optString("EndTime")
                val s = Calendar.getInstance().timeInMillis
                val name: String? = databean?.optJSONObject("Parent")?.optString("UserName")
                if (name != "admin") {
                    val endData = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime)
                    if (s > endData.time) {
                        ToastUtils.showSingleToast("账户已经过期,无法完成登录!")
                       return
                    }
                }

                // This stored endTime is the value initData tests on later launches.
                UserInfoUitls.getInstance(activity).endTime = endTime
                UserInfoUitls.getInstance(activity).tokenId = databean?.optString("Id")
                UserInfoUitls.getInstance(activity).tokenCode = databean?.optString("Code")
                UserInfoUitls.getInstance(activity).userName = databean?.optJSONObject("Parent")?.optString("UserName")
                UserInfoUitls.getInstance(activity).alias = databean?.optJSONObject("Parent")?.optString("Alias")
                UserInfoUitls.getInstance(activity).count = databean?.optJSONObject("Parent")?.optInt("Count")!!
                UserInfoUitls.getInstance(activity).id = databean?.optJSONObject("Parent")?.optString("ID")
                UserInfoUitls.getInstance(activity).isRegisterSelf = databean?.optJSONObject("Parent")?.optBoolean("RegisterSelf")!!
                UserInfoUitls.getInstance(activity).startTime = databean?.optJSONObject("Parent")?.optString("StartTime")
                UserInfoUitls.getInstance(activity).province = databean?.optJSONObject("Parent")?.optString("Province")
                UserInfoUitls.getInstance(activity).city = databean?.optJSONObject("Parent")?.optString("City")
                UserInfoUitls.getInstance(activity).town = databean?.optJSONObject("Parent")?.optString("Town")
                UserInfoUitls.getInstance(activity).company = databean?.optJSONObject("Parent")?.optString("Company")
                // isLogin is set only after every other field is stored, so auto-login never sees
                // a half-filled session.
                UserInfoUitls.getInstance(activity).isLogin = true

                MainAcvitiy.openActivity(activity, 0)
                finish()
            }

            override fun _onError(msg: String?) {
                dimissDialog()
                // The server's message is shown as-is, and the user stays on this screen to retry.
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {
            }

        })

        sendSMSModel = SendSMSModel()
        // The SMS model gets its own callback, separate from the login callback above.
        sendSMSModel.attachView(LoginActivityInitViewModelClosure2())
    }

    override fun onClickLeftBt(view: View?) {
        finish()
    }

    override fun onClickRightBt(view: View?) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled. A denied or empty result does nothing, so the user must
        // tap login again.
        when (requestCode) {
            1 -> if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                login()
            }
        }
    }

    companion object{
        fun openActivity(context: Context){
            val intent = Intent(context, LoginActivity::class.java)

            // NEW_TASK together with CLEAR_TASK wipes the existing task, so the login screen
            // becomes the only activity. It can also be started from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.act_login

}
