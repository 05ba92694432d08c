/*
 * Binds one parameter card per FinalPriceBaseBean. The card's labels come from the first entry of
 * item.lists, and which labels show depends on the codes set in the matching activity.listsParams
 * entry. A nested list below the labels is filled through the activity's time adapter. The cancel
 * icon removes the card at one position from both this adapter and listsParams, saves, decrements
 * procParamsIndex and redraws whichever chart is visible. Adapter position i must always match
 * listsParams[i].
 */
package act

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.FinalPriceBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

/**
 * activity supplies listsParams, the chart views, the time adapter factory and the context used
 * for the nested layout manager.
 */
class FinalPrieActivityCreateAdapteAdapterClosure(val activity:FinalPrieActivity, layoutResId:Int) : BaseQuickAdapter<FinalPriceBaseBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: FinalPriceBaseBean?) {
        // 取消某一项参数
        helper.getView<ImageView>(R.id.iv_cancel).setOnClickListener {
            val adapterPosition = helper.adapterPosition;
            // NO_POSITION means the holder is detached or awaiting layout; removing at that value
            // would hit an invalid index.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            remove(adapterPosition);//移除条目

            // If removeAt throws, savaData and the procParamsIndex decrement are skipped, and the
            // error is only logged.
            try {
                activity.listsParams.removeAt(adapterPosition);
                activity.savaData();
                activity.procParamsIndex -= 1;
            } catch ( e:java.lang.Exception) {
                Log.e("adapter","FinalPrieActivity",e)

            }
            // Once the activity's lists is empty, the condition picker reopens with request code
            // 998 and the charts, list and llFun are hidden.
            if (activity.lists.size <= 0) {
                FinalPriceChoseConditionAcitivty.openActivityForResult(
                    "市场价",
                    activity.activity,
                    998
                )
                activity.mViewBind.lineChart.visibility = View.GONE;
                activity.mViewBind.barChart.visibility = View.GONE;
                activity.mViewBind.recyclerView.visibility =
                    View.GONE;
                activity.mViewBind.llFun.visibility = View.GONE;
            }

            // The chart is cleared before it is rebuilt from the remaining parameters, choosing
            // the line chart if visible and otherwise the bar chart.
            if (activity.listsParams.size > 0) {
                if (activity.mViewBind.lineChart.visibility == View.VISIBLE) {
                    activity.mViewBind.lineChart.clear()
                    activity.setCoinShellChart();
                } else {
                    activity.mViewBind.barChart.clear()
                    activity.setBarChart();
                }
            }
        }
        // An item with no entries keeps whatever labels the recycled view last held; only the
        // nested list is rebound.
        if (item != null && item.lists.size > 0) {
            val dataModel = activity.listsParams[helper.adapterPosition].dataModel;
            // With a dataModel set, each label shows only when its code is non-empty. For example,
            // empty cityCode and areaCode give tv_area "全国均价" and a blank tv_city. Either code set
            // shows the area name with "地区均价".
            if (!dataModel.isNullOrEmpty()) {
                val cityCode = activity.listsParams[helper.adapterPosition].cityCode;
                if (cityCode.isNullOrEmpty()) {
                    val areaCode = activity.listsParams[helper.adapterPosition].areaCode;
                    if (areaCode.isNullOrEmpty()) {
                        helper.setText(R.id.tv_area, "全国均价");
                        helper.setText(R.id.tv_city, "");
                    } else {
                        helper.setText(R.id.tv_area, item.lists.get(0).Area.Name);
                        helper.setText(R.id.tv_city, "地区均价");
                    }

                } else {
                    helper.setText(R.id.tv_area, item.lists.get(0).Area.Name);
                    helper.setText(R.id.tv_city, "地区均价");
                }
                val varitiesCode = activity.listsParams[helper.adapterPosition].varitiesCode;
                if (varitiesCode.isNullOrEmpty()) {
                    helper.setText(R.id.tv_pm, "");
                } else {
                    helper.setText(R.id.tv_pm, item.lists.get(0).Varieties.Name);
                }
                val materialCode = activity.listsParams[helper.adapterPosition].materialCode;
                if (materialCode.isNullOrEmpty()) {
                    helper.setText(R.id.tv_cz, "");
                } else {
                    helper.setText(R.id.tv_cz, item.lists.get(0).Material.Name);
                }
                val specCode = activity.listsParams[helper.adapterPosition].specCode;
                if (specCode.isNullOrEmpty()) {
                    helper.setText(R.id.tv_gg, "");
                } else {
                    helper.setText(R.id.tv_gg, item.lists.get(0).Spec.Name);
                }
                val stillCode = activity.listsParams[helper.adapterPosition].stillCode;
                if (stillCode.isNullOrEmpty()) {
                    helper.setText(R.id.tv_gc, "");
                } else {
                    helper.setText(R.id.tv_gc, item.lists.get(0).SteelMill.Name);
                }
            } else {
                // Without a dataModel, all six labels come straight from the first entry, with the
                // city shown by ShortName.
                helper.setText(R.id.tv_area, item.lists.get(0).Area.Name);
                helper.setText(R.id.tv_city, item.lists.get(0).City.ShortName);
                helper.setText(R.id.tv_pm, item.lists.get(0).Varieties.Name);
                helper.setText(R.id.tv_cz, item.lists.get(0).Material.Name);
                helper.setText(R.id.tv_gg, item.lists.get(0).Spec.Name);
                helper.setText(R.id.tv_gc, item.lists.get(0).SteelMill.Name);
            }

            // Frequency and unit are set in both branches.
            helper.setText(R.id.tv_pl, item.lists.get(0).UpdateFreq.Name);
            helper.setText(R.id.tv_dw, item.lists.get(0).Unit.Name);


        }

        // A fresh layout manager and time adapter are made on each bind, so a recycled card never
        // keeps another card's nested adapter.
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView_time);
        recyclerView.layoutManager = LinearLayoutManager(activity.activity)
        val timeAdapter = activity.ceateTimeAdapter();
        recyclerView.adapter = timeAdapter;
        timeAdapter.setNewData(item?.lists);

    }
}
