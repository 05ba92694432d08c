/*
 * Shows one price-difference row: the city label, the current and previous differences, and the
 * change between them, coloured by its sign.
 */
package adapter

import android.content.Context

import androidx.core.content.ContextCompat

import bean.PriceDiffListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

import java.text.DecimalFormat

class PriceSpaceAdapter(_context: Context) : BaseQuickAdapter <PriceDiffListBean , BaseViewHolder> (R.layout.item_price_space){
    var context : Context
    init {
        context = _context
    }
    override fun convert(helper: BaseViewHolder?, item: PriceDiffListBean?) {
        item?.let {
            helper?.setText(R.id.tv_area , item?.CityLabel)
            // The "0.##" pattern drops trailing zeros and keeps at most two decimals, so 12.5
            // shows as "12.5" and 3.0 as "3".
            helper?.setText(R.id.tv_price ,DecimalFormat("0.##").format(item.Diff.toDouble()))
            helper?.setText(R.id.tv_up , DecimalFormat("0.##").format(item.DiffPre.toDouble()))
            // A change of zero or more uses color_FF0000 and a negative change uses color_2CCE61;
            // for example, Diff 10 and DiffPre 12 give -2 in color_2CCE61.
            if (item.Diff - item.DiffPre >=0){
                helper?.setTextColor(R.id.tv_total,ContextCompat.getColor(context,R.color.color_FF0000))
            }else{
                helper?.setTextColor(R.id.tv_total,ContextCompat.getColor(context,R.color.color_2CCE61))
            }
            var total = item.Diff - item.DiffPre
            helper?.setText(R.id.tv_total , DecimalFormat("0.##").format(total.toDouble()))
        }
    }
}
