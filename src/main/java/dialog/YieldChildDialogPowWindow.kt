/*
 * Shows a popup list of YieldChildBean entries, each labelled with its SubType name. Tapping a row
 * passes its adapter position to the OnItemClick given to show and then closes the popup. The
 * listener is kept in a field so that the row click handlers created later in convert can reach
 * it.
 */
package dialog

import android.app.ActionBar
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.YieldChildBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class YieldChildDialogPowWindow(var context: Context) : PopupWindow(context) {
    /**
     * Replaced on every show call. While it is still null, a tap only closes the popup.
     */
    var onItemClick: OnItemClick? = null

    /**
     * The popup is with pixels wide and as tall as the list needs; a tap outside closes it.
     */
    fun show(with:Int,lists: ArrayList<YieldChildBean>, _onItemClick: OnItemClick) {
        height = ActionBar.LayoutParams.WRAP_CONTENT
        width = with
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        onItemClick = _onItemClick
        val contentView =
                LayoutInflater.from(context).inflate(R.layout.include_powwind_recycleview, null, true)
        val adapter = creatAdapter()
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recyclerView_pop)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        adapter?.setNewData(lists)
        setContentView(contentView)
    }

    private fun creatAdapter(): BaseQuickAdapter<YieldChildBean, BaseViewHolder> {
        val baseQuickAdapter = object : BaseQuickAdapter<YieldChildBean, BaseViewHolder>(R.layout.item_basepopwind) {
            override fun convert(helper: BaseViewHolder?, item: YieldChildBean?) {
                helper?.setText(R.id.tv_name,item?.SubType?.Name)
                // Each time a row is bound it gets a new click listener, replacing the one from
                // any earlier use of that recycled view. The position is read from adapterPosition
                // when the tap happens, not when the row is bound.
                helper?.itemView?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        onItemClick?.onItemClick(helper.adapterPosition)
                        dismiss()
                    }

                })
            }

        }
        return baseQuickAdapter

    }

    interface OnItemClick {
        fun onItemClick(position: Int)
    }
}
