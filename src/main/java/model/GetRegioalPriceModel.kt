/*
 * Builds price list queries on one endpoint for a variety, material, spec and city, each finished
 * by getData. getNewDate groups by City and asks for PubDateMax and Price. getNewPrice orders rows
 * by PubDateDESC on page 1 and passes the caller's JSONArray as the OR condition.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONArray
import org.json.JSONObject

class GetRegioalPriceModel : AppGGWBaeRxViewModel<JSONObject>(){
    fun getNewDate(varieties: String,material: String,spec: String,city: String){
        val parans = this.getBaseParams("data.users.Price.getlist")
        // Grouping by City together with PubDateMax gives one row per city carrying its newest
        // publish date.
        parans.put("Fields","City,PubDateMax,CityLabel,Price")
        parans.put("Groups","City")
        parans.put("Orders","PubDateDESC")
        parans.put("Varieties",varieties)
        parans.put("Material",material)
        parans.put("Spec",spec)
        parans.put("City",city)
        parans.put("State",86)
        this.getData()
    }

    fun getNewPrice(varieties: String,material: String,spec: String,city: String,jsonArray: JSONArray){
        val parans = this.getBaseParams("data.users.Price.getlist")
        parans.put("Fields","City,CityLabel,Price,PubDate")
        parans.put("Orders","PubDateDESC")
        // Page 1 is set without a PageSize, so the page length is whatever getBaseParams or the
        // server supplies by default.
        parans.put("Page",1)
        parans.put("Varieties",varieties)
        parans.put("Material",material)
        parans.put("Spec",spec)
        parans.put("City",city)
        parans.put("State",86)
        // The JSONArray is put as one value, so later changes the caller makes to that array
        // object still show through this reference.
        parans.put("OR", jsonArray)
        this.getData()
    }
    fun getNewPrice(jsonObject: JSONObject) {

    }
}
