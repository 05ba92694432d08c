/*
 * Applies a pick from the source popup: position indexes the activity's listsSource, whose Source
 * ID becomes the source string and whose Name fills the source label, while sourceIndex keeps the
 * position.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.YieldSourceDialogPowWindow

internal class SourceItemClick(private val listener: YieldDialogActivityInitViewClosure7) : YieldSourceDialogPowWindow.OnItemClick {


    override fun onItemClick(position: Int) {

        listener.owner.sourceIndex = position
        // position must be a valid index into listsSource, or this lookup throws.
        listener.owner.source = listener.owner.listsSource[position].Source.ID.toString()
        listener.owner.findViewById<TextView>(R.id.tv_source).text = listener.owner.listsSource[position].Source.Name
    }
}
