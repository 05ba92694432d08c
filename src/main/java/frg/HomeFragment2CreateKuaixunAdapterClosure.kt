/*
 * Adapter for the news list: each row shows its item's ptime in the time view and its context text
 * in the content view. The row layout comes from the constructor argument.
 */
package frg

import bean.KuaixunBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class HomeFragment2CreateKuaixunAdapterClosure internal constructor(layoutResId: Int) :
    BaseQuickAdapter<KuaixunBean.Newsdata, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: KuaixunBean.Newsdata?) {
        helper?.setText(R.id.tv_kuaixun_time, item?.ptime)
        helper?.setText(R.id.tv_kuaixun_content, item?.context)
    }

}
