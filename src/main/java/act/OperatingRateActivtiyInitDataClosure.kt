/*
 * Gson TypeToken that keeps the ArrayList<OperatingRateParamsBean> element type for
 * deserialization.
 */
package act

import bean.OperatingRateParamsBean

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class OperatingRateActivtiyInitDataClosure : TypeToken<ArrayList<OperatingRateParamsBean>>() {
}
