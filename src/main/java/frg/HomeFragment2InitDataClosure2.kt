/*
 * Gson type token for reading a JSON array as ArrayList<DealNumBaseBean>.
 */
package frg

import bean.DealNumBaseBean

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class HomeFragment2InitDataClosure2 internal constructor() : TypeToken<ArrayList<DealNumBaseBean>>() {

}
