/*
 * Gson TypeToken for ArrayList<FinalPriceParamsBean>, which keeps the generic list type available
 * despite erasure.
 */
package act

import bean.FinalPriceParamsBean

import com.google.gson.reflect.TypeToken

class FinalPriceChoseConditionAcitivtyInitDataClosure3 : TypeToken<ArrayList<FinalPriceParamsBean>>()
