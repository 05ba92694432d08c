/*
 * Builds price-history queries and hands them to the inherited getData(). Three methods each fetch
 * up to 30 daily average prices, newest day first, for one DataType: 298 by variety, port and
 * spec; 230 by variety and optional city; 318 by variety, spec and optional city. A fourth method
 * fetches a single yearly max/min/average row.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

/**
 *@describe 价格分析
 */
class ProfitCostAnalysisModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getTiePrice(Varieties: String, Port: String, Spec: String) {
        val params = getBaseParams("data.users.Price.getlist")
        params.put(
            "Fields",
            "PriceAvg,PortLabel,SpecLabel,VarietiesLabel,Varieties,PubDate,UnitLabel"
        )
        params.put("Groups", "DataType,Varieties,PubDateDay")
        params.put("Orders", "PubDateDayDESC")
        params.put("DataType", "298")
        params.put("Varieties", Varieties)
        params.put("Port", Port)
        params.put("Spec", Spec)
        // Page 1 with PageSize 30 keeps only the 30 most recent day groups.
        params.put("Page", 1)
        params.put("PageSize", 30)
        params.put("State", 86)
        getData()
    }

    fun getJTPrice(Varieties: String, City: String) {
        val params = getBaseParams("data.users.Price.getlist")
        params.put(
            "Fields",
            "PriceAvg,Spec,SpecLabel,SteelMill,VarietiesLabel,Varieties,PubDate,UnitLabel"
        )
        params.put("Groups", "DataType,Varieties,PubDateDay")
        params.put("Orders", "PubDateDayDESC")
        params.put("DataType", 230)
        params.put("Varieties", Varieties)
        // An empty City adds no City key, so prices are not narrowed by city.
        if (City.isNotEmpty()) {
            params.put("City", City)
        }
        params.put("Page", 1)
        params.put("PageSize", 30)
        params.put("State", 86)
        getData()
    }

    fun getFGPrice(Varieties: String, Spec: String, City: String) {
        val params = getBaseParams("data.users.Price.getlist")
        params.put(
            "Fields",
            "PriceAvg,Spec,SpecLabel,VarietiesLabel,Varieties,PubDate,UnitLabel"
        )
        params.put("Groups", "DataType,Varieties,PubDateDay")
        params.put("Orders", "PubDateDayDESC")
        params.put("DataType", 318)
        params.put("Varieties", Varieties)
        params.put("Spec", Spec)
        if (City.isNotEmpty()) {
            params.put("City", City)
        }
        params.put("Page", 1)
        params.put("PageSize", 30)
        params.put("State", 86)
        getData()
    }

    //  获取最高、最低、平均价格
    fun getMaxPrice() {
        val params = getBaseParams("data.users.Price.getlist")
        params.put("Fields", "VarietiesLabel,PriceMax,PriceMin,PriceAvg")
        params.put("Groups", "Varieties,PubDateYear")
        params.put("Orders", "PubDateYearDESC")
        // PageSize 1 with PubDateYearDESC ordering leaves one row, the newest year group. The same
        // value 1 is also sent as Varieties.
        val one = 1
        params.put("Page", one)
        params.put("PageSize", one)
        params.put("Varieties", one)
        params.put("State", 86)
        getData()
    }
}
