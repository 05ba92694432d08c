/*
 * Binds home menu entries to a cell with a circle-cropped icon and a label, and turns a tap into
 * opening a screen. The screen is chosen by matching the item's display name against fixed labels,
 * so names in the data must match these strings exactly. Any other name does nothing on tap.
 */
package adapter

import act.BasisSpreadActivity
import act.FinalPrieActivity
import act.MyTemplateActivity
import act.OperatingRateActivtiy
import act.PriceSpaceActivity
import act.RegionalPriceActivity
import act.StockActivity
import act.YieldActivtiy

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import bean.HomeMenuBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class HomeMenuAdapter(context_: Context) : BaseQuickAdapter<HomeMenuBean, BaseViewHolder>(R.layout.item_home_menu) {
    var context : Context
    init {
        context = context_
    }
    override fun convert(helper: BaseViewHolder, item: HomeMenuBean?) {
        item?.let {
            var iv = helper.getView<ImageView>(R.id.iv)
            var tv_name = helper.getView<TextView>(R.id.tv_name)
            // The launcher icon is shown as a placeholder until Glide has loaded it.bg, and the
            // image is cropped to a circle.
            Glide.with(context).load(it.bg).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_launcher)).into(iv)
            tv_name.text = it.name
            helper.itemView.setOnClickListener {
                // The name is read when the tap happens, from the item captured for this binding.
                when(item!!.name){
                    "模板"->{
                        MyTemplateActivity.openActivity(context)
                    }

                    "产量"->{
                        YieldActivtiy.openActivity(context)
                    }

                    "开工率"->{
                        // This is the only entry that passes an extra leading argument; the value
                        // 1 is handed over unchanged.
                        OperatingRateActivtiy.openActivity(1,context)
                    }
                    "基差"->{
                        BasisSpreadActivity.openActivity(context)
                    }
                    "品种价差"->{
                        PriceSpaceActivity.openActivity(context)
                    }
                    "区域价差"->{
                        RegionalPriceActivity.openActivity(context)
                    }
                    "市场价"->{
                        FinalPrieActivity.openActivity(context)
                    }
                    "库存"->{
                        StockActivity.openActivity(context)
                    }

                }
            }
        }

    }

}
