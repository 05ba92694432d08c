/*
 * RxCallBack for JSONObject results whose start, success and error hooks all do nothing.
 */
package act

import talvilia.lib.base.RxCallBack
import org.json.JSONObject

class LoginActivityInitViewModelClosure2 : RxCallBack<JSONObject>() {


    override fun _onStart() {
    }

    override fun _onSuccess(databean: JSONObject?) {
    }

    override fun _onError(msg: String?) {
    }
}
