/*
 * Shows the province popup below the province row when that row is tapped. The popup gets the
 * row's width, the activity's listsProvice, and a YieldDialogActivityInitViewClosure1x1 built on
 * this listener as its item callback. The listener keeps owner public so callbacks built on it can
 * reach the activity.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import com.zallatec.R

import dialog.YieldProviceDialogPowWindow

internal class YieldDialogActivityInitViewClosure(val owner: YieldDialogActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val PopBodyPop = YieldProviceDialogPowWindow(owner.activity)
        PopBodyPop.show(owner.findViewById<LinearLayout>(R.id.layout_yeild_provice).width, owner.listsProvice, YieldDialogActivityInitViewClosure1x1(this))
        // From Android N on, limit the popup height to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The height is the screen height minus the row's bottom edge in window coordinates.
            // For example, a 1920 px screen with the row ending at 600 gives 1320 px. Below
            // Android N the popup is shown without setting a height.
            val rect = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_yeild_provice).getGlobalVisibleRect(rect)
            PopBodyPop.setHeight(owner.findViewById<LinearLayout>(R.id.layout_yeild_provice).resources.displayMetrics.heightPixels - rect.bottom)
            PopBodyPop.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_yeild_provice), 0, 0)
        } else {
            PopBodyPop.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_yeild_provice), 0, 0)
        }
    }
}
