/*
 * Builds price-list queries in two forms and sends each one with getData(). The five-argument
 * overload passes the stored tokenCode to getBaseParams and treats both an empty string and "0" as
 * an unset filter. The thirteen-argument overload skips only empty strings and also sets GetCache,
 * date bounds and a composed Fields list. Both overloads send State 86, group the rows by
 * PubDateDay and add an empty PubDateNoEq.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils

import org.json.JSONObject

class CoinShellPriceModel : AppGGWBaeRxViewModel<JSONObject>() {
    fun getShellPrice(
        material: String,
        SteelMill: String,
        Spec: String,
        City: String,
        Varieties: String
    ) {
        // Unlike the other overload, this one hands the token from UserInfoUitls to getBaseParams
        // explicitly.
        val params = getBaseParams(
            "data.users.price.getlist",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode
        )
        params.put("Page", 0)
        params.put("PageSize", 0)
        params.put("State", 86)
        // empty or "0" means no filter
        if (material.equals("") || material.equals("0")) {

        } else {
            params.put("Material", material)
        }
        if (SteelMill.equals("") || SteelMill.equals("0")) {

        } else {
            params.put("SteelMill", SteelMill)
        }
        if (Spec.equals("") || Spec.equals("0")) {

        } else {
            params.put("Spec", Spec)
        }
        if (City.equals("") || City.equals("0")) {

        } else {
            params.put("City", City)
        }
        if (Varieties.equals("") || Varieties.equals("0")) {

        } else {
            params.put("Varieties", Varieties)
        }
        params.put("Groups", "PubDateDay")
        params.put("Fields", "Price")
        params.put("PubDateNoEq", "")
        getData()
    }

    fun getShellPrice(
        dateTypeCode: String,
        cityCode: String,
        varitiesCode: String,
        stillCode: String,
        materialCode: String,
        specCode: String,
        sourceCode: String,
        freqCode: String,
        unitCode: String,
        startDate: String,
        endDate: String,
        dataModel: String,
        areaCode: String
    ) {
        val params = getBaseParams("Data.Users.Price.GetList")
        params.put("GetCache", true)
        params.put("Page", 0)
        params.put("State", 86)
        // Only empty strings are skipped here, so a "0" code is sent as a real filter value,
        // unlike in the overload above.
        if (!TextUtils.isEmpty(dateTypeCode)) {
            params.put("DataType", dateTypeCode)
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("City", cityCode)
        }
        if (!TextUtils.isEmpty(varitiesCode)) {
            params.put("Varieties", varitiesCode)
        }
        if (!TextUtils.isEmpty(stillCode)) {
            params.put("SteelMill", stillCode)
        }
        if (!TextUtils.isEmpty(materialCode)) {
            params.put("Material", materialCode)
        }
        if (!TextUtils.isEmpty(specCode)) {
            params.put("Spec", specCode)
        }
        if (!TextUtils.isEmpty(sourceCode)) {
            params.put("Source", sourceCode)
        }
        if (!TextUtils.isEmpty(freqCode)) {
            params.put("UpdateFreq", freqCode)
        }

        if (!TextUtils.isEmpty(unitCode)) {
            params.put("Unit", unitCode)
        }
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("Area", areaCode)
        }

        // startDate goes to PubDateBq and endDate goes to PubDateLq. GetAvgPriceModel uses the
        // same pairing, with PubDateBq for the earlier date and PubDateLq for the later one.
        if (!TextUtils.isEmpty(startDate)) {
            params.put("PubDateBq", startDate)
        }
        if (!TextUtils.isEmpty(endDate)) {
            params.put("PubDateLq", endDate)
        }

        params.put("Groups", "PubDateDay")
        // dataModel is placed straight after "Price", so "Avg" gives "PriceAvg,DataTypeLabel,…"
        // and an empty value gives "Price,DataTypeLabel,…".
        params.put(
            "Fields",
            "Price" + dataModel + ",DataTypeLabel,AreaLabel,CityLabel,VarietiesLabel,SteelMillLabel,UnitLabel"
        )
        params.put("PubDateNoEq", "")
        getData()
    }
}
