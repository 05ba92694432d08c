/*
 * Handles a pick in the province popup: stores the position and the province ID as text in the
 * owning activity, then shows that province's city name.
 */
package act

import android.widget.TextView

import dialog.YieldProviceDialogPowWindow

import com.zallatec.R

class YieldDialogActivityInitViewClosure1x1 internal constructor(internal val closure: YieldDialogActivityInitViewClosure) : YieldProviceDialogPowWindow.OnItemClick {
    override fun onItemClick(position: Int) {
        closure.owner.proviceIndex = position
        closure.owner.provice_yide = closure.owner.listsProvice.get(position).Province.ID.toString()
        closure.owner.findViewById<TextView>(R.id.tv_province).setText( closure.owner.listsProvice.get(position).Province.CityName)
    }

}
