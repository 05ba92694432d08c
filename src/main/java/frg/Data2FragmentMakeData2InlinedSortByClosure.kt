/*
 * Sorts items by DataTypeSort in ascending order, with nulls first under compareValues. Any item
 * that is not a StockListShowBean throws ClassCastException.
 */
package frg

import bean.StockListShowBean

import java.util.Comparator

//大分类排序
class Data2FragmentMakeData2InlinedSortByClosure<T : Any?> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as StockListShowBean).DataTypeSort, (o2 as StockListShowBean).DataTypeSort)
    }

}
