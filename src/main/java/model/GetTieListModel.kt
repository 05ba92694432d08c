/*
 * Fetches the first page of five report entries with State 86 and ClassB 98, along with area,
 * province, city and class labels and a count. Both methods read the token from UserInfoUitls at
 * call time and pass it to the two-argument getBaseParams.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils

import org.json.JSONObject

class GetTieListModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getTieList() {
        val tokenCode = UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        val param = this.getBaseParams("report.users.getlist", tokenCode)
        param.put("PageSize", 5)
        param.put("Page", 1)
        param.put("State", 86)
        param.put("ClassB", 98)
        param.put("GetArea", true)
        param.put("GetProvince", true)
        param.put("GetCity", true)
        param.put("GetClassB", true)
        param.put("GetClassC", true)
        param.put("GetCount", true)
        this.getData()
    }
    /**
     * Same request as getTieList with one extra filter, ClassC 99, so any change to the shared
     * keys has to be made in both methods.
     */
    fun getTieList2() {
        val tokenCode = UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        val param = this.getBaseParams("report.users.getlist", tokenCode)
        param.put("PageSize", 5)
        param.put("Page", 1)
        param.put("State", 86)
        param.put("ClassB", 98)
        param.put("ClassC", 99)
        param.put("GetArea", true)
        param.put("GetProvince", true)
        param.put("GetCity", true)
        param.put("GetClassB", true)
        param.put("GetClassC", true)
        param.put("GetCount", true)
        this.getData()
    }
}
