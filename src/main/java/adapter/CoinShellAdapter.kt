/*
 * Lists String items in item_price_space rows, and its convert sets no view content.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class CoinShellAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_price_space) {
    override fun convert(helper: BaseViewHolder?, item: String?) {}
}
