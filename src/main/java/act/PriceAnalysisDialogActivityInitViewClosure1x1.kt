package act

import dialog.PriceSpaceDialogPowWindow

import kotlinx.android.synthetic.main.act_price_analys_dilaog.*

class PriceAnalysisDialogActivityInitViewClosure1x1(val owner: PriceAnalysisDialogActivityInitViewClosure) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        owner.activity.Varieties1 = owner.activity.listType[positon].Varieties
        owner.activity.VarietiesName1 = owner.activity.listType[positon].VarietiesLabel

        owner.activity.checkCP()
        owner.activity.Material1 = ""
        owner.activity.tv_vert1.text = ""
        owner.activity.spec1 = ""
        owner.activity.tv_spec1.text = ""
        owner.activity.steelMill = ""
        owner.activity.tv_steel_mill.text = ""
        owner.activity.city1 = ""
        owner.activity.tv_city.text = ""

    }
}
