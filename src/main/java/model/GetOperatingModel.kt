/*
 * Builds the capacity list query for either capacity or operating-rate data, then calls getData
 * last. A fixed set of value fields and date-period groups is always requested, with GetCount
 * true. Each optional filter (dates, subtype, rate, area, source, unit) is added only when its
 * argument is non-empty, so empty strings widen the query instead of matching blank values.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel
import com.qiniu.android.utils.StringUtils

import org.json.JSONObject

class GetOperatingModel : AppGGWBaeRxViewModel<JSONObject>() {

    /**
     * @param subTypeCode 条件说明 subType
     * @param areaCode 省份
     * @param sourceCode 来源
     * @param rateCode 指标
     * @param unitCode 单位
     * @param srcType: Int 来源类型 1：产能 2：开工率
     * @param startDate 开始日期
     * @param endDate 结束日期
     * */
    fun getOperatingList(subTypeCode: String,areaCode:String,sourceCode:String,rateCode: String,unitCode:String,srcType: Int, startDate: String,endDate:String) {
        val baseParams = getBaseParams("data.users.capacity.getlist")
        baseParams.put("Page",0)
        baseParams.put("PageSize",0)
        // Only srcType 1 selects DataType 155; every other value, including 2 and also 0 or
        // negative numbers, falls to 158.
        if (srcType == 1){
            baseParams.put("DataType",155)
        }else{
            baseParams.put("DataType",158)
        }
        // The two date bounds are independent: with only startDate set, just PubDateBq is sent,
        // leaving the range open at the end.
        if (!StringUtils.isNullOrEmpty(startDate)){
            baseParams.put("PubDateBq",startDate)
        }
        if (!StringUtils.isNullOrEmpty(endDate)){
            baseParams.put("PubDateLq",endDate)
        }
        baseParams.put("Fields","Numerical,NumericalSum,YearNumerical,UpNumerical,DataTypeLabel,SourceLabel,UnitLabel")
        baseParams.put("Groups","PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason")
        baseParams.put("GetCount",true)
        // From here on, emptiness is tested with TextUtils.isEmpty, whereas the date checks above
        // use StringUtils.isNullOrEmpty; both treat "" as absent.
        if (!TextUtils.isEmpty(subTypeCode)) {
            baseParams.put("SubType", subTypeCode)

        }
        if (!TextUtils.isEmpty(rateCode)) {
            baseParams.put("UpdateFreq", rateCode)

        }
        if (!TextUtils.isEmpty(areaCode)) {
            baseParams.put("Area", areaCode)

        }
        if (!TextUtils.isEmpty(sourceCode)) {
            baseParams.put("Source", sourceCode)
        }

        if (!TextUtils.isEmpty(unitCode)) {
            baseParams.put("Unit", unitCode)
        }
        getData()
    }

}
