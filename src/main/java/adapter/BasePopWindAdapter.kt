/*
 * Shows one text label per row of a popup selection list, choosing which field to display by
 * testing each item's runtime type against a fixed set of bean classes. The type parameter T lets
 * one adapter serve the type, city, date, exchange, port and other pick lists, each of which only
 * has to hold beans of one of the listed classes. Every branch writes to the same tv_name view of
 * item_basepopwind, so a new bean type needs only a new branch here and no new layout. An item
 * whose type matches no branch gets no setText call, and the row keeps whatever text its view
 * already held. The class is open so that other adapters can subclass it.
 */
package adapter

import bean.PriceSpaceDialogCity1Bean
import bean.PriceSpaceDialogSpecBean
import bean.PriceSpaceDialogSteelMillBean
import bean.PriceSpaceDialogTimeBean
import bean.PriceSpaceDialogTypeBean
import bean.PriceSpaceDialogVertBean
import bean.ProfitCoatJTJHCBean
import bean.ProfitCoatTCSCLBean
import bean.ProfitCoatTCSGKBean
import bean.ProfitCoatTCSHLBean
import bean.ReginalPriceDialogHYBean
import bean.ReginalPriceDialogJYSBean
import bean.ReginalPriceDialogPZ2Bean
import bean.ReginalPriceDialogVerietiesBean
import bean.StockDialogAreaBean
import bean.StockDialogCityBean
import bean.StockDialogTimeBean
import bean.StockDialogTypeBean
import bean.StockDialogVarBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

/**
 * 描述:基础popupwinow的adapter
 */

open class BasePopWindAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_basepopwind) {
    /**
     * Called by BaseQuickAdapter for each bound row. A null helper turns every setText into a
     * no-op through the safe calls.
     */
    override fun convert(helper: BaseViewHolder?, item: T) {
        // Any exception thrown while reading a label is caught and dropped, so one bad item leaves
        // its row's text unchanged instead of ending the bind.
        try {
            // Only the first matching branch runs, so the order of branches matters only if one
            // bean class extends another.
            when (item) {
                is PriceSpaceDialogTypeBean -> {  //现货报价基差--品种
                    helper?.setText(R.id.tv_name, (item as PriceSpaceDialogTypeBean).VarietiesLabel)
                }

                is PriceSpaceDialogVertBean -> {  //垂直表格
                    helper?.setText(R.id.tv_name, (item as PriceSpaceDialogVertBean).MaterialLabel)
                }

                is PriceSpaceDialogSpecBean -> {  //现货报价基差--螺纹钢规格
                    helper?.setText(R.id.tv_name, (item as PriceSpaceDialogSpecBean).SpecLabel)
                }

                is PriceSpaceDialogSteelMillBean -> {  //现货报价基差--厂家
                    helper?.setText(R.id.tv_name, (item as PriceSpaceDialogSteelMillBean).SteelMillLabel)
                }

                is PriceSpaceDialogCity1Bean -> {  //现货报价基差--城市
                    // Reads a nested object, so the label depends on City being present as well as
                    // on its ShortName.
                    helper?.setText(R.id.tv_name, (item as PriceSpaceDialogCity1Bean).City.ShortName)
                }

                is PriceSpaceDialogTimeBean -> {  //现货报价基差--日期
                    helper?.setText(R.id.tv_name, (item as PriceSpaceDialogTimeBean).time)
                }

                is ReginalPriceDialogVerietiesBean -> {  //现货报价品种
                    helper?.setText(R.id.tv_name, (item as ReginalPriceDialogVerietiesBean).VarietiesLabel)
                }

                is ReginalPriceDialogJYSBean -> {  //现货报价交易所布
                    // Shows the exchange's name, not a label field of the bean itself.
                    helper?.setText(R.id.tv_name, (item as ReginalPriceDialogJYSBean).Exchange.Name)
                }

                is ReginalPriceDialogPZ2Bean -> {  //现货报价品种
                    helper?.setText(R.id.tv_name, (item as ReginalPriceDialogPZ2Bean).Varieties.Name)
                }

                is ReginalPriceDialogHYBean -> {  //现货区域行业
                    // This list shows the raw contract code rather than a display name.
                    helper?.setText(R.id.tv_name, (item as ReginalPriceDialogHYBean).ContractCode)
                }

                is StockDialogTypeBean -> {  //行业库存类别
                    helper?.setText(R.id.tv_name, (item as StockDialogTypeBean).DataTypeLabel)
                }

                is StockDialogVarBean -> {  //行业库存品种
                    helper?.setText(R.id.tv_name, (item as StockDialogVarBean).VarietiesLabel)
                }

                is StockDialogAreaBean -> {  //行业库存区域
                    helper?.setText(R.id.tv_name, (item as StockDialogAreaBean).AreaLabel)
                }

                is StockDialogCityBean -> {  //行业库存城市
                    helper?.setText(R.id.tv_name, (item as StockDialogCityBean).CityLabel)
                }

                is StockDialogTimeBean -> {  //行业库存日期
                    // Date rows show the PubDateYear field as their label.
                    helper?.setText(R.id.tv_name, (item as StockDialogTimeBean).PubDateYear)
                }

                is ProfitCoatTCSCLBean -> {  //螺纹钢成材卷材板材
                    // The next four branches all read a name from a nested object: Varieties,
                    // Spec, Port, and City (through CityName).
                    helper?.setText(R.id.tv_name, (item as ProfitCoatTCSCLBean).Varieties.Name)
                }

                is ProfitCoatTCSHLBean -> {  //线材规格
                    helper?.setText(R.id.tv_name, (item as ProfitCoatTCSHLBean).Spec.Name)
                }

                is ProfitCoatTCSGKBean -> {  //乌兹港口
                    helper?.setText(R.id.tv_name, (item as ProfitCoatTCSGKBean).Port.Name)
                }

                is ProfitCoatJTJHCBean -> {  //济钢精品城市
                    helper?.setText(R.id.tv_name, (item as ProfitCoatJTJHCBean).City.CityName)
                }
            }
        } catch (e: java.lang.Exception) {

        }


    }
}
