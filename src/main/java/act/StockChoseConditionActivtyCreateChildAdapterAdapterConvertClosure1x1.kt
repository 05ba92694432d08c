/*
 * Handles a click on a right-side condition row as one step in an eleven-level cascade: type,
 * subtype, area, province, city, varieties, steel mill, port, source, update frequency and unit.
 * The activity's leftIndex picks the level. The clicked row's adapter position indexes that
 * level's list, and the row's code and name are copied into activity fields after all isCheck
 * flags in that list are reset, so only the clicked row stays checked. Except at the last level,
 * it sets rightIndex to the next level and asks getStockModel for that level's conditions, passing
 * codes chosen at earlier levels. Names of all deeper levels are then blanked, and only after that
 * do initParam, setConditionChoseText and notifyDataSetChanged run.
 */
package act

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

/**
 * 右侧条件点击：选中当前级别的条件，清空后续级别并加载下一级条件
 */
class StockChoseConditionActivtyCreateChildAdapterAdapterConvertClosure1x1(
    private val adapter: StockChoseConditionActivtyCreateChildAdapterAdapterClosure,
    private val helper: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The loading dialog opens for every level, but within this method only the last level
        // (10) calls dimissDialog.
        adapter.activity.showLoading("正在加载数据...")
        adapter.activity.initConditionType = false
        // Each branch has the same shape. A leftIndex outside 0 to 10 matches no branch, so only
        // the dialog and the initConditionType change take effect.
        when (adapter.activity.leftIndex) {
            0 -> {
                for (i in 0 until adapter.activity.listsChildType.size) {
                    adapter.activity.listsChildType[i].isCheck = false
                }
                // helper.adapterPosition must follow the order of listsChildType, or another row's
                // ID and name are stored. The ID is kept as a string and passed on as such in the
                // request below.
                adapter.activity.typeCode = adapter.activity.listsChildType[helper.adapterPosition].DataType.ID.toString()
                adapter.activity.typeName = adapter.activity.listsChildType[helper.adapterPosition].DataType.Name
                adapter.activity.listsChildType[helper.adapterPosition].isCheck = true
                // rightIndex becomes the number of the level whose conditions are requested next:
                // here 1, matching the SubType request.
                adapter.activity.rightIndex = 1
                if (adapter.activity.typeName == "煤焦库存") {
                } else {
                }

                // The SubType request carries only typeCode; the other code slots are empty
                // strings because no deeper level is chosen yet.
                adapter.activity.getStockModel.getStockCondition("SubType", "GetSubType", adapter.activity.typeCode, "", "", "", "", "", "")
                // Only the name fields of deeper levels are cleared here; their code fields keep
                // earlier values until those levels are chosen again.
                adapter.activity.subTypeName = ""
                adapter.activity.areaName = ""
                adapter.activity.cityName = ""
                adapter.activity.varitiesName = ""
                adapter.activity.stillName = ""
                adapter.activity.portName = ""
                adapter.activity.provinceName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                // These calls come after the clearing above, so when they run every name field
                // below this level is already empty.
                adapter.activity.initParam(adapter.activity.typeName)
                adapter.activity.setConditionChoseText()
                // Redraws the right list after its isCheck flags changed.
                adapter.notifyDataSetChanged()
            }
            // Level 1, subtype: clears earlier subtype flags and leads to the area level.
            1 -> {
                for (i in 0 until adapter.activity.listsChildSudType.size) {
                    adapter.activity.listsChildSudType[i].isCheck = false
                }
                adapter.activity.subTypeCode = adapter.activity.listsChildSudType[helper.adapterPosition].SubType.ID.toString()
                adapter.activity.subTypeName = adapter.activity.listsChildSudType[helper.adapterPosition].SubType.Name
                adapter.activity.listsChildSudType[helper.adapterPosition].isCheck = true
                adapter.activity.rightIndex = 2
                // The Area request adds subTypeCode to typeCode; the province, city, varieties and
                // steel mill slots stay empty.
                adapter.activity.getStockModel.getStockCondition("Area", "GetArea", adapter.activity.typeCode, adapter.activity.subTypeCode, "", "", "", "", "")
                adapter.activity.areaName = ""
                adapter.activity.provinceName = ""
                adapter.activity.cityName = ""
                adapter.activity.varitiesName = ""
                adapter.activity.stillName = ""
                adapter.activity.portName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam(adapter.activity.subTypeName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
            }
            // Level 2, area: the only level whose next step depends on the chosen name.
            2 -> {
                for (i in 0 until adapter.activity.listsChildArea.size) {
                    adapter.activity.listsChildArea[i].isCheck = false
                }
                adapter.activity.areaCode = adapter.activity.listsChildArea[helper.adapterPosition].Area.ID.toString()
                adapter.activity.areaName = adapter.activity.listsChildArea[helper.adapterPosition].Area.Name
                adapter.activity.listsChildArea[helper.adapterPosition].isCheck = true
                // dataModel, provinceCode and cityCode are reset on every area choice. As a
                // result, moving from the summary area to another area does not keep "Sum".
                adapter.activity.dataModel = ""
                adapter.activity.provinceCode = ""
                adapter.activity.cityCode = ""
                // Example: choosing the area named "全国汇总" sets dataModel to "Sum", blanks the
                // area, province and city codes, and sets rightIndex to 5. Levels 3 and 4 are
                // skipped, and Varieties is requested next with empty area, province and city
                // codes.
                if (adapter.activity.areaName == "全国汇总") {
                    adapter.activity.dataModel = "Sum"
                    adapter.activity.areaCode = ""
                    adapter.activity.provinceCode = ""
                    adapter.activity.cityCode  = ""
                    adapter.activity.rightIndex = 5
                    adapter.activity.getStockModel.getStockCondition("Varieties", "GetVarieties", adapter.activity.typeCode, adapter.activity.subTypeCode, adapter.activity.areaCode, adapter.activity.provinceCode, adapter.activity.cityCode, "", "")
                } else {
                    // Any other area goes to level 3 and requests provinces for the chosen
                    // areaCode.
                    adapter.activity.rightIndex = 3
                    adapter.activity.getStockModel.getStockCondition("Province", "GetProvince", adapter.activity.typeCode, adapter.activity.subTypeCode, adapter.activity.areaCode, "", "", "", "")
                }
                adapter.activity.provinceName = ""
                adapter.activity.cityName = ""
                adapter.activity.varitiesName = ""
                adapter.activity.stillName = ""
                adapter.activity.portName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                // In the summary case areaName keeps the chosen name even though areaCode was
                // blanked.
                adapter.activity.initParam(adapter.activity.areaName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
            }
            // Level 3, province: reached only from a non-summary area.
            3 -> {
                for (i in 0 until adapter.activity.listsChildProvince.size) {
                    adapter.activity.listsChildProvince[i].isCheck = false
                }
                // Province rows hold their display name in CityName, not Name.
                adapter.activity.provinceCode = adapter.activity.listsChildProvince[helper.adapterPosition].Province.ID.toString()
                adapter.activity.provinceName = adapter.activity.listsChildProvince[helper.adapterPosition].Province.CityName
                adapter.activity.listsChildProvince[helper.adapterPosition].isCheck = true
                adapter.activity.rightIndex = 4
                // The City request adds provinceCode after the type, subtype and area codes.
                adapter.activity.getStockModel.getStockCondition("City", "GetCity", adapter.activity.typeCode, adapter.activity.subTypeCode, adapter.activity.areaCode, adapter.activity.provinceCode, "", "", "")
                adapter.activity.cityName  = ""
                adapter.activity.varitiesName = ""
                adapter.activity.stillName = ""
                adapter.activity.portName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam(adapter.activity.provinceName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
            }
            // Level 4, city: leads to varieties, the same level the summary area jumps to.
            4 -> {
                for (i in 0 until adapter.activity.listsChildCity.size) {
                    adapter.activity.listsChildCity[i].isCheck = false
                }
                adapter.activity.cityCode = adapter.activity.listsChildCity[helper.adapterPosition].City.ID.toString()
                // Prefixing with "" yields a String; a null CityName would become the text "null".
                // The same pattern is used for the later levels' names.
                adapter.activity.cityName = "" + adapter.activity.listsChildCity[helper.adapterPosition].City.CityName

                adapter.activity.listsChildCity[helper.adapterPosition].isCheck = true
                adapter.activity.rightIndex = 5
                // Varieties is requested with every code from type to city; the last two slots
                // stay empty.
                adapter.activity.getStockModel.getStockCondition("Varieties", "GetVarieties", adapter.activity.typeCode, adapter.activity.subTypeCode, adapter.activity.areaCode, adapter.activity.provinceCode, adapter.activity.cityCode, "", "")
                adapter.activity.varitiesName  = ""
                adapter.activity.stillName = ""
                adapter.activity.portName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam(adapter.activity.cityName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
            }
            // Level 5 is reached from a city or from the summary area, so provinceCode and
            // cityCode may be empty strings here.
            5 -> {
                for (i in 0 until adapter.activity.listsChildVarieties.size) {
                    adapter.activity.listsChildVarieties[i].isCheck = false
                }
                adapter.activity.varitiesCode = adapter.activity.listsChildVarieties[helper.adapterPosition].Varieties.ID.toString()
                adapter.activity.varitiesName =  "" + adapter.activity.listsChildVarieties[helper.adapterPosition].Varieties.Name

                adapter.activity.listsChildVarieties[helper.adapterPosition].isCheck = true
                adapter.activity.rightIndex = 6
                // The SteelMill request adds varitiesCode as its eighth argument and leaves the
                // ninth empty.
                adapter.activity.getStockModel.getStockCondition("SteelMill", "GetSteelMill", adapter.activity.typeCode, adapter.activity.subTypeCode, adapter.activity.areaCode, adapter.activity.provinceCode, adapter.activity.cityCode, adapter.activity.varitiesCode, "")
                adapter.activity.stillName = ""
                adapter.activity.portName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam(adapter.activity.varitiesName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
            }
            // Level 6, steel mill: the list is named listsChildStillMill, and its rows expose the
            // data through SteelMill.
            6 -> {
                for (i in 0 until adapter.activity.listsChildStillMill.size) {
                    adapter.activity.listsChildStillMill[i].isCheck = false
                }
                adapter.activity.stillCode = adapter.activity.listsChildStillMill[helper.adapterPosition].SteelMill.ID.toString()
                adapter.activity.stillName =  "" + adapter.activity.listsChildStillMill[helper.adapterPosition].SteelMill.Name
                adapter.activity.listsChildStillMill[helper.adapterPosition].isCheck = true
                adapter.activity.rightIndex = 7
                // The Port request fills all nine arguments, the last being stillCode.
                adapter.activity.getStockModel.getStockCondition("Port", "GetPort", adapter.activity.typeCode, adapter.activity.subTypeCode, adapter.activity.areaCode, adapter.activity.provinceCode, adapter.activity.cityCode, adapter.activity.varitiesCode, adapter.activity.stillCode)
                adapter.activity.portName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam(adapter.activity.stillName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
            }
            // Level 7, port: from here on each request sends the same seven codes.
            7 -> {
                for (i in 0 until adapter.activity.listsChildPort.size) {
                    adapter.activity.listsChildPort[i].isCheck = false
                }
                adapter.activity.portCode = adapter.activity.listsChildPort[helper.adapterPosition].Port.ID.toString()
                adapter.activity.portName =  "" + adapter.activity.listsChildPort[helper.adapterPosition].Port.Name

                adapter.activity.listsChildPort[helper.adapterPosition].isCheck = true
                adapter.activity.rightIndex = 8
                // The Source, UpdateFreq and Unit requests send the same codes as the Port
                // request. portCode, sourceCode and freqCode are stored on the activity but are
                // not passed in these calls.
                adapter.activity.getStockModel.getStockCondition("Source", "GetSource", adapter.activity.typeCode, adapter.activity.subTypeCode, adapter.activity.areaCode, adapter.activity.provinceCode, adapter.activity.cityCode, adapter.activity.varitiesCode, adapter.activity.stillCode)
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam(adapter.activity.portName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
            }
            // Level 8, source: below it only freqName and unitName remain to be cleared.
            8 -> {
                for (i in 0 until adapter.activity.listsChildSource.size) {
                    adapter.activity.listsChildSource[i].isCheck = false
                }
                adapter.activity.sourceCode = adapter.activity.listsChildSource[helper.adapterPosition].Source.ID.toString()
                adapter.activity.sourceName = "" + adapter.activity.listsChildSource[helper.adapterPosition].Source.Name

                adapter.activity.listsChildSource[helper.adapterPosition].isCheck = true
                adapter.activity.rightIndex = 9
                adapter.activity.getStockModel.getStockCondition("UpdateFreq", "GetUpdateFreq", adapter.activity.typeCode, adapter.activity.subTypeCode, adapter.activity.areaCode, adapter.activity.provinceCode, adapter.activity.cityCode, adapter.activity.varitiesCode, adapter.activity.stillCode)
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam(adapter.activity.sourceName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
            }
            // Level 9, update frequency: requests units, the last level.
            9 -> {
                for (i in 0 until adapter.activity.listsChildUpdateFreq.size) {
                    adapter.activity.listsChildUpdateFreq[i].isCheck = false
                }
                adapter.activity.freqCode = adapter.activity.listsChildUpdateFreq[helper.adapterPosition].UpdateFreq.ID.toString()
                adapter.activity.freqName =  "" + adapter.activity.listsChildUpdateFreq[helper.adapterPosition].UpdateFreq.Name

                adapter.activity.listsChildUpdateFreq[helper.adapterPosition].isCheck = true
                adapter.activity.rightIndex = 10
                // Unit is the last level requested, so after this branch rightIndex stays at 10
                // until an earlier level is picked again.
                adapter.activity.getStockModel.getStockCondition("Unit", "GetUnit", adapter.activity.typeCode, adapter.activity.subTypeCode, adapter.activity.areaCode, adapter.activity.provinceCode, adapter.activity.cityCode, adapter.activity.varitiesCode, adapter.activity.stillCode)
                adapter.activity.unitName = ""
                adapter.activity.initParam(adapter.activity.freqName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
            }
            // Level 10, unit: rightIndex does not change and no further request is made, so the
            // cascade ends here and no deeper names need clearing.
            10 -> {
                for (i in 0 until adapter.activity.listsChildUnit.size) {
                    adapter.activity.listsChildUnit[i].isCheck = false
                }
                adapter.activity.unitCode = adapter.activity.listsChildUnit[helper.adapterPosition].Unit.ID.toString()
                adapter.activity.unitName = "" + adapter.activity.listsChildUnit[helper.adapterPosition].Unit.Name
                adapter.activity.listsChildUnit[helper.adapterPosition].isCheck = true
                // With no deeper level, initParam receives the unit name right after it is set.
                adapter.activity.initParam(adapter.activity.unitName)
                adapter.activity.setConditionChoseText()
                adapter.notifyDataSetChanged()
                // Closes the dialog opened at the top of onClick; the other branches do not close
                // it in this method.
                adapter.activity.dimissDialog()
            }
        }
    }
}
