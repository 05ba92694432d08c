/*
 * Handles a pick in the first-variety popup: stores the chosen variety, runs checkVerieties1, and
 * resets what depends on it: material, spec, their labels, the group and city lists and the
 * selected city.
 */
package act

import android.widget.TextView
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 品种点击实现
 */
class ProduceItemClickListener internal constructor(private val listener: RegionalPriceConditionActivityInitViewClosure2) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        listener.activity.Varieties1 = listener.activity.listsVarieties[positon].Varieties
        listener.activity.checkVerieties1()
        listener.activity.Material1 = ""
        listener.activity.findViewById<TextView>(R.id.tv_vert1).text = ""
        listener.activity.spec1 = ""
        listener.activity.findViewById<TextView>(R.id.tv_spec1).text = ""
        listener.activity.listGroup.clear()
        listener.activity.listCity.clear()
        listener.activity.city = ""
        // Runs with the lists already emptied; the adapter is notified afterwards so the
        // expandable list redraws.
        listener.activity.checkExpData()
        listener.activity.expAdapter.notifyDataSetChanged()
    }
}
