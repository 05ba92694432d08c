/*
 * Shows a popup list of yield sources and reports which row was tapped. show sets the size and
 * dismiss behaviour, inflates a RecyclerView layout, attaches an adapter built by creatAdapter,
 * fills it with the given list and installs the result as the content view. It does not display
 * the window, so the caller must call one of PopupWindow's show methods after show. Tapping a row
 * passes that row's adapter position to the stored OnItemClick and then dismisses the popup.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.YieldSourceBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class YieldSourceDialogPowWindow(_context: Context)  : PopupWindow(_context) {

    var context = _context

    var onItemClick: OnItemClick? = null

    fun show(  width: Int,
               lists: ArrayList<YieldSourceBean>,
               onItemClick: OnItemClick
    ) {
        this.height = LinearLayout.LayoutParams.WRAP_CONTENT
        this.width = width
        // Being outside-touchable and focusable with a background set lets a tap outside the popup
        // close it.
        this.isOutsideTouchable = true
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The row click listeners read this field when a row is clicked, so calling show again
        // replaces the callback for every row.
        this.onItemClick = onItemClick

        // With a null root, the attach flag does nothing and the inflated layout's own root view
        // is returned.
        val inflate = LayoutInflater.from(context).inflate(R.layout.include_powwind_recycleview, null, true)
        val adapter = creatAdapter()

        inflate.findViewById<RecyclerView>(R.id.recyclerView_pop).run{
            this.layoutManager = LinearLayoutManager(this@YieldSourceDialogPowWindow.context)
            this.adapter = adapter
        }
        // creatAdapter always returns an object, so this call always runs.
        adapter?.setNewData(lists)
        this.contentView = inflate
    }

    private fun creatAdapter(): BaseQuickAdapter<YieldSourceBean, BaseViewHolder>? {
        return object : BaseQuickAdapter<YieldSourceBean, BaseViewHolder>(R.layout.item_basepopwind) {
            override fun convert(helper: BaseViewHolder?, data: YieldSourceBean?) {

                helper?.setText(R.id.tv_name, data?.Source?.Name)

                helper?.itemView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The position is read when the row is clicked and is an index into the
                        // list given to show, so the caller can look up the chosen bean there.
                        onItemClick?.onItemClick(helper.adapterPosition)
                        dismiss()
                    }

                })

            }
        }
    }



    interface OnItemClick {
        fun onItemClick(position: Int)
    }
}
