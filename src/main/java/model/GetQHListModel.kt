/*
 * Builds a report list query and then calls getData: page 1 with 5 entries, State 86, and ClassB
 * 98 with ClassC 100. It asks for area, province, city and class details, plus a total count.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils

import org.json.JSONObject

class GetQHListModel : AppGGWBaeRxViewModel<JSONObject>() {
    fun getTieList(){
        // This getBaseParams overload takes the user's token code as its second argument.
        var parans =this.getBaseParams("report.users.getlist", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode)
        parans.put("PageSize",5)
        parans.put("Page",1)
        parans.put("State",86)
        parans.put("ClassB",98)
        parans.put("ClassC",100)
        parans.put("GetArea",true)
        parans.put("GetProvince",true)
        parans.put("GetCity",true)
        parans.put("GetClassB",true)
        parans.put("GetClassC",true)
        parans.put("GetCount",true)





        this.getData()
    }
}
