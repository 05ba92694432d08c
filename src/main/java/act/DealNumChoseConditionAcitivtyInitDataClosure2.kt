/*
 * Gson type token keeping the full ArrayList<FinalPriceParamsBean> type for parsing.
 */
package act

import bean.FinalPriceParamsBean
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class DealNumChoseConditionAcitivtyInitDataClosure2 : TypeToken<ArrayList<FinalPriceParamsBean>>(){
}
