/*
 * Binds the left-hand list of condition categories and keeps it single-select. Tapping a row
 * records its position as owner.leftIndex, checks only that entry of owner.lists and asks the
 * owner to rebuild the child list.
 */
package act

import androidx.core.content.ContextCompat
import bean.LeftBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class OperatingRateConditionAcitivtyCreateAdapterAdapterClosure(val owner: OperatingRateConditionAcitivty, layoutResId: Int) : BaseQuickAdapter<LeftBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: LeftBean?) {
        helper?.setText(R.id.tv_condition, item?.name)
        //类型
        helper?.itemView?.setOnClickListener {
            // The child adapter and its click listener branch on leftIndex, so it is set before
            // updateChildView runs.
            owner.leftIndex = helper.adapterPosition
            for (i in 0 until owner.lists.size) {
                owner.lists[i].isCheck = false
            }
            owner.lists[helper.adapterPosition].isCheck = true
            owner.initConditionType = false
            this.notifyDataSetChanged()
            //获取二级条件
            owner.updateChildView()
        }
        // owner.lists must stay index-aligned with this adapter's rows; a checked row is drawn in
        // color_024CB7, any other row in color_4c4c4c.
        if (owner.lists[helper!!.adapterPosition].isCheck) {
            helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
        } else {
            helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
        }
    }

}
