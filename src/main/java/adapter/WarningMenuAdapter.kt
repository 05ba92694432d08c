/*
 * Uses the same icon-and-label menu cell as the home menu, but the report entries are sent back to
 * the host through WarningCallBack as an index, while the analysis entries open their activities
 * directly. The host supplies the callback in the constructor and decides what each index shows.
 */
package adapter

import act.PriceAnalysisActivity
import act.ProfitCostAnalysisActivity
import act.StockAnalysisActivity

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import bean.HomeMenuBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class WarningMenuAdapter (context_: Context, _callBack: WarningCallBack) : BaseQuickAdapter<HomeMenuBean, BaseViewHolder>(R.layout.item_home_menu){
    var context: Context
    var callBack: WarningCallBack
    init {
        context = context_
        callBack = _callBack
    }

    override fun convert(helper: BaseViewHolder, item: HomeMenuBean?) {

        item?.let {
            var iv = helper.getView<ImageView>(R.id.iv)
            var tv_name = helper.getView<TextView>(R.id.tv_name)
            // Glide shows the launcher icon until the circle-cropped image for it.bg is ready.
            Glide.with(context).load(it.bg).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_launcher)).into(iv)
            tv_name.text = it.name
            helper.itemView.setOnClickListener {
                // The fourth and fifth labels send 2 and 1, not in list order, so the host must
                // handle these exact values; a name that matches no label is ignored.
                when(item!!.name){
                    "预警报告"-> callBack.onItemClick(0)
                    "库存分析"->{
                        StockAnalysisActivity.openActivity(context)
                    }
                    "价格走势"->{
                        PriceAnalysisActivity.openActivity(context)
                    }
                    "期货报告"-> callBack.onItemClick(2)
                    "刚铁报告"-> callBack.onItemClick(1)
                    "利润成本"->{
                        ProfitCostAnalysisActivity.openActivity(context)
                    }
                }
            }
        }
    }

    /**
     * The host implements this to receive the indexes 0, 1 or 2; the adapter does not interpret
     * them further.
     */
    interface WarningCallBack {
         fun onItemClick(pos: Int)
    }

}
