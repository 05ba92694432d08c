/*
 * Holds two unrelated requests on one view model. One groups yield records by SubType for a given
 * DataType, and the other adds a template through "users.users.template.add". Each fills the
 * parameters from getBaseParams and then calls getData(), so both go through the same result path
 * of this one model.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

/**
 * 描述:产量原始数据 子类型
 */
class GetYieldProviceChildModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getYieldChildProvice(dataType: String) {
        getBaseParams("data.users.yield.getlist")
                .apply {
                    put("State",86)
                    put("Page",0)
                    put("EntityType",138)
                    put("Groups","SubType")
                    put("GetSubType",true)
                    put("Fields","IdCount")
                    put("SubTypeBt",0)
                    // dataType is put as given, with no empty check.
                    put("DataType",dataType)
                }
        getData()
    }

    /**
     * 添加数据
     */
    fun addTemplate(Name:String,Code:String,Frequency:String,
                    Remark:String,Sourse: String,Unit:String,
                    StarDate: String,EndDate: String) {
        // All eight arguments are put as given, including empty strings. State is fixed at 86, the
        // same as in the query methods.
        getBaseParams("users.users.template.add")
                .apply {
                    put("Name",Name)
                    put("Code",Code)
                    put("Frequency",Frequency)
                    put("Unit",Unit)
                    put("Sourse",Sourse)
                    put("State",86)
                    put("Remark",Remark)
                    put("StarDate",StarDate)
                    put("EndDate",EndDate)

                }
        getData()
    }
}
