/*
 * Builds the query for the capacity list endpoint and then calls the inherited getData once every
 * parameter has been put. The two overloads share EntityType 139, DataType, Groups, the
 * caller-named flag and GetSubType. The first overload also sends SubTypeBt 0, while the second
 * adds an optional SubType filter and asks for the UnitLabel field.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class GetOperatingConditionModel : AppGGWBaeRxViewModel<JSONObject>() {

    /**
     * @param groups 分组
     * @param getParam 如果有该查询条件为true，这时API会取相应代码附加project返回的信息表示相应实体
     * @param dataType 数据类型
     */
    fun getOpetatingCondition(groups: String,getParam: String,dataType: String) {
        val baseParams = getBaseParams("data.users.capacity.getlist")
        baseParams.put("EntityType",139)
        baseParams.put("DataType",dataType)
        baseParams.put("Groups",groups)
        // getParam is used as the key itself and always gets the boolean true; for example,
        // passing "GetArea" adds GetArea=true.
        baseParams.put(getParam,true)
        baseParams.put("GetSubType","true") //GetSubType为true，这时API会取相应代码附加project返回的信息表示相应实体
        baseParams.put("SubTypeBt",0)
        getData()

    }

    fun getOpetatingCondition(groups: String,getParam: String,dataType: String,subType: String) {
        val baseParams = getBaseParams("data.users.capacity.getlist")
        baseParams.put("EntityType",139)
        baseParams.put("DataType",dataType)
        baseParams.put("Groups",groups)
        baseParams.put(getParam,true)
        baseParams.put("GetSubType","true") //GetSubType为true，这时API会取相应代码附加project返回的信息表示相应实体
        // SubType is only sent for a non-empty code, so an empty string leaves the query
        // unfiltered by subtype.
        if (!TextUtils.isEmpty(subType)) {
            baseParams.put("SubType", subType)

        }
        baseParams.put("Fields","UnitLabel")

        getData()

    }
}
