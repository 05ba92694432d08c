/*
 * Handles a tap on one row of the child condition list, where the activity's leftIndex says which
 * of nine filter steps the list currently shows. Each step from 0 to 7 checks only the tapped
 * entry, stores its code and name on the activity, advances rightIndex, and asks getConditonModel
 * for the next step's options with the codes chosen so far. Names of later steps are then blanked
 * before initParam and setConditionChoseText run. Step 8 is last and calls dimissDialog instead of
 * requesting more options.
 */
package act

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Holds the child adapter, used to reach its activity, and the row's view holder, whose
 * adapterPosition is read at click time rather than when the listener is made.
 */
class FinalPriceChoseConditionAcitivtyCreateChildAdapterAdapterConvertClosure1x1(val adapter: FinalPriceChoseConditionAcitivtyCreateChildAdapterAdapterClosure, val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // The loading indicator is shown before any branch runs; in this file only step 8 calls
        // dimissDialog, and a leftIndex outside 0 to 8 matches no branch, so such a tap changes
        // just the indicator and initConditionType.
        adapter.activity.showLoading("正在加载数据...")
        adapter.activity.initConditionType = false
        when (adapter.activity.leftIndex) {
            // Step 0, data type, is the root of the chain, so every later name, cityName included,
            // is blanked and the next request carries only dataTypeCode.
            0 -> {
                // Single selection: all flags go false, then only the tapped row is set; an empty
                // list gives the range 0..-1, which runs no iterations.
                for (i in 0..(adapter.activity.listsChildDateType.size - 1)) {
                    (adapter.activity.listsChildDateType[i]).isCheck = false
                }
                adapter.activity.dataTypeCode = (adapter.activity.listsChildDateType[helper.adapterPosition]).DataType.ID.toString()
                adapter.activity.dataTypeName = (adapter.activity.listsChildDateType[helper.adapterPosition]).DataType.Name.toString()
                (adapter.activity.listsChildDateType[helper.adapterPosition]).isCheck = true
                // Redrawing adapterFinalPriceChild after the flags change shows the tapped row as
                // the only checked one.
                adapter.activity.adapterFinalPriceChild.notifyDataSetChanged()
                // rightIndex is set to the step whose options the request below fetches, here 1
                // for cities.
                adapter.activity.rightIndex = 1
                // The first two arguments name what to load and the rest are filter codes; the
                // codes must be assigned above, because the arguments are evaluated when the call
                // is made.
                adapter.activity.getConditonModel.getFinalPriceCondition("City", "GetCity", adapter.activity.dataTypeCode)

                adapter.activity.cityName = ""
                adapter.activity.varitiesName = ""
                adapter.activity.stillName = ""
                adapter.activity.materialName = ""
                adapter.activity.specName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                // initParam and setConditionChoseText run only after the names are blanked, so
                // they see the reduced selection.
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            1 -> {//选择城市
                for (i in 0..(adapter.activity.listsChildCity.size - 1)) {
                    (adapter.activity.listsChildCity[i]).isCheck = false
                }
                // Both codes are reset first, so after this branch areaCode is set for a regional
                // average, cityCode for an ordinary city, and neither for an average whose name
                // starts with 全国.
                adapter.activity.areaCode = ""
                adapter.activity.cityCode = ""
                adapter.activity.cityName = (adapter.activity.listsChildCity[helper.adapterPosition]).City.ShortName.toString()

                // indexOf must be greater than 1, so 均价 has to start at index 2 or later: "AB均价"
                // gives 2 and counts as an average, while "均价" alone gives 0 and is treated as a
                // city; no match gives -1, also a city.
                if (adapter.activity.cityName.indexOf("均价") > 1) {
                    // Averages whose name starts with 全国 keep areaCode empty; others store the row
                    // ID as areaCode and copy the name into areaName.
                    if(!adapter.activity.cityName.startsWith("全国")) {
                        adapter.activity.areaCode = (adapter.activity.listsChildCity[helper.adapterPosition]).City.ID.toString()
                        adapter.activity.areaName = adapter.activity.cityName

                    }
                    // dataModel takes City.code for every average row, and is emptied for an
                    // ordinary city in the else branch.
                    adapter.activity.dataModel = (adapter.activity.listsChildCity[helper.adapterPosition]).City.code
                } else {
                    adapter.activity.dataModel = ""
                    adapter.activity.cityCode = (adapter.activity.listsChildCity[helper.adapterPosition]).City.ID.toString()
                }
                (adapter.activity.listsChildCity[helper.adapterPosition]).isCheck = true
                adapter.activity.adapterFinalPriceChild.notifyDataSetChanged()
                adapter.activity.rightIndex = 2
                // Varieties are requested with the data type, city code and area code; either of
                // the two location codes may be empty, as set above.
                adapter.activity.getConditonModel.getFinalPriceCondition("Varieties", "GetVarieties", adapter.activity.dataTypeCode, adapter.activity.cityCode, adapter.activity.areaCode)

                adapter.activity.varitiesName = ""
                adapter.activity.stillName = ""
                adapter.activity.materialName = ""
                adapter.activity.specName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            // Step 2 stores the chosen variety and fetches steel mills filtered by all codes from
            // steps 0 to 2.
            2 -> {
                for (i in 0..(adapter.activity.listsChildVerities.size - 1)) {
                    (adapter.activity.listsChildVerities[i]).isCheck = false
                }
                adapter.activity.varitiesCode = (adapter.activity.listsChildVerities[helper.adapterPosition]).Varieties.ID.toString()
                adapter.activity.varitiesName = "" + (adapter.activity.listsChildVerities[helper.adapterPosition]).Varieties.Name
                (adapter.activity.listsChildVerities[helper.adapterPosition]).isCheck = true
                adapter.activity.adapterFinalPriceChild.notifyDataSetChanged()
                adapter.activity.rightIndex = 3
                adapter.activity.getConditonModel.getFinalPriceCondition("SteelMill", "GetSteelMill", adapter.activity.dataTypeCode, adapter.activity.cityCode, adapter.activity.areaCode, adapter.activity.varitiesCode)


                adapter.activity.stillName = ""
                adapter.activity.materialName = ""
                adapter.activity.specName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            // Step 3 records the still code and name and adds stillCode to the filters for the
            // Material request.
            3 -> {
                for (i in 0..(adapter.activity.listsChildStill.size - 1)) {
                    (adapter.activity.listsChildStill[i]).isCheck = false
                }
                adapter.activity.stillCode = (adapter.activity.listsChildStill[helper.adapterPosition]).SteelMill.ID.toString()
                adapter.activity.stillName = "" + (adapter.activity.listsChildStill[helper.adapterPosition]).SteelMill.Name
                (adapter.activity.listsChildStill[helper.adapterPosition]).isCheck = true
                adapter.activity.adapterFinalPriceChild.notifyDataSetChanged()
                adapter.activity.rightIndex = 4
                adapter.activity.getConditonModel.getFinalPriceCondition("Material", "GetMaterial", adapter.activity.dataTypeCode, adapter.activity.cityCode, adapter.activity.areaCode, adapter.activity.varitiesCode,
                        adapter.activity.stillCode)


                adapter.activity.materialName = ""
                adapter.activity.specName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            // Step 4 records the material and passes materialCode on to the Spec request.
            4 -> {
                for (i in 0..(adapter.activity.listsChildMeterial.size - 1)) {
                    (adapter.activity.listsChildMeterial[i]).isCheck = false
                }
                adapter.activity.materialCode = (adapter.activity.listsChildMeterial[helper.adapterPosition]).Material.ID.toString()
                adapter.activity.materialName = "" + (adapter.activity.listsChildMeterial[helper.adapterPosition]).Material.Name
                (adapter.activity.listsChildMeterial[helper.adapterPosition]).isCheck = true
                adapter.activity.adapterFinalPriceChild.notifyDataSetChanged()
                adapter.activity.rightIndex = 5
                adapter.activity.getConditonModel.getFinalPriceCondition("Spec", "GetSpec", adapter.activity.dataTypeCode, adapter.activity.cityCode, adapter.activity.areaCode, adapter.activity.varitiesCode,
                        adapter.activity.stillCode, adapter.activity.materialCode)


                adapter.activity.specName = ""
                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            // Step 5 records the spec; the Source request then carries every code from the data
            // type through specCode.
            5 -> {
                for (i in 0..(adapter.activity.listsChildSpec.size - 1)) {
                    (adapter.activity.listsChildSpec[i]).isCheck = false
                }
                adapter.activity.specCode = (adapter.activity.listsChildSpec[helper.adapterPosition]).Spec.ID.toString()
                adapter.activity.specName = "" + (adapter.activity.listsChildSpec[helper.adapterPosition]).Spec.Name
                (adapter.activity.listsChildSpec[helper.adapterPosition]).isCheck = true
                adapter.activity.adapterFinalPriceChild.notifyDataSetChanged()
                adapter.activity.rightIndex = 6
                adapter.activity.getConditonModel.getFinalPriceCondition("Source", "GetSource", adapter.activity.dataTypeCode, adapter.activity.cityCode, adapter.activity.areaCode, adapter.activity.varitiesCode,
                        adapter.activity.stillCode, adapter.activity.materialCode, adapter.activity.specCode)

                adapter.activity.sourceName = ""
                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            // Step 6 records sourceCode, while the UpdateFreq request below passes the same codes
            // as the Source request, ending at specCode.
            6 -> {
                for (i in 0..(adapter.activity.listsChildSource.size - 1)) {
                    (adapter.activity.listsChildSource[i]).isCheck = false
                }
                adapter.activity.sourceCode = (adapter.activity.listsChildSource[helper.adapterPosition]).Source.ID.toString()
                adapter.activity.sourceName = "" + (adapter.activity.listsChildSource[helper.adapterPosition]).Source.Name
                (adapter.activity.listsChildSource[helper.adapterPosition]).isCheck = true
                adapter.activity.adapterFinalPriceChild.notifyDataSetChanged()
                adapter.activity.rightIndex = 7
                adapter.activity.getConditonModel.getFinalPriceCondition("UpdateFreq", "GetUpdateFreq", adapter.activity.dataTypeCode, adapter.activity.cityCode, adapter.activity.areaCode, adapter.activity.varitiesCode,
                        adapter.activity.stillCode, adapter.activity.materialCode, adapter.activity.specCode)


                adapter.activity.freqName = ""
                adapter.activity.unitName = ""
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            // Step 7 records the update frequency; the Unit request again ends at specCode, and
            // only unitName is left to blank.
            7 -> {
                for (i in 0..(adapter.activity.listsChildFreq.size - 1)) {
                    (adapter.activity.listsChildFreq[i]).isCheck = false
                }
                adapter.activity.freqCode = (adapter.activity.listsChildFreq[helper.adapterPosition]).UpdateFreq.ID.toString()
                adapter.activity.freqName = "" + (adapter.activity.listsChildFreq[helper.adapterPosition]).UpdateFreq.Name
                (adapter.activity.listsChildFreq[helper.adapterPosition]).isCheck = true
                adapter.activity.adapterFinalPriceChild.notifyDataSetChanged()
                adapter.activity.rightIndex = 8
                adapter.activity.getConditonModel.getFinalPriceCondition("Unit", "GetUnit", adapter.activity.dataTypeCode, adapter.activity.cityCode, adapter.activity.areaCode, adapter.activity.varitiesCode,
                        adapter.activity.stillCode, adapter.activity.materialCode, adapter.activity.specCode)


                adapter.activity.unitName = ""
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            // Step 8 is the last: rightIndex is not advanced and no further request is made.
            8 -> {
                for (i in 0..(adapter.activity.listsChildUnit.size - 1)) {
                    (adapter.activity.listsChildUnit[i]).isCheck = false
                }
                adapter.activity.unitCode = (adapter.activity.listsChildUnit[helper.adapterPosition]).Unit.ID.toString()
                adapter.activity.unitName = "" + (adapter.activity.listsChildUnit[helper.adapterPosition]).Unit.Name
                (adapter.activity.listsChildUnit[helper.adapterPosition]).isCheck = true
                adapter.activity.adapterFinalPriceChild.notifyDataSetChanged()
                // For the final step initParam and setConditionChoseText still run, after unitName
                // has been set rather than blanked.
                adapter.activity.initParam()


                adapter.activity.setConditionChoseText()
                // dimissDialog is called here and in no other branch of this file.
                adapter.activity.dimissDialog()


            }
        }

    }
}
