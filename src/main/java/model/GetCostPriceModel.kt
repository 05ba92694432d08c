/*
 * Builds a Data.Users.CostSearch request with Year 3 and a hand-written Params string of five
 * named inputs with weights, then sends it through the inherited getData2. Only the first input
 * carries a date window, which runs from an earlier point up to today. The model is typed for a
 * JSONArray result.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.DateUtil

import org.json.JSONArray

class GetCostPriceModel : AppGGWBaeRxViewModel<JSONArray>() {
    fun getCostPrice() {
        val queryData = getBaseParams("Data.Users.CostSearch")
        queryData.put("Year", 3)

        // The subtraction below is 3600 × 12 × 1000 = 43,200,000 seconds, which is 500 days, taken
        // from the current time in seconds.
        val currentTimeMillis = System.currentTimeMillis()
        // start of the comparison period, in seconds
        val startSeconds =
            currentTimeMillis / 1000L - 3600L * 12 * 1000L

        // The Params value is a JSON-like text built by hand with non-breaking spaces. PubDateLt
        // gets today and PubDateBq gets the earlier point, both formatted from milliseconds, which
        // is why startSeconds is multiplied back by 1000.
        queryData.put(
            "Params",
            "[{\u00a0Name:\u00a0\"铁矿石\",Value:1.6,Params:{ DataType:298, PubDateLt:\"${
                DateUtil.getStringForLongYMD(
                    currentTimeMillis
                )
            }\", PubDateBq:\"${
                DateUtil.getStringForLongYMD(
                    startSeconds * 1000L
                )
            }\" }\u00a0},{\u00a0Name:\u00a0\"焦炭\",\u00a0Value:\u00a00.45,\u00a0Params:\u00a0{DataType:230}\u00a0},{\u00a0Name:\u00a0\"生铁\",\u00a0Value:\u00a00.96,\u00a0Discount:\u00a00.9,\u00a0Correction:\u00a00\u00a0},{\u00a0Name:\u00a0\"废钢\",\u00a0Value:\u00a00.15,\u00a0 Params:\u00a0{}\u00a0 },{\u00a0Name:\u00a0\"螺纹钢\",\u00a0Correction:\u00a0100}]"
        )
        getData2()
    }


}
