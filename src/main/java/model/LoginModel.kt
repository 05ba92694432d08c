/*
 * Two login requests on "Users.Self.LoginbyPassword". Each sends the user name, the password, a
 * device identifier from DeviceInfoUtils.getIDFA and getCount, then calls getData().
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import talvilia.lib.utils.LogUtils
import talvilia.lib.utils.app.AppContextUtils
import talvilia.lib.utils.mobile.DeviceInfoUtils
import talvilia.lib.utils.uuid.UUIDUtils
import org.json.JSONObject

class LoginModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun login(phone: String, pwd: String) {
        getBaseParams("Users.Self.LoginbyPassword").apply {
            put("PassWord", pwd)
            put("UserName", phone)
            put("MechanicalCode", DeviceInfoUtils.getIDFA(AppContextUtils.getAppContext()))
            LogUtils.dd("MechanicalCode",DeviceInfoUtils.getIDFA(AppContextUtils.getAppContext()))
            // This UUID is only logged; it is never put in the request.
            LogUtils.dd("MechanicalCode",UUIDUtils.getUUID())
            put("getCount", true)
        }
        getData()
    }

    /**
     * Uses the same endpoint and keys as login; only the two log calls are left out.
     */
    fun loginBySMScode(phone: String, pwd: String) {
        getBaseParams("Users.Self.LoginbyPassword").apply {
            put("PassWord", pwd)
            put("UserName", phone)
            put("MechanicalCode", DeviceInfoUtils.getIDFA(AppContextUtils.getAppContext()))
            put("getCount", true)
        }
        getData()
    }
}
