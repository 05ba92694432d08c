/*
 * Clicking opens a drop-down popup that lists mainDialogActivity.listFGGG below the layout_fg_gg
 * layout, sized to that layout's width. A ProfitCoatAnalysisDialogAcitivtyInitViewClosure8x1 bound
 * to the same activity is passed to the popup with the list. show is called before showAsDropDown
 * places the popup.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class ProfitCoatAnalysisDialogAcitivtyInitViewClosure8(private val mainDialogActivity: ProfitCoatAnalysisDialogAcitivty) : View.OnClickListener {
    override fun onClick(v: View?) {
        val spaceDialogPowWindow = PriceSpaceDialogPowWindow<bean.ProfitCoatTCSHLBean>(mainDialogActivity.activity)
        spaceDialogPowWindow.show(
            mainDialogActivity.findViewById<LinearLayout>(R.id.layout_fg_gg).width, mainDialogActivity.listFGGG,
            ProfitCoatAnalysisDialogAcitivtyInitViewClosure8x1(mainDialogActivity)
        )
        if (Build.VERSION.SDK_INT >= 24) {
            // Limit the popup height to the space below the anchor layout
            val rect = Rect()
            mainDialogActivity.findViewById<LinearLayout>(R.id.layout_fg_gg).getGlobalVisibleRect(rect)
            // The height is the screen height minus the anchor's visible bottom edge, e.g. 1920 −
            // 600 = 1320 pixels. The else branch leaves the height as it is.
            spaceDialogPowWindow.height =
                mainDialogActivity.findViewById<LinearLayout>(R.id.layout_fg_gg).resources.displayMetrics.heightPixels - rect.bottom
            spaceDialogPowWindow.showAsDropDown(mainDialogActivity.findViewById<LinearLayout>(R.id.layout_fg_gg), 0, 0)
        } else {
            spaceDialogPowWindow.showAsDropDown(mainDialogActivity.findViewById<LinearLayout>(R.id.layout_fg_gg), 0, 0)
        }

    }

}
