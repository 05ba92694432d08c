/*
 * Opens a drop-down chooser under the layout_tks_gk row of ProfitCoatAnalysisDialogAcitivty,
 * listing host.listTCSGK at the row's width. Picking an item runs Callback, which saves the item's
 * Port.ID in host.tcs_gk and then calls host.checkTKSGK(). host.activity must be non-null, or the
 * !! throws.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.ProfitCoatTCSGKBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

class ProfitCoatAnalysisDialogAcitivtyInitViewClosure3(val host: ProfitCoatAnalysisDialogAcitivty) : View.OnClickListener {


    override fun onClick(v: View?) {


        val window = PriceSpaceDialogPowWindow<ProfitCoatTCSGKBean>(host.activity!!)

        window.show(host.findViewById<LinearLayout>(R.id.layout_tks_gk).width, host.listTCSGK, Callback(this))
        // From API 24 on, limit the popup to the space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            host.findViewById<LinearLayout>(R.id.layout_tks_gk).getGlobalVisibleRect(rect)
            // The popup height is the screen height minus the row's visible bottom in screen
            // coordinates, e.g. 1920 − 750 = 1170 pixels.
            window.height = host.findViewById<LinearLayout>(R.id.layout_tks_gk).resources.displayMetrics.heightPixels - rect.bottom
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_tks_gk), 0, 0)
        } else {
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_tks_gk), 0, 0)
        }


    }

    class Callback(val click: ProfitCoatAnalysisDialogAcitivtyInitViewClosure3) : PriceSpaceDialogPowWindow.CallBack {
        override fun onItemClick(positon: Int) {
            // positon must be a valid index into listTCSGK; the ID is stored before checkTKSGK()
            // runs, so that call reads the new value.
            click.host.tcs_gk = click.host.listTCSGK[positon].Port.ID
            click.host.checkTKSGK()
        }

    }


}
