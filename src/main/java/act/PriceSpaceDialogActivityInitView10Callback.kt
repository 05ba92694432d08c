/*
 * Handles a pick in the city popup: the chosen entry's City Id is stored on the activity as city1,
 * and its ShortName is shown in tv_chose_city.
 */
package act

import android.widget.TextView

import com.zallatec.R

import dialog.PriceSpaceDialogPowWindow

class PriceSpaceDialogActivityInitView10Callback internal constructor(private val parent: PriceSpaceDialogActivityInitViewClosure10) : PriceSpaceDialogPowWindow.CallBack {
    override fun onItemClick(position: Int) {
        parent.owner.city1 = (parent.owner.listChoseCity[position]).City.Id
        parent.owner.findViewById<TextView>(R.id.tv_chose_city).text = (parent.owner.listChoseCity[position]).City.ShortName
    }
}
