/*
 * Registers an account by sending Users.Self.Regist with the mobile number, SMS code and password,
 * then calls getData.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.app.AppContextUtils
import talvilia.lib.utils.mobile.DeviceInfoUtils

import org.json.JSONObject

class ReigistModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun regist(phone : String,smsCode : String,pwd : String) {
        val baseParams = getBaseParams("Users.Self.Regist")
        baseParams.put("Mobile",phone)
        baseParams.put("SMSCode",smsCode)
        baseParams.put("PassWord",pwd)
        // The MechanicalCode is taken from DeviceInfoUtils.getIDFA on the application context.
        baseParams.put("MechanicalCode", DeviceInfoUtils.getIDFA(AppContextUtils.getAppContext()))
        getData()
    }
}
