/*
 * Fills one stock-summary row for each StockListShowBean. The row shows the item's name and its
 * year, season, month and week totals. Each total is parsed from text to a float and formatted
 * with NumberUtil.getPrice, or shown as "--" when the text is empty or null.
 */
package adapter

import android.text.TextUtils

import bean.StockListShowBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

import talvilia.lib.utils.NumberUtil

/**
 *Description:
 *      商品所属库存
 */
class CoinStockAdapter : BaseQuickAdapter<StockListShowBean, BaseViewHolder>(R.layout.item_coin_stock) {
    /**
     * A null item leaves every view in the row untouched, including tv_name.
     */
    override fun convert(helper: BaseViewHolder?, item: StockListShowBean?) {
        if (item != null) {
            // TextUtils.isEmpty is true for both null and "", so either case shows "--".
            if (TextUtils.isEmpty(item.InventorySumYear)) {
                helper?.setText(R.id.tv_year, "--")
            } else {
                // Non-empty values must be numeric text, because parseFloat throws on anything
                // else and nothing here catches it. For example, "1234.5" becomes 1234.5f before
                // it is formatted.
                helper?.setText(R.id.tv_year, NumberUtil.getPrice(java.lang.Float.parseFloat(item.InventorySumYear)))
            }
            if (TextUtils.isEmpty(item.InventorySumSeason)) {
                helper?.setText(R.id.tv_season, "--")
            } else {
                helper?.setText(R.id.tv_season, NumberUtil.getPrice(java.lang.Float.parseFloat(item.InventorySumSeason)))
            }
            if (TextUtils.isEmpty(item.InventorySumMonth)) {
                helper?.setText(R.id.tv_month, "--")
            } else {
                helper?.setText(R.id.tv_month, NumberUtil.getPrice(java.lang.Float.parseFloat(item.InventorySumMonth)))
            }
            if (TextUtils.isEmpty(item.InventorySumWeek)) {
                helper?.setText(R.id.tv_week, "--")
            } else {
                helper?.setText(R.id.tv_week, NumberUtil.getPrice(java.lang.Float.parseFloat(item.InventorySumWeek)))
            }
            helper?.setText(R.id.tv_name, item.Name)

        }

    }

}
