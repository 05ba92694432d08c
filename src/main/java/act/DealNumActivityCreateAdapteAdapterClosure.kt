/*
 * Binds each DealNumBaseBean as a card showing its metadata, a cancel icon and a nested list of
 * dated values. Cancelling removes the row from this adapter and removes the entry at the same
 * index from the activity's listsParams, then saves. If the activity's lists is then empty, it
 * opens the condition picker and hides the charts, the list and llFun. Otherwise, while
 * listsParams still has entries, it redraws whichever chart is showing. Adapter positions must
 * stay aligned with listsParams indices for the removal to drop the right entry.
 */
package act

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.DealNumBaseBean
import com.aliyun.vod.common.utils.L
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class DealNumActivityCreateAdapteAdapterClosure(private val dealNumActivity: DealNumActivity, layoutResId: Int) :
    BaseQuickAdapter<DealNumBaseBean, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder, item: DealNumBaseBean?) {
        // The listener is set again on every bind, so a recycled view always acts on the row it
        // currently shows.
        helper.getView<ImageView>(R.id.iv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Position is read at click time, not bind time, because earlier removals shift
                // the rows; NO_POSITION means the view has no current row.
                var position = helper.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                remove(position)
                try {
                    // Removing by the same index keeps listsParams in step with the rows. A
                    // failure here is logged, and the checks below still run.
                    dealNumActivity.listsParams.removeAt(position)
                    dealNumActivity.savaData()
                } catch (e: Exception) {
                    L.e(e)
                }
                if (dealNumActivity.lists.size <= 0) {
                    // Request code 999 opens the condition picker for a result once no rows
                    // remain.
                    DealNumChoseConditionAcitivty.openActivityForResult(dealNumActivity.activity as Activity, 999)

                    dealNumActivity.mViewBind.lineChart.visibility = View.GONE
                    dealNumActivity.mViewBind.barChart.visibility = View.GONE
                    dealNumActivity.mViewBind.recyclerView.visibility = View.GONE
                    dealNumActivity.mViewBind.llFun.visibility = View.GONE

                }

                /*
                *切换图表绘制
                * */
                if (dealNumActivity.listsParams.size > 0) {
                    // A visible line chart selects the line redraw, and any other state selects
                    // the bar chart; both branches clear lineChart first.
                    if (dealNumActivity.mViewBind.lineChart.visibility == View.VISIBLE) {
                        dealNumActivity.mViewBind.lineChart.clear()
                        dealNumActivity.setCoinShellChart()
                    } else {
                        dealNumActivity.mViewBind.lineChart.clear()

                        dealNumActivity.setBarChart()
                    }
                }
            }

        })
        if (item != null) {
            helper.setText(R.id.tv_subType, item?.SubType)
            helper.setText(R.id.tv_area, item?.Area)
            helper.setText(R.id.tv_link, item?.Source)
            helper.setText(R.id.tv_unit, item?.Unit)
            helper.setText(R.id.tv_feq, item?.UpdateFreq)
        }
        // Each bind gives the nested list a new layout manager and child adapter, which is then
        // filled from the item's lists.
        var colorHelper = helper.getView<RecyclerView>(R.id.recyclerView_time)
        colorHelper.layoutManager = LinearLayoutManager((dealNumActivity.activity))
        var dealNumChildAdapter = dealNumActivity.ceateTimeAdapter()
        colorHelper.adapter = dealNumChildAdapter
        dealNumChildAdapter.setNewData(item?.lists)

    }

}
