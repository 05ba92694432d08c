/*
 * Opens a drop-down chooser under the layout_tks_hl row of ProfitCoatAnalysisDialogAcitivty,
 * listing host.listTCSHL at the row's width. Picking an item runs Callback, which saves the item's
 * Spec.ID in host.tcs_hl and then calls host.checkTKSHL(). host.activity must be non-null, or the
 * !! throws.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.ProfitCoatTCSHLBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

class ProfitCoatAnalysisDialogAcitivtyInitViewClosure2(val host: ProfitCoatAnalysisDialogAcitivty) : View.OnClickListener {


    override fun onClick(v: View?) {


        val window = PriceSpaceDialogPowWindow<ProfitCoatTCSHLBean>(host.activity!!)

        window.show(host.findViewById<LinearLayout>(R.id.layout_tks_hl).width, host.listTCSHL, Callback(this))
        // From API 24 on, limit the popup to the space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            host.findViewById<LinearLayout>(R.id.layout_tks_hl).getGlobalVisibleRect(rect)
            // The popup height is the screen height minus the row's visible bottom in screen
            // coordinates, e.g. 2400 − 900 = 1500 pixels.
            window.height = host.findViewById<LinearLayout>(R.id.layout_tks_hl).resources.displayMetrics.heightPixels - rect.bottom
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_tks_hl), 0, 0)
        } else {
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_tks_hl), 0, 0)
        }


    }

    class Callback(val click: ProfitCoatAnalysisDialogAcitivtyInitViewClosure2) : PriceSpaceDialogPowWindow.CallBack {
        override fun onItemClick(positon: Int) {
            // positon must be a valid index into listTCSHL; the ID is stored before checkTKSHL()
            // runs, so that call reads the new value.
            click.host.tcs_hl = click.host.listTCSHL[positon].Spec.ID
            click.host.checkTKSHL()
        }

    }


}
