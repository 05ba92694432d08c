/*
 * Opens a drop-down chooser under the layout_fg_cs row of ProfitCoatAnalysisDialogAcitivty,
 * listing host.listFGcity at the row's width. Picking an item runs Callback, which saves the
 * item's City.ID in host.fg_cs and then calls host.checkFGCS(). host.activity must be non-null, or
 * the !! throws.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import bean.ProfitCoatJTJHCBean
import com.zallatec.R
import dialog.PriceSpaceDialogPowWindow

class ProfitCoatAnalysisDialogAcitivtyInitViewClosure6(val host: ProfitCoatAnalysisDialogAcitivty) : View.OnClickListener {


    override fun onClick(v: View?) {


        val window = PriceSpaceDialogPowWindow<ProfitCoatJTJHCBean>(host.activity!!)

        window.show(host.findViewById<LinearLayout>(R.id.layout_fg_cs).width, host.listFGcity, Callback(this))
        // From API 24 on, limit the popup to the space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            host.findViewById<LinearLayout>(R.id.layout_fg_cs).getGlobalVisibleRect(rect)
            // The popup height is the screen height minus the row's visible bottom in screen
            // coordinates, e.g. 2400 − 1100 = 1300 pixels.
            window.height = host.findViewById<LinearLayout>(R.id.layout_fg_cs).resources.displayMetrics.heightPixels - rect.bottom
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_fg_cs), 0, 0)
        } else {
            window.showAsDropDown(host.findViewById<LinearLayout>(R.id.layout_fg_cs), 0, 0)
        }


    }

    class Callback(val click: ProfitCoatAnalysisDialogAcitivtyInitViewClosure6) : PriceSpaceDialogPowWindow.CallBack {
        override fun onItemClick(positon: Int) {
            // positon must be a valid index into listFGcity; the ID is stored before checkFGCS()
            // runs, so that call reads the new value.
            click.host.fg_cs = click.host.listFGcity[positon].City.ID
            click.host.checkFGCS()
        }

    }


}
