package act

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class FinalPriceChoseConditionAcitivtyCreateChildAdapterAdapterConvertClosure1x1(val adapter: ChildConditionAdapter, val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.activity.showLoading("正在加载数据...")
        adapter.activity.setInitConditionType(false)
        when (adapter.activity.getLeftIndex()) {
            0 -> {
                for (i in 0..(adapter.activity.getListsChildDateType().size - 1)) {
                    (adapter.activity.getListsChildDateType()[i]).isCheck = false
                }
                adapter.activity.setDataTypeCode((adapter.activity.getListsChildDateType()[helper.adapterPosition]).DataType.ID.toString())
                adapter.activity.setDataTypeName((adapter.activity.getListsChildDateType()[helper.adapterPosition]).DataType.Name.toString())
                (adapter.activity.getListsChildDateType()[helper.adapterPosition]).isCheck = true
                adapter.activity.getAdapterFinalPriceChild().notifyDataSetChanged()
                adapter.activity.setRightIndex(1)
                adapter.activity.getGetConditonModel().getFinalPriceCondition("City", "GetCity", adapter.activity.getDataTypeCode())

                adapter.activity.setCityName("")
                adapter.activity.setVaritiesName("")
                adapter.activity.setStillName("")
                adapter.activity.setMaterialName("")
                adapter.activity.setSpecName("")
                adapter.activity.setSourceName("")
                adapter.activity.setFreqName("")
                adapter.activity.setUnitName("")
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            1 -> {//选择城市
                for (i in 0..(adapter.activity.getListsChildCity().size - 1)) {
                    (adapter.activity.getListsChildCity()[i]).isCheck = false
                }
                adapter.activity.setAreaCode("")
                adapter.activity.setCityCode("")
                adapter.activity.setCityName((adapter.activity.getListsChildCity()[helper.adapterPosition]).City.ShortName.toString())

                if (adapter.activity.getCityName().indexOf("均价") > 1) {
                    if(!adapter.activity.getCityName().startsWith("全国")) {
                        adapter.activity.setAreaCode((adapter.activity.getListsChildCity()[helper.adapterPosition]).City.ID.toString())
                        adapter.activity.setAreaName(adapter.activity.getCityName())

                    }
                    adapter.activity.setDataModel((adapter.activity.getListsChildCity()[helper.adapterPosition]).City.code)
                } else {
                    adapter.activity.setDataModel("")
                    adapter.activity.setCityCode((adapter.activity.getListsChildCity()[helper.adapterPosition]).City.ID.toString())
                }
                (adapter.activity.getListsChildCity()[helper.adapterPosition]).isCheck = true
                adapter.activity.getAdapterFinalPriceChild().notifyDataSetChanged()
                adapter.activity.setRightIndex(2)
                adapter.activity.getGetConditonModel().getFinalPriceCondition("Varieties", "GetVarieties", adapter.activity.getDataTypeCode(), adapter.activity.getCityCode(), adapter.activity.getAreaCode())

                adapter.activity.setVaritiesName("")
                adapter.activity.setStillName("")
                adapter.activity.setMaterialName("")
                adapter.activity.setSpecName("")
                adapter.activity.setSourceName("")
                adapter.activity.setFreqName("")
                adapter.activity.setUnitName("")
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            2 -> {
                for (i in 0..(adapter.activity.getListsChildVerities().size - 1)) {
                    (adapter.activity.getListsChildVerities()[i]).isCheck = false
                }
                adapter.activity.setVaritiesCode((adapter.activity.getListsChildVerities()[helper.adapterPosition]).Varieties.ID.toString())
                adapter.activity.setVaritiesName("" + (adapter.activity.getListsChildVerities()[helper.adapterPosition]).Varieties.Name)
                (adapter.activity.getListsChildVerities()[helper.adapterPosition]).isCheck = true
                adapter.activity.getAdapterFinalPriceChild().notifyDataSetChanged()
                adapter.activity.setRightIndex(3)
                adapter.activity.getGetConditonModel().getFinalPriceCondition("SteelMill", "GetSteelMill", adapter.activity.getDataTypeCode(), adapter.activity.getCityCode(), adapter.activity.getAreaCode(), adapter.activity.getVaritiesCode())


                adapter.activity.setStillName("")
                adapter.activity.setMaterialName("")
                adapter.activity.setSpecName("")
                adapter.activity.setSourceName("")
                adapter.activity.setFreqName("")
                adapter.activity.setUnitName("")
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            3 -> {
                for (i in 0..(adapter.activity.getListsChildStill().size - 1)) {
                    (adapter.activity.getListsChildStill()[i]).isCheck = false
                }
                adapter.activity.setStillCode((adapter.activity.getListsChildStill()[helper.adapterPosition]).SteelMill.ID.toString())
                adapter.activity.setStillName("" + (adapter.activity.getListsChildStill()[helper.adapterPosition]).SteelMill.Name)
                (adapter.activity.getListsChildStill()[helper.adapterPosition]).isCheck = true
                adapter.activity.getAdapterFinalPriceChild().notifyDataSetChanged()
                adapter.activity.setRightIndex(4)
                adapter.activity.getGetConditonModel().getFinalPriceCondition("Material", "GetMaterial", adapter.activity.getDataTypeCode(), adapter.activity.getCityCode(), adapter.activity.getAreaCode(), adapter.activity.getVaritiesCode(),
                        adapter.activity.getStillCode())


                adapter.activity.setMaterialName("")
                adapter.activity.setSpecName("")
                adapter.activity.setSourceName("")
                adapter.activity.setFreqName("")
                adapter.activity.setUnitName("")
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            4 -> {
                for (i in 0..(adapter.activity.getListsChildMeterial().size - 1)) {
                    (adapter.activity.getListsChildMeterial()[i]).isCheck = false
                }
                adapter.activity.setMaterialCode((adapter.activity.getListsChildMeterial()[helper.adapterPosition]).Material.ID.toString())
                adapter.activity.setMaterialName("" + (adapter.activity.getListsChildMeterial()[helper.adapterPosition]).Material.Name)
                (adapter.activity.getListsChildMeterial()[helper.adapterPosition]).isCheck = true
                adapter.activity.getAdapterFinalPriceChild().notifyDataSetChanged()
                adapter.activity.setRightIndex(5)
                adapter.activity.getGetConditonModel().getFinalPriceCondition("Spec", "GetSpec", adapter.activity.getDataTypeCode(), adapter.activity.getCityCode(), adapter.activity.getAreaCode(), adapter.activity.getVaritiesCode(),
                        adapter.activity.getStillCode(), adapter.activity.getMaterialCode())


                adapter.activity.setSpecName("")
                adapter.activity.setSourceName("")
                adapter.activity.setFreqName("")
                adapter.activity.setUnitName("")
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            5 -> {
                for (i in 0..(adapter.activity.getListsChildSpec().size - 1)) {
                    (adapter.activity.getListsChildSpec()[i]).isCheck = false
                }
                adapter.activity.setSpecCode((adapter.activity.getListsChildSpec()[helper.adapterPosition]).Spec.ID.toString())
                adapter.activity.setSpecName("" + (adapter.activity.getListsChildSpec()[helper.adapterPosition]).Spec.Name)
                (adapter.activity.getListsChildSpec()[helper.adapterPosition]).isCheck = true
                adapter.activity.getAdapterFinalPriceChild().notifyDataSetChanged()
                adapter.activity.setRightIndex(6)
                adapter.activity.getGetConditonModel().getFinalPriceCondition("Source", "GetSource", adapter.activity.getDataTypeCode(), adapter.activity.getCityCode(), adapter.activity.getAreaCode(), adapter.activity.getVaritiesCode(),
                        adapter.activity.getStillCode(), adapter.activity.getMaterialCode(), adapter.activity.getSpecCode())

                adapter.activity.setSourceName("")
                adapter.activity.setFreqName("")
                adapter.activity.setUnitName("")
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            6 -> {
                for (i in 0..(adapter.activity.getListsChildSource().size - 1)) {
                    (adapter.activity.getListsChildSource()[i]).isCheck = false
                }
                adapter.activity.setSourceCode((adapter.activity.getListsChildSource()[helper.adapterPosition]).Source.ID.toString())
                adapter.activity.setSourceName("" + (adapter.activity.getListsChildSource()[helper.adapterPosition]).Source.Name)
                (adapter.activity.getListsChildSource()[helper.adapterPosition]).isCheck = true
                adapter.activity.getAdapterFinalPriceChild().notifyDataSetChanged()
                adapter.activity.setRightIndex(7)
                adapter.activity.getGetConditonModel().getFinalPriceCondition("UpdateFreq", "GetUpdateFreq", adapter.activity.getDataTypeCode(), adapter.activity.getCityCode(), adapter.activity.getAreaCode(), adapter.activity.getVaritiesCode(),
                        adapter.activity.getStillCode(), adapter.activity.getMaterialCode(), adapter.activity.getSpecCode())


                adapter.activity.setFreqName("")
                adapter.activity.setUnitName("")
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            7 -> {
                for (i in 0..(adapter.activity.getListsChildFreq().size - 1)) {
                    (adapter.activity.getListsChildFreq()[i]).isCheck = false
                }
                adapter.activity.setFreqCode((adapter.activity.getListsChildFreq()[helper.adapterPosition]).UpdateFreq.ID.toString())
                adapter.activity.setFreqName("" + (adapter.activity.getListsChildFreq()[helper.adapterPosition]).UpdateFreq.Name)
                (adapter.activity.getListsChildFreq()[helper.adapterPosition]).isCheck = true
                adapter.activity.getAdapterFinalPriceChild().notifyDataSetChanged()
                adapter.activity.setRightIndex(8)
                adapter.activity.getGetConditonModel().getFinalPriceCondition("Unit", "GetUnit", adapter.activity.getDataTypeCode(), adapter.activity.getCityCode(), adapter.activity.getAreaCode(), adapter.activity.getVaritiesCode(),
                        adapter.activity.getStillCode(), adapter.activity.getMaterialCode(), adapter.activity.getSpecCode())


                adapter.activity.setUnitName("")
                adapter.activity.initParam()
                adapter.activity.setConditionChoseText()


            }
            8 -> {
                for (i in 0..(adapter.activity.getListsChildUnit().size - 1)) {
                    (adapter.activity.getListsChildUnit()[i]).isCheck = false
                }
                adapter.activity.setUnitCode((adapter.activity.getListsChildUnit()[helper.adapterPosition]).Unit.ID.toString())
                adapter.activity.setUnitName("" + (adapter.activity.getListsChildUnit()[helper.adapterPosition]).Unit.Name)
                (adapter.activity.getListsChildUnit()[helper.adapterPosition]).isCheck = true
                adapter.activity.getAdapterFinalPriceChild().notifyDataSetChanged()
                adapter.activity.initParam()


                adapter.activity.setConditionChoseText()
                adapter.activity.dimissDialog()


            }
        }

    }
}
