/*
 * Handles the image-config response for WarningFragment2 by refilling the fragment's
 * listImageConfig from the JSON Items array and binding that list to the banner when it has
 * entries. Afterwards it asks getWarningModel for getWarningList2. That follow-up call is in both
 * the success and the error path, so the warning list is requested however the image request ends.
 */
package frg

import bean.ImageConfigBean

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils

import org.json.JSONObject

class WarningFragment2InitViewModelClosure(internal val fragment: WarningFragment2) :
    RxCallBack<JSONObject>() {
    override fun _onStart() {

    }

    override fun _onSuccess(databean: JSONObject?) {
        // Cleared first so that a repeated response replaces the old entries instead of appending
        // to them.
        fragment.listImageConfig.clear()
        fragment.listImageConfig.addAll(
            GsonUtils.jsonToArrayList(
                databean?.getJSONArray("Items").toString(),
                ImageConfigBean::class.java
            )
        )
        // With no items, setAdapter is not called and the banner keeps the adapter it already had.
        if (fragment.listImageConfig.size > 0) {
            fragment.mViewBind.banner.setAdapter(object :
                BannerImageAdapter<ImageConfigBean>(fragment.listImageConfig) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: ImageConfigBean?,
                    position: Int,
                    size: Int
                ) {
                    if (holder != null) {
                        // Each slide loads its ImgUrl through Glide with corners rounded by a
                        // 10-pixel radius, and a null holder is skipped.
                        Glide.with(fragment.activity!!).load(data?.ImgUrl)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                            .into(holder.imageView)
                    }
                }
            })
        }


        fragment.getWarningModel.getWarningList2()

    }

    override fun _onError(msg: String) {
        fragment.getWarningModel.getWarningList2()
    }

}
