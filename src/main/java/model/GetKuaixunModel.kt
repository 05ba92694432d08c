/*
 * Calls getBaseParams, discards the result, and fetches through getData4 instead of getData.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

/**
 * 快讯
 */
class GetKuaixunModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getKuaixun() {
        getBaseParams("")



        getData4();
    }

}
