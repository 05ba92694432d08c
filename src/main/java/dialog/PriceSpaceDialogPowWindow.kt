/*
 * Shows a dropdown list of arbitrary items in a popup and tells the caller which position was
 * tapped, then closes itself. Each show call builds a new list view and adapter and replaces the
 * popup's content, so the list reflects only the latest call.
 */
package dialog

import adapter.BasePopWindAdapter

import android.app.ActionBar
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class PriceSpaceDialogPowWindow<T>(var context: Context) : PopupWindow(context) {


    /**
     * The popup is with pixels wide and as tall as the list needs. Being focusable and
     * outside-touchable, with a background set, lets a tap outside close it.
     */
    fun show(with: Int, lists: ArrayList<T>, callBack: CallBack) {
        height = ActionBar.LayoutParams.WRAP_CONTENT
        width = with
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val contentView = LayoutInflater.from(context).inflate(R.layout.include_powwind_recycleview, null, false)
        val adapter = BasePopWindAdapter<T>()
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recyclerView_pop)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        adapter.setNewData(lists)
        // The callback runs before dismiss and gets the tapped row's adapter position; tapping the
        // third entry passes 2.
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, positon: Int) {
                callBack.onItemClick(positon)
                dismiss()
            }
        }

        setContentView(contentView)
    }


    /**
     * Implemented by callers to learn which index of the lists argument was chosen.
     */
    interface CallBack {
        fun onItemClick(positon: Int)
    }
}
