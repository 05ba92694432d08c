/*
 * Builds query parameters for a price-list endpoint and passes them to the inherited base view
 * model, whose result type is JSONObject. Each method takes the parameter object returned by a
 * base-params call, adds field, grouping, ordering and paging keys plus filters, and calls
 * getData() or getPriceDiffData() as its last step. The date-range methods reuse one Calendar:
 * they format the end date first, then move the same instance back to the start date. The class
 * declares no fields, so nothing is kept between calls.
 */
package model

import android.text.TextUtils
import com.zallatec.base.AppGGWBaeRxViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject

class PriceSpaceModel : AppGGWBaeRxViewModel<JSONObject>(){
    /**
     * Fetches prices per day and city, newest first. startTimeL, when given, is sent as PubDateLq,
     * the key the other methods use for the end of a range.
     */
    fun getPriceSpace(Varieties:String,Material:String,Spec:String,SteelMill:String,City:String,startTimeL:String) {
        val params = getBaseParams2("data.users.Price.getlist")
        params.put("Fields", "City,CityLabel,PubDate,Price")
        params.put("Groups", "PubDateDay,City,Varieties")
        params.put("Orders", "PubDateDESC")
        params.put("Page", "1")
        // Empty arguments add no key at all, so they place no constraint on the query.
        if (!TextUtils.isEmpty(startTimeL)){
            params.put("PubDateLq", startTimeL)
        }
        if (!TextUtils.isEmpty(Varieties)){
            params.put("Varieties", Varieties)
        }
        if (!TextUtils.isEmpty(Material)){
            params.put("Material", Material)
        }
        if (!TextUtils.isEmpty(Spec)){
            params.put("Spec", Spec)
        }
        if (!TextUtils.isEmpty(SteelMill)){
            params.put("SteelMill", SteelMill)
        }
        // State is always 86, whatever filters are passed.
        params.put("State", 86)
        // Page size is two rows per comma-separated city, so "a,b,c" gives 3*2 = 6. An empty City
        // still splits into one empty element, which gives PageSize 2, and the City key below is
        // then skipped.
        params.put("PageSize", City.split(",").size*2)
        if (City.isNotEmpty()){
            params.put("City", City)
        }

        getData()
    }

    /**
     * Fetches yearly high, low and count per city for the calendar year of the device clock, from
     * January 1 to December 31 of that year.
     */
    fun getPriceSpaceMax(Varieties:String,Material:String,Spec:String,SteelMill:String,City:String) {
        val params = getBaseParams("data.users.Price.getlist")

        // Both ends come from this one instance. The end date is formatted before the instance is
        // moved to January 1, because each format call reads the instance as it stands at that
        // moment.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        calendar.set(Calendar.DAY_OF_MONTH, 31)
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        params.put("PubDateLq", simpleDateFormat.format(calendar.time))
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
        params.put("PubDateBq", simpleDateFormat1.format(calendar.time))
        params.put("Fields", " IdCount,CityLabel,PriceMax,PriceMin")
        params.put("Groups", "Varieties,PubDateYear,City")
        params.put("Page", "0")

        if (!TextUtils.isEmpty(Varieties)){
            params.put("Varieties", Varieties)
        }
        if (!TextUtils.isEmpty(Material)){
            params.put("Material", Material)
        }
        if (!TextUtils.isEmpty(Spec)){
            params.put("Spec", Spec)
        }
        if (!TextUtils.isEmpty(SteelMill)){
            params.put("SteelMill", SteelMill)
        }
        params.put("State", 86)
        if (!TextUtils.isEmpty(City)){
            params.put("City", City)
        }

        getData()
    }

    /**
     * Asks for the spread between two products, each with its own variety, material, spec, mill
     * and city, at one PubDate with a Times value. Every argument is sent as given, including
     * empty ones.
     */
    fun getPriceDiff(
        Varieties1:String,
        Material1:String,
        Spec1:String,
        SteelMill1:String,
        Varieties2:String,
        Material2:String,
        Spec2:String,
        SteelMill2:String,
        City1:String,
        City2:String,
        Times:String,
        PubDate:String
    ){
        val params = getBaseParamsByFormula()
        // Any PubDateLq or PubDateBq carried in the base parameters is dropped, so only the single
        // PubDate set below limits the date.
        params.remove("PubDateLq")
        params.remove("PubDateBq")
        params.put("Varieties1", Varieties1)
        params.put("Material1", Material1)
        params.put("Spec1", Spec1)
        params.put("SteelMill1", SteelMill1)
        params.put("Varieties2", Varieties2)
        params.put("Material2", Material2)
        params.put("Spec2", Spec2)
        params.put("SteelMill2", SteelMill2)
        params.put("City1", City1)
        params.put("City2", City2)
        params.put("Times", Times)
        params.put("PubDate", PubDate)

        // Unlike the other queries in this class, this one is sent through getPriceDiffData()
        // rather than getData().
        getPriceDiffData()
    }

    /**
     * Fetches a daily price line in ascending date order. PubDateBt selects a span of whole
     * calendar years that ends on December 31 of the current year.
     */
    fun getPriceSpaceLine(Varieties:String,Material:String,Spec:String,SteelMill:String,City:String,PubDateBt:String) {
        val params = getBaseParams2("data.users.Price.getlist")
        params.put("Fields", "City,CityLabel,VarietiesLabel,PubDate,Price,UnitLabel")
        params.put("Groups", "Varieties,PubDateDay,City")
        params.put("Orders", "PubDateASC")

        val calendar = Calendar.getInstance()
        // Only the three exact labels below match. Any other PubDateBt adds no date keys, so the
        // query has no date range.
        when(PubDateBt){
            "1年"->{
                calendar.set(Calendar.MONTH, Calendar.DECEMBER)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                params.put("PubDateLq", simpleDateFormat.format(calendar.time))
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DAY_OF_MONTH, 1)

                val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
                params.put("PubDateBq", simpleDateFormat1.format(calendar.time))
            }
            "2年"->{
                calendar.set(Calendar.MONTH, Calendar.DECEMBER)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                params.put("PubDateLq", simpleDateFormat.format(calendar.time))
                // Stepping back one year after the end date is written moves the start to January
                // 1 of the previous year. In year Y, the range is (Y-1)-01-01 to Y-12-31.
                calendar.add(Calendar.YEAR,-1)
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DAY_OF_MONTH, 1)

                val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
                params.put("PubDateBq", simpleDateFormat1.format(calendar.time))
            }
            "3年"->{
                calendar.set(Calendar.MONTH, Calendar.DECEMBER)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                params.put("PubDateLq", simpleDateFormat.format(calendar.time))
                // Stepping back two years covers three calendar years: (Y-2)-01-01 to Y-12-31.
                calendar.add(Calendar.YEAR,-2)
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DAY_OF_MONTH, 1)

                val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
                params.put("PubDateBq", simpleDateFormat1.format(calendar.time))
            }


        }

        if (!TextUtils.isEmpty(Varieties)){
            params.put("Varieties", Varieties)
        }
        if (!TextUtils.isEmpty(Material)){
            params.put("Material", Material)
        }
        if (!TextUtils.isEmpty(Spec)){
            params.put("Spec", Spec)
        }
        if (!TextUtils.isEmpty(SteelMill)){
            params.put("SteelMill", SteelMill)
        }
        params.put("State", 86)
        if (!TextUtils.isEmpty(City)){
            params.put("City", City)
        }

        getData()
    }

    /**
     * Asks for the two most recent publication days that match the filters. It groups by day,
     * orders newest first and caps the page at 2 rows, and it requests only a count field. Filters
     * are sent even when empty.
     */
    fun getPriceDate1(Varieties:String,Material:String,Spec:String,SteelMill:String,City:String) {
        val params = getBaseParams("data.users.price.getlist")
        params.put("Fields", "IdCount")
        params.put("Groups", "PubDateDay")
        params.put("Page", 1)
        params.put("PageSize", 2)
        params.put("Varieties", Varieties)
        params.put("Material", Material)
        params.put("Spec", Spec)
        params.put("SteelMill", SteelMill)
        params.put("State", 86)
        params.put("City", City)
        params.put("Orders", "PubDateDESC")
        params.put("GetCity", true)
        getData()
    }

    /**
     * Uses the same fields, grouping, ordering and page sizing as getPriceSpace, but takes an
     * explicit start (PubDateBq) and end (PubDateLq). There are no empty-value checks, so empty
     * arguments are sent as empty strings.
     */
    fun getPriceSpacePZCJ(Varieties:String,Material:String,Spec:String,SteelMill:String,City:String,PubDateBq:String,PubDateLq:String) {
        val params = getBaseParams2("data.users.Price.getlist")
        params.put("Fields", "City,CityLabel,PubDate,Price")
        params.put("Groups", "PubDateDay,City,Varieties")
        params.put("Orders", "PubDateDESC")
        params.put("Page", "1")

        params.put("Varieties", Varieties)
        params.put("PubDateLq", PubDateLq)
        params.put("PubDateBq", PubDateBq)
        params.put("Material", Material)
        params.put("Spec", Spec)
        params.put("SteelMill", SteelMill)
        params.put("State", 86)
        // With an empty City this still gives PageSize 2, and City is sent as "".
        params.put("PageSize", City.split(",").size*2)
        params.put("City", City)


        getData()
    }
}
