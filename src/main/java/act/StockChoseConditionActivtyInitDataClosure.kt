/*
 * Gson TypeToken subclass that captures the full generic type ArrayList<StockParamsBean>, which a
 * plain class literal loses to erasure.
 */
package act

import bean.StockParamsBean
import com.google.gson.reflect.TypeToken

class StockChoseConditionActivtyInitDataClosure: TypeToken<java.util.ArrayList<StockParamsBean>>() {


}
