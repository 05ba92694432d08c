/*
 * Binds each string in its list to tv_area in an item_price_space row.
 */
package adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

/**
 * 市场价列表
 */
class MarketPriceAdapter(context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_price_space) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tv_area, item)
    }
}
