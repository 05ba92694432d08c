/*
 * Binds each left-hand condition row to its name and colours it by its isCheck flag. A tap makes
 * that row the only checked entry in activity.lists, stores its position as leftIndex, clears
 * initConditionType, redraws, then calls updateChildView.
 */
package act

import bean.LeftBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import androidx.core.content.ContextCompat

class FinalPriceChoseConditionAcitivtyCreateAdapterAdapterClosure(private val activity: FinalPriceChoseConditionAcitivty, layoutResId: Int) : BaseQuickAdapter<LeftBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: LeftBean?) {

        helper?.setText(R.id.tv_left, item?.name)
        helper?.itemView?.setOnClickListener {
            activity.leftIndex = helper.adapterPosition
            for (i in 0..(activity.lists.size - 1)) {
                activity.lists[i].isCheck = false
            }
            activity.lists[helper.adapterPosition].isCheck = true
            activity.initConditionType = false
            notifyDataSetChanged()
            activity.updateChildView()
        }
        // Colour is read from the flag at the row's current adapterPosition, so after
        // notifyDataSetChanged only the tapped row gets color_024CB7.
        if (activity.lists[helper?.adapterPosition!!].isCheck) {
            helper?.setTextColor(R.id.tv_left, ContextCompat.getColor(activity.getActivity()!!, R.color.color_024CB7))
        } else {
            helper?.setTextColor(R.id.tv_left, ContextCompat.getColor(activity.getActivity()!!, R.color.color_4c4c4c))
        }
    }

}
