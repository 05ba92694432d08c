/*
 * Subclassing TypeToken keeps the ArrayList<FinalPriceParamsBean> element type available to Gson
 * at runtime.
 */
package act

import bean.FinalPriceParamsBean
import com.google.gson.reflect.TypeToken

class FinalPrieActivityInitDataClosure  : TypeToken<ArrayList<FinalPriceParamsBean>>(){

}
