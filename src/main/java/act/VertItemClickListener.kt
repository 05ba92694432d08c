/*
 * Handles a pick in the material popup: stores the material, runs checkVert1, then clears the spec
 * choice and its label, the group and city lists and the city.
 */
package act

import android.widget.TextView
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

/**
 * 材质点击实现
 */
class VertItemClickListener internal constructor(private val listener: RegionalPriceConditionActivityInitViewClosure3) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(positon: Int) {
        listener.activity.Material1 = listener.activity.listsMaterial[positon].Material
        listener.activity.checkVert1()
        listener.activity.spec1 = ""
        listener.activity.findViewById<TextView>(R.id.tv_spec1).text = ""
        listener.activity.listGroup.clear()
        listener.activity.listCity.clear()
        listener.activity.city = ""
        // Called after the clears; the adapter is then notified so the list redraws from the
        // changed data.
        listener.activity.checkExpData()
        listener.activity.expAdapter.notifyDataSetChanged()
    }
}
