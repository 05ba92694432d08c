/*
 * Binds the right-hand option list, whose content depends on the owner's leftIndex: 0 to 4 select
 * the sub-type, area, source, update-frequency or unit level, and each level has its own owner
 * list holding the checked flags. A tap makes a single choice at the current level and stores its
 * code and name on the owner. It then blanks every later level's choice, sets rightIndex to the
 * next level and calls getConditonModel.getDealNumConditionAll with that level's names, so the
 * five levels form a cascade. After each tap the owner's initParam and setConditionChoseText run.
 */
package act

import androidx.core.content.ContextCompat
import bean.DealNumConditionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class DealNumChoseConditionAcitivtyCreateChildAdapterAdapterClosure(val owner: DealNumChoseConditionAcitivty, res: Int) : BaseQuickAdapter<DealNumConditionBean,BaseViewHolder>(res) {
    override fun convert(helper: BaseViewHolder?, item: DealNumConditionBean?) {
        // The row's check state comes from this level's owner list, looked up by adapter position,
        // so that list must hold the same rows in the same order as the adapter. Any leftIndex
        // other than 0 to 4 leaves the row's text and colour unbound.
        when (owner.leftIndex) {
            0 -> {
                helper?.setText(R.id.tv_right_name,item?.SubType?.Name)
                // Checked rows show the iv_chose mark and use color_024CB7. The else branch must
                // reset both, because recycled row views keep their previous state.
                if (owner.listsChildSubType[helper?.adapterPosition!!].isCheck){
                    helper.setVisible(R.id.iv_chose,true)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                }else{
                    helper.setVisible(R.id.iv_chose,false)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            1 -> {
                helper?.setText(R.id.tv_right_name,item?.Area?.Name)
                if (owner.listsChildArea[helper?.adapterPosition!!].isCheck){
                    helper.setVisible(R.id.iv_chose,true)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                }else{
                    helper.setVisible(R.id.iv_chose,false)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            2 -> {
                helper?.setText(R.id.tv_right_name,item?.Source?.Name)
                if (owner.listsChildSource[helper?.adapterPosition!!].isCheck){
                    helper.setVisible(R.id.iv_chose,true)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                }else{
                    helper.setVisible(R.id.iv_chose,false)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            3 -> {
                helper?.setText(R.id.tv_right_name,item?.UpdateFreq?.Name)
                if (owner.listsChildFreq[helper?.adapterPosition!!].isCheck){
                    helper.setVisible(R.id.iv_chose,true)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                }else{
                    helper.setVisible(R.id.iv_chose,false)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            4 -> {
                helper?.setText(R.id.tv_right_name,item?.Unit?.Name)
                if (owner.listsChildUnit[helper?.adapterPosition!!].isCheck){
                    helper.setVisible(R.id.iv_chose,true)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                }else{
                    helper.setVisible(R.id.iv_chose,false)
                    helper.setTextColor(R.id.tv_right_name,ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
        }
        // The listener is set on every bind and reads leftIndex when the row is tapped, not when
        // it is bound, so it acts on whichever level is shown at that moment.
        helper?.itemView?.setOnClickListener {
            owner.initConditionType = false
            when (owner.leftIndex) {
                0 -> {
                    // Clearing every flag before setting the tapped one keeps at most one row
                    // checked per level.
                    for (index in owner.listsChildSubType.indices) {
                        owner.listsChildSubType[index].isCheck = false
                    }
                    owner.subTypeCode = owner.listsChildSubType[helper?.adapterPosition!!].SubType.ID.toString()
                    owner.subTypeName = owner.listsChildSubType[helper?.adapterPosition!!].SubType.Name + ""
                    owner.listsChildSubType[helper?.adapterPosition!!].isCheck = true
                    // notifyDataSetChanged redraws every row so that the previously checked one
                    // loses its mark.
                    notifyDataSetChanged()
                    // rightIndex moves to the next level (area = 1), and all later choices are
                    // blanked before the request, so the call sends empty area, source, frequency
                    // and unit codes. Example: picking a new sub-type after a unit was set
                    // discards that unit, and the "Area" request carries only the new subTypeCode.
                    owner.rightIndex = 1
                    owner.areaName = ""
                    owner.areaCode = ""
                    owner.sourceName = ""
                    owner.sourceCode = ""
                    owner.freqName = ""
                    owner.freqCode = ""
                    owner.unitName = ""
                    owner.unitCode = ""
                    // The three "" arguments after areaCode are fixed empty in every call from
                    // this adapter.
                    owner.getConditonModel.getDealNumConditionAll("Area", "GetArea", owner.subTypeCode, owner.areaCode,"","","",owner.sourceCode,owner.freqCode,owner.unitCode)
                    owner.initParam()
                    owner.setConditionChoseText()
                }
                1 -> {
                    for (index in owner.listsChildArea.indices) {
                        owner.listsChildArea[index].isCheck = false
                    }
                    owner.areaCode = owner.listsChildArea[helper?.adapterPosition!!].Area.ID.toString()
                    owner.areaName = owner.listsChildArea[helper?.adapterPosition!!].Area.Name + ""
                    owner.listsChildArea[helper?.adapterPosition!!].isCheck = true
                    notifyDataSetChanged()
                    // Choosing an area keeps the sub-type, blanks source, frequency and unit, and
                    // requests the "Source" level with subTypeCode and the new areaCode.
                    owner.rightIndex = 2
                    owner.sourceName = ""
                    owner.sourceCode = ""
                    owner.freqName = ""
                    owner.freqCode = ""
                    owner.unitName = ""
                    owner.unitCode = ""
                    owner.getConditonModel.getDealNumConditionAll("Source", "GetSource", owner.subTypeCode, owner.areaCode,"","","",owner.sourceCode,owner.freqCode,owner.unitCode)
                    owner.initParam()
                    owner.setConditionChoseText()
                }
                2 -> {
                    for (index in owner.listsChildSource.indices) {
                        owner.listsChildSource[index].isCheck = false
                    }
                    owner.sourceCode = owner.listsChildSource[helper?.adapterPosition!!].Source.ID.toString()
                    owner.sourceName = owner.listsChildSource[helper?.adapterPosition!!].Source.Name + ""
                    owner.listsChildSource[helper?.adapterPosition!!].isCheck = true
                    notifyDataSetChanged()
                    // Same pattern one level down: rightIndex becomes 3, frequency and unit are
                    // blanked, and the "UpdateFreq" request carries the sub-type, area and source
                    // codes.
                    owner.rightIndex = 3
                    owner.freqName = ""
                    owner.freqCode = ""
                    owner.unitName = ""
                    owner.unitCode = ""
                    owner.getConditonModel.getDealNumConditionAll("UpdateFreq", "GetUpdateFreq", owner.subTypeCode, owner.areaCode,"","","", owner.sourceCode, owner.freqCode,owner.unitCode)
                    owner.initParam()
                    owner.setConditionChoseText()
                }
                3 -> {
                    for (index in owner.listsChildFreq.indices) {
                        owner.listsChildFreq[index].isCheck = false
                    }
                    owner.freqCode = owner.listsChildFreq[helper?.adapterPosition!!].UpdateFreq.ID.toString()
                    owner.freqName = owner.listsChildFreq[helper?.adapterPosition!!].UpdateFreq.Name + ""
                    owner.listsChildFreq[helper?.adapterPosition!!].isCheck = true
                    notifyDataSetChanged()
                    // A frequency choice blanks only the unit and requests the "Unit" level.
                    owner.rightIndex = 4
                    owner.unitName = ""
                    owner.unitCode = ""
                    owner.getConditonModel.getDealNumConditionAll("Unit", "GetUnit", owner.subTypeCode, owner.areaCode,"","","", owner.sourceCode, owner.freqCode,owner.unitCode)
                    owner.initParam()
                    owner.setConditionChoseText()
                }
                4 -> {
                    // Unit is the last level: it blanks nothing, sends no request and leaves
                    // rightIndex unchanged, and initParam runs here before the redraw rather than
                    // after it.
                    for (index in owner.listsChildUnit.indices) {
                        owner.listsChildUnit[index].isCheck = false
                    }
                    owner.unitCode =owner.listsChildUnit[helper?.adapterPosition!!].Unit.ID.toString()
                    owner.unitName = owner.listsChildUnit[helper?.adapterPosition!!].Unit.Name + ""
                    owner.listsChildUnit[helper?.adapterPosition!!].isCheck = true
                    owner.initParam()
                    notifyDataSetChanged()
                    owner.setConditionChoseText()
                }
            }
        }
    }
}
