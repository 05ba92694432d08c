/*
 * Puts each string of the list into the tv_name view of its row.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class ProducePopWindAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_basepopwind) {

    override fun convert(helper: BaseViewHolder?, item: String) {
        helper?.setText(R.id.tv_name,item.toString())
    }

}
