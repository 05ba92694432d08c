/*
 * Handles a pick in the second-variety popup: stores the variety Id, runs checkVerieties2, and
 * clears the contract choice and its label.
 */
package act

import android.widget.TextView
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 品种2点击实现
 */
class Produce2ItemClickListener internal constructor(private val listener: RegionalPriceConditionActivityInitViewClosure6) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        // Indexing throws if positon is outside listsVarieties2.
        listener.activity.Varieties2 = listener.activity.listsVarieties2[positon].Varieties.Id
        listener.activity.checkVerieties2()
        listener.activity.hy = ""
        listener.activity.findViewById<TextView>(R.id.tv_hy).text = ""
    }
}
