/*
 * Gson type token that keeps ArrayList<DealNumBaseBean>'s element type for parsing.
 */
package act

import bean.DealNumBaseBean
import com.google.gson.reflect.TypeToken

class DealNumAllChoseConditionAcitivtyInitDataClosure : TypeToken<ArrayList<DealNumBaseBean>>() {
}
