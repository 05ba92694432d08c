/*
 * Sorts items by SubTypeSort in ascending order, with nulls first. Any item that is not a
 * StockListShowBean throws ClassCastException.
 */
package frg

import bean.StockListShowBean

import java.util.Comparator

//子分类排序
class Data2FragmentSpecialInlinedSortedByClosure<T : Any?> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as StockListShowBean).SubTypeSort, (o2 as StockListShowBean).SubTypeSort)
    }

}
