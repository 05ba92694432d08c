/*
 * Requests the option lists for a regional price picker and a futures picker. The spot chain calls
 * data.users.price.getlist four times, each step grouping by one field and filtering by every
 * choice made before it: varieties, then material, then spec, then city, always with State 86. The
 * futures chain calls data.users.futuresprice.getlist for exchanges, then varieties within an
 * exchange, then contract codes within both, each limited to the last three years. Every method
 * fills the object from getBaseParams before calling getData.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.DateUtil

import org.json.JSONObject

class ReginalPriceDialogModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getReginalPriceVarieties() {

        val baseParams = getBaseParams("data.users.price.getlist")
        baseParams.put("Fields", "Varieties,VarietiesLabel")
        baseParams.put("Groups", "Varieties")
        baseParams.put("Orders", "VarietiesASC")
        baseParams.put("State", 86)
        getData()
    }
    /**
     * Each later step repeats the earlier filters, so the caller must keep the previous selections
     * and pass them back in order.
     */
    fun getReginalPriceMaterial(Varieties : String) {

        val baseParams = getBaseParams("data.users.price.getlist")
        baseParams.put("Fields", "Material,MaterialLabel")
        baseParams.put("Groups", "Material")
        baseParams.put("Orders", "MaterialASC")
        baseParams.put("Varieties", Varieties)
        baseParams.put("State", 86)
        getData()
    }
    fun getReginalPriceSpec(Varieties: String, Material : String) {

        val baseParams = getBaseParams("data.users.price.getlist")
        baseParams.put("Fields", "Spec,SpecLabel")
        baseParams.put("Groups", "Spec")
        baseParams.put("Orders", "SpecASC")
        baseParams.put("Varieties", Varieties)
        baseParams.put("Material", Material)
        baseParams.put("State", 86)
        getData()
    }

    /**
     * Unlike the other spot queries it sets no Fields and adds CityBt and GetCity instead.
     */
    fun getReginalPriceCity(Varieties: String, Material: String, Spec : String) {

        val baseParams = getBaseParams("data.users.price.getlist")
        baseParams.put("CityBt", "0")
        baseParams.put("Groups", "City")
        baseParams.put("Orders", "CityASC")
        baseParams.put("Varieties", Varieties)
        baseParams.put("Material", Material)
        baseParams.put("Spec", Spec)
        baseParams.put("GetCity", true)
        baseParams.put("State", 86)
        getData()
    }


    fun getReginalPriceJYS() {

        val baseParams = getBaseParams("data.users.futuresprice.getlist")


        baseParams.put("Groups", "Exchange")
        baseParams.put("GetExchange", true)
        val CTime = System.currentTimeMillis()
        // Query range: from three years ago until now
        val l = CTime / 1000 - 365 * 3600 * 24 * 3
        // 365*3600*24*3 is 94,608,000 seconds, small enough for Int arithmetic; leap days are not
        // counted, and dividing then multiplying by 1000 drops the milliseconds, e.g.
        // 1,700,000,000,123 ms becomes 1,605,392,000,000.
        val l1 = l * 1000

        // PubDateLq gets today and PubDateBq the date three years back, both formatted by
        // DateUtil.getStringForLongYMD.
        baseParams.put("PubDateLq", DateUtil.getStringForLongYMD(CTime))

        baseParams.put("PubDateBq", DateUtil.getStringForLongYMD(l1))

        getData()
    }
    fun getReginalPriceCP2(Exchange: String) {

        val baseParams = getBaseParams("data.users.futuresprice.getlist")

        baseParams.put("Groups", "Exchange,Varieties")
        baseParams.put("Exchange", Exchange)
        baseParams.put("GetVarieties",true )
        val CTime = System.currentTimeMillis()
        // Query range: from three years ago until now
        val l = CTime / 1000 - 365 * 3600 * 24 * 3
        val l1 = l * 1000
        baseParams.put("PubDateLq", DateUtil.getStringForLongYMD(CTime))

        baseParams.put("PubDateBq", DateUtil.getStringForLongYMD(l1))

        getData()
    }

    fun getReginalPriceHY(Exchange: String,Varieties: String) {

        val baseParams = getBaseParams("data.users.futuresprice.getlist")
        // Asks for ContractCode and PubDate in descending PubDateDay order, grouped down to
        // individual contracts.
        baseParams.put("Fields", "ContractCode,PubDate")
        baseParams.put("Groups", "Exchange,Varieties,ContractCode")
        baseParams.put("Exchange", Exchange)

        baseParams.put("Varieties", Varieties)
        baseParams.put("Orders", "PubDateDayDESC")
        val CTime = System.currentTimeMillis()
        // Query range: from three years ago until now
        val l = CTime / 1000 - 365 * 3600 * 24 * 3
        val l1 = l * 1000
        baseParams.put("PubDateLq", DateUtil.getStringForLongYMD(CTime))

        baseParams.put("PubDateBq", DateUtil.getStringForLongYMD(l1))
        getData()
    }
}
