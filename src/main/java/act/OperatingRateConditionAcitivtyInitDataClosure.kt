package act

import bean.OperatingRateParamsBean
import com.google.gson.reflect.TypeToken

//条件筛选参数
class OperatingRateConditionAcitivtyInitDataClosure : TypeToken<ArrayList<OperatingRateParamsBean>>()
