/*
 * Builds count queries for "data.users.turnover.getlist" and passes them to the base view model,
 * whose result type is JSONObject. Each overload starts from getBaseParams, sets State to 86, Page
 * to 0, Groups, a flag key the caller names, and Fields to "IdCount", then adds one filter per
 * extra argument before calling getData(). The overloads differ only in how many filters they add.
 * Only getDealNumConditionAll calls clearSubscribe first and leaves out empty filters.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class GetDealNumConditionModel : AppGGWBaeRxViewModel<JSONObject>() {
    fun getDealNumCondition(groups: String, getParam: String) {
        // queryData is never passed to getData(), so every key must be written into this map
        // before getData() runs.
        val queryData = getBaseParams("data.users.turnover.getlist")
        queryData["State"] = 86
        queryData["Page"] = 0
        queryData["Groups"] = groups
        // getParam is used as the key, not the value. Passing "X" adds X=true, so the caller
        // chooses which flag the query switches on.
        queryData[getParam] = true
        // Fields is written after getParam in every overload, so a getParam of "Fields" still ends
        // as "IdCount".
        queryData["Fields"] = "IdCount"
        getData()
    }

    fun getDealNumCondition(groups: String, getParam: String, SubType: String) {
        val queryData = getBaseParams("data.users.turnover.getlist")
        queryData["State"] = 86
        queryData["Page"] = 0
        queryData["Groups"] = groups
        queryData[getParam] = true
        // If getParam is "SubType", this line replaces the true written above with the SubType
        // string.
        queryData["SubType"] = SubType
        queryData["Fields"] = "IdCount"
        getData()
    }

    fun getDealNumCondition(
        groups: String,
        getParam: String,
        SubType: String,
        Area: String
    ) {
        val queryData = getBaseParams("data.users.turnover.getlist")
        queryData["State"] = 86
        queryData["Page"] = 0
        queryData["Groups"] = groups
        queryData[getParam] = true
        queryData["SubType"] = SubType
        // Empty strings are written as they are in these overloads. Only getDealNumConditionAll
        // drops them.
        queryData["Area"] = Area
        queryData["Fields"] = "IdCount"
        getData()
    }

    fun getDealNumCondition(
        groups: String,
        getParam: String,
        SubType: String,
        Area: String, City: String
    ) {
        val queryData = getBaseParams("data.users.turnover.getlist")
        queryData["State"] = 86
        queryData["Page"] = 0
        queryData["Groups"] = groups
        queryData[getParam] = true
        queryData["SubType"] = SubType
        queryData["Area"] = Area
        queryData["City"] = City
        queryData["Fields"] = "IdCount"
        getData()
    }

    fun getDealNumCondition(
        groups: String,
        getParam: String,
        SubType: String,
        Area: String, City: String, Varieties: String
    ) {
        val queryData = getBaseParams("data.users.turnover.getlist")
        queryData["State"] = 86
        queryData["Page"] = 0
        queryData["Groups"] = groups
        queryData[getParam] = true
        queryData["SubType"] = SubType
        queryData["Area"] = Area
        queryData["Varieties"] = Varieties
        queryData["City"] = City
        queryData["Fields"] = "IdCount"
        getData()
    }

    fun getDealNumCondition(
        groups: String,
        getParam: String,
        SubType: String,
        Area: String, City: String, Varieties: String, SteelMill: String
    ) {
        val queryData = getBaseParams("data.users.turnover.getlist")
        queryData["State"] = 86
        queryData["Page"] = 0
        queryData["Groups"] = groups
        queryData[getParam] = true
        queryData["SubType"] = SubType
        queryData["Area"] = Area
        queryData["Varieties"] = Varieties
        queryData["SteelMill"] = SteelMill
        queryData["City"] = City
        queryData["Fields"] = "IdCount"
        getData()
    }

    fun getDealNumConditionAll(
        groups: String,
        getParam: String,
        SubType: String,
        Area: String, City: String, Varieties: String, SteelMill: String, Source: String, UpdateFreq: String, Unit: String
    ) {
        clearSubscribe() // the level asked for before is replaced; its answer must not be read as this one
        val queryData = getBaseParams("data.users.turnover.getlist")
        queryData["State"] = 86
        queryData["Page"] = 0
        queryData["Groups"] = groups
        queryData[getParam] = true
        // SubType is always sent, even when empty, unlike the filters below it.
        queryData["SubType"] = SubType
        // Each optional filter is added only when TextUtils.isEmpty is false. With Area "" and
        // City "X", the map gets City=X and no Area key.
        if (!TextUtils.isEmpty(Area)) {
            queryData["Area"] = Area
        }
        if (!TextUtils.isEmpty(City)) {
            queryData["City"] = City
        }
        if (!TextUtils.isEmpty(Varieties)) {
            queryData["Varieties"] = Varieties
        }
        if (!TextUtils.isEmpty(SteelMill)) {
            queryData["SteelMill"] = SteelMill
        }
        if (!TextUtils.isEmpty(Source)) {
            queryData["Source"] = Source
        }
        if (!TextUtils.isEmpty(UpdateFreq)) {
            queryData["UpdateFreq"] = UpdateFreq
        }
        if (!TextUtils.isEmpty(Unit)) {
            queryData["Unit"] = Unit
        }
        queryData["Fields"] = "IdCount"
        getData()
    }


}
