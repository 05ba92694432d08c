/*
 * Queries yield data grouped by Province with IdCount as the field, either across all records or
 * narrowed to one DataType and SubType. Both overloads then call getData().
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

/**
 * 描述:产量原始数据 省份
 */
class GetYieldProviceModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getYieldProvice() {
        getBaseParams("data.users.yield.getlist")
            .apply {
                put("State",86)
                put("Page",0)
                put("EntityType",138)
                put("Groups","Province")
                put("GetProvince",true)
                put("Fields","IdCount")
                put("ProvinceBt",0)

            }
        getData()
    }

    /**
     * Uses the same fixed grouping as the no-argument overload and adds SubType and DataType
     * filters. Both are put even when empty, whereas GetYieldListModel skips an empty SubType.
     */
    fun getYieldProvice(dataType: String,subDataType:String) {
        getBaseParams("data.users.yield.getlist")
            .apply {
                put("State",86)
                put("Page",0)
                put("EntityType",138)
                put("Groups","Province")
                put("GetProvince",true)
                put("Fields","IdCount")
                put("ProvinceBt",0)
                put("SubType",subDataType)
                put("DataType",dataType)
            }
        getData()
    }
}
