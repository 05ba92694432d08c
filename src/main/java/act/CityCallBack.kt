/*
 * Handles a pick in the city drop-down by storing that row's City.Id in host.city1, then calling
 * host.checkCS().
 */
package act

import dialog.PriceSpaceDialogPowWindow

class CityCallBack internal constructor(private val clickListener: PriceAnalysisDialogActivityInitViewClosure5) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        clickListener.host.city1 = clickListener.host.listChoseCity.get(positon).City.Id
        clickListener.host.checkCS()
    }
}
