/*
 * Opens a drop-down chooser under the layout_jt_jhc row of ProfitCoatAnalysisDialogAcitivty,
 * listing host.listJTJHC at the row's width. Picking an item runs Callback, which saves the item's
 * City.ID in host.jt_jhc and then calls host.checkJTJHC(). host.activity must be non-null, or the
 * !! throws.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.ProfitCoatJTJHCBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

class ProfitCoatAnalysisDialogAcitivtyInitViewClosure5(val host: ProfitCoatAnalysisDialogAcitivty) : View.OnClickListener {


    override fun onClick(v: View?) {


        val window = PriceSpaceDialogPowWindow<ProfitCoatJTJHCBean>(host.activity!!)

        window.show(host.findViewById<LinearLayout>(R.id.layout_jt_jhc).width, host.listJTJHC, Callback(this))
        // From API 24 on, limit the popup to the space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            host.findViewById<LinearLayout>(R.id.layout_jt_jhc).getGlobalVisibleRect(rect)
            // The popup height is the screen height minus the row's visible bottom in screen
            // coordinates, e.g. 1280 − 480 = 800 pixels.
            window.height = host.findViewById<LinearLayout>(R.id.layout_jt_jhc).resources.displayMetrics.heightPixels - rect.bottom
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_jt_jhc), 0, 0)
        } else {
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_jt_jhc), 0, 0)
        }


    }

    class Callback(val click: ProfitCoatAnalysisDialogAcitivtyInitViewClosure5) : PriceSpaceDialogPowWindow.CallBack {
        override fun onItemClick(positon: Int) {
            // positon must be a valid index into listJTJHC; the ID is stored before checkJTJHC()
            // runs, so that call reads the new value.
            click.host.jt_jhc = click.host.listJTJHC[positon].City.ID
            click.host.checkJTJHC()
        }

    }


}
