/*
 * Click handler for the second spec row (layout_spec2) that opens a dropdown of owner.listSpec2
 * below the row. A pick stores the spec code, calls owner.checkCZ2, and then clears the steel-mill
 * pick and its label.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bean.PriceSpaceDialogSpecBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceSpaceDialogActivityInitViewClosure8(val owner: PriceSpaceDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<PriceSpaceDialogSpecBean>(owner.activity)
        priceSpaceDialogPowWindow.show(owner.findViewById<LinearLayout>(R.id.layout_spec2).width, owner.listSpec2, object : PriceSpaceDialogPowWindow.CallBack {
            override fun onItemClick(position: Int) {
                // Only the code is stored; this handler writes no label text for the spec.
                owner.spec2 = owner.listSpec2[position].Spec
                owner.checkCZ2()
                // checkCZ2 runs before the steel mill is blanked, so it still sees the earlier
                // steel-mill value.
                owner.steelMill2 = ""
                owner.findViewById<TextView>(R.id.tv_steel_mill2).text = ""
            }
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_spec2).getGlobalVisibleRect(location)
            // Sizing matches the other rows: screen height less the row's visible bottom, on API
            // 24 and above only.
            priceSpaceDialogPowWindow.height = owner.findViewById<LinearLayout>(R.id.layout_spec2).resources.displayMetrics.heightPixels - location.bottom
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_spec2), 0, 0)
        } else {
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_spec2), 0, 0)
        }
    }
}
