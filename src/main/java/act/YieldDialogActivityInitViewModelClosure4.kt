/*
 * Request callback that shows an added-successfully toast when a JSON result arrives; the error
 * and start hooks have empty bodies, so they produce no visible effect.
 */
package act

import talvilia.lib.base.RxCallBack
import talvilia.lib.widget.ToastUtils

import org.json.JSONObject

internal class YieldDialogActivityInitViewModelClosure4 : RxCallBack<JSONObject>() {

    override fun _onSuccess(databean: JSONObject?) {
        ToastUtils.showSingleToast("添加成功")
    }

    override fun _onError(msg: String?) {

    }

    override fun _onStart() {
    }
}
