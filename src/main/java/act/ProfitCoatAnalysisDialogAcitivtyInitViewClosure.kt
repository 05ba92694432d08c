/*
 * Opens a drop-down chooser under the layout_tks_cp row of ProfitCoatAnalysisDialogAcitivty,
 * listing host.listTCSCP at the row's width. Picking an item runs Callback, which saves the item's
 * Varieties.ID in host.tcs_cp and then calls host.checkTKSCP(). host.activity must be non-null, or
 * the !! throws.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.ProfitCoatTCSCLBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

class ProfitCoatAnalysisDialogAcitivtyInitViewClosure(val host: ProfitCoatAnalysisDialogAcitivty) : View.OnClickListener {


    override fun onClick(v: View?) {


        val window = PriceSpaceDialogPowWindow<ProfitCoatTCSCLBean>(host.activity!!)

        window.show(host.findViewById<LinearLayout>(R.id.layout_tks_cp).width, host.listTCSCP, Callback(this))
        // From API 24 on, limit the popup to the space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            host.findViewById<LinearLayout>(R.id.layout_tks_cp).getGlobalVisibleRect(rect)
            // The popup height is the screen height minus the row's visible bottom edge in screen
            // coordinates, e.g. 1920 − 600 = 1320 pixels.
            window.height = host.findViewById<LinearLayout>(R.id.layout_tks_cp).resources.displayMetrics.heightPixels - rect.bottom
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_tks_cp), 0, 0)
        } else {
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_tks_cp), 0, 0)
        }


    }

    class Callback(val click: ProfitCoatAnalysisDialogAcitivtyInitViewClosure) : PriceSpaceDialogPowWindow.CallBack {
        override fun onItemClick(positon: Int) {
            // positon must be a valid index into listTCSCP; the ID is stored before checkTKSCP()
            // runs, so that call reads the new value.
            click.host.tcs_cp = click.host.listTCSCP[positon].Varieties.ID
            click.host.checkTKSCP()
        }

    }


}
