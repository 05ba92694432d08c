/*
 * Builds several inventory list queries on one endpoint, each sent through getData after all puts.
 * Every query starts from getBaseParams with the user's token code and then also puts TokenId and
 * TokenCode explicitly, and every query sends State 86. The methods differ in grouping, requested
 * fields, ordering and paging. getNowDateProvince asks for PubDateMax per province, city and
 * variety. The date-based methods take a caller-built provinceNowDateStr, which is passed through
 * unchanged as the OR value.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils

import org.json.JSONObject

/**
 * Description: 根据省份 仓库 库存
 */
class GetProvinceStockModel : AppGGWBaeRxViewModel<JSONObject>() {
    /**
     * Groups by Province, City and Varieties and asks only for PubDateMax, so each row carries the
     * newest publish date of its group rather than stock figures.
     */
    fun getNowDateProvince(dataType: String, varieties: String) {
        val params = getBaseParams("Data.Users.Inventory.GetList", UserInfoUitls.getInstance(
            AppContextUtils.getAppContext()
        ).tokenCode)
        // An empty dataType falls back to "215"; an empty varieties string simply omits the
        // Varieties filter.
        if (TextUtils.isEmpty(dataType)) {
            params.put("DataType", "215") //国内金属社会库存
        } else {
            params.put("DataType", dataType)
        }
        if (!TextUtils.isEmpty(varieties)) {
            params.put("Varieties", varieties)
        }
        params.put("State", 86)
        params.put("Groups", "Province,City,Varieties")
        params.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenId)
        params.put(
            "TokenCode",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        )
        params.put("Fields", "PubDateMax")
        params.put("ProvinceBt", 0)

        getData()
    }

    /**
     * @param provinceNowDateStr : String 该省份最新数据的时间
     * @param dataType: String 数据类型
     */
    fun getProvinceStock(provinceNowDateStr: String, dataType: String, varieties: String) {
        val params = getBaseParams(
            "Data.Users.Inventory.GetList",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        )
        params.put("State", 86)
        params.put("Fields", "Inventory,UnitLabel,Province")
        params.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenId)
        params.put(
            "TokenCode",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        )
        params.put("GetProvince", true)
        params.put("ProvinceBt", 0)
        //数据类型
        if (TextUtils.isEmpty(dataType)) {
            params.put("DataType", "215") //国内金属社会库存
        } else {
            params.put("DataType", dataType)
        }
        if (!TextUtils.isEmpty(varieties)) {
            params.put("Varieties", varieties)
        }

        params.put("OR", provinceNowDateStr)
        getData()
    }

    /**
     * Takes no filters and sends no DataType. It groups by Province, sums inventory and orders by
     * InventorySum descending on page 1 with size 100, so the largest provinces come first and at
     * most 100 rows return.
     */
    fun getProvinceStock() {
        val params = getBaseParams(
            "Data.Users.Inventory.GetList",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        )

        params.put("PageSize", 100)
        params.put("Page", 1)
        params.put("State", 86)
        params.put("Groups", "Province")
        params.put("Fields", "InventorySum,UnitLabel")
        params.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenId)
        params.put(
            "TokenCode",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        )
        params.put("Orders","InventorySumDESC")
        params.put("GetProvince",true)
        params.put("ProvinceBt",0)
        getData()
    }

    /**
     * Like getProvinceStock with dates, but grouped by Province, City and Varieties with label
     * fields and GetCity/GetVarieties flags. It has no varieties filter, so all varieties come
     * back.
     */
    fun getProvinceStockFullMap(provinceNowDateStr: String, dataType: String) {
        val params = getBaseParams(
            "Data.Users.Inventory.GetList",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        )
        params.put("State", 86)
        params.put(
            "Fields",
            "Inventory,UnitLabel,ProvinceLabel,CityLabel,VarietiesLabel"
        )
        if (TextUtils.isEmpty(dataType)) {
            params.put("DataType", "215") //国内金属社会库存

        } else {
            params.put("DataType", dataType)

        }
        params.put("Groups", "Province,City,Varieties")
        params.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenId)
        params.put(
            "TokenCode",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        )
        params.put("GetProvince", true)
        params.put("GetCity", true)
        params.put("GetVarieties", true)
        params.put("ProvinceBt", 0)
        params.put("OR", provinceNowDateStr)
        getData()
    }

    /**
     * 获取该省份近2天的库存产量
     */
    fun getProvince2DayStockFullMap(
        varieties: String,
        province: String,
        city: String
    ) {
        // DataType is fixed at 215 and put as a number here; Province, Varieties and City are put
        // unconditionally, even when empty.
        val params = getBaseParams(
            "Data.Users.Inventory.GetList",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        )
        // A page size of 2 on page 1, combined with the PubDateDESC order below, keeps only the
        // two most recent records.
        params.put("PageSize", 2)
        params.put("Page", 1)
        params.put("State", 86)
        params.put("Fields", "Inventory")
        params.put("DataType", 215)
        params.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenId)
        params.put(
            "TokenCode", UserInfoUitls.getInstance(
                AppContextUtils.getAppContext()
            ).tokenCode
        )
        params.put("Province", province)
        params.put("Varieties", varieties)
        params.put("City", city)
        params.put("Orders", "PubDateDESC")
        getData()
    }
}
