/*
 * Backs a two-level expandable stock list. Group rows come from listGroup, and listChild[i] holds
 * the child rows of group i, so the two lists must stay index-aligned. Group and child rows both
 * show a name and year, season, month and week totals, formatted as in the flat stock row, with
 * "--" for empty values. Every view is inflated fresh on each call. Ids are positions, combined by
 * the base class into unique child ids.
 */
package adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import bean.StockListShowBean

import com.zallatec.R

import talvilia.lib.utils.NumberUtil

import java.util.ArrayList

/**
 * The lists are stored by reference, not copied. Changing the caller's lists changes what the
 * adapter shows, and notifyDataSetChanged must then be called so the list view refreshes.
 */
class DataFragmentExpListAdapter(_listGroup: ArrayList<StockListShowBean>, _listChild: ArrayList<ArrayList<StockListShowBean>>, _context: Context) :
        BaseExpandableListAdapter() {

    /**
     * Each of these is a public var, so callers can swap in new data or a new context after
     * construction.
     */
    var listGroup = _listGroup
    var listChild = _listChild
    var context = _context

    /**
     * Throws IndexOutOfBoundsException if groupPosition is outside listGroup.
     */
    override fun getGroup(groupPosition: Int): Any {
        return listGroup[groupPosition]
    }

    /**
     * Builds a new view from item_coin_stock_group every time and does not reuse convertView, so
     * views are never recycled across groups. The isExpanded flag does not change the output.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_coin_stock_group, null, false)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvWeek = view.findViewById<TextView>(R.id.tv_week)
        val tvMonth = view.findViewById<TextView>(R.id.tv_month)
        val tvSeason = view.findViewById<TextView>(R.id.tv_season)
        val tvYear = view.findViewById<TextView>(R.id.tv_year)
        tvName.text = listGroup[groupPosition].Name

        // A null or empty total shows "--". Any other value must parse as a float, or parseFloat
        // throws, and nothing here catches it.
        if (TextUtils.isEmpty(listGroup[groupPosition].InventorySumYear)) {
            tvYear.text = "--"
        } else {
            tvYear.text = NumberUtil.getPrice(java.lang.Float.parseFloat(listGroup[groupPosition].InventorySumYear))
        }
        if (TextUtils.isEmpty(listGroup[groupPosition].InventorySumSeason)) {
            tvSeason.text = "--"
        } else {
            tvSeason.text = NumberUtil.getPrice(java.lang.Float.parseFloat(listGroup[groupPosition].InventorySumSeason))
        }
        if (TextUtils.isEmpty(listGroup[groupPosition].InventorySumMonth)) {
            tvMonth.text = "--"
        } else {
            tvMonth.text = NumberUtil.getPrice(java.lang.Float.parseFloat(listGroup[groupPosition].InventorySumMonth))
        }
        if (TextUtils.isEmpty(listGroup[groupPosition].InventorySumWeek)) {
            tvWeek.text = "--"
        } else {
            tvWeek.text = NumberUtil.getPrice(java.lang.Float.parseFloat(listGroup[groupPosition].InventorySumWeek))
        }
        return view
    }

    /**
     * Needs listChild to have an entry at every index from 0 to getGroupCount() - 1. A missing
     * entry throws here.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return listChild[groupPosition].size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return listChild[groupPosition][childPosition]
    }

    /**
     * Works like getGroupView, but reads listChild[groupPosition][childPosition] and inflates the
     * separate child layout.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_coin_stock_child, null, false)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvWeek = view.findViewById<TextView>(R.id.tv_week)
        val tvMonth = view.findViewById<TextView>(R.id.tv_month)
        val tvSeason = view.findViewById<TextView>(R.id.tv_season)
        val tvYear = view.findViewById<TextView>(R.id.tv_year)
        tvName.text = listChild[groupPosition][childPosition].Name
        // The child row applies the same "--" rule and the same numeric precondition to each of
        // its totals.
        if (TextUtils.isEmpty(listChild[groupPosition][childPosition].InventorySumYear)) {
            tvYear.text = "--"
        } else {
            tvYear.text = NumberUtil.getPrice(java.lang.Float.parseFloat(listChild[groupPosition][childPosition].InventorySumYear))
        }
        if (TextUtils.isEmpty(listChild[groupPosition][childPosition].InventorySumSeason)) {
            tvSeason.text = "--"
        } else {
            tvSeason.text = NumberUtil.getPrice(java.lang.Float.parseFloat(listChild[groupPosition][childPosition].InventorySumSeason))
        }
        if (TextUtils.isEmpty(listChild[groupPosition][childPosition].InventorySumMonth)) {
            tvMonth.text = "--"
        } else {
            tvMonth.text = NumberUtil.getPrice(java.lang.Float.parseFloat(listChild[groupPosition][childPosition].InventorySumMonth))
        }
        if (TextUtils.isEmpty(listChild[groupPosition][childPosition].InventorySumWeek)) {
            tvWeek.text = "--"
        } else {
            tvWeek.text = NumberUtil.getPrice(java.lang.Float.parseFloat(listChild[groupPosition][childPosition].InventorySumWeek))
        }
        return view
    }

    override fun getGroupCount(): Int {
        return listGroup.size
    }

    /**
     * A child id only has to be unique within its group. BaseExpandableListAdapter combines it
     * with the group id, so child 0 of group 1 and child 0 of group 2 still get different combined
     * ids.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * The group id is the group's index, so after the lists are reordered the same id points to a
     * different bean.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Returning true lets the list view dispatch child clicks to an OnChildClickListener for every
     * child.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
