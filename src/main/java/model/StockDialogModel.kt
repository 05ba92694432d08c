/*
 * Runs cascading lookups over the inventory list to fill filter choices in order: data type,
 * varieties for that type, areas, cities, then years. Each method groups by one key and passes
 * every value chosen in the earlier steps. Each call therefore depends on the choices made before
 * it. Every request fixes State at 86 and ends with getData().
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

class StockDialogModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getDataType(){
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Fields", "DataType,DataTypeLabel")
        params.put("Groups", "DataType")
        params.put("State", 86)
        getData()
    }

    /**
     * Lists the distinct varieties available under the chosen data type.
     */
    fun getVarieties(type: String){
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Fields", "Varieties,VarietiesLabel")
        params.put("Groups", "Varieties")
        params.put("DataType", type)
        params.put("State", 86)
        getData()
    }

    /**
     * Values are put even when they are empty, unlike StockAnalysisModel, which leaves empty
     * filters out.
     */
    fun getArea(type: String,varieties: String){
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Fields", "Area,AreaLabel")
        params.put("Groups", "Area")
        params.put("DataType", type)
        params.put("Varieties", varieties)
        params.put("State", 86)
        getData()
    }

    fun getCity(type: String,varieties: String,area: String){
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Fields", "City,CityLabel")
        params.put("Groups", "City")
        params.put("DataType", type)
        params.put("Varieties", varieties)
        params.put("Area", area)
        params.put("State", 86)
        getData()
    }

    /**
     * 查询库存表年份
     */
    fun getYear(type: String,varieties: String,area: String,city: String){
        // Asks for IdCount per PubDateYear, which gives a record count for each year that has data
        // under all four chosen filters.
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Fields", "IdCount")
        params.put("Groups", "PubDateYear")
        params.put("DataType", type)
        params.put("Varieties", varieties)
        params.put("Area",area)
        params.put("City", city)
        params.put("State", 86)
        getData()
    }
}
