/*
 * Binds each left-column condition row. It shows the row's name and colours it by the matching
 * isCheck flag in activity.lists. A click makes that row the activity's current level, leaves only
 * it checked, redraws the list and calls updateChildView.
 */
package act

import android.view.View

import androidx.core.content.ContextCompat

import bean.LeftBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

/**
 * 左侧选择条件适配器
 */
class StockChoseConditionActivtyCreateAdapterAdapterClosure(
    private val activity: StockChoseConditionActivty,
    layoutResId: Int
) : BaseQuickAdapter<LeftBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: LeftBean?) {
        helper?.setText(R.id.tv_title, item?.name)
        helper?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // leftIndex picks the branch the right-side click handler runs, so a click here
                // decides which level later right-side clicks edit.
                activity.leftIndex = helper.adapterPosition
                val size = activity.lists.size
                for (i in 0..size - 1) {
                    activity.lists[i].isCheck = false
                }
                activity.lists[helper.adapterPosition].isCheck = true
                activity.initConditionType = false
                this@StockChoseConditionActivtyCreateAdapterAdapterClosure.notifyDataSetChanged()
                activity.updateChildView()
            }
        })
        // The colour is read by adapter position, so activity.lists must stay in the same order as
        // the adapter data.
        if (activity.lists[helper?.adapterPosition!!].isCheck) {
            helper?.setTextColor(R.id.tv_title, ContextCompat.getColor(activity.getActivity(), R.color.color_024CB7))
        } else {
            helper?.setTextColor(R.id.tv_title, ContextCompat.getColor(activity.getActivity(), R.color.color_4c4c4c))
        }
    }
}
