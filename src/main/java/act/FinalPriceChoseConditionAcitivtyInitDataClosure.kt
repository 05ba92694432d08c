/*
 * Captures the type ArrayList<FinalPriceParamsBean> so Gson can deserialize such a list.
 */
package act

import bean.FinalPriceParamsBean

import com.google.gson.reflect.TypeToken

class FinalPriceChoseConditionAcitivtyInitDataClosure : TypeToken<ArrayList<FinalPriceParamsBean>>()
