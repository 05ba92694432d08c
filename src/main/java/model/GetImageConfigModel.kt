/*
 * Requests picture configuration rows from site.users.piconfig.getlist for several home-screen
 * slots. All four methods share one shape: Page 0, State 86, newest first by DateCreatedDESC,
 * GetCount true, then the inherited getData(). They differ only in the image-type filter, the
 * PageSize and whether Fields is set.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

/**
 * 首页图片
 */
class GetImageConfigModel : AppGGWBaeRxViewModel<JSONObject>() {

    fun getHomeImage() {

        val mBaseParams = getBaseParams("site.users.piconfig.getlist");// 基本请求参数
        mBaseParams.put("Page", 0)
        mBaseParams.put("PageSize", 0)
        mBaseParams.put("Fields", "ImgType,ImgUrl")
        // This method filters with ImgTypeBt instead of ImgType, and it is the only one that
        // limits Fields to ImgType and ImgUrl.
        mBaseParams.put("ImgTypeBt", 2)
        mBaseParams.put("Orders", "DateCreatedDESC")
        mBaseParams.put("State", 86)


        mBaseParams.put("GetCount", true);

        getData();
    }

    fun getHomeTopImage() {

        val mBaseParams = getBaseParams("site.users.piconfig.getlist");// 基本请求参数
        mBaseParams.put("Page", 0)
        // PageSize 1 together with DateCreatedDESC asks for just the most recently created image
        // of type 3.
        mBaseParams.put("PageSize", 1)
        mBaseParams.put("ImgType", 3)
        mBaseParams.put("Orders", "DateCreatedDESC")
        mBaseParams.put("State", 86)


        mBaseParams.put("GetCount", true);

        getData();
    }

    fun getHomeFlowImage() {

        val mBaseParams = getBaseParams("site.users.piconfig.getlist");// 基本请求参数
        mBaseParams.put("Page", 0)
        mBaseParams.put("PageSize", 1)
        mBaseParams.put("ImgType", 4)
        mBaseParams.put("Orders", "DateCreatedDESC")
        mBaseParams.put("State", 86)


        mBaseParams.put("GetCount", true);

        getData();
    }

    fun getWarningBannerImage() {

        val mBaseParams = getBaseParams("site.users.piconfig.getlist");// 基本请求参数
        mBaseParams.put("Page", 0)
        mBaseParams.put("PageSize", 0)
        // Uses the same value 2 as getHomeImage's ImgTypeBt, but matches it through the ImgType
        // key and without a Fields list.
        mBaseParams.put("ImgType", 2)
        mBaseParams.put("Orders", "DateCreatedDESC")
        mBaseParams.put("State", 86)


        mBaseParams.put("GetCount", true);

        getData();
    }

}
