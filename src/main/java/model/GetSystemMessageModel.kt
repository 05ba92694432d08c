/*
 * Requests the note list filtered to State 86, ordered by DateCreated descending and with a total
 * count, passing 0 for both Page and PageSize.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class GetSystemMessageModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getSystemMessage() {
        val param = this.getBaseParams("users.users.note.getlist")
        param.put("PageSize", 0)
        param.put("Page", 0)
        param.put("State", 86)
        param.put("Orders", "DateCreatedDESC")
        param.put("GetCount", true)
        this.getData()
    }
}
