/*
 * Binds one row of the right-hand list on the price-condition screen. The activity's leftIndex
 * picks one of nine categories (0 to 8). That category decides which field of PriceBaseBean
 * supplies the row's label and which of the activity's child lists holds the row's checked flag. A
 * checked row shows the iv_chose marker in the blue color, and an unchecked one hides it and uses
 * the gray color. Every bind therefore resets both states on a recycled view. Each bind also
 * attaches a new click listener built from this adapter and the holder.
 */
package act

import bean.PriceBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import androidx.core.content.ContextCompat

/**
 * owner is read on every bind, so a change to its leftIndex or child lists shows only once rows
 * are bound again.
 */
class FinalPriceChoseConditionAcitivtyCreateChildAdapterAdapterClosure(val owner: FinalPriceChoseConditionAcitivty, layoutId: Int) : BaseQuickAdapter<PriceBaseBean, BaseViewHolder>(layoutId) {
    /**
     * Exposes owner under the name activity and returns that same object.
     */
    val activity get() = owner

    // Shows the entry matching the selected left-hand category and highlights it when checked
    override fun convert(helper: BaseViewHolder?, item: PriceBaseBean?) {
        // Only leftIndex values 0 through 8 have a branch. Any other value leaves the row's label,
        // marker and color as the recycled view last had them, though the click listener below is
        // still set.
        when {
            owner.leftIndex == 0 -> {
                helper?.setText(R.id.tv_date_type, item?.DataType?.Name)
                // The checked flag comes from the child list at the row's adapter position, not
                // from item, so listsChildDateType must stay index-aligned with the adapter's
                // data. A null helper throws KotlinNullPointerException here, and a position past
                // the end of the list throws.
                if (owner.listsChildDateType[helper?.adapterPosition ?: throw KotlinNullPointerException()].isCheck) {
                    helper?.setVisible(R.id.iv_chose, true)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper?.setVisible(R.id.iv_chose, false)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            owner.leftIndex == 1 -> {
                // City rows are labelled with ShortName rather than a Name field, and their flag
                // is read from listsChildCity by the same position rule.
                helper?.setText(R.id.tv_date_type, item?.City?.ShortName)

                if (owner.listsChildCity[helper?.adapterPosition ?: throw KotlinNullPointerException()].isCheck) {
                    helper?.setVisible(R.id.iv_chose, true)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper?.setVisible(R.id.iv_chose, false)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            // Branches 2 to 8 follow the same pattern, each pairing one PriceBaseBean field with
            // its own child list. For example, leftIndex 4 labels with Material.Name and checks
            // listsChildMeterial.
            owner.leftIndex == 2 -> {
                helper?.setText(R.id.tv_date_type, item?.Varieties?.Name)
                if (owner.listsChildVerities[helper?.adapterPosition ?: throw KotlinNullPointerException()].isCheck) {
                    helper?.setVisible(R.id.iv_chose, true)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper?.setVisible(R.id.iv_chose, false)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            owner.leftIndex == 3 -> {
                helper?.setText(R.id.tv_date_type, item?.SteelMill?.Name)
                if (owner.listsChildStill[helper?.adapterPosition ?: throw KotlinNullPointerException()].isCheck) {
                    helper?.setVisible(R.id.iv_chose, true)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper?.setVisible(R.id.iv_chose, false)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            owner.leftIndex == 4 -> {
                helper?.setText(R.id.tv_date_type, item?.Material?.Name)
                if (owner.listsChildMeterial[helper?.adapterPosition ?: throw KotlinNullPointerException()].isCheck) {
                    helper?.setVisible(R.id.iv_chose, true)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper?.setVisible(R.id.iv_chose, false)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            owner.leftIndex == 5 -> {
                helper?.setText(R.id.tv_date_type, item?.Spec?.Name)
                if (owner.listsChildSpec[helper?.adapterPosition ?: throw KotlinNullPointerException()].isCheck) {
                    helper?.setVisible(R.id.iv_chose, true)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper?.setVisible(R.id.iv_chose, false)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            owner.leftIndex == 6 -> {
                helper?.setText(R.id.tv_date_type, item?.Source?.Name)
                if (owner.listsChildSource[helper?.adapterPosition ?: throw KotlinNullPointerException()].isCheck) {
                    helper?.setVisible(R.id.iv_chose, true)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper?.setVisible(R.id.iv_chose, false)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            owner.leftIndex == 7 -> {
                helper?.setText(R.id.tv_date_type, item?.UpdateFreq?.Name)
                if (owner.listsChildFreq[helper?.adapterPosition ?: throw KotlinNullPointerException()].isCheck) {
                    helper?.setVisible(R.id.iv_chose, true)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper?.setVisible(R.id.iv_chose, false)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            // The last branch, leftIndex 8, reads Unit.Name and listsChildUnit.
            owner.leftIndex == 8 -> {
                helper?.setText(R.id.tv_date_type, item?.Unit?.Name)
                if (owner.listsChildUnit[helper?.adapterPosition ?: throw KotlinNullPointerException()].isCheck) {
                    helper?.setVisible(R.id.iv_chose, true)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper?.setVisible(R.id.iv_chose, false)
                    helper?.setTextColor(R.id.tv_date_type, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
        }

        // A new listener object is created on every bind and replaces the previous one, so it
        // holds the holder from the latest binding. It receives this adapter rather than owner.
        helper?.itemView?.setOnClickListener(FinalPriceChoseConditionAcitivtyCreateChildAdapterAdapterConvertClosure1x1(this, helper))
    }
}
