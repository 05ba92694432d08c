/*
 * Binds the left-hand category list: each row shows its LeftBean name, coloured by its isCheck
 * flag. A tap makes that row the only checked one in owner.lists, stores its index with
 * setLeftIndex, clears initConditionType and redraws, and only then runs updateChildView.
 */
package act

import androidx.core.content.ContextCompat
import bean.LeftBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class DealNumAllChoseConditionAcitivtyCreateAdapterAdapterClosure(val owner: DealNumAllChoseConditionAcitivty, layoutResourceId: Int) : BaseQuickAdapter<LeftBean, BaseViewHolder>(layoutResourceId) {
    override fun convert(helper: BaseViewHolder?, item: LeftBean?) {
        helper?.setText(R.id.tv_title, item?.name)
        helper?.itemView?.setOnClickListener {
            with(owner) {
                setLeftIndex(helper.adapterPosition)
                for (i in 0 until lists.size) {
                    lists[i].isCheck = false
                }
                lists[helper.adapterPosition].isCheck = true
                initConditionType = false
                this@DealNumAllChoseConditionAcitivtyCreateAdapterAdapterClosure.notifyDataSetChanged()
                //根据高亮刷新右侧数据
                updateChildView()
            }
        }
        var currentList = owner.lists
        // The colour comes from owner.lists at the holder's position, not from item, so that list
        // must match the adapter's data.
        if (currentList[helper!!.adapterPosition].isCheck) {//根据左侧的属性状态，改变字体颜色
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
        }
    }

}
