/*
 * Binds the left-hand category list as a single choice: a tapped row's position becomes
 * owner.leftIndex, every flag in owner.lists is cleared and that row is checked, all rows redraw,
 * and then owner.updateChildView() runs.
 */
package act

import androidx.core.content.ContextCompat
import bean.LeftBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class DealNumChoseConditionAcitivtyCreateAdapterAdapterClosure(val owner: DealNumChoseConditionAcitivty, res: Int) : BaseQuickAdapter<LeftBean,BaseViewHolder>(res) {
    override fun convert(helper: BaseViewHolder?, item: LeftBean?) {
        helper?.setText(R.id.tv_right_name,item?.name)
        helper?.itemView?.setOnClickListener {
            owner.leftIndex = helper.adapterPosition
            for (index in owner.lists.indices) {
                owner.lists[index].isCheck = false
            }
            owner.lists[helper.adapterPosition].isCheck = true
            owner.initConditionType = false
            notifyDataSetChanged()
            owner.updateChildView()
        }
        // The check flag is read from owner.lists by adapter position, so that list must hold the
        // adapter's rows in the same order; checked rows use color_024CB7.
        if (owner.lists[helper?.adapterPosition!!].isCheck){
            helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_024CB7))
        }else{
            helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
        }
    }

}
