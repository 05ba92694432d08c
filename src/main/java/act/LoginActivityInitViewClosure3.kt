/*
 * Handles a tap on the SMS-code button of LoginActivity. It disables the button and checks the
 * phone field against the Config.phone_check pattern. Only on a full match does it ask
 * sendSMSModel to send a code and subscribe a LoginActivityInitViewClosure3x1 to
 * TimeUtil.countdown(60).
 */
package act

import android.view.View
import talvilia.lib.http.Config
import talvilia.lib.widget.ToastUtils
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.xiaomi.applibrary.utils.TimeUtil

class LoginActivityInitViewClosure3 : View.OnClickListener {
    val activity:LoginActivity
    constructor(activity: LoginActivity){
        this.activity=activity
    }
    override fun onClick(v: View?) {
        activity.mViewBind.tvSmsCode.setEnabled(false)
        val pattern: Pattern? = Pattern.compile(Config.phone_check)
        val matcher: Matcher? = pattern!!.matcher(activity.mViewBind.etPhone.getText())
        // matches() needs the whole text to fit the pattern, so a valid number with extra
        // characters is rejected.
        if (!matcher!!.matches()) {
            ToastUtils.showSingleToast("请输入正确的手机号")
            // 号码无效时不会开始倒计时，恢复按钮以便重试
            activity.mViewBind.tvSmsCode.setEnabled(true)
            return
        }
        activity.sendSMSModel.sendSMS(activity.mViewBind.etPhone.getText().toString())
        TimeUtil
            .countdown(60)
            .subscribe(LoginActivityInitViewClosure3x1(this))
    }
}
