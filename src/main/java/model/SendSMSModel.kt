/*
 * Asks the Users.Self.SendSMS call to send a Regist-type SMS to the given mobile number, then
 * calls getData.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class SendSMSModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun sendSMS(phone : String) {
        val baseParams = getBaseParams("Users.Self.SendSMS")
        baseParams.put("Mobile",phone)
        baseParams.put("SMSType","Regist")
        getData()
    }
}
