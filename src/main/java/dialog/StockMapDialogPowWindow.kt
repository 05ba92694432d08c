/*
 * Shows a popup list of stock-map rows, each giving a place label, a variety label, an inventory
 * amount and an inventory change whose arrow and colour follow its sign. Both show overloads make
 * a wrap-content popup, inflate the same layout and bind the given beans through a new adapter
 * from createStockAdapter. The rows have no click handling of their own.
 */
package dialog

import android.app.ActionBar
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.ProvinceStockMapBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

import java.text.DecimalFormat

/**
 * 库存地图区域列表
 */
class StockMapDialogPowWindow<T>(var context: Context) : PopupWindow(context) {


    /**
     * Both sizes wrap the content. Being focusable and outside-touchable, with a background set,
     * lets a tap outside close the popup.
     */
    fun show(lists: List<ProvinceStockMapBean>) {
        height = ActionBar.LayoutParams.WRAP_CONTENT
        width = ActionBar.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // With a null root, attachToRoot has no effect, so this returns the same kind of view as
        // the false call in the other overload.
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_stock_map, null, true)
        // Measuring with unspecified specs works out the content's natural size up front, so its
        // measured width and height can be read before the popup is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val adapter = createStockAdapter()

        val recyclerView: RecyclerView = contentView.findViewById(R.id.recyclerView_stock_map_pop)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        adapter.setNewData(lists)

        setContentView(contentView)
    }

    /**
     * Same setup as the overload above, except that the content is not measured up front.
     */
    fun show( with : Int,lists: List<ProvinceStockMapBean>) {
        height = ActionBar.LayoutParams.WRAP_CONTENT
        width = ActionBar.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_stock_map, null, false)
        val adapter = createStockAdapter()

        val recyclerView: RecyclerView = contentView.findViewById(R.id.recyclerView_stock_map_pop)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        adapter.setNewData(lists)

        setContentView(contentView)
    }

    /**
     *创建库存地图数据列表
     */
    private fun createStockAdapter(): BaseQuickAdapter<ProvinceStockMapBean, BaseViewHolder> {
        // A new adapter is built on every call. The anonymous subclass uses the popup's context
        // for its colour lookups.
        val adapter = object : BaseQuickAdapter<ProvinceStockMapBean, BaseViewHolder>(
            R.layout.item_stock_map
        ) {
            override fun convert(helper: BaseViewHolder?, item: ProvinceStockMapBean?) {
                helper?.let {
                    // TextUtils.isEmpty treats null and "" alike, so a missing or empty CityLabel
                    // falls back to the province ShortName; otherwise the city label is shown.
                    if (TextUtils.isEmpty(item?.CityLabel))
                        helper.setText(R.id.tv_item_province, item?.Province?.ShortName)
                    else
                        helper.setText(R.id.tv_item_province, item?.CityLabel)
                    helper.setText(R.id.tv_item_varieties, item?.VarietiesLabel)
                    // The "0.##" pattern keeps at most two decimals and drops trailing zeros:
                    // 12.50 shows "12.5", 3.0 shows "3", and 1.236 shows "1.24".
                    helper.setText(R.id.tv_item_num, DecimalFormat("0.##").format(item?.Inventory))
                    helper.setText(
                        R.id.tv_item_diff,
                        DecimalFormat("0.##").format(item?.InventoryDiff)
                    )
                    // The sign of InventoryDiff picks the arrow and the text colour. A negative
                    // value gets the green arrow and color_36D755, a positive one the red arrow
                    // and color_FF0000, and zero the white arrow and color_ffffff; for example
                    // -3.5 shows "-3.5" with the green arrow. Because of !!, a null item or
                    // InventoryDiff throws a NullPointerException here.
                    if ((item?.InventoryDiff)!! < 0.0) {
                        helper.setImageResource(R.id.iv_item_stu, R.mipmap.ic_arrow_green)
                        helper.setTextColor(
                            R.id.tv_item_diff, ContextCompat.getColor(
                                context, R.color.color_36D755
                            )
                        )
                    } else if ((item?.InventoryDiff)!! > 0.0) {
                        helper.setImageResource(R.id.iv_item_stu, R.mipmap.ic_arrow_red)
                        helper.setTextColor(
                            R.id.tv_item_diff, ContextCompat.getColor(
                                context, R.color.color_FF0000
                            )
                        )
                    } else {
                        helper.setImageResource(R.id.iv_item_stu, R.mipmap.ic_arrow_white)
                        helper.setTextColor(
                            R.id.tv_item_diff, ContextCompat.getColor(
                                context, R.color.color_ffffff
                            )
                        )
                    }
                }
            }
        }
        return adapter
    }

    interface CallBack {
        fun onItemClick(positon: Int)
    }
}
