/*
 * Gson type token for reading a JSON array as ArrayList<FinalPriceParamsBean>.
 */
package frg

import bean.FinalPriceParamsBean

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class HomeFragment2InitDataClosure internal constructor() : TypeToken<ArrayList<FinalPriceParamsBean>>() {

}
