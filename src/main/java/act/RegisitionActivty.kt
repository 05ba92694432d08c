/*
 * Registration screen: the user enters a phone number, requests an SMS code, and submits it with a
 * password typed twice. initView wires the clicks and a text watcher, and initViewModel creates
 * the SMS and registration models. The click handler routes to getSmsCode or registerCode, which
 * check the input before calling a model. A successful registration stores the returned token and
 * closes the screen, and onDestroy detaches the SMS model.
 */
package act

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zallatec.R
import com.zallatec.databinding.ActRegistionBinding
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.utils.TimeUtil

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.regex.Pattern

import model.ReigistModel
import model.SendSMSModel

import org.json.JSONObject

class RegisitionActivty : AppBaseActivity<ActRegistionBinding, ReigistModel>(), View.OnClickListener, AppHeadEventHandler.HeadEventListener {
    override fun getLayoutId(): Int {
        return R.layout.act_registion
    }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        appHeadStyle.appTitle = "注册"
        // The header's left button is hidden, though onClickLeftBt would close the screen if it
        // fired.
        appHeadStyle.appLeftLayoutVisible = View.GONE
        appHeadConfig.appHeadStyle = appHeadStyle
        appHeadConfig.appHeadEventHandler = AppHeadEventHandler(this)
        mViewBind.headconfig = appHeadConfig
        mViewBind.tvSmsCode.setOnClickListener(this)
        mViewBind.tvRegister.setOnClickListener(this)
        mViewBind.ivCleanPhone.setOnClickListener(this)
        // Only the SMS code field is watched, so the register button stays disabled until that
        // code matches Config.sms_code_check.
        mViewBind.etSmsCode.addTextChangedListener(textWatcher)
    }

    /**
     * Created in initViewModel; getSmsCode and onDestroy use it, so initViewModel must run before
     * either of them.
     */
    lateinit var sendSMSModel:SendSMSModel

    override fun initViewModel() {
        sendSMSModel = SendSMSModel()
        // All these callbacks are empty, so the send result and any error are not reported, and
        // the countdown in getSmsCode starts anyway.
        sendSMSModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
            }

            override fun _onStart() {
            }

            override fun _onError(msg: String?) {
            }
        })

        mViewModel = ReigistModel()
        mViewModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                if (databean != null) {
                    // The token is read from the nested "Token" object. getJSONObject throws
                    // JSONException if that key is missing, while optString returns "" for a
                    // missing "token".
                    UserInfoUitls.getInstance(activity).tokenCode = databean.getJSONObject("Token").optString("token")
                    finish()
                }
            }

            override fun _onError(msg: String?) {
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sms_code -> {
                getSmsCode()
            }
            R.id.tv_register -> {
                registerCode()
            }
            R.id.iv_clean_phone -> {
                // Assigning null empties the phone field.
                mViewBind.etPhone.text = null
            }
        }
    }

    private fun registerCode() {
        // Checks run in order and stop at the first failure: first the phone pattern, then a
        // password of at least 6 characters that matches its repeat; e.g. "abc123" against
        // "abc124" fails. The SMS code is not checked here, because the text watcher gates the
        // button.
        val pattern = Pattern.compile(Config.phone_check)
        if (!pattern.matcher(mViewBind.etPhone.text.toString()).matches()) {
            ToastUtils.showSingleToast("请输入正确的手机号")
            return
        } else if (mViewBind.etPwd1.text.length < 6 || mViewBind.etPwd1.text.toString() != mViewBind.etPwd2.text.toString()) {
            ToastUtils.showSingleToast("密码必须一致且长度不能小于6")
            return
        } else {
            mViewModel.regist(mViewBind.etPhone.text.toString(), mViewBind.etSmsCode.text.toString(), mViewBind.etPwd1.text.toString())
        }
    }

    private fun getSmsCode() {
        val pattern = Pattern.compile(Config.phone_check)
        if (!pattern.matcher(mViewBind.etPhone.text).matches()) {
            ToastUtils.showSingleToast("请输入正确的手机号")
        } else {
            sendSMSModel.sendSMS(mViewBind.etPhone.text.toString())
            // Disabled so the code cannot be requested again until the countdown completes and
            // re-enables it.
            mViewBind.tvSmsCode.isEnabled = false
            // Each emitted value is shown as seconds, e.g. 42 becomes "42s". The subscription is
            // added to the base class's compositeDisposable.
            TimeUtil.countdown(60).subscribe(object : Observer<Long> {
                override fun onComplete() {
                    mViewBind.tvSmsCode.isEnabled = true
                    mViewBind.tvSmsCode.text = "重新获取验证码"
                }

                override fun onNext(t: Long) {
                    mViewBind.tvSmsCode.text = t.toString() + "s"
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                }
            })
        }
    }

    var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The pattern is recompiled on every edit and matched against the field's current text
            // rather than s.
            val pattern = Pattern.compile(Config.sms_code_check)
            if (pattern.matcher(mViewBind.etSmsCode.text).matches()) {
                mViewBind.tvRegister.isEnabled = true
                mViewBind.tvRegister.setBackgroundResource(R.drawable.shape_r_36_b_blue_g_blue)
            } else {
                mViewBind.tvRegister.isEnabled = false
                mViewBind.tvRegister.setBackgroundResource(R.drawable.shape_r_36_b_grey_g_grey)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun onClickLeftBt(view: View?) {
        finish()
    }

    override fun onClickRightBt(view: View?) {
    }

    override fun onDestroy() {
        // This is detached before super.onDestroy. Only the SMS model is detached here.
        sendSMSModel.detachView()
        super.onDestroy()
    }

    companion object {
        /**
         * Starts this activity from the given context with an explicit intent.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, RegisitionActivty::class.java))
        }
    }
}
