/*
 * Builds account requests: addAccount creates an account and modifyAccount edits one. Each fills
 * the object returned by getBaseParams and then calls getData(). Only the add request copies the
 * identity and region of the user stored in UserInfoUitls into the new record, while the modify
 * request names its target by Id instead.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils

import org.json.JSONObject

class AddAccountModel : AppGGWBaeRxViewModel<JSONObject>() {
    fun addAccount(
        userName: String,
        passWord: String,
        isUsed: Boolean,
        alias: String,
        startTime: String,
        endTime: String
    ) {
        val params = getBaseParams("users.users.add")
        params.put("UserName", userName)
        params.put("PassWord", passWord)
        params.put("IsUsed", isUsed)
        params.put("Alias", alias)
        params.put("StartTime", startTime)
        params.put("EndTime", endTime)
        // Parent, Company, Province, City and Town all come from the stored user, so a new account
        // gets the creator's id as Parent and the creator's company and location.
        params.put("Parent", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).id)
        params.put(
            "Company",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).company
        )
        params.put(
            "Province",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).province
        )
        params.put(
            "City",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).city
        )
        params.put(
            "Town",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).town
        )
        getData()
    }

    fun modifyAccount(
        userName: String,
        passWord: String,
        isUsed: Boolean,
        id: String,
        alias: String,
        startTime: String,
        endTime: String
    ) {
        val params = getBaseParams("users.users.modify")
        params.put("UserName", userName)
        params.put("PassWord", passWord)
        params.put("IsUsed", isUsed)
        // Id selects the account to change, and no Parent or region fields are sent with the edit.
        params.put("Id", id)
        params.put("Alias", alias)
        params.put("StartTime", startTime)
        params.put("EndTime", endTime)
        getData()
    }

}
