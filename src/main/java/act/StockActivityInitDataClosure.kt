/*
 * A Gson TypeToken that keeps the ArrayList<StockParamsBean> element type for deserializing.
 */
package act

import bean.StockParamsBean

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class StockActivityInitDataClosure : TypeToken<ArrayList<StockParamsBean>>() {
}
