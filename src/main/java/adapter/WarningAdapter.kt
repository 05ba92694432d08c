/*
 * Binds report rows: Glide loads the image, the title and creation time are set, and a tap opens
 * ReportDetailsActivity with the report's ID.
 */
package adapter

import act.ReportDetailsActivity

import android.content.Context
import android.widget.ImageView

import bean.WarningListReport

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class WarningAdapter(_context: Context) : BaseQuickAdapter<WarningListReport,BaseViewHolder>(R.layout.item_home_report) {
    var context: Context
    init {
        context = _context
    }
    override fun convert(helper: BaseViewHolder?, item: WarningListReport?) {
        // The image load runs before the null check on item, so it also runs for a null item.
        helper?.getView<ImageView>(R.id.iv_logo)?.let {
            Glide.with(context).load(item?.Image).into(it)
        }
        item?.let {
            helper?.setText(R.id.tv_title , item.Title)
            helper?.setText(R.id.tv_time , item.DateCreated)
            // The listener captures this item's ID, so a tap opens the report this row was bound
            // to.
            helper?.itemView?.setOnClickListener {
                ReportDetailsActivity.openActivity(item.ID,context)
            }
        }
    }
}
