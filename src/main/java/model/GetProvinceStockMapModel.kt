/*
 * Requests province stock data for the map view. The parameters come from getStockMapBaseParams,
 * and the request is sent with getStockMapData rather than the plain getBaseParams/getData pair.
 * DataType falls back to "215" when empty, and the user's token id and code are attached.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel

import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils

import org.json.JSONObject

/**
 * Description: 获取省 仓库 库存
 */
class GetProvinceStockMapModel : AppGGWBaeRxViewModel<JSONObject>() {

    /**
     * @param dataType : String
     * @param varieties: String
     */
    fun getProvinceStockByMap(dataType: String, varieties: String) {
        val params = getStockMapBaseParams()

        // DataType is put as the string "215" when the caller passes an empty value, so a blank
        // argument never reaches the server.
        if (TextUtils.isEmpty(dataType)) {
            params.put("DataType", "215") //国内金属社会库存
        } else {
            params.put("DataType", dataType)
        }

        if (!TextUtils.isEmpty(varieties)) {
            params.put("Varieties", varieties)
        }

        // Each token value is read from the UserInfoUitls singleton at call time, so a later login
        // change is picked up by the next request.
        params.put("TokenId",UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenId)
        params.put("TokenCode",UserInfoUitls.getInstance(AppContextUtils.getAppContext()).tokenCode)


        getStockMapData()
    }


}
