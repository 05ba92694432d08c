/*
 * Requests the user list filtered to accounts whose Parent is the signed-in user's ID, read from
 * the UserInfoUitls singleton at call time. It also asks for parent, company, department,
 * province, city and town labels and a total count, then calls getData().
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils

import org.json.JSONObject

class GetSystemChildAcountModel : AppGGWBaeRxViewModel<JSONObject>() {

    // 查询当前用户的子账号（排除 admin）
    fun getSysChildAccount() {
        val param = this.getBaseParams("users.users.getlist")
        param.put("UserNameNoEq", "admin")
        param.put("Parent", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getID())
        param.put("GetParent", true)
        param.put("GetCompany", true)
        param.put("GetDep",true)
        param.put("GetProvince",true)
        param.put("GetCity",true)
        param.put("GetTown",true)
        param.put("GetCount",true)
        this.getData()
    }
}
