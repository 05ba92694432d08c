/*
 * Builds the query map for two price-list requests and then calls the inherited getData. Each
 * method fills a fresh map from getBaseParams, so every key must be set before getData is called.
 * The model is typed for a JSONObject result.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class GetBasiscSpreadModel : AppGGWBaeRxViewModel<JSONObject>() {
    fun getQHNewPrice(Varieties: String, Exchange: String, ContractCode: String) {
        val queryData = getBaseParams("data.users.futuresprice.getlist")
        queryData["Orders"] = "PubDateDESC"
        queryData.put("Page", 1)
        // Page 1 with PageSize 1 and Orders PubDateDESC asks for only the newest futures price
        // row.
        queryData.put("PageSize", 1)
        queryData.put("Varieties", Varieties)
        queryData.put("Exchange", Exchange)
        queryData.put("ContractCode", ContractCode)
        queryData.put("State", 86)
        getData()
    }

    fun getNewPrice(Varieties: String, Material: String, Spec: String, City: String) {
        val queryData = getBaseParams("data.users.Price.getlist")

        queryData["Fields"] = "City,CityLabel,Price"
        queryData["Groups"] = "PubDateDay,City,Varieties"
        queryData["Orders"] = "PubDateDESC"
        queryData.put("Varieties", Varieties)
        queryData.put("Material", Material)
        queryData.put("Spec", Spec)
        queryData.put("City", City)
        queryData.put("State", 86)
        queryData.put("Page", 1)
        // The page size matches the number of comma-separated cities. For example, "A,B,C" gives
        // 3, and an empty City still splits into one element, giving 1.
        queryData.put("PageSize", City.split(",").size)

        getData()
    }

}
