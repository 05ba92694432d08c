/*
 * Handles a pick in the variety popup: it stores the chosen variety, reloads materials for it, and
 * clears every lower-level value and label.
 */
package act

import dialog.PriceSpaceDialogPowWindow

import kotlinx.android.synthetic.main.act_price_analys_dilaog.*

internal class PriceAnalysisDialogActivityInitViewClosure1x1(val owner: PriceAnalysisDialogActivityInitViewClosure) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        // positon indexes host.listType, so it must lie within the list loaded by the type
        // request.
        owner.host.Varieties1 = owner.host.listType[positon].Varieties
        owner.host.VarietiesName1 = owner.host.listType[positon].VarietiesLabel

        owner.host.checkCP()
        owner.host.Material1 = ""
        owner.host.tv_vert1.text = ""
        owner.host.spec1 = ""
        owner.host.tv_spec1.text = ""
        owner.host.steelMill = ""
        owner.host.tv_steel_mill.text = ""
        owner.host.city1 = ""
        owner.host.tv_city.text = ""

    }
}
