/*
 * Click handler for the second material row (layout_vert2) that opens a dropdown of
 * owner.listVert2 under the row. Picking stores the material code, shows its label in tv_vert2 and
 * clears the steel-mill pick. The spec pick is left as it was.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bean.PriceSpaceDialogVertBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceSpaceDialogActivityInitViewClosure7(val owner: PriceSpaceDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<PriceSpaceDialogVertBean>(owner.activity)
        priceSpaceDialogPowWindow.show(owner.findViewById<LinearLayout>(R.id.layout_vert2).width, owner.listVert2, object : PriceSpaceDialogPowWindow.CallBack {
            override fun onItemClick(position: Int) {
                owner.Material2 = owner.listVert2[position].Material
                owner.findViewById<TextView>(R.id.tv_vert2).text = owner.listVert2[position].MaterialLabel
                // Steel mill is the only later pick reset here, so it must be chosen again after
                // the material changes.
                owner.steelMill2 = ""
                owner.findViewById<TextView>(R.id.tv_steel_mill2).text = ""
            }
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_vert2).getGlobalVisibleRect(location)
            // e.g. a 2340 px screen with the row's bottom at 900 px gives a 1440 px dropdown; the
            // else branch shows it without setting a height.
            priceSpaceDialogPowWindow.height = owner.findViewById<LinearLayout>(R.id.layout_vert2).resources.displayMetrics.heightPixels - location.bottom
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_vert2), 0, 0)
        } else {
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_vert2), 0, 0)
        }
    }
}
