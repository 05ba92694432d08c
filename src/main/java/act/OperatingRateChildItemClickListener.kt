/*
 * Handles a tap on a row of the right-hand condition list. owner.leftIndex says which of six
 * levels is showing: subtype, area, varieties, source, rate (UpdateFreq) or unit. The tapped row
 * becomes the only checked row of that level's owner list, and its ID and Name go into the owner's
 * code and name fields before the list is redrawn. Levels 0 to 4 then move rightIndex to the next
 * level, ask getOperationModel for that level's options and blank the names of every later level.
 * Every branch ends with initParam and then setConditionChoseText, so the summary text is rebuilt
 * after later names are cleared.
 */
package act

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class OperatingRateChildItemClickListener(private val adapter: OperatingRateConditionAcitivtyCreateChildAdapterAdapterClosure, private val helper: BaseViewHolder?) : View.OnClickListener {

    override fun onClick(v: View) {
        // Cleared on every tap, whatever the level; the left adapter clears it the same way when a
        // category is tapped.
        adapter.owner.initConditionType = false
        // A leftIndex outside 0..5 runs no branch, so such a tap changes nothing beyond
        // initConditionType.
        when (adapter.owner.leftIndex) {
            0 -> {
                //主体类型
                for (i in 0 until adapter.owner.listsSubtype.size) {
                    adapter.owner.listsSubtype[i].isCheck = false
                }
                // helper is assumed non-null, and its adapterPosition must be a valid index into
                // listsSubtype, the list this adapter shows at level 0; the loop above has
                // unchecked every row, so this row ends up the only checked one.
                adapter.owner.subTypeCode = adapter.owner.listsSubtype[helper!!.adapterPosition].SubType.ID.toString()
                adapter.owner.subName = adapter.owner.listsSubtype[helper.adapterPosition].SubType.Name.toString()
                adapter.owner.listsSubtype[helper.adapterPosition].isCheck = true
                // notifyDataSetChanged rebinds every row, so the child adapter redraws the check
                // mark and text color from the isCheck flags just set.
                adapter.notifyDataSetChanged()
                //根据主体类型获取地区
                adapter.owner.rightIndex = 1
                // Example: tapping row 2 stores listsSubtype[2]'s ID as subTypeCode and then
                // requests "Area"/"GetArea" with dataType and that new subTypeCode; rightIndex is
                // set to 1 before the request is made.
                adapter.owner.getOperationModel.getOpetatingCondition("Area", "GetArea", adapter.owner.dataType, adapter.owner.subTypeCode)
                // A new subtype invalidates every later level, so all five later names are
                // blanked; the matching code fields are left as they were.
                adapter.owner.areaName = ""
                adapter.owner.varitiesName = ""
                adapter.owner.sourceName = ""
                adapter.owner.rateName = ""
                adapter.owner.unitName = ""
                adapter.owner.initParam()
                adapter.owner.setConditionChoseText()
            }
            1 -> {
                //地区
                for (i in 0 until adapter.owner.listsArea.size) {
                    adapter.owner.listsArea[i].isCheck = false
                }
                adapter.owner.areaCode = adapter.owner.listsArea[helper!!.adapterPosition].Area.ID.toString()
                adapter.owner.areaName = adapter.owner.listsArea[helper.adapterPosition].Area.Name.toString()
                adapter.owner.listsArea[helper.adapterPosition].isCheck = true
                adapter.notifyDataSetChanged()
                //根据地区获取品种
                adapter.owner.rightIndex = 2
                // The request carries dataType and subTypeCode; the areaCode just stored is not
                // among its arguments.
                adapter.owner.getOperationModel.getOpetatingCondition("Varieties", "GetVarieties", adapter.owner.dataType, adapter.owner.subTypeCode)
                // Only names below the area level are blanked; areaName keeps the value just set.
                adapter.owner.varitiesName = ""
                adapter.owner.sourceName = ""
                adapter.owner.rateName = ""
                adapter.owner.unitName = ""
                adapter.owner.initParam()
                adapter.owner.setConditionChoseText()
            }
            2 -> {
                //品种
                for (i in 0 until adapter.owner.listsVarieties.size) {
                    adapter.owner.listsVarieties[i].isCheck = false
                }
                adapter.owner.varitiesCode = adapter.owner.listsVarieties[helper!!.adapterPosition].Varieties.ID.toString()
                adapter.owner.varitiesName = adapter.owner.listsVarieties[helper.adapterPosition].Varieties.Name.toString()
                adapter.owner.listsVarieties[helper.adapterPosition].isCheck = true
                adapter.notifyDataSetChanged()
                //根据品种获取来源
                adapter.owner.rightIndex = 3
                adapter.owner.getOperationModel.getOpetatingCondition("Source", "GetSource", adapter.owner.dataType, adapter.owner.subTypeCode)
                adapter.owner.sourceName = ""
                adapter.owner.rateName = ""
                adapter.owner.unitName = ""
                adapter.owner.initParam()
                adapter.owner.setConditionChoseText()
            }
            3 -> {
                //来源
                for (i in 0 until adapter.owner.listsSource.size) {
                    adapter.owner.listsSource[i].isCheck = false
                }
                adapter.owner.sourceCode = adapter.owner.listsSource[helper!!.adapterPosition].Source.ID.toString()
                adapter.owner.sourceName = adapter.owner.listsSource[helper.adapterPosition].Source.Name.toString()
                adapter.owner.listsSource[helper.adapterPosition].isCheck = true
                adapter.notifyDataSetChanged()
                //根据来源获取频率
                adapter.owner.showLoading("正在获取频率")
                adapter.owner.rightIndex = 4
                adapter.owner.getOperationModel.getOpetatingCondition("UpdateFreq", "GetUpdateFreq", adapter.owner.dataType, adapter.owner.subTypeCode)
                adapter.owner.rateName = ""
                adapter.owner.unitName = ""
                adapter.owner.initParam()
                adapter.owner.setConditionChoseText()
            }
            4 -> {
                //频率
                for (i in 0 until adapter.owner.listsRate.size) {
                    adapter.owner.listsRate[i].isCheck = false
                }
                adapter.owner.rateCode = adapter.owner.listsRate[helper!!.adapterPosition].UpdateFreq.ID.toString()
                adapter.owner.rateName = adapter.owner.listsRate[helper.adapterPosition].UpdateFreq.Name.toString()
                adapter.owner.listsRate[helper.adapterPosition].isCheck = true
                adapter.notifyDataSetChanged()
                //根据频率获取单位
                adapter.owner.showLoading("正在获取单位")
                adapter.owner.rightIndex = 5
                adapter.owner.getOperationModel.getOpetatingCondition("Unit", "GetUnit", adapter.owner.dataType, adapter.owner.subTypeCode)
                adapter.owner.unitName = ""
                adapter.owner.initParam()
                adapter.owner.setConditionChoseText()
            }
            5 -> {
                //单位
                for (i in 0 until adapter.owner.listsUnit.size) {
                    adapter.owner.listsUnit[i].isCheck = false
                }
                // Unit is the last level: no request is made and rightIndex is not changed, so
                // only the selection, the parameters and the summary text are updated.
                adapter.owner.unitCode = adapter.owner.listsUnit[helper!!.adapterPosition].Unit.ID.toString()
                adapter.owner.unitName = adapter.owner.listsUnit[helper.adapterPosition].Unit.Name.toString()
                adapter.owner.listsUnit[helper.adapterPosition].isCheck = true
                adapter.notifyDataSetChanged()
                //初始化参数
                adapter.owner.initParam()
                adapter.owner.setConditionChoseText()
            }
        }
    }
}
