/*
 * Binds and handles taps on the right-hand list of a six-level condition chain: subtype, area,
 * source, update frequency, unit and statistic frequency, chosen by the owner's left index.
 * Binding reads the row's label from the matching nested field of the item and its checked state
 * from the owner's list for that level at the same position. A tap marks that row as the only
 * checked one, stores its code and name on the owner, blanks every later level, advances the right
 * index and, for the first four levels, asks getConditonModel for the next level's options. Each
 * tap ends with initParam and setConditionChoseText.
 */
package act

import androidx.core.content.ContextCompat
import bean.DealNumConditionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallatec.R

class DealNumAllChoseConditionAcitivtyCreateChildAdapterAdapterClosure(val owner: DealNumAllChoseConditionAcitivty, layoutResourceId: Int) : BaseQuickAdapter<DealNumConditionBean, BaseViewHolder>(layoutResourceId) {
    override fun convert(helper: BaseViewHolder?, item: DealNumConditionBean?) {//ArrayList里面存放的是bean
        // The branch follows getLeftIndex at bind time, so the adapter's data must come from the
        // owner list for that same index; the checked flag is read from that list by
        // adapterPosition, not from item. An index outside 0 to 5 binds no text or colour, but the
        // tap listener below is still set.
        when (owner.getLeftIndex()) {
            0 -> {
                helper?.setText(R.id.tv_title, item?.SubType?.Name)
                // helper!! throws if the holder is null, and the lookup needs listsChildSubType to
                // hold more than adapterPosition entries; the other five branches need the same of
                // their lists.
                if (owner.listsChildSubType[helper!!.adapterPosition].isCheck) {
                    // A checked row shows iv_chose and the highlight colour; every other row hides
                    // the tick and uses the default colour, so a recycled view never keeps a stale
                    // tick.
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            1 -> {
                helper?.setText(R.id.tv_title, item?.Area?.Name)
                if (owner.listsChildArea[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            2 -> {
                helper?.setText(R.id.tv_title, item?.Source?.Name)
                if (owner.listsChildSource[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            3 -> {
                helper?.setText(R.id.tv_title, item?.UpdateFreq?.Name)
                if (owner.listsChildFreq[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            4 -> {
                helper?.setText(R.id.tv_title, item?.Unit?.Name)
                if (owner.listsChildUnit[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
            5 -> {
                helper?.setText(R.id.tv_title, item?.StatisFreq?.Name)
                if (owner.listsChildStatisFreq[helper!!.adapterPosition].isCheck) {
                    helper.setVisible(R.id.iv_chose, true)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_024CB7))
                } else {
                    helper.setVisible(R.id.iv_chose, false)
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(owner.activity, R.color.color_4c4c4c))
                }
            }
        }
        // The level is read again from getLeftIndex when the tap happens, so the tap acts on
        // whatever level the owner shows then, not the one used when the row was bound.
        helper?.itemView?.setOnClickListener {
            with(owner) {
                initConditionType = false//点击之后置为false
                when (getLeftIndex()) {
                    0 -> {//此时点击的是业务类型，需要根据点击位置获取相应的subtypeCode
                        // Clearing every flag before setting one keeps a single checked subtype;
                        // tapping the row that is already checked selects it again and still
                        // resets all later levels.
                        for (i in 0 until listsChildSubType.size) {
                            listsChildSubType[i].isCheck = false
                        }
                        // The code is the ID as text, and the name is prefixed with an empty
                        // string, so a null Name becomes the text null rather than a null
                        // reference.
                        subTypeCode = listsChildSubType[helper.adapterPosition].SubType.ID.toString()
                        subTypeName = "" + listsChildSubType[helper.adapterPosition].SubType.Name
                        listsChildSubType[helper.adapterPosition].isCheck = true
                        this@DealNumAllChoseConditionAcitivtyCreateChildAdapterAdapterClosure.notifyDataSetChanged()
                        // Moves the owner on to the area level; each branch advances by one, up to
                        // 5 for the unit pick.
                        setRightIndex(1)
                        // Every level after subtype depends on it, so all their codes and names
                        // are blanked before the next request is built.
                        areaName = ""
                        areaCode = ""
                        sourceName = ""
                        sourceCode = ""
                        freqName = ""
                        freqCode = ""
                        unitName = ""
                        unitCode = ""
                        statisFreqName = ""
                        statisFreqCode = ""
                        // For example, picking a subtype whose ID is 7 sends subTypeCode 7 with
                        // areaCode, sourceCode, freqCode and unitCode all empty, since they were
                        // just blanked.
                        getConditonModel.getDealNumConditionAll("Area", "GetArea", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode)//重置区域以下层级
                        // initParam and setConditionChoseText run only after the new code and name
                        // are stored and the later levels are blanked, in every branch.
                        initParam()
                        setConditionChoseText()
                    }
                    1 -> {
                        for (i in 0 until listsChildArea.size) {
                            listsChildArea[i].isCheck = false
                        }
                        // Same steps as the subtype branch, one level down: the subtype choice
                        // stays, and only source and the levels after it are blanked.
                        areaCode = listsChildArea[helper.adapterPosition].Area.ID.toString()
                        areaName = "" + listsChildArea[helper.adapterPosition].Area.Name
                        listsChildArea[helper.adapterPosition].isCheck = true
                        this@DealNumAllChoseConditionAcitivtyCreateChildAdapterAdapterClosure.notifyDataSetChanged()
                        setRightIndex(2)
                        sourceName = ""
                        sourceCode = ""
                        freqName = ""
                        freqCode = ""
                        unitName = ""
                        unitCode = ""
                        statisFreqName = ""
                        statisFreqCode = ""
                        // Requests the source options with the current subTypeCode and the new
                        // areaCode; sourceCode, freqCode and unitCode go out empty.
                        getConditonModel.getDealNumConditionAll("Source", "GetSource", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode)
                        initParam()
                        setConditionChoseText()
                    }
                    2 -> {
                        for (i in 0 until listsChildSource.size) {
                            listsChildSource[i].isCheck = false
                        }
                        sourceCode = listsChildSource[helper.adapterPosition].Source.ID.toString()
                        sourceName = "" + listsChildSource[helper.adapterPosition].Source.Name
                        listsChildSource[helper.adapterPosition].isCheck = true
                        this@DealNumAllChoseConditionAcitivtyCreateChildAdapterAdapterClosure.notifyDataSetChanged()
                        setRightIndex(3)
                        freqName = ""
                        freqCode = ""
                        unitName = ""
                        unitCode = ""
                        statisFreqName = ""
                        statisFreqCode = ""
                        // Requests update frequencies with the subtype, the area and the new
                        // source code; freqCode and unitCode are empty at this point.
                        getConditonModel.getDealNumConditionAll("UpdateFreq", "GetUpdateFreq", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode)
                        initParam()
                        setConditionChoseText()
                    }
                    3 -> {
                        for (i in 0 until listsChildFreq.size) {
                            listsChildFreq[i].isCheck = false
                        }
                        freqCode = listsChildFreq[helper.adapterPosition].UpdateFreq.ID.toString()
                        freqName = "" + listsChildFreq[helper.adapterPosition].UpdateFreq.Name
                        listsChildFreq[helper.adapterPosition].isCheck = true
                        this@DealNumAllChoseConditionAcitivtyCreateChildAdapterAdapterClosure.notifyDataSetChanged()
                        setRightIndex(4)
                        unitName = ""
                        unitCode = ""
                        statisFreqName = ""
                        statisFreqCode = ""
                        // Requests units with the subtype, area and source codes and the new
                        // freqCode; unitCode has just been emptied.
                        getConditonModel.getDealNumConditionAll("Unit", "GetUnit", subTypeCode, areaCode, "", "", "", sourceCode, freqCode, unitCode)
                        initParam()
                        setConditionChoseText()
                    }
                    // Picking a unit makes no request: only the statistic frequency code and name
                    // are cleared, and that list is left as it was loaded.
                    4 -> {
                        for (i in 0 until listsChildUnit.size) {
                            listsChildUnit[i].isCheck = false
                        }
                        unitCode = listsChildUnit[helper.adapterPosition].Unit.ID.toString()
                        unitName = "" + listsChildUnit[helper.adapterPosition].Unit.Name
                        listsChildUnit[helper.adapterPosition].isCheck = true
                        this@DealNumAllChoseConditionAcitivtyCreateChildAdapterAdapterClosure.notifyDataSetChanged()
                        setRightIndex(5)
                        statisFreqName = ""
                        statisFreqCode = ""
                        initParam()
                        setConditionChoseText()
                    }
                    5 -> {
                        for (i in 0 until listsChildStatisFreq.size) {
                            listsChildStatisFreq[i].isCheck = false
                        }
                        // The last level stores StatisFreq.code rather than an ID, clears nothing
                        // and does not change the right index, so the chain stops here.
                        statisFreqCode = listsChildStatisFreq[helper.adapterPosition].StatisFreq.code
                        statisFreqName = "" + listsChildStatisFreq[helper.adapterPosition].StatisFreq.Name
                        listsChildStatisFreq[helper.adapterPosition].isCheck = true
                        initParam()
                        this@DealNumAllChoseConditionAcitivtyCreateChildAdapterAdapterClosure.notifyDataSetChanged()
                        setConditionChoseText()
                    }
                }
            }
        }
    }


}
