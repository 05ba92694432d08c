/*
 * Fetches the newest figures for a fixed set of series, with every method hard-coding its list
 * name and filter keys. Each request asks for page 1, sorts by PubDateDESC so the newest rows come
 * first, fixes State at 86, and sets PubDateNoEq. PageSize 1 methods return only the latest row.
 * PageSize 2 methods return the latest two rows. Some methods group by PubDateDay, so their rows
 * are per-day aggregates rather than single records. All methods share the inherited getData() and
 * the same JSONObject result type.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

class TieMadeProcessModel : AppGGWBaeRxViewModel<JSONObject>() {

    /**
     * Latest Price only: PageSize 1 with descending dates keeps just the newest row for this
     * DataType, Varieties and City.
     */
    fun getJT() {
        val params = getBaseParams("data.users.price.getlist")
        params.put("Page", 1)
        params.put("PageSize", 1)
        params.put("State", 86)
        // PubDateNoEq is sent as the literal text null, not as a Kotlin null.
        params.put("PubDateNoEq","null")
        params.put("DataType", 230)
        params.put("Varieties", 75)
        params.put("City", 130200)
        params.put("Fields", "Price")
        params.put("Orders", "PubDateDESC")
        getData()
    }
    /**
     * Returns the two newest Price rows, filtered by Spec and Port rather than by City.
     */
    fun getJKK() {
        val params = getBaseParams("data.users.price.getlist")
        params.put("Page", 1)
        params.put("PageSize", 2)
        params.put("State", 86)
        params.put("PubDateNoEq","null")
        params.put("DataType", 298)
        params.put("Varieties", 62)
        params.put("Spec", 36)
        params.put("Port", 39)
        params.put("Fields", "Price")
        params.put("Orders", "PubDateDESC")
        getData()
    }
    /**
     * Reads Inventory for the newest record from the inventory list instead of the price list.
     */
    fun getGCK() {
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Page", 1)
        params.put("PageSize", 1)
        params.put("State", 86)
        params.put("PubDateNoEq","null")
        params.put("DataType", 216)
        params.put("Varieties", 347)
        params.put("Port", 43)
        params.put("Fields", "Inventory")
        params.put("Orders", "PubDateDESC")
        getData()
    }
    /**
     * Shares DataType 318 with the daily-average methods below, but also filters by SubType, City
     * and Spec and reads raw Price rows.
     */
    fun getFG() {
        val params = getBaseParams("data.users.price.getlist")
        params.put("Page", 1)
        params.put("PageSize", 2)
        params.put("State", 86)
        params.put("PubDateNoEq","null")
        params.put("DataType", 318)
        params.put("SubType", 226)
        params.put("City", 130200)
        params.put("Varieties", 77)
        params.put("Spec", 50)
        params.put("Fields", "Price")
        params.put("Orders", "PubDateDESC")
        getData()
    }
    /**
     * Uses the capacity list: NumericalAvg grouped by PubDateDay, so each row is a daily average
     * and PageSize 2 gives the two latest days.
     */
    fun getTS() {
        val params = getBaseParams("data.users.capacity.getlist")
        params.put("Page", 1)
        params.put("PageSize", 2)
        params.put("State", 86)
        params.put("PubDateNoEq","null")
        params.put("DataType", 158)
        params.put("EntityType", 139)
        params.put("Fields", "NumericalAvg")
        params.put("Orders", "PubDateDESC")
        params.put("Groups", "PubDateDay")
        getData()
    }
    /**
     * Sums inventory per day, returning the two newest days first.
     */
    fun getGP() {
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Page", 1)
        params.put("PageSize", 2)
        params.put("State", 86)
        params.put("PubDateNoEq","null")
        params.put("DataType", 558)
        params.put("SubType", 559)
        params.put("Fields", "InventorySum")
        params.put("Orders", "PubDateDESC")
        params.put("Groups", "PubDateDay")
        getData()
    }


    /**
     * getLW, getDG, getRZJB and getXC differ only in Varieties (1, 78, 6 and 2). Each asks for the
     * daily PriceAvg of DataType 318 over the two latest days.
     */
    fun getLW() {
        val params = getBaseParams("data.users.price.getlist")
        params.put("Page", 1)
        params.put("PageSize", 2)
        params.put("State", 86)
        params.put("PubDateNoEq","null")
        params.put("DataType", 318)
        params.put("Varieties",  1)
        params.put("Groups", "PubDateDay")
        params.put("Fields", "PriceAvg")
        params.put("Orders", "PubDateDESC")
        getData()
    }

    /**
     * Same query as getLW with Varieties 78.
     */
    fun getDG() {
        val params = getBaseParams("data.users.price.getlist")
        params.put("Page", 1)
        params.put("PageSize", 2)
        params.put("State", 86)
        params.put("PubDateNoEq","null")
        params.put("DataType", 318)
        params.put("Varieties",  78)
        params.put("Groups", "PubDateDay")
        params.put("Fields", "PriceAvg")
        params.put("Orders", "PubDateDESC")
        getData()
    }
    /**
     * Same query as getLW with Varieties 6.
     */
    fun getRZJB() {
        val params = getBaseParams("data.users.price.getlist")
        params.put("Page", 1)
        params.put("PageSize", 2)
        params.put("State", 86)
        params.put("PubDateNoEq","null")
        params.put("DataType", 318)
        params.put("Varieties",  6)
        params.put("Groups", "PubDateDay")
        params.put("Fields", "PriceAvg")
        params.put("Orders", "PubDateDESC")
        getData()
    }
    /**
     * Same query as getLW with Varieties 2.
     */
    fun getXC() {
        val params = getBaseParams("data.users.price.getlist")
        params.put("Page", 1)
        params.put("PageSize", 2)
        params.put("State", 86)
        params.put("PubDateNoEq","null")
        params.put("DataType", 318)
        params.put("Varieties",  2)
        params.put("Groups", "PubDateDay")
        params.put("Fields", "PriceAvg")
        params.put("Orders", "PubDateDESC")
        getData()
    }
}
