/*
 * Shows the source popup when the source row is tapped, but only after a category has been chosen.
 * The popup lists the activity's listsSource and reports picks to SourceItemClick, which writes
 * the source ID and name back through this listener's owner.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import com.zallatec.R

import dialog.YieldSourceDialogPowWindow

import talvilia.lib.widget.ToastUtils

internal class YieldDialogActivityInitViewClosure7(val owner: YieldDialogActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The check is on the category index, not on a subtype. A category alone is enough, and
        // with none chosen a toast asks for one and the method returns before building the popup.
        if (owner.typeIndex == -1) {
            ToastUtils.showSingleToast("请先选择分类")
            return
        }
        val PopBodyPop = YieldSourceDialogPowWindow(owner.activity)
        // The popup takes its width from the type row but is anchored to the source row.
        PopBodyPop.show(owner.findViewById<LinearLayout>(R.id.layout_yeild_type).width, owner.listsSource, SourceItemClick(this))
        // From Android N on, limit the popup height to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The height is the screen height minus the source row's bottom edge. For example,
            // 1920 px with the row ending at 700 gives 1220 px. Below Android N no height is set.
            val rect = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_yeild_source).getGlobalVisibleRect(rect)
            PopBodyPop.setHeight(owner.findViewById<LinearLayout>(R.id.layout_yeild_source).resources.displayMetrics.heightPixels - rect.bottom)
            PopBodyPop.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_yeild_source), 0, 0)
        } else {
            PopBodyPop.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_yeild_source), 0, 0)
        }
    }
}
