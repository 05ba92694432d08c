/*
 * Adapter for condition cards, one per OperatingListBaseBean, each showing the area, unit and rate
 * names and a nested list built with the activity's ceateTimeAdapter. The cancel button removes
 * the card from the adapter and the entry at the same index from the activity's listsParams, then
 * saves. After that it either reopens the condition picker and hides the views when the activity's
 * lists is empty, or rebuilds whichever chart is showing.
 */
package act

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.OperatingListBaseBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class OperatingRateActivtiyCreateAdapteAdapterClosure(val rateActivity: OperatingRateActivtiy, layoutResId: Int) : BaseQuickAdapter<OperatingListBaseBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: OperatingListBaseBean?) {
        helper.getView<ImageView>(R.id.iv_cancel).setOnClickListener {
            // Reads the position at click time so it still matches the row after earlier removals.
            val adapterPosition = helper.adapterPosition
            remove(adapterPosition)
            try {
                // Uses the same index on listsParams, so that list must be in the same order as
                // the adapter data; any exception skips the save but the rest of the handler still
                // runs.
                rateActivity.listsParams.removeAt(adapterPosition)
                rateActivity.savaData()
            } catch (e: Exception) {

            }
            // Checks the activity's lists, not this adapter's data, and opens the picker with
            // request code 999.
            if (rateActivity.lists.size <= 0) {
                OperatingRateConditionAcitivty.openActivityForResult(rateActivity.getActivity(), rateActivity.srctype, 999)
                rateActivity.mViewBind.lineChart.visibility = View.GONE
                rateActivity.mViewBind.barChart.visibility = View.GONE
                rateActivity.mViewBind.recyclerView.visibility = View.GONE
                rateActivity.mViewBind.llFun.visibility = View.GONE
            }

            if (rateActivity.listsParams.size > 0) {
                // The line chart's visibility decides which chart is rebuilt; the bar chart is the
                // fallback.
                if (rateActivity.mViewBind.lineChart.visibility == View.VISIBLE) {
                    rateActivity.mViewBind.lineChart.clear()
                    rateActivity.setCoinShellChart()
                } else {
                    rateActivity.mViewBind.barChart.clear()
                    rateActivity.setBarChart()
                }
            }

        }
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView_time)
        recyclerView.layoutManager = LinearLayoutManager(rateActivity.getActivity())
        // A new nested adapter is created on each bind and then filled with the item's lists.
        var mDateAdapter = rateActivity.ceateTimeAdapter()
        recyclerView.adapter = mDateAdapter
        helper.setText(R.id.tv_area, item?.areaName)
        helper.setText(R.id.tv_unit, item?.unitName)
        helper.setText(R.id.tv_preq, item?.rateName)

        mDateAdapter.setNewData(item?.lists)

    }
}
