/*
 * Binds each DealNumChildBean row to two texts, its date and its numeric sum.
 */
package act

import bean.DealNumChildBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class DealNumActivityCeateTimeAdapterAdapterClosure(layoutResId: Int) :
    BaseQuickAdapter<DealNumChildBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: DealNumChildBean?) {
        // Keeps the first ten characters of PubDate, which must be at least that long; a null
        // PubDate sets null text.
        helper?.setText(R.id.tv_time,item?.PubDate?.substring(0, 10))
        helper?.setText(R.id.tv_num,item?.NumericalSum.toString())
    }

}
