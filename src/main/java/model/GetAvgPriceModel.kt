/*
 * Requests price averages with Page 1, PageSize 1 and the PriceAvgDESC order, so only the first
 * row of that ordering comes back. The no-argument overload uses fixed filters and a 365-day
 * window. The six-argument overload adds optional filters and picks its window from a period
 * label. Both set PubDateLq to today and PubDateBq to the start of the window before calling
 * getData().
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.DateUtil

import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONObject

class GetAvgPriceModel : AppGGWBaeRxViewModel<JSONObject>() {
    fun getAvgPrice() {
        val params = getBaseParams("data.users.Price.getlist")
        params.put("Page", 1)
        params.put("PageSize", 1)
        params.put("Fields", "PriceAvg")
        params.put("Orders", "PriceAvgDESC")
        params.put("Varieties",1)
        params.put("GetCity",true)
        params.put("CityEmpty",false)
        val currentTimeMillis = System.currentTimeMillis()
        // Milliseconds are cut to seconds, then 86400 * 365 = 31,536,000 seconds are subtracted
        // and the result is multiplied back by 1000 below. The lower bound is therefore 365 days
        // before now rather than a calendar year.
        val oneYearAgoMillis = currentTimeMillis / 1000 - 86400 * 365
        params.put(
            "PubDateLq", DateUtil.getStringForLongYMD(
                currentTimeMillis
            )
        )
        params.put(
            "PubDateBq", DateUtil.getStringForLongYMD(
                oneYearAgoMillis * 1000

            )
        )

        getData()
    }

    fun getAvgPrice(
        Varieties: String,
        Material: String,
        Spec: String,
        SteelMill: String,
        City: String,
        PubDateYear: String
    ) {
        val params = getBaseParams("data.users.Price.getlist")
        params.put("Page", 1)
        params.put("PageSize", 1)
        params.put("Fields", "PriceAvg,MaterialLabel,SpecLabel,SteelMillLabel,CityLabel")
        params.put("Orders", "PriceAvgDESC")

        if (!TextUtils.isEmpty(Varieties)) {
            params.put("Varieties", Varieties)
        }
        if (!TextUtils.isEmpty(Material)) {
            params.put("Material", Material)
        }
        if (!TextUtils.isEmpty(Spec)) {
            params.put("Spec", Spec)
        }
        if (!TextUtils.isEmpty(SteelMill)) {
            params.put("SteelMill", SteelMill)
        }
        if (!TextUtils.isEmpty(City)) {
            params.put("City", City)
        }
        val calendar = Calendar.getInstance()

        // Every branch calls getData() itself, so one request is sent for any label, including one
        // that matches no case.
        when (PubDateYear) {
            "1年" -> {

                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                params.put("PubDateLq", simpleDateFormat.format(calendar.time))
                // Steps back one calendar year from today and keeps the day of the month.
                calendar.add(Calendar.YEAR, -1)
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                getData()

            }
            "2年" -> {
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                params.put("PubDateLq", simpleDateFormat.format(calendar.time))
                calendar.add(Calendar.YEAR, -1)
                // After stepping back one year, the date is pinned to 1 January. If today is 15
                // May of year Y, the window runs from 1 January of Y-1 to 15 May of Y.
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DATE, 1)
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                getData()
            }
            "3年" -> {
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                params.put("PubDateLq", simpleDateFormat.format(calendar.time))
                // Works like the "2年" branch but steps back two years, so a today in year Y gives
                // a lower bound of 1 January of Y-2.
                calendar.add(Calendar.YEAR, -2)
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                calendar.set(Calendar.DATE, 1)
                params.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
                getData()
            }
            else -> {
                // Empty or unmatched labels fall back to the 365-day window of the no-argument
                // overload.
                val currentTimeMillis = System.currentTimeMillis()
                val oneYearAgoMillis = currentTimeMillis / 1000 - 86400 * 365
                params.put(
                    "PubDateLq", DateUtil.getStringForLongYMD(
                        currentTimeMillis
                    )
                )
                params.put(
                    "PubDateBq", DateUtil.getStringForLongYMD(
                        oneYearAgoMillis * 1000

                    )
                )

                getData()
            }
        }

    }

}
