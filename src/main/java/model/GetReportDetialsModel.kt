/*
 * Requests a single report by its Id and then calls getData. It sends the user's token code
 * through getBaseParams and asks for area, province, city and both class levels to be expanded.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils

import org.json.JSONObject

class GetReportDetialsModel : AppGGWBaeRxViewModel<JSONObject>(){
    fun getReportDetails(id: String){
        var parans = this.getBaseParams("report.users", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode)
        // The Id string is sent as given, with no empty check.
        parans.put("Id",id)
        parans.put("GetArea",true)
        parans.put("GetProvince",true)
        parans.put("GetCity",true)
        parans.put("GetClassB",true)
        parans.put("GetClassC",true)
        this.getData()
    }
}
