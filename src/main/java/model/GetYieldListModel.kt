/*
 * Builds a yield data query from six string arguments, ordered by publish date, and then calls
 * getData().
 */
package model

import android.text.TextUtils
import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

/**
 * 描述:查询产量数据
 */
class GetYieldListModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getYieldList(Province: String,DataType: String,subType: String,source: String,startTime: String,endTime:String) {
        getBaseParams("data.users.yield.getlist")
            .apply {
                put("Page",0)
                put("PageSize",0)
                // Province and SubType are added only when non-empty (TextUtils.isEmpty treats
                // null and "" alike), so an empty string leaves that filter off. DataType, Source
                // and both dates are always sent, even when empty.
                if(!TextUtils.isEmpty(Province)){
                    put("Province",Province)

                }
                put("DataType",DataType)
                put("PubDateBq",startTime)
                put("PubDateLq",endTime)

                if(!TextUtils.isEmpty(subType)){
                    put("SubType",subType)

                }
                put("Source",source)
                // The Orders value names PubDate with DESC, so the newest rows come first.
                put("Orders","PubDateDESC")



            }
        getData()
    }
}
