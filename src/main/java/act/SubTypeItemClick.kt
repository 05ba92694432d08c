/*
 * Applies a subtype pick: stores subIndex and the SubType ID taken from listsChild, then calls the
 * activity's checkSubType.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.YieldChildDialogPowWindow

internal class SubTypeItemClick(private val listener: YieldDialogActivityInitViewClosure6) : YieldChildDialogPowWindow.OnItemClick {


    override fun onItemClick(position: Int) {

        listener.owner.subIndex = position
        listener.owner.subtype = listener.owner.listsChild[position].SubType.ID.toString()
        listener.owner.checkSubType()
        // The province label and provice_yide are cleared, so a province picked under the previous
        // subtype does not carry over.
        listener.owner.findViewById<TextView>(R.id.tv_province).text = ""
        listener.owner.provice_yide = ""
    }
}
