/*
 * For the chosen position (a valid index into host.listFGGG), saves that item's Spec.ID in
 * host.fg_gg, then calls host.checkFGGG().
 */
package act

import dialog.PriceSpaceDialogPowWindow

class ProfitCoatAnalysisDialogAcitivtyInitViewClosure8x1(val host: ProfitCoatAnalysisDialogAcitivty) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        host.fg_gg = host.listFGGG[positon].Spec.ID
        host.checkFGGG()
    }

}
