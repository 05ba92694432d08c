/*
 * Binds one price row: the first ten characters of PubDateDay go to tv_time and Price as text to
 * tv_num.
 */
package act

import bean.FinalPriceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class FinalPrieActivityCeateTimeAdapterAdapterClosure(layoutResId:Int) :BaseQuickAdapter<FinalPriceBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: FinalPriceBean?) {
        // A null item or PubDateDay leaves time null, so tv_time gets null text.
        var time=item?.PubDateDay?.substring(0,10);
        helper?.setText(R.id.tv_time,time);
        helper?.setText(R.id.tv_num,(item?.Price).toString());
    }

}
