/*
 * Applies a category pick from the type popup: it records typeIndex and the DataType ID from
 * listsGoups, shows the Name, and calls the activity's checkType.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.YieldTypeDialogPowWindow

internal class TypeItemClick(private val listener: YieldDialogActivityInitViewClosure2) : YieldTypeDialogPowWindow.OnItemClick {


    override fun onItemClick(position: Int) {

        listener.owner.typeIndex = position
        listener.owner.type = listener.owner.listsGoups[position].DataType.ID.toString()
        listener.owner.findViewById<TextView>(R.id.tv_type).text = listener.owner.listsGoups[position].DataType.Name
        listener.owner.checkType()
        // Each choice below the category is reset: subtype, source and province lose both their
        // label text and their stored value. typeIndex is no longer -1, so the subtype and source
        // popups will now open.
        listener.owner.findViewById<TextView>(R.id.tv_type_child).text = ""
        listener.owner.subtype = ""
        listener.owner.findViewById<TextView>(R.id.tv_source).text = ""
        listener.owner.source = ""
        listener.owner.findViewById<TextView>(R.id.tv_province).text = ""
        listener.owner.provice_yide = ""
    }
}
