/*
 * Builds price list queries for data.users.Price.getlist: one short fixed query for the latest
 * averages, and two chart queries whose date window depends on a period label. The chart methods
 * use getBaseParams2 while getNewPrice uses getBaseParams, and each method then calls the
 * inherited getData(). Period labels are matched exactly against "1年", "2年" and "3年", and dates
 * are formatted by SimpleDateFormat in the device's default time zone. The two chart methods
 * differ in how a label maps to dates and in whether empty filters are sent.
 */
package model

import android.text.TextUtils
import com.zallatec.base.AppGGWBaeRxViewModel
import talvilia.lib.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject

/**
 * 首页最新价
 */
class GetNewPriceModel : AppGGWBaeRxViewModel<JSONObject>() {

    /**
     * Fixed query: Varieties 1, grouped by day, newest day first, page 1 with PageSize 2,
     * returning only PriceAvg.
     */
    fun getNewPrice() {
        val mBaseParams = getBaseParams("data.users.Price.getlist");// 基本请求参数

        mBaseParams.put("Page", 1)
        mBaseParams.put("PageSize",2)
        mBaseParams.put("Groups", "PubDateDay")
        mBaseParams.put("Fields", "PriceAvg")
        mBaseParams.put("Orders", "PubDateDayDESC")

        mBaseParams.put("Varieties", 1)

        getData()
    }

    fun getNewPriceLine(varieties:String,material:String,spec:String,steelMill:String,pubDateYear:String) {
        val mBaseParams = getBaseParams2("data.users.Price.getlist");// 基本请求参数

        mBaseParams.put("Fields", "Price,PriceAvg,YearNumerical,UpNumerical,PubDateMin,IdCount,UnitLabel")
        mBaseParams.put("Groups", "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason")
        mBaseParams.put("Orders", "PubDateDayDESC")

        mBaseParams.put("Page", 0)
        mBaseParams.put("PageSize",0)

        // The calendar starts at the current moment and each branch changes it in place, so
        // PubDateLq must be formatted before the calendar is moved back.
        val calendar = Calendar.getInstance()

        // Windows here are whole calendar years ending on December 31 of the current year. For
        // current year Y, "1年" gives Y-01-01 to Y-12-31 and "3年" gives (Y-2)-01-01 to Y-12-31, so
        // the end date is usually in the future.
        when(pubDateYear){
            "1年" -> {
                // PubDateYear is set to the current year in every branch, even the multi-year
                // ones. An unmatched label sends neither PubDateYear nor any date bounds.
                mBaseParams.put("PubDateYear", calendar.get(Calendar.YEAR))
                // Month is set before day so that day 31 is applied within December. Calendar
                // months count from 0, so 11 is December and 0 is January.
                calendar.set(Calendar.MONTH,11)
                calendar.set(Calendar.DAY_OF_MONTH,31)
                var time_fomat = SimpleDateFormat("yyyy-MM-dd")
                val startmonth = time_fomat.format(calendar.time)
                mBaseParams.put("PubDateLq", startmonth)
                calendar.set(Calendar.MONTH,0)
                calendar.set(Calendar.DAY_OF_MONTH,1)
                mBaseParams.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "2年" -> {
                mBaseParams.put("PubDateYear", calendar.get(Calendar.YEAR))
                calendar.set(Calendar.MONTH,11)
                calendar.set(Calendar.DAY_OF_MONTH,31)
                var time_fomat = SimpleDateFormat("yyyy-MM-dd")
                val startmonth = time_fomat.format(calendar.time)
                mBaseParams.put("PubDateLq", startmonth)
                calendar.add(Calendar.YEAR,-1)
                calendar.set(Calendar.MONTH,0)
                calendar.set(Calendar.DAY_OF_MONTH,1)
                mBaseParams.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "3年" -> {
                mBaseParams.put("PubDateYear", calendar.get(Calendar.YEAR))
                calendar.set(Calendar.MONTH,11)
                calendar.set(Calendar.DAY_OF_MONTH,31)
                var time_fomat = SimpleDateFormat("yyyy-MM-dd")
                val startmonth = time_fomat.format(calendar.time)
                mBaseParams.put("PubDateLq", startmonth)
                calendar.add(Calendar.YEAR,-2)
                calendar.set(Calendar.MONTH,0)
                calendar.set(Calendar.DAY_OF_MONTH,1)
                mBaseParams.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
        }
        // These filters are sent even when empty, and City is fixed to 310100 whatever the input.
        mBaseParams.put("Varieties", varieties)
        mBaseParams.put("Material", material)
        mBaseParams.put("Spec", spec)
        mBaseParams.put("SteelMill", steelMill)
        mBaseParams.put("City", 310100)
        mBaseParams.put("State", 86)

        getData()
    }

    /**
     * Differs from getNewPriceLine: the end date is today rather than December 31, City comes from
     * the caller, and each filter is sent only when it is non-empty.
     */
    fun getNewYearPriceLine(
        varieties: String,
        material: String,
        spec: String,
        steelMill: String,
        city: String,
        pubDateYear: String


    ) {

        val mBaseParams = getBaseParams2("data.users.Price.getlist");// 基本请求参数
        mBaseParams.put(
            "Fields",
            "Price,PriceAvg,YearNumerical,UpNumerical,PubDateMin,IdCount,UnitLabel,MaterialLabel,SpecLabel,SteelMillLabel,CityLabel"
        )
        mBaseParams.put(
            "Groups",
            "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason"
        )
        mBaseParams.put("Orders", "PubDateDayDESC")
        mBaseParams.put("Page", 0)
        mBaseParams.put("PageSize", 0)

        val calendar = Calendar.getInstance()

        when(pubDateYear){
            "1年" -> {
                var time_fomat = SimpleDateFormat("yyyy-MM-dd")
                val startmonth = time_fomat.format(calendar.time)
                mBaseParams.put("PubDateLq", startmonth)
                // "1年" is a rolling window that starts on the same calendar date one year back. If
                // today is Y-06-15, the start is (Y-1)-06-15.
                calendar.add(Calendar.YEAR,-1)
                mBaseParams.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "2年" -> {
                var time_fomat = SimpleDateFormat("yyyy-MM-dd")
                val startmonth = time_fomat.format(calendar.time)
                mBaseParams.put("PubDateLq", startmonth)
                // "2年" starts at January 1 of last year, so the span is between one and two years
                // long depending on today's date. "3年" below works the same way, going two years
                // back.
                calendar.add(Calendar.YEAR,-1)
                calendar.set(Calendar.MONTH,0)
                calendar.set(Calendar.DAY_OF_MONTH,1)
                mBaseParams.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            "3年" -> {
                var time_fomat = SimpleDateFormat("yyyy-MM-dd")
                val startmonth = time_fomat.format(calendar.time)
                mBaseParams.put("PubDateLq", startmonth)
                calendar.add(Calendar.YEAR,-2)
                calendar.set(Calendar.MONTH,0)
                calendar.set(Calendar.DAY_OF_MONTH,1)
                mBaseParams.put("PubDateBq", SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }
            else -> {
                // 默认最近一年
                val timeStamp = System.currentTimeMillis()
                val endSeconds = timeStamp / 1000
                // Any other label falls back to 365 days (31,536,000 seconds) before now, computed
                // in seconds and scaled to milliseconds as a Long.
                val startSeconds: Long  = endSeconds - 365 * 24 * 60 * 60

                mBaseParams.put("PubDateLq", DateUtil.getStringForLongYMD(timeStamp))
                mBaseParams.put("PubDateBq", DateUtil.getStringForLongYMD(startSeconds * 1000))
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so an empty filter is left out rather than
        // sent as a blank value.
        if (!TextUtils.isEmpty(varieties)) {
            mBaseParams.put("Varieties", varieties)
        }
        if (!TextUtils.isEmpty(material)) {
            mBaseParams.put("Material", material)
        }
        if (!TextUtils.isEmpty(spec)) {
            mBaseParams.put("Spec", spec)
        }
        if (!TextUtils.isEmpty(steelMill)) {
            mBaseParams.put("SteelMill", steelMill)
        }
        if (!TextUtils.isEmpty(city)) {
            mBaseParams.put("City", city)
        }
        mBaseParams.put("State", 86)

        getData()
    }
}
