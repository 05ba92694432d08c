/*
 * Binds the right-hand list of condition options, whose rows are RateBaseBean items with one part
 * filled per level. owner.leftIndex selects which part's Name is shown: SubType, Area, Varieties,
 * Source, UpdateFreq or Unit. It also selects which owner list supplies the row's isCheck flag.
 * Checked rows show the iv_chose mark and color_024CB7 text; other rows hide the mark and use
 * color_4c4c4c. Every bind attaches a new OperatingRateChildItemClickListener, which changes those
 * flags and calls notifyDataSetChanged, so this method then draws the new selection.
 */
package act

import androidx.core.content.ContextCompat
import bean.RateBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class OperatingRateConditionAcitivtyCreateChildAdapterAdapterClosure(val owner: OperatingRateConditionAcitivty, layoutResId: Int) : BaseQuickAdapter<RateBaseBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: RateBaseBean?) {
        // leftIndex is read at bind time, so the adapter's data must match the level's list
        // whenever leftIndex changes; a value outside 0..5 leaves the row's text, mark and color
        // as they were.
        when (owner.leftIndex) {
            0 -> {
                //主体类型条件
                helper?.setText(R.id.tv_condition, item?.SubType?.Name)
                if (owner.listsSubtype[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            1 -> {
                //地区条件
                helper?.setText(R.id.tv_condition, item?.Area?.Name)
                if (owner.listsArea[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            2 -> {
                //品种条件
                helper?.setText(R.id.tv_condition, item?.Varieties?.Name)
                if (owner.listsVarieties[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            3 -> {
                //来源条件
                helper?.setText(R.id.tv_condition, item?.Source?.Name)
                if (owner.listsSource[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            4 -> {
                //频率条件
                helper?.setText(R.id.tv_condition, item?.UpdateFreq?.Name)
                if (owner.listsRate[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            5 -> {
                //单位条件
                helper?.setText(R.id.tv_condition, item?.Unit?.Name)
                if (owner.listsUnit[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_condition, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
        }
        // The listener keeps this helper and reads adapterPosition only when tapped, so it follows
        // the row if the row moves; the listener is attached even when no branch matched.
        helper?.itemView?.setOnClickListener(OperatingRateChildItemClickListener(this, helper))
    }
}
