/*
 * Gson type token for reading a JSON array as ArrayList<FinalPriceParamsBean>.
 */
package frg

import bean.FinalPriceParamsBean

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class Data2FragmentInitViewClosure internal constructor() : TypeToken<ArrayList<FinalPriceParamsBean>>() {

}
