package act

import android.widget.TextView

import dialog.YieldProviceDialogPowWindow

import com.zallatec.R

class YieldDialogActivityInitViewClosure1x1 internal constructor(internal val closure: YieldDialogActivityInitViewClosure) : YieldProviceDialogPowWindow.OnItemClick {
    override fun onItemClick(position: Int) {
        closure.activity.proviceIndex = position
        closure.activity.provice_yide = closure.activity.listsProvice.get(position).Province.ID.toString()
        closure.activity.findViewById<TextView>(R.id.tv_province).setText( closure.activity.listsProvice.get(position).Province.CityName)
    }

}
