/*
 * Click handler for the second product row (layout_produce2) that opens a
 * PriceSpaceDialogPowWindow of owner.listType under the row. A pick stores the product code and
 * label on the owner and calls owner.checkCP2. It then clears the material, spec and steel-mill
 * picks together with their labels, so none of them stays from the previous product.
 */
package act

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import bean.PriceSpaceDialogTypeBean

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

internal class PriceSpaceDialogActivityInitViewClosure6(val owner: PriceSpaceDialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val priceSpaceDialogPowWindow = PriceSpaceDialogPowWindow<PriceSpaceDialogTypeBean>(owner.activity)
        priceSpaceDialogPowWindow.show(owner.findViewById<LinearLayout>(R.id.layout_produce2).width, owner.listType, object : PriceSpaceDialogPowWindow.CallBack {
            override fun onItemClick(position: Int) {
                owner.Varieties2 = owner.listType[position].Varieties
                owner.Varieties2name = owner.listType[position].VarietiesLabel
                // checkCP2 runs before the later picks are blanked, so it still sees their earlier
                // values.
                owner.checkCP2()
                owner.findViewById<TextView>(R.id.tv_vert2).text = ""
                // Both the stored code and the shown text are cleared for each later field,
                // keeping the two in step.
                owner.Material2 = ""
                owner.findViewById<TextView>(R.id.tv_spec2).text = ""
                owner.spec2 = ""
                owner.steelMill2 = ""
                owner.findViewById<TextView>(R.id.tv_steel_mill2).text = ""
            }
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = Rect()
            owner.findViewById<LinearLayout>(R.id.layout_produce2).getGlobalVisibleRect(location)
            // The height runs from the row's visible bottom to the screen bottom; on API below 24
            // no height is set.
            priceSpaceDialogPowWindow.height = owner.findViewById<LinearLayout>(R.id.layout_produce2).resources.displayMetrics.heightPixels - location.bottom
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_produce2), 0, 0)
        } else {
            priceSpaceDialogPowWindow.showAsDropDown(owner.findViewById<LinearLayout>(R.id.layout_produce2), 0, 0)
        }
    }
}
