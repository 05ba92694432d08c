/*
 * Adapter that binds each OperatingListBean to two text views, its PubDateDay and its Numerical
 * value, using the item layout passed in by the caller.
 */
package act

import bean.OperatingListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class OperatingRateActivtiyCeateTimeAdapterAdapterClosure constructor(layoutResId: Int) : BaseQuickAdapter<OperatingListBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: OperatingListBean?) {
        helper?.setText(R.id.tv_time, item?.PubDateDay)
        helper?.setText(R.id.tv_num, item?.Numerical ?: null)
    }
}
