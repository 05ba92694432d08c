/*
 * Requests inventory totals grouped by city and sorted by InventorySum descending, in one page of
 * up to 100 rows with the city and unit flags set, and then calls the inherited getData.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class GetCityStockModel : AppGGWBaeRxViewModel<JSONObject>() {
    fun getCityStock() {
        val queryData = getBaseParams("Data.Users.Inventory.GetList")
        queryData.put("Page", 1)
        queryData.put("PageSize", 100)
        queryData.put("Groups", "City")
        queryData.put("Fields", "InventorySum,UnitLabel")
        queryData.put("Orders", "InventorySumDESC")
        queryData.put("GetCity", true)
        queryData.put("CityEmpty", false)
        queryData.put("GetUnit", true)
        getData()
    }
}
