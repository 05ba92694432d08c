/*
 * Builds the query for the inventory list and then calls the inherited getData(). Both overloads
 * put the same fixed keys, and the caller names one extra key through getParam, which is set to
 * true. The longer overload always adds DataType and adds each remaining filter only when its
 * string is non-empty, so a blank filter leaves its key out rather than sending an empty value.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class GetStockConditionModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getStockCondition(groups: String, getParam: String) {
        val param = this.getBaseParams("data.users.inventory.getlist")
        param.put("Groups", groups)
        param.put(getParam, true)
        param.put("SubTypeBt", 0)
        param.put("page", 0)
        param.put("State", 86)
        this.getData();
    }

    /**
     * TextUtils.isEmpty treats "" as empty, so passing "" for province leaves Province out
     * entirely.
     */
    fun getStockCondition(groups: String, getParam: String, dataType: String, subtype: String, area: String, province: String, city: String, varieties: String, steelMill: String) {
        val param = this.getBaseParams("data.users.inventory.getlist")
        param.put("Groups", groups)
        param.put(getParam, true)
        param.put("SubTypeBt", 0)
        param.put("page", 0)
        param.put("State", 86)
        param.put("DataType", dataType)
        if (!TextUtils.isEmpty(subtype)) {
            param.put("SubType", subtype)
        }
        if (!TextUtils.isEmpty(area)) {
            param.put("Area", area)
        }
        if (!TextUtils.isEmpty(province)) {
            param.put("Province", province)
        }
        if (!TextUtils.isEmpty(city)) {
            param.put("City", city)
        }
        if (!TextUtils.isEmpty(varieties)) {
            param.put("Varieties", varieties)
        }
        if (!TextUtils.isEmpty(steelMill)) {
            param.put("SteelMill", steelMill)
        }
        this.getData();
    }


}
