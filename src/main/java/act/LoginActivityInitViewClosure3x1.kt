/*
 * Drives the SMS-code button countdown. Each emitted Long is shown as seconds, completion
 * re-enables the button, and the subscription is added to the activity's compositeDisposable.
 */
package act

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/*短信验证码倒计时*/
class LoginActivityInitViewClosure3x1(private val owner: LoginActivityInitViewClosure3):Observer<Long>{
    override fun onComplete() {
        owner.activity.mViewBind.tvSmsCode.isEnabled = true
        owner.activity.mViewBind.tvSmsCode.text = "重新获取验证码"
    }

    override fun onSubscribe(d: Disposable) {
        owner.activity.compositeDisposable.add(d)
    }

    override fun onNext(t: Long) {
        owner.activity.mViewBind.tvSmsCode.text = "${t}s"
    }

    override fun onError(e: Throwable) {

    }
}
