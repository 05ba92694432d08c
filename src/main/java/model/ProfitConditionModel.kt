/*
 * Builds lookup queries that group price records of a fixed DataType by a single field. Each
 * method groups on that field, sets the matching Get flag to true and the matching Bt key to 0,
 * and passes earlier selections as filters. There are three chains. For 298 the order is
 * Varieties, then Spec for a variety, then Port for both. For 230 it is Varieties, then City. For
 * 318 with SubType 226 it is City, then Varieties, then Spec. Each narrower call needs values
 * taken from the wider one, so callers follow the chain order.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

class ProfitConditionModel: AppGGWBaeRxViewModel<JSONObject>() {

    fun getTCSDataType(){
        val params = getBaseParams("data.users.price.getlist")
        params.put("DataType", "298")
        params.put("Groups", "Varieties")
        params.put("GetVarieties", true)
        params.put("VarietiesBt", 0)
        getData()
    }

    fun getTCSHL(Varieties:String){
        val params = getBaseParams("data.users.price.getlist")
        params.put("DataType", "298")
        params.put("Groups", "Spec")
        params.put("GetSpec", true)
        params.put("Varieties", Varieties)
        params.put("SpecBt", 0)

        getData()
    }

    fun getTCSGK(Varieties:String,Spec: String){
        val params = getBaseParams("data.users.price.getlist")
        params.put("DataType", "298")
        params.put("Groups", "Port")
        params.put("GetPort", true)
        params.put("Varieties", Varieties)
        params.put("Spec", Spec)
        params.put("PortBt", 0)

        getData()
    }

    fun getJTDataType(){
        val params = getBaseParams("data.users.price.getlist")
        params.put("DataType", "230")
        params.put("Groups", "Varieties")
        params.put("GetVarieties", true)
        params.put("VarietiesBt", 0)
        getData()
    }

    /**
     * This is the last step of the 230 chain. It groups by City for one variety rather than by
     * Spec.
     */
    fun getJTJHC(Varieties:String){
        val params = getBaseParams("data.users.price.getlist")
        params.put("DataType", "230")
        params.put("Groups", "City")
        params.put("GetCity", true)
        params.put("CityBt", 0)
        params.put("Varieties",Varieties )

        getData()
    }


    fun getFGCity(){
        val params = getBaseParams("data.users.price.getlist")
        params.put("DataType", "318")
        params.put("SubType", "226")
        params.put("Groups", "City")
        params.put("GetCity", true)
        params.put("CityBt", 0)

        getData()
    }

    fun getFGCP(City:String){
        val params = getBaseParams("data.users.price.getlist")
        params.put("DataType", "318")
        params.put("SubType", "226")
        params.put("Groups", "Varieties")
        params.put("GetVarieties", true)
        params.put("VarietiesBt", 0)
        params.put("City", City)

        getData()
    }

    /**
     * Both earlier selections, City and Varieties, are required here to narrow the Spec grouping.
     */
    fun getFGGG(City:String, Varieties:String){
        val params = getBaseParams("data.users.price.getlist")
        params.put("DataType", "318")
        params.put("SubType", "226")
        params.put("Groups", "Spec")
        params.put("GetSpec", true)
        params.put("SpecBt", 0)
        params.put("City", City)
        params.put("Varieties", Varieties)

        getData()
    }


}
