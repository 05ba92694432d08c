/*
 * Stores the contract code of the picked popup row on the activity, then runs checkHy to act on
 * it.
 */
package act

import dialog.PriceSpaceDialogPowWindow

/**
 * 合约点击实现
 */
class HyItemClickListener internal constructor(private val listener: RegionalPriceConditionActivityInitViewClosure7) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        listener.activity.hy = listener.activity.listsHy[positon].ContractCode
        listener.activity.checkHy()
    }
}
