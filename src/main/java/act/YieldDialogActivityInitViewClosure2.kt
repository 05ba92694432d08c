/*
 * Shows the category popup below the type row when it is tapped. The popup gets the row's width,
 * the activity's listsGoups, and a TypeItemClick built on this listener. That callback reaches the
 * activity through owner and writes the chosen category back into it.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import com.zallatec.R

import dialog.YieldTypeDialogPowWindow

internal class YieldDialogActivityInitViewClosure2(val owner: YieldDialogActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val PopBodyPop = YieldTypeDialogPowWindow(owner.activity)
        PopBodyPop.show(owner.findViewById<LinearLayout>(R.id.layout_yeild_type).width, owner.listsGoups, TypeItemClick(this))
        // From Android N on, limit the popup height to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The height is the screen height minus the row's bottom edge. For example, 1920 px
            // with the row ending at 400 gives a 1520 px popup. Below Android N no height is set.
            val rect = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_yeild_type).getGlobalVisibleRect(rect)
            PopBodyPop.setHeight(owner.findViewById<LinearLayout>(R.id.layout_yeild_type).resources.displayMetrics.heightPixels - rect.bottom)
            PopBodyPop.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_yeild_type), 0, 0)
        } else {
            PopBodyPop.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_yeild_type), 0, 0)
        }
    }
}
