/*
 * A Gson TypeToken subclass that captures the generic type Map<String, String> at runtime.
 */
package model

import com.google.gson.reflect.TypeToken

class GetTempleteListModelGetTemplateDataByFormulaTypeClosure internal constructor() : TypeToken<Map<String, String>>()
