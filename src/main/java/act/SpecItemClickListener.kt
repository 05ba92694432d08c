/*
 * Stores the spec of the picked popup row on the activity and runs checkSpec1; nothing else is
 * reset.
 */
package act

import dialog.PriceSpaceDialogPowWindow

/**
 * 规格点击实现
 */
class SpecItemClickListener internal constructor(private val listener: RegionalPriceConditionActivityInitViewClosure4) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        listener.activity.spec1 = listener.activity.listsSpec[positon].Spec
        listener.activity.checkSpec1()
    }
}
