/*
 * Builds parameter sets for inventory-list queries used in stock analysis, then starts each fetch
 * with the inherited getData(). Each of the three public methods begins with a fresh params object
 * from getBaseParams for the same list name. It adds the fields, ordering and date bounds it
 * needs, adds only the filters that are non-empty, fixes State at 86 and calls getData() last.
 * getThisYear and getAvg share the same period logic, which the pubDate label drives, while getMax
 * always uses a rolling one-year window. Results are typed as JSONObject through the base class
 * type argument.
 */
package model

import android.text.TextUtils
import com.zallatec.base.AppGGWBaeRxViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject

class StockAnalysisModel : AppGGWBaeRxViewModel<JSONObject>() {
    /**
     * Requests the raw inventory series with its labels, sorted by ascending publish date, over
     * the period chosen by pubDate and narrowed by whichever of the four filters are given.
     */
    fun getThisYear(dataType: String, varieties: String, area: String, city: String, pubDate: String) {
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Fields", "Inventory,PubDate,DataTypeLabel,UnitLabel,AreaLabel,CityLabel,VarietiesLabel")
        params.put("Orders", "PubDateASC")
        //当前时间
        val calendar = Calendar.getInstance()
        // A pubDate that matches no label adds neither PubDateLq nor PubDateBq, so the request
        // goes out with no date bounds.
        when (pubDate) {
            "1年" -> {
                // 1年 is a rolling window: PubDateLq is today and PubDateBq is the same day one
                // year earlier. On 29 February, Calendar.add pins the earlier date to 28 February.
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                calendar.add(Calendar.YEAR, -1)
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "2年" -> {
                // 今年的12月31日传递LQ
                calendar.set(Calendar.MONTH, 11)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                // 去年的1月1日传递BQ
                calendar.add(Calendar.YEAR, -1)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                // The multi-year labels use whole calendar years. With current year N, 2年 gives
                // PubDateBq (N-1)-01-01 and PubDateLq N-12-31, so the upper bound can lie after
                // today.
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "3年" -> {
                // 今年的12月31日传递LQ
                calendar.set(Calendar.MONTH, 11)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                // 前年的1月1日传递BQ
                calendar.add(Calendar.YEAR, -2)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                // The year shift is one less than the label. 3年 in year N spans N-2-01-01 to
                // N-12-31.
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "4年" -> {
                // 今年的12月31日传递LQ
                calendar.set(Calendar.MONTH, 11)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                // 大前年的1月1日传递BQ
                calendar.add(Calendar.YEAR, -3)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                // 4年 in year N starts at N-3-01-01.
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "5年" -> {
                // 今年的12月31日传递LQ
                calendar.set(Calendar.MONTH, 11)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                // 四年前的1月1日传递BQ
                calendar.add(Calendar.YEAR, -4)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                // 5年 in year N starts at N-4-01-01.
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
        }
        // Empty filters are not sent, so an empty string widens the query to every value of that
        // key.
        if (!TextUtils.isEmpty(dataType))params.put("DataType", dataType)
        if (!TextUtils.isEmpty(varieties))params.put("Varieties", varieties)
        if (!TextUtils.isEmpty(area))params.put("Area", area)
        if (!TextUtils.isEmpty(city))params.put("City", city)
        params.put("State", 86)
        // getData() takes no arguments, so every entry must be put before this call.
        getData()
    }

    /**
     * Uses the same period and filter rules as getThisYear, but asks only for InventoryAvg grouped
     * by PubDateYear. The response therefore holds one average per year group instead of the raw
     * series.
     */
    fun getAvg(dataType: String, varieties: String, area: String, city: String, pubDate: String) {
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Fields", "InventoryAvg")
        params.put("Groups", "PubDateYear")
        params.put("Orders", "PubDateASC")
        //当前时间
        val calendar = Calendar.getInstance()
        // This repeats the period switch in getThisYear. A change to one must be mirrored in the
        // other, or the two queries will cover different ranges.
        when (pubDate) {
            "1年" -> {
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                calendar.add(Calendar.YEAR, -1)
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "2年" -> {
                // 今年的12月31日传递LQ
                calendar.set(Calendar.MONTH, 11)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                // 去年的1月1日传递BQ
                calendar.add(Calendar.YEAR, -1)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "3年" -> {
                // 今年的12月31日传递LQ
                calendar.set(Calendar.MONTH, 11)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                // 前年的1月1日传递BQ
                calendar.add(Calendar.YEAR, -2)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "4年" -> {
                // 今年的12月31日传递LQ
                calendar.set(Calendar.MONTH, 11)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                // 大前年的1月1日传递BQ
                calendar.add(Calendar.YEAR, -3)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "5年" -> {
                // 今年的12月31日传递LQ
                calendar.set(Calendar.MONTH, 11)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                // 四年前的1月1日传递BQ
                calendar.add(Calendar.YEAR, -4)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
        }
        if (!TextUtils.isEmpty(dataType))params.put("DataType", dataType)
        if (!TextUtils.isEmpty(varieties))params.put("Varieties", varieties)
        if (!TextUtils.isEmpty(area))params.put("Area", area)
        if (!TextUtils.isEmpty(city))params.put("City", city)
        params.put("State", 86)
        getData()
    }

    /**
     * Asks for max, min and average inventory over a rolling year that ends today and ignores any
     * period label. Unlike getAvg, it puts no Groups or Orders key.
     */
    fun getMax(dataType: String, varieties: String, area: String, city: String) {
        val params = getBaseParams("data.users.inventory.getlist")
        params.put("Fields", "InventoryMax,InventoryMin,InventoryAvg")
        //当前时间
        val calendar = Calendar.getInstance()
        params.put("PubDateLq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
        calendar.add(Calendar.YEAR, -1)
        params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
        if (!TextUtils.isEmpty(dataType))params.put("DataType", dataType)
        if (!TextUtils.isEmpty(varieties))params.put("Varieties", varieties)
        if (!TextUtils.isEmpty(area))params.put("Area", area)
        if (!TextUtils.isEmpty(city))params.put("City", city)
        params.put("State", 86)
        getData()
    }

}
