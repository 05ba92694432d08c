/*
 * Queries "data.users.yield.getlist" with no token argument, grouped by DataType with IdCount as
 * the field, then calls getData(). All parameters are fixed, so every call sends the same query.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

/**
 * 描述:产量原始数据 数据类型
 */
class GetYieldGroupsModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getYieldGroups() {
        getBaseParams("data.users.yield.getlist")
                .apply {
                    put("State",86)
                    put("Page",0)
                    put("EntityType",138)
                    put("Groups","DataType")
                    put("GetDataType",true)
                    put("DataTypeBt",0)
                    put("Fields","IdCount")
                    put("ProvinceBt",0)

                }
        getData()
    }
}
