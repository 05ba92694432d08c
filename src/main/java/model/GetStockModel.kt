/*
 * Holds five ways to request the inventory list, each filling the parameter object with filters,
 * field lists, groupings and a date window, then calling the inherited getData() last. The filter
 * methods treat a blank code differently: some always send the key, some skip it, and
 * get3YearStockGroups substitutes a fixed value. The two rolling-window methods compute their
 * start date from the current clock, so their results shift with the day they run.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel
import com.qiniu.android.utils.StringUtils

import talvilia.lib.utils.DateUtil

import org.json.JSONObject

class GetStockModel : AppGGWBaeRxViewModel<JSONObject>() {

    /**查询*/
    fun getStockGroups(
        typeCode: String,
        subTypeCode: String,
        areaCode: String,
        cityCode: String,
        varitiesCode: String,
        stillCode: String,
        portCode: String,
        provinceCode: String,
        sourceCode: String,
        freqCode: String,
        unitCode: String,
        startDate: String,
        endDate: String,
        dataModel: String
    ) {
        val params = getBaseParams("Data.Users.Inventory.GetList")
        params["Page"] = 0
        params["PageSize"] = 0
        params["GetCache"] = true
        params["GetCount"] = true
        params["Orders"] = "PubDateDESC"
        // Fields grows by appending a label only for each filter that was supplied. For example,
        // non-empty varitiesCode and cityCode give the base list followed by
        // ",VarietiesLabel,CityLabel", in that order, because the checks run varieties, province,
        // city, then steel mill.
        var Fields = "Inventory,InventorySum,PubDate,DataTypeLabel,AreaLabel,PortLabel,SubTypeLabel,SourceLabel,UpdateFreqLabel,UnitLabel"
        if (!TextUtils.isEmpty(varitiesCode)) {
            Fields = "$Fields,VarietiesLabel"
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            Fields = "$Fields,ProvinceLabel"
        }
        if (!TextUtils.isEmpty(cityCode)) {
            Fields = "$Fields,CityLabel"
        }
        if (!TextUtils.isEmpty(stillCode)) {
            Fields = "$Fields,SteelMillLabel"
        }
        params["Fields"] = Fields
        params["Groups"] = "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason"
        // These six keys are set unconditionally, so an empty code is sent as an empty string
        // rather than left out, unlike the keys guarded below.
        params["DataType"] = typeCode
        params["SubType"] = subTypeCode
        params["Varieties"] = varitiesCode
        params["Area"] = areaCode
        params["SteelMill"] = stillCode
        params["City"] = cityCode
        // StringUtils.isNullOrEmpty guards the rest, so an empty startDate or endDate leaves that
        // end of the PubDate range open.
        if (!StringUtils.isNullOrEmpty(freqCode)) {
            params["UpdateFreq"] = freqCode
        }
        if (!StringUtils.isNullOrEmpty(unitCode)) {
            params["Unit"] = unitCode
        }
        if (!StringUtils.isNullOrEmpty(sourceCode)) {
            params["Source"] = sourceCode
        }
        if (!StringUtils.isNullOrEmpty(portCode)) {
            params["Port"] = portCode
        }
        if (!StringUtils.isNullOrEmpty(provinceCode)) {
            params["Province"] = provinceCode
        }
        if (!StringUtils.isNullOrEmpty(startDate)) {
            params["PubDateBq"] = startDate
        }
        if (!StringUtils.isNullOrEmpty(endDate)) {
            params["PubDateLq"] = endDate
        }
        getData()
    }

    /**获取历史库存的接口*/
    fun getThisYearStockGroups(
        typeCode: String, subTypeCode: String, areaCode: String, cityCode: String, varitiesCode: String, stillCode: String, portCode: String, specCode: String,
        sourceCode: String, freqCode: String, unitCode: String
    ) {
        val params = getBaseParams("data.users.inventory.getlist")
        params["Fields"] = "Inventory,PubDate"
        params["Orders"] = "PubDateASC"
        params["State"] = 86
        // Every filter here is optional: an empty code leaves its key out, and specCode is sent
        // under WareHouse.
        if (!TextUtils.isEmpty(typeCode)) {
            params["DataType"] = typeCode
        }
        if (!TextUtils.isEmpty(subTypeCode)) {
            params["SubType"] = subTypeCode
        }
        if (!TextUtils.isEmpty(varitiesCode)) {
            params["Varieties"] = varitiesCode
        }
        if (!TextUtils.isEmpty(areaCode)) {
            params["Area"] = areaCode
        }
        if (!TextUtils.isEmpty(sourceCode)) {
            params["Source"] = sourceCode
        }
        if (!TextUtils.isEmpty(portCode)) {
            params["Port"] = portCode
        }
        if (!TextUtils.isEmpty(unitCode)) {
            params["Unit"] = unitCode
        }
        if (!TextUtils.isEmpty(freqCode)) {
            params["UpdateFreq"] = freqCode
        }
        if (!TextUtils.isEmpty(stillCode)) {
            params["SteelMill"] = stillCode
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params["City"] = cityCode
        }
        if (!TextUtils.isEmpty(specCode)) {
            params["WareHouse"] = specCode
        }
        // 日期范围：近一年
        val currentTimeMillis = System.currentTimeMillis()
        // Works in whole seconds: 31536000 is 365 × 86400, so the start falls exactly 365 days
        // before now. Integer division drops the milliseconds, and multiplying by 1000 turns the
        // value back into milliseconds for DateUtil.
        val oneYearTimes = currentTimeMillis / 1000 - 31536000 * 1L
        // The two dates are written to paramMap, not to the local params, and the window ends at
        // the current day.
        paramMap["PubDateLq"] = DateUtil.getStringForLongYMD(currentTimeMillis)
        paramMap["PubDateBq"] = DateUtil.getStringForLongYMD(oneYearTimes * 1000)
        getData()
    }


    /**获取近两年历史库存的接口*/
    fun get3YearStockGroups(
        typeCode: String,
        subTypeCode: String,
        areaCode: String,
        cityCode: String,
        varitiesCode: String,
        stillCode: String,
        portCode: String,
        specCode: String,
        sourceCode: String,
        freqCode: String,
        unitCode: String
    ) {

        val params = getBaseParams("Data.Users.Inventory.GetList")
        params["Page"] = 0
        params["GetDataType"] = true
        params["GetSubType"] = true
        params["GetVarieties"] = true
        params["GetArea"] = true
        params["GetCity"] = true
        params["GetSource"] = true
        params["GetSteelMill"] = true
        params["GetPowerPlant"] = true
        params["GetWareHouse"] = true
        params["GetPort"] = true
        params["GetUpdateFreq"] = true
        params["GetUnit"] = true
        params["GetCache"] = true

        params["State"] = 86

        // When typeCode is empty, the key is still sent, with the fixed number 214. SubType, Area
        // and City fall back the same way to 557, 4 and 0, so these four keys are always present,
        // while the other filters are left out when empty.
        if (!TextUtils.isEmpty(typeCode)) {
            params["DataType"] = typeCode
        } else {
            params["DataType"] = 214
        }

        if (!TextUtils.isEmpty(subTypeCode)) {
            params["SubType"] = subTypeCode
        } else {
            params["SubType"] = 557
        }

        if (!TextUtils.isEmpty(varitiesCode)) {
            params["Varieties"] = varitiesCode
        }

        if (!TextUtils.isEmpty(areaCode)) {
            params["Area"] = areaCode
        } else {
            params["Area"] = 4
        }

        if (!TextUtils.isEmpty(sourceCode)) {
            params["Source"] = sourceCode
        }

        if (!TextUtils.isEmpty(portCode)) {
            params["Port"] = portCode
        }

        if (!TextUtils.isEmpty(unitCode)) {
            params["Unit"] = unitCode
        }

        if (!TextUtils.isEmpty(freqCode)) {
            params["UpdateFreq"] = freqCode
        }

        if (!TextUtils.isEmpty(stillCode)) {
            params["SteelMill"] = stillCode
        }

        if (!TextUtils.isEmpty(cityCode)) {
            params["City"] = cityCode
        } else {
            params["City"] = 0
        }

        if (!TextUtils.isEmpty(specCode)) {
            params["WareHouse"] = specCode
        }

        val currentTimeMillis = System.currentTimeMillis()
        // 63072000 is 730 × 86400, so PubDateBq lands 730 days before the current time and
        // PubDateLq on the current day. Both are formatted by DateUtil.getStringForLongYMD from
        // milliseconds.
        val twoYearTimes = currentTimeMillis / 1000 - 63072000 * 1L

        paramMap["PubDateBq"] = DateUtil.getStringForLongYMD(twoYearTimes * 1000)
        paramMap["PubDateLq"] = DateUtil.getStringForLongYMD(currentTimeMillis)
        getData()
    }

    fun getStockGroups() {
        // Uses getBaseParams2, groups by DataType and SubType, orders by PubDate descending, and
        // requests page 1 with a page size of 1.
        val params = getBaseParams2("data.users.inventory.getlist")
        params["Groups"] = "DataType,SubType"
        params["GetDataType"] = true
        params["GetSubType"] = true
        params["Orders"] = "PubDateDESC"
        params["Fields"] = "SubType,SubTypeLabel,PubDate"
        params["Page"] = 1
        params["PageSize"] = 1
        params["State"] = 86
        params["GetCache"] = true
        getData()
    }

    fun getStockGroups2(PubDateBq: String, PubDateLq: String, gourps: String) {
        val params = getBaseParams2("data.users.inventory.getlist")
        // The caller's grouping is appended after "DataType,SubType". For example, gourps =
        // "PubDateMonth" gives "DataType,SubType,PubDateMonth", while an empty gourps leaves a
        // trailing comma.
        params["Groups"] = "DataType,SubType,$gourps"
        params["GetCache"] = true
        // Both date bounds are sent as given, even when empty.
        params["PubDateBq"] = PubDateBq
        params["PubDateLq"] = PubDateLq
        params["SubTypeBt"] = 0
        params["GetDataType"] = true
        params["GetSubType"] = true
        params["State"] = 86
        params["Fields"] = "InventorySum,UnitLabel,DataType,DataTypeLabel,SubType,SubTypeLabel"
        params["Orders"] = "PubDateDESC"
        getData()
    }
}
