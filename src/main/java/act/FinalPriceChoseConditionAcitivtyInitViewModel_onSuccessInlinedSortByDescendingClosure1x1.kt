/*
 * Sorts PriceBaseBean items by City.ShortName in descending order by comparing second to first, so
 * null names sort last.
 */
package act

import bean.PriceBaseBean

class FinalPriceChoseConditionAcitivtyInitViewModel_onSuccessInlinedSortByDescendingClosure1x1<T> : java.util.Comparator<T> {
    override fun compare(first: T, second: T): Int {
        second as PriceBaseBean
        first as PriceBaseBean
        return compareValues(second.City.ShortName, first.City.ShortName)
    }


}
