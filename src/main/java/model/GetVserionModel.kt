/*
 * Asks the version list for a single Android entry flagged IsUpdate, on page 1 with page size 1,
 * then calls getData().
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class GetVserionModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getVersion() {
        val param = this.getBaseParams("site.users.version.getlist")
        param.put("IsUpdate", true)
        param.put("Page", 1)
        param.put("PageSize", 1)
        param.put("Client", "Android")
        this.getData()
    }
}
