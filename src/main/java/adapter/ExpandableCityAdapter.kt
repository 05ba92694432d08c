/*
 * Shows a two-level expandable list in which each group row has a checkbox and an expand icon, and
 * each child row shows a city's short name with its own checkbox. Check states are written
 * straight into the bean lists passed to the constructor, so the caller reads the selections from
 * those same lists. Group checkbox changes and icon taps go to the IShowOrHideLisenter callback;
 * the adapter never calls expand or collapse itself. Children are looked up by group position, so
 * listCity needs one inner list for each entry of listGroup.
 */
package adapter

import act.IShowOrHideLisenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import bean.PriceSpaceDialogCity1Bean

import com.zallatec.R

class ExpandableCityAdapter(_context: Context  , _listsGroup: ArrayList<PriceSpaceDialogCity1Bean>  ,
                            _istCity:ArrayList<ArrayList<PriceSpaceDialogCity1Bean>>, _callBack:IShowOrHideLisenter  ): BaseExpandableListAdapter() {
    var context : Context
    var listCity : ArrayList<ArrayList<PriceSpaceDialogCity1Bean>>
    var listGroup : ArrayList<PriceSpaceDialogCity1Bean>
    var callBack : IShowOrHideLisenter
    init {
        context = _context
        listCity = _istCity
        listGroup = _listsGroup
        callBack = _callBack
    }
    override fun getGroup(groupPosition: Int): PriceSpaceDialogCity1Bean {
        return listGroup[groupPosition]
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is ignored, so each bind gets a new
        // CheckBox with no listener left over from another group.
        val view = LayoutInflater.from(context).inflate(R.layout.item_expandable_group, null, false)
        val imageView = view.findViewById<ImageView>(R.id.iv_exp)
        val checkBox = view.findViewById<CheckBox>(R.id.cb)
        // The state is set before the listener is attached, so drawing the row does not fire
        // checkChange.
        checkBox.isChecked = listGroup[groupPosition].isCheck
        imageView.setOnClickListener {
            // Reports the opposite of the state the row was drawn with; for example, a collapsed
            // group (isExpanded false) sends true.
            callBack.stateChange(!isExpanded)
        }
        // The group bean is updated before checkChange runs, so the callback already sees the new
        // value in listGroup.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            listGroup[groupPosition].isCheck = isChecked
            callBack.checkChange(isChecked)
        }
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return listCity[groupPosition].size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): PriceSpaceDialogCity1Bean {
        return listCity[groupPosition][childPosition]
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = LayoutInflater.from(context).inflate(R.layout.item_expandable_child, null, true)

        // If binding throws, the exception is swallowed and the row is returned with whatever was
        // set before the failure.
        try {
            val textView = view.findViewById<TextView>(R.id.tv_child)
            val checkBox = view.findViewById<CheckBox>(R.id.cb_child)
            // The child's check state is stored on its nested City object, not on the child bean.
            checkBox.isChecked =listCity[groupPosition][childPosition].City.isCheck
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                listCity[groupPosition][childPosition].City.isCheck = isChecked
            }
            textView.text = listCity[groupPosition][childPosition].City.ShortName
        }catch (e:Exception){
        }


        return view
    }

    override fun getGroupCount(): Int {
        return listGroup.size
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are plain positions, so reporting them as stable ties each id to a slot, not to a
     * particular bean.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
