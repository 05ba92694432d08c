/*
 * Subclasses TypeToken to keep ArrayList<FinalPriceParamsBean> as a generic type for Gson.
 */
package act

import bean.FinalPriceParamsBean
import com.google.gson.reflect.TypeToken

class DealNumActivityInitDataClosure : TypeToken<ArrayList<FinalPriceParamsBean>>() {

}
