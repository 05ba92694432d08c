/*
 * Two request builders for a JSONObject view model: each fills the base parameters of
 * "report.users.getlist", created with the current user's token, with fixed paging and filter
 * values, then calls getData(). getWarningList2 differs only in also setting ClassC.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils
import org.json.JSONObject

class GetWarningListModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getWarningList() {
        getBaseParams("report.users.getlist", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode).apply {
            // Page 1 with a page size of 5 asks for only the first five rows.
            put("PageSize", 5)
            put("Page", 1)
            put("State", 86)
            put("ClassB", 96)
            put("GetArea", true)
            put("GetProvince", true)
            put("GetCity", true)
            put("GetClassB", true)
            put("GetClassC", true)
            put("GetCount", true)

        }
        // The filled parameters are not passed to getData(), which takes no arguments; every put
        // happens before the call.
        getData()
    }

    fun getWarningList2() {
        getBaseParams("report.users.getlist", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode).apply {
            put("PageSize", 5)
            put("Page", 1)
            put("State", 86)
            put("ClassB", 96)
            put("ClassC", 596)
            put("GetArea", true)
            put("GetProvince", true)
            put("GetCity", true)
            put("GetClassB", true)
            put("GetClassC", true)
            put("GetCount", true)
        }
        getData()
    }

}
