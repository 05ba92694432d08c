/*
 * Another Gson TypeToken capturing ArrayList<FinalPriceParamsBean> for deserializing that list
 * type.
 */
package act

import bean.FinalPriceParamsBean

import com.google.gson.reflect.TypeToken

class FinalPriceChoseConditionAcitivtyInitDataClosure2 : TypeToken<ArrayList<FinalPriceParamsBean>>()
