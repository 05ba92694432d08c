/*
 * Fetches the yield Sources for one DataType by grouping "data.users.yield.getlist" on Source,
 * then calls getData(). No Fields or Bt value is set, unlike the sibling grouping queries.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

/**
 * 描述:产量数据 来源
 */
class GetYieldSourceModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getYieldSource(dataType:String) {
        getBaseParams("data.users.yield.getlist")
           .apply {
                put("State",86)
                put("Page",0)
                put("EntityType",138)
                put("Groups","Source")
                put("GetSource",true)
                put("DataType",dataType)

            }
        getData()
    }
}
