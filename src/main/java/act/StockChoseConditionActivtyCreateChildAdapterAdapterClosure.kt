/*
 * Binds one row of the right-hand condition list in StockChoseConditionActivty. The activity's
 * leftIndex picks which field of each StockBaseBean is shown. It also picks which of the
 * activity's per-category selection lists gives the checked state. The adapter keeps no selection
 * state of its own: on every bind it reads the activity's lists by adapter position, so those
 * lists must stay in step with the adapter's data. Each bind also attaches a new click listener
 * built from this adapter and the holder.
 */
package act

import androidx.core.content.ContextCompat
import bean.StockBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

/**
 * The layout given as layoutId must contain the views tv_name and iv_chose, because every category
 * branch writes to both.
 */
class StockChoseConditionActivtyCreateChildAdapterAdapterClosure(private val activty: StockChoseConditionActivty, layoutId: Int) :
    BaseQuickAdapter<StockBaseBean, BaseViewHolder>(layoutId) {
    /**
     * Exposes the private constructor activity under a public name; the getter returns that same
     * instance.
     */
    val activity get() = activty
    /**
     * A null helper throws NullPointerException at the first adapterPosition!! it reaches. That
     * assertion is what lets the following helper calls drop the safe-call operator. A null item
     * is not rejected; its missing names are passed on as null or replaced by the placeholder.
     */
    override fun convert(helper: BaseViewHolder?, item: StockBaseBean?) {
        // Each leftIndex value from 0 to 10 chooses one category. For example, leftIndex 4 at
        // adapter position 2 shows item.City and reads the check mark from listsChildCity[2]. Any
        // other value binds no text or check state and only sets the click listener.
        when (activty.leftIndex) {
            //类型
            0 -> {
                // Categories 0 and 1 have no placeholder: a missing DataType or SubType name is
                // handed to setText as null, unlike the later branches.
                helper?.setText(R.id.tv_name, item?.DataType?.Name)
                // The checked state comes from the activity's list at this row's adapter position,
                // not from the item. The list therefore needs an entry at every position the
                // adapter shows, or the lookup throws an index error.
                if (activty.listsChildType[helper?.adapterPosition!!].isCheck) {
                    // Each branch sets visibility and colour together because holders are reused.
                    // Setting only the checked case would leave a recycled row showing an earlier
                    // row's check mark or blue highlight.
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //细分类型
            1 -> {
                helper?.setText(R.id.tv_name,item?.SubType?.Name)
                if (activty.listsChildSudType[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //地区
            2 -> {
                // From this category on, a null object or null name shows the placeholder text 暂无
                // instead of the name.
                if (item?.Area?.Name == null) helper?.setText(
                    R.id.tv_name,
                    "暂无"
                ) else helper?.setText(R.id.tv_name,item?.Area?.Name)

                if (activty.listsChildArea[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //省份
            3 -> {
                // The placeholder is chosen by testing CityName, while the label shown otherwise
                // is ShortName; the city branch below follows the same pattern.
                if (item?.Province?.CityName == null) helper?.setText(
                    R.id.tv_name,
                    "暂无"
                ) else helper?.setText(R.id.tv_name,item?.Province?.ShortName )

                if (activty.listsChildProvince[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //城市
            4 -> {
                if (item?.City?.CityName == null) helper?.setText(
                    R.id.tv_name,
                    "暂无"
                ) else helper?.setText(R.id.tv_name,item?.City?.ShortName)

                if (activty.listsChildCity[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //品种
            5 -> {
                // Varieties, SteelMill, Port, Source, UpdateFreq and Unit all test and show the
                // same Name field, each paired with its own selection list.
                if (item?.Varieties?.Name == null) helper?.setText(
                    R.id.tv_name,
                    "暂无"
                ) else helper?.setText(R.id.tv_name,item?.Varieties?.Name)

                if (activty.listsChildVarieties[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //钢厂
            6 -> {
                if (item?.SteelMill?.Name == null) helper?.setText(
                    R.id.tv_name,
                    "暂无"
                ) else helper?.setText(R.id.tv_name,item?.SteelMill?.Name)

                if (activty.listsChildStillMill[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //港口
            7 -> {
                if (item?.Port?.Name == null) helper?.setText(
                    R.id.tv_name,
                    "暂无"
                ) else helper?.setText(R.id.tv_name,item?.Port?.Name)

                if (activty.listsChildPort[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //来源
            8 -> {
                if (item?.Source?.Name == null) helper?.setText(
                    R.id.tv_name,
                    "暂无"
                ) else helper?.setText(R.id.tv_name,item?.Source?.Name)

                if (activty.listsChildSource[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //频度
            9 -> {
                if (item?.UpdateFreq?.Name == null) helper?.setText(
                    R.id.tv_name,
                    "暂无"
                ) else helper?.setText(R.id.tv_name,item?.UpdateFreq?.Name)

                if (activty.listsChildUpdateFreq[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
            //单位
            10 -> {
                if (item?.Unit?.Name == null) helper?.setText(
                    R.id.tv_name,
                    "暂无"
                ) else helper?.setText(R.id.tv_name,item?.Unit?.Name)

                if (activty.listsChildUnit[helper?.adapterPosition!!].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_024CB7)
                    )
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(activty.activity, R.color.color_4c4c4c)
                    )
                }
            }
        }
        //右侧分类点击
        if (helper != null) {
            // A new listener is set on every bind, replacing whatever the reused holder carried
            // for its earlier row. It is given this adapter and the holder rather than a fixed
            // position.
            helper.itemView?.setOnClickListener(StockChoseConditionActivtyCreateChildAdapterAdapterConvertClosure1x1(this, helper))
        }
    }
}
