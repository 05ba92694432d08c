/*
 * Records the exchange picked in the popup and runs checkJYS, then leaves the second variety and
 * the contract empty, labels included, until they are picked again.
 */
package act

import android.widget.TextView
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 交易所点击实现
 */
class JysItemClickListener internal constructor(private val listener: RegionalPriceConditionActivityInitViewClosure5) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        // Uses the Id of the row's Exchange; positon must index listsJYS.
        listener.activity.jys = listener.activity.listsJYS[positon].Exchange.Id
        listener.activity.checkJYS()
        listener.activity.Varieties2 = ""
        listener.activity.findViewById<TextView>(R.id.tv_produce2).text = ""
        listener.activity.hy = ""
        listener.activity.findViewById<TextView>(R.id.tv_hy).text = ""
    }
}
