/*
 * Binds the StockBean cards in StockActivity's list. Each card's labels come from the
 * StockParamsBean at the same position in stockActivity.listsParams, so the adapter data and
 * listsParams must stay index-aligned. The cancel button removes the row from both, saves through
 * savaData, lowers procParamsIndex and redraws whichever chart is visible. When lists is empty, it
 * instead hides the result views and opens StockChoseConditionActivty. Each card also holds a
 * nested list of time entries.
 */
package act

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.StockBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart

class StockActivityCreateAdapteAdapterClosure(private val stockActivity: StockActivity, layoutResId: Int) :
    BaseQuickAdapter<StockBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: StockBean?) {
        helper.getView<ImageView>(R.id.iv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The position is read at click time, not bind time, so it stays correct after
                // earlier rows have been removed.
                val adapterPosition: Int = helper.adapterPosition
                remove(adapterPosition)
                // Any exception from removing the parameter or saving is caught and ignored. The
                // adapter row stays removed either way.
                try {
                    stockActivity.listsParams.removeAt(adapterPosition)
                    stockActivity.savaData()
                    stockActivity.procParamsIndex=stockActivity.procParamsIndex-1
                } catch (e: Exception) {

                }
                // With no rows left, the condition chooser opens with request code 999, and the
                // charts, list and function bar are hidden.
                if (stockActivity.lists.size <= 0) {
                    StockChoseConditionActivty.openActivityForResult(stockActivity.getActivity(), 999)
                    val lineChart: LineChart = stockActivity.mViewBind.lineChart
                    lineChart.setVisibility(View.GONE)
                    val barChart: BarChart = stockActivity.mViewBind.barChart
                    barChart.setVisibility(View.GONE)
                    val recycler_view: RecyclerView = stockActivity.mViewBind.recyclerView
                    recycler_view.setVisibility(View.GONE)
                    val llFun: LinearLayout = stockActivity.mViewBind.llFun
                    llFun.setVisibility(View.GONE)
                }
                // Whichever chart is visible is cleared and rebuilt from the remaining parameters.
                if (stockActivity.listsParams.size > 0) {
                    val lineChart = stockActivity.mViewBind.lineChart
                    if (lineChart.getVisibility() == View.VISIBLE) {
                        stockActivity.mViewBind.lineChart.clear()
                        stockActivity.setCoinShellChart()
                    } else {
                        stockActivity.mViewBind.barChart.clear()
                        stockActivity.setBarChart()
                    }
                }
            }
        })
        item?.let {
            // Without a dataModel, the card shows the area and city labels as given. Otherwise the
            // text depends on which codes the parameters set.
            if (stockActivity.listsParams.get(helper.adapterPosition).dataModel.isNullOrEmpty()) {
                helper.setText(R.id.tv_area, it.AreaLabel)
                helper.setText(R.id.tv_dq, it.CityLabel)
            } else {
                // No area code means a nationwide summary. An area code without province or city
                // gives an area summary. A province without a city gives ProvinceLabel plus 汇总. A
                // city code shows the city itself.
                if (stockActivity.listsParams.get(helper.adapterPosition).areaCode.isNullOrEmpty()
                ) {
                    helper.setText(R.id.tv_area, "全国汇总")
                    helper.setText(R.id.tv_dq, "")
                } else if (stockActivity.listsParams.get(helper.adapterPosition).provinceCode.isNullOrEmpty() &&
                    stockActivity.listsParams.get(helper.adapterPosition).cityCode.isNullOrEmpty()
                ) {
                    helper.setText(R.id.tv_area, it.AreaLabel)
                    helper.setText(R.id.tv_dq, "地区汇总")
                } else {
                    helper.setText(R.id.tv_area, it.AreaLabel)
                    if (stockActivity.listsParams.get(helper.adapterPosition).cityCode.isNullOrEmpty()) {
                        helper.setText(R.id.tv_dq, it.ProvinceLabel + "汇总")
                    } else {
                        helper.setText(R.id.tv_dq, it.CityLabel)
                    }
                }
            }
            //品种
            if (stockActivity.listsParams.get(helper.adapterPosition).varitiesCode.isNullOrEmpty()) {
                helper.setText(R.id.tv_pm, "")
            } else {
                // The variety label comes from the first time entry, or null when the list is
                // empty.
                helper.setText(R.id.tv_pm, it.listBeans.getOrNull(0)?.VarietiesLabel)
            }
            if (stockActivity.listsParams.get(helper.adapterPosition).subTypeCode.isNullOrEmpty()) {
                helper.setText(R.id.tv_cz, "")
            } else {
                helper.setText(R.id.tv_cz, it.SubTypeLabel)
            }
            if (stockActivity.listsParams.get(helper.adapterPosition).typeCode.isNullOrEmpty()) {
                helper.setText(R.id.tv_gg, "")
            } else {
                helper.setText(R.id.tv_gg, it.DataTypeLabel)
            }
            if (stockActivity.listsParams.get(helper.adapterPosition).stillCode.isNullOrEmpty()) {
                helper.setText(R.id.tv_stillmell, "")
            } else {
                helper.setText(R.id.tv_stillmell, it.SteelMillLabel)
            }
            // A port code replaces the area text with the port label.
            if (!stockActivity.listsParams.get(helper.adapterPosition).portCode.isNullOrEmpty()) {
                helper.setText(R.id.tv_area, it.PortLabel)

            }
            helper.setText(R.id.tv_feq, it.UpdateFreqLabel)
            helper.setText(R.id.tv_unit, it.UnitLabel)
        }
       // Each card gets a fresh layout manager and a fresh adapter from ceateTimeAdapter, fed with
       // the item's listBeans.
       val recycler_time:RecyclerView=helper.getView(R.id.recyclerView_time)
        recycler_time.layoutManager=LinearLayoutManager(stockActivity.getActivity())
        var timeAdapter=stockActivity.ceateTimeAdapter()
        recycler_time.adapter=timeAdapter
        timeAdapter.setNewData(item?.listBeans)
    }


}
