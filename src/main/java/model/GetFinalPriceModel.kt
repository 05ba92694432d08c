/*
 * Builds the query parameters for a price-list request and then starts the fetch through the
 * inherited view model, which is typed with JSONObject. Every method first calls getBaseParams
 * with an API method name, fills the returned params and calls getData() last, so all puts must
 * happen before that call. The getFinalPriceCondition overloads form a ladder: each one repeats
 * the previous overload's keys and adds one more filter. getFinalPrice is the general query, and
 * the Fields list it requests depends on dataModel and on which codes are given.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class GetFinalPriceModel : AppGGWBaeRxViewModel<JSONObject>() {


    /**
     * State 86, Page 0, Fields IdCount and ProvinceBt 0 are fixed in every overload. getParam is
     * used as a key, not a value, and is always set to true, so the caller chooses which flag to
     * switch on. Groups is put even when it is empty.
     */
    fun getFinalPriceCondition(groups: String, getParam: String) {
        val params = getBaseParams("data.users.price.getlist")

        params.put("State", 86)
        params.put("Page", 0)
        params.put("Groups", groups)
        params.put(getParam, true)
        params.put("Fields", "IdCount")
        params.put("ProvinceBt", 0)

        getData()
    }

    /**
     * Same as the two-argument overload, plus DataType.
     */
    fun getFinalPriceCondition(groups: String, getParam: String, dataType: String) {
        val params = getBaseParams("data.users.price.getlist")

        params.put("State", 86)
        params.put("Page", 0)
        params.put("Groups", groups)
        params.put(getParam, true)
        params.put("Fields", "IdCount")
        params.put("ProvinceBt", 0)
        params.put("DataType", dataType)

        getData()
    }

    fun getFinalPriceCondition(groups: String, getParam: String, dataType: String, city: String, area: String) {
        val params = getBaseParams("data.users.price.getlist")

        params.put("State", 86)
        params.put("Page", 0)
        params.put("Groups", groups)
        params.put(getParam, true)
        params.put("Fields", "IdCount")
        params.put("ProvinceBt", 0)
        params.put("DataType", dataType)

        // An empty city or area leaves that key out entirely instead of sending an empty string.
        // The longer overloads below repeat this check.
        if (city.isNotEmpty()) {
            params.put("City", city)
        }

        if (area.isNotEmpty()) {
            params.put("Area", area)
        }
        getData()
    }

    fun getFinalPriceCondition(groups: String, getParam: String, dataType: String, city: String, area: String, Varieties: String) {
        val params = getBaseParams("data.users.price.getlist")

        params.put("State", 86)
        params.put("Page", 0)
        params.put("Groups", groups)
        params.put(getParam, true)
        params.put("Fields", "IdCount")
        params.put("ProvinceBt", 0)
        params.put("DataType", dataType)

        if (city.isNotEmpty()) {
            params.put("City", city)
        }

        if (area.isNotEmpty()) {
            params.put("Area", area)
        }

        // Unlike City and Area, Varieties is put even when it is empty. The same holds for
        // SteelMill, Material and Spec in the longer overloads.
        params.put("Varieties", Varieties)
        getData()
    }

    fun getFinalPriceCondition(groups: String, getParam: String, dataType: String, city: String, area: String, Varieties: String, SteelMill: String) {
        val params = getBaseParams("data.users.price.getlist")

        params.put("State", 86)
        params.put("Page", 0)
        params.put("Groups", groups)
        params.put(getParam, true)
        params.put("Fields", "IdCount")
        params.put("ProvinceBt", 0)
        params.put("DataType", dataType)

        if (city.isNotEmpty()) {
            params.put("City", city)
        }

        if (area.isNotEmpty()) {
            params.put("Area", area)
        }

        params.put("Varieties", Varieties)
        params.put("SteelMill", SteelMill)
        getData()
    }

    fun getFinalPriceCondition(groups: String, getParam: String, dataType: String, city: String, area: String, Varieties: String, SteelMill: String, Material: String) {

        val params = getBaseParams("data.users.price.getlist")

        params.put("State", 86)
        params.put("Page", 0)
        params.put("Groups", groups)
        params.put(getParam, true)
        params.put("Fields", "IdCount")
        params.put("ProvinceBt", 0)
        params.put("DataType", dataType)

        if (city.isNotEmpty()) {
            params.put("City", city)
        }

        if (area.isNotEmpty()) {
            params.put("Area", area)
        }

        params.put("Varieties", Varieties)
        params.put("SteelMill", SteelMill)
        params.put("Material", Material)
        getData()
    }

    fun getFinalPriceCondition(groups: String, getParam: String, dataType: String, city: String, area: String, Varieties: String, SteelMill: String, Material: String, Spec: String) {


        val params = getBaseParams("data.users.price.getlist")

        params.put("State", 86)
        params.put("Page", 0)
        params.put("Groups", groups)
        params.put(getParam, true)
        params.put("Fields", "IdCount")
        params.put("ProvinceBt", 0)
        params.put("DataType", dataType)

        if (city.isNotEmpty()) {
            params.put("City", city)
        }

        if (area.isNotEmpty()) {
            params.put("Area", area)
        }

        params.put("Varieties", Varieties)
        params.put("SteelMill", SteelMill)
        params.put("Material", Material)
        params.put("Spec", Spec)

        getData()
    }

    // 主要做条件查询的，不做参数判空 ， 参数传空代表不做条件限制
    fun getFinalPrice(dateTypeCode: String, cityCode: String, varitiesCode: String, stillCode: String, materialCode: String, specCode: String, sourceCode: String, freqCode: String, unitCode: String, startDate: String, endDate: String, dataModel: String, areaCode: String) {
        val params = getBaseParams("Data.Users.Price.GetList")
        // With no dataModel, every descriptive column is requested with plain Price. Otherwise
        // dataModel is added to Price as a suffix, and Area, City, SteelMill, Material and Spec
        // are requested only when their code is non-empty. For example, dataModel "X" and cityCode
        // "12" with the other codes empty give
        // "PriceX,DataType,SubType,Varieties,Source,UpdateFreq,Unit,City".
        if (dataModel.length == 0) {
            params.put("Fields", "Price,DataType,SubType,Varieties,Area,City,SteelMill,Material,Spec,Source,UpdateFreq,Unit")
        } else {
            var fileds = "Price" + dataModel + ",DataType,SubType,Varieties,Source,UpdateFreq,Unit"
            if (areaCode.length != 0) {
                fileds += ",Area"
            }
            if (cityCode.length != 0) {
                fileds += ",City"
            }
            if (stillCode.length != 0) {
                fileds += ",SteelMill"
            }
            if (materialCode.length != 0) {
                fileds += ",Material"
            }
            if (specCode.length != 0) {
                fileds += ",Spec"
            }
            params.put("Fields", fileds)
        }
        // Rows are grouped by PubDateDay. Every Get flag is switched on no matter which Fields
        // were chosen above.
        params.put("Groups", "PubDateDay")
        params.put("GetDataType", true)
        params.put("GetSubType", true)
        params.put("GetVarieties", true)
        params.put("GetArea", true)
        params.put("GetCity", true)
        params.put("GetSource", true)
        params.put("GetSteelMill", true)
        params.put("GetMaterial", true)
        params.put("GetSpec", true)
        params.put("GetUpdateFreq", true)
        params.put("GetUnit", true)
        params.put("Page", 0)
        params.put("State", 86)

        // The parameters are non-null Strings, so TextUtils.isEmpty and the length checks mean the
        // same thing here. An empty code simply drops that filter.
        if (!TextUtils.isEmpty(dateTypeCode)) {
            params.put("DataType", dateTypeCode)
        }
        if (areaCode.length > 0) {
            params.put("Area", areaCode)
        }
        if (cityCode.length > 0) {
            params.put("City", cityCode)
        }
        if (!TextUtils.isEmpty(varitiesCode)) {
            params.put("Varieties", varitiesCode)
        }
        if (!TextUtils.isEmpty(stillCode)) {
            params.put("SteelMill", stillCode)
        }
        if (!TextUtils.isEmpty(materialCode)) {
            params.put("Material", materialCode)
        }
        if (!TextUtils.isEmpty(specCode)) {
            params.put("Spec", specCode)
        }
        if (!TextUtils.isEmpty(sourceCode)) {
            params.put("Source", sourceCode)
        }
        if (!TextUtils.isEmpty(freqCode)) {
            params.put("UpdateFreq", freqCode)
        }
        if (!TextUtils.isEmpty(unitCode)) {
            params.put("Unit", unitCode)
        }
        // startDate and endDate are sent as PubDateBq and PubDateLq. Each is put only when it is
        // non-empty, so either one can be left out on its own.
        if (!TextUtils.isEmpty(startDate)) {
            params.put("PubDateBq", startDate)
        }
        if (!TextUtils.isEmpty(endDate)) {
            params.put("PubDateLq", endDate)
        }

        // getData() is called once, after every key has been set.
        getData()
    }
}
