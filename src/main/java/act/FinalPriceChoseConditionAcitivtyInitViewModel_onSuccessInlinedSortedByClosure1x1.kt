/*
 * Sorts PriceBaseBean items by Area.Name in ascending order via compareValues, so null names sort
 * first.
 */
package act

import bean.PriceBaseBean

class FinalPriceChoseConditionAcitivtyInitViewModel_onSuccessInlinedSortedByClosure1x1<T> : java.util.Comparator<T> {
    override fun compare(first: T, second: T): Int {
        first as PriceBaseBean
        second as PriceBaseBean
        return compareValues(first.Area.Name, second.Area.Name)
    }


}
