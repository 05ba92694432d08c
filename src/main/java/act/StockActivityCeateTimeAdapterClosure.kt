/*
 * Binds each StockListBean as a time row, showing PubDate cut to its first ten characters and the
 * Inventory value.
 */
package act

import bean.StockListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class StockActivityCeateTimeAdapterClosure(layoutResId: Int) :
    BaseQuickAdapter<StockListBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: StockListBean?) {

        helper?.setText(R.id.tv_time, item?.PubDate?.substring(0, 10))
        helper?.setText(R.id.tv_num, item?.Inventory)

    }
}
