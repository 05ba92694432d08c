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
            activity.setLeftIndex(helper.adapterPosition)
            for (i in 0..(activity.getLists().size - 1)) {
                activity.getLists()[i].isCheck = false
            }
            activity.getLists()[helper.adapterPosition].isCheck = true
            activity.setInitConditionType(false)
            notifyDataSetChanged()
            activity.updateChildView()
        }
        if (activity.getLists()[helper?.adapterPosition!!].isCheck) {
            helper?.setTextColor(R.id.tv_left, ContextCompat.getColor(activity.getActivity()!!, R.color.color_024CB7))
        } else {
            helper?.setTextColor(R.id.tv_left, ContextCompat.getColor(activity.getActivity()!!, R.color.color_4c4c4c))
        }
    }

}
