/*
 * Sends a password change through Users.Self.ModifyPassword with the old and new password, and
 * renames an account through users.users.modify using only Alias and Id.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class ChangePwdModel : AppGGWBaeRxViewModel<JSONObject>() {
    fun changePwd(passWord: String, newPassWord: String) {
        val params = getBaseParams("Users.Self.ModifyPassword")
        params.put("PassWord", passWord)
        params.put("NewPassWord", newPassWord)
        getData()
    }

    fun changeName(alias: String, id: String) {
        val params = getBaseParams("users.users.modify")
        params.put("Alias", alias)
        params.put("Id", id)
        getData()
    }
}
