/*
 * Gson type token keeping the full ArrayList<DealNumBaseBean> type for parsing.
 */
package act

import bean.DealNumBaseBean
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class DealNumChoseConditionAcitivtyInitDataClosure : TypeToken<ArrayList<DealNumBaseBean>>(){
}
