/*
 * Builds request parameters for template lists and price or other series data, then starts a fetch
 * through methods inherited from AppGGWBaeRxViewModel. Each method first gets a parameter map from
 * the base class (getBaseParams, getBaseParamsByTemplate or getBaseParamsByFormula) and writes
 * keys into it. It then ends with the matching fetch call: getData, getTemplateData or
 * getFormulaData. None of these calls takes the map as an argument, so every key must be written
 * before the call. The template methods turn a MyTemplistBean's Remark into the action name and
 * copy its Formula filters, skipping values that are empty or "0". A DataNoEq that cannot be read
 * as a JSON object with Name and Value goes to mRxCallBack, and no request is sent.
 */
package model

import bean.MyTemplistBean

import com.zallatec.base.AppGGWBaeRxViewModel
import com.google.gson.Gson
import com.qiniu.android.utils.StringUtils

import talvilia.lib.utils.DateUtil

import org.json.JSONException
import org.json.JSONObject

import java.lang.reflect.Type

/**
 * No method here returns a result; each one only fills a map and starts a fetch, and the failures
 * raised here reach the caller only through mRxCallBack.
 */
class GetTempleteListModel : AppGGWBaeRxViewModel<JSONObject>() {
    /**
     * page and pageSize go into the map unchanged as Int values, with no range check, so zero or
     * negative numbers reach the request exactly as passed.
     */
    fun getTemplateList(page: Int, pageSize: Int) {
        val map = getBaseParams("users.users.template.getlist")
        map["Page"] = page
        map["PageSize"] = pageSize
        // GetCount and Orders are fixed for every call, so only the two paging values change
        // between calls.
        map["GetCount"] = true
        map["Orders"] = "IdDESC"
        getData()
    }
    /**
     * All five filter arguments are written even when empty, unlike the template methods, which
     * drop empty and "0" values.
     */
    fun getPriceList(varieties : String, source : String, updateFreq : String, city : String, material : String) {
        val map = getBaseParams("data.users.price.getlist")
        // Page and PageSize are fixed at 0 here instead of taken from the caller.
        map["Page"] = 0
        map["PageSize"] = 0
        map["State"] = 86
        // The date window runs from DateUtil.getLastDYear to the current time, both in the
        // yyyy-MM-dd pattern, so the bounds are plain dates with no time part.
        map["PubDateBq"] = DateUtil.getLastDYear("yyyy-MM-dd")
        map["PubDateLq"] = DateUtil.getCurrentTime("yyyy-MM-dd")
        // These Groups match the price branch of the template methods, but the Fields here also
        // ask for PubDateMin, which those methods do not request.
        map["Groups"] = "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason"
        map["Fields"] = "Price,YearNumerical,UpNumerical,PubDateMin,UnitLabel"
        map["Varieties"] = varieties
        map["Source"] = source
        map["UpdateFreq"] = updateFreq
        map["City"] = city
        map["Material"] = material
        getData()
    }

    /**
     * Builds a request from a stored template. The action is Remark plus ".getlist", Remark picks
     * the Groups and Fields, and each Formula filter that is non-empty and not "0" is copied under
     * its request key. The method then calls getTemplateData, unless DataNoEq fails to parse.
     */
    fun getPriceByTemplate(myTemplistBean: MyTemplistBean) {
        val map = getBaseParamsByTemplate("${myTemplistBean.Remark}.getlist")
        // Only the price branch adds keys here; yield, inventory, capacity and turnover match but
        // add nothing. Any other Remark adds no Groups or Fields, yet the filters below still
        // apply. Example: the Remark "Data.Users.Price" is lowered and matches the price branch,
        // while the action name keeps the original case, "Data.Users.Price.getlist".
        when(myTemplistBean.Remark.toLowerCase()){// 将key转换为小写再作比较，需要情况需确认初始请求的参数
            "data.users.price" -> {// 价格
                map["Groups"] = "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason"

                // A DataModel that is empty or the literal text "null" counts as absent. Otherwise
                // it is joined to Price, so a DataModel of "X" gives
                // "PriceX,YearNumerical,UpNumerical,UnitLabel".
                if (StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataModel) || myTemplistBean.Formula.DataModel == "null"){
                    map["Fields"] = "Price,YearNumerical,UpNumerical,UnitLabel"
                }else{
                    map["Fields"] = "Price" + myTemplistBean.Formula.DataModel + ",YearNumerical,UpNumerical,UnitLabel"
                }
            }
            "data.users.yield" -> {

            }
            "data.users.inventory" -> { //库存

            }
            "data.users.capacity" -> { // 产能

            }
            "data.users.turnover" ->{ // 成交

            }
        }

        // Only the first ten characters are sent, the length of a yyyy-MM-dd date. A non-empty
        // value shorter than ten characters makes substring throw StringIndexOutOfBoundsException
        // before any request is made.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.StartTime)){
            map["PubDateBq"] = myTemplistBean.Formula.StartTime.substring(0,10)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.EndTime)){
            map["PubDateLq"] = myTemplistBean.Formula.EndTime.substring(0,10)
        }

        // Manufact and Materials are written first, under SteelMill and Material. The SteelMill
        // and Material fields further down overwrite them when they are set, so the later fields
        // win when both are present.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Manufact) && myTemplistBean.Formula.Manufact != "0"){ // 厂家
            map["SteelMill"] = myTemplistBean.Formula.Manufact
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Materials) && myTemplistBean.Formula.Materials != "0"){ // 品种
            map["Material"] = myTemplistBean.Formula.Materials
        }

        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataType) && myTemplistBean.Formula.DataType != "0") {
            map["DataType"] = myTemplistBean.Formula.DataType
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.SubType) && myTemplistBean.Formula.SubType != "0") {
            map["SubType"] = myTemplistBean.Formula.SubType
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Varieties) && myTemplistBean.Formula.Varieties != "0") {
            map["Varieties"] = myTemplistBean.Formula.Varieties
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Spec) && myTemplistBean.Formula.Spec != "0") {
            map["Spec"] = myTemplistBean.Formula.Spec
        }
        // This write replaces any SteelMill value taken from Manufact above; the Material write
        // below does the same for Materials.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.SteelMill) && myTemplistBean.Formula.SteelMill != "0") {
            map["SteelMill"] = myTemplistBean.Formula.SteelMill
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Material) && myTemplistBean.Formula.Material != "0") {
            map["Material"] = myTemplistBean.Formula.Material
        }

        // Page and PageSize are sent as the Formula's strings, not as Int as in getTemplateList. A
        // value of "0" is skipped, so the key is either left out or keeps whatever value the base
        // map already had.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Page) && myTemplistBean.Formula.Page != "0") {
            map["Page"] = myTemplistBean.Formula.Page
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.PageSize) && myTemplistBean.Formula.PageSize != "0") {
            map["PageSize"] = myTemplistBean.Formula.PageSize
        }

        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.PowerPlant) && myTemplistBean.Formula.PowerPlant != "0") {
            map["PowerPlant"] = myTemplistBean.Formula.PowerPlant
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Province) && myTemplistBean.Formula.Province != "0") {
            map["Province"] = myTemplistBean.Formula.Province
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.WareHouse) && myTemplistBean.Formula.WareHouse != "0") {
            map["WareHouse"] = myTemplistBean.Formula.WareHouse
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Port) && myTemplistBean.Formula.Port != "0") {
            map["Port"] = myTemplistBean.Formula.Port
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Area) && myTemplistBean.Formula.Area != "0") {
            map["Area"] = myTemplistBean.Formula.Area
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.City) && myTemplistBean.Formula.City != "0") {
            map["City"] = myTemplistBean.Formula.City
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Source) && myTemplistBean.Formula.Source != "0") {
            map["Source"] = myTemplistBean.Formula.Source
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.UpdateFreq) && myTemplistBean.Formula.UpdateFreq != "0") {
            map["UpdateFreq"] = myTemplistBean.Formula.UpdateFreq
        }
        // DataNoEq must be a JSON object with Name and Value fields. It is rewritten as a one-pair
        // object that maps the Name value to the Value value, so {"Name":"A","Value":"B"} becomes
        // {"A":"B"}.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataNoEq) && myTemplistBean.Formula.DataNoEq != "0"){ // 品种属性
            try {
                val DateNoEqObj = JSONObject(myTemplistBean.Formula.DataNoEq)
                val DateNoEqObjStr : String = "{\"${DateNoEqObj.getString("Name")}\":\"${DateNoEqObj.getString("Value")}\"}"
                map["DataNoEq"] = DateNoEqObjStr
            } catch (e: JSONException) { // not an object with Name and Value
                // On a parse failure, the message goes to mRxCallBack if it is set. The return
                // skips getTemplateData, so no request is made for this template.
                mRxCallBack?._onError(e.message)
                return
            }
        }

        // Must stay last, so that every key written above is in the map before the fetch starts.
        getTemplateData()
    }

    /**
     * Unlike the template methods, this one keeps the Formula fields out of the top-level map. It
     * sends the whole Formula as a nested map under "Formula", together with Remark, and then
     * calls getFormulaData.
     */
    fun getTemplateDataByFormula(myTemplistBean: MyTemplistBean) {
        val formulaMap = getBaseParamsByFormula()
        var gson :Gson = Gson()
        var formulaType : Type = GetTempleteListModelGetTemplateDataByFormulaTypeClosure().type
        // Converts Formula to a JSON tree with Gson and back into a plain HashMap. With Gson's
        // default settings, null fields are left out and JSON numbers come back as Double values.
        var myFormula : HashMap<String,Any> = gson.fromJson(gson.toJsonTree(myTemplistBean.Formula), HashMap<String,Any>().javaClass)

        // These puts come after the full copy, so here Manufact and Materials replace SteelMill
        // and Material. The template methods and getPriceByFormula22222222222 do the reverse.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Manufact) && myTemplistBean.Formula.Manufact != "0"){ // 厂家
            myFormula.put("SteelMill",myTemplistBean.Formula.Manufact)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Materials) && myTemplistBean.Formula.Materials != "0"){ // 品种
            myFormula.put("Material",myTemplistBean.Formula.Materials)
        }

        // An absent DataModel, whether empty or the text "null", is sent as the literal string
        // "null" rather than left out. A real value stays as Gson copied it.
        if (StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataModel) || myTemplistBean.Formula.DataModel == "null"){
            myFormula.put("DataModel","null")
        }
        // Unlike the template methods, "0" is not skipped here. It reaches JSONObject, which does
        // not accept it as an object, so the error path runs and nothing is sent.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataNoEq)){
            try {
                val DateNoEqObj = JSONObject(myTemplistBean.Formula.DataNoEq!!)
                val DateNoEqObjStr : String = "{\"${DateNoEqObj.getString("Name")}\":\"${DateNoEqObj.getString("Value")}\"}"
                myFormula.put("DataNoEq", DateNoEqObjStr)
            } catch (e: JSONException) { // not an object with Name and Value
                mRxCallBack?._onError(e.message)
                return
            }
        }

        // Remark is sent as given, not lowered, and is not turned into an action name.
        formulaMap["Remark"] = myTemplistBean.Remark
        formulaMap["Formula"] = myFormula
        getFormulaData()
    }

    /**
     * Builds the Formula map from scratch, key by key, so only the fields listed below are sent.
     * getTemplateDataByFormula, by contrast, copies every non-null field through Gson.
     */
    fun getPriceByFormula22222222222(myTemplistBean: MyTemplistBean) {
        val formulaMap = getBaseParamsByFormula()
        val myFormula : HashMap<String,Any> = HashMap<String,Any>()
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Page) && myTemplistBean.Formula.Page != "0") {
            myFormula.put("Page",myTemplistBean.Formula.Page)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.PageSize) && myTemplistBean.Formula.PageSize != "0") {
            myFormula.put("PageSize", myTemplistBean.Formula.PageSize)
        }

        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.PowerPlant) && myTemplistBean.Formula.PowerPlant != "0") {
            myFormula.put("PowerPlant", myTemplistBean.Formula.PowerPlant)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Province) && myTemplistBean.Formula.Province != "0") {
            myFormula.put("Province", myTemplistBean.Formula.Province)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.WareHouse) && myTemplistBean.Formula.WareHouse != "0") {
            myFormula.put("WareHouse", myTemplistBean.Formula.WareHouse)
        }

        // StartTime and EndTime are cut to ten characters as in the template methods, but they
        // keep their own key names instead of PubDateBq and PubDateLq.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.StartTime)){
            myFormula.put("StartTime",myTemplistBean.Formula.StartTime.substring(0,10))
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.EndTime)){
            myFormula.put("EndTime",myTemplistBean.Formula.EndTime.substring(0,10))
        }
        // Manufact is put before SteelMill, and Materials before Material, so SteelMill and
        // Material win when both are set.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Manufact) && myTemplistBean.Formula.Manufact != "0"){ // 厂家
            myFormula.put("SteelMill",myTemplistBean.Formula.Manufact)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Materials) && myTemplistBean.Formula.Materials != "0"){ // 品种
            myFormula.put("Material",myTemplistBean.Formula.Materials)
        }

        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataType) && myTemplistBean.Formula.DataType != "0") {
            myFormula.put("DataType",myTemplistBean.Formula.DataType)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.SubType) && myTemplistBean.Formula.SubType != "0") {
            myFormula.put("SubType",myTemplistBean.Formula.SubType)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Varieties) && myTemplistBean.Formula.Varieties != "0") {
            myFormula.put("Varieties",myTemplistBean.Formula.Varieties)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Spec) && myTemplistBean.Formula.Spec != "0") {
            myFormula.put("Spec",myTemplistBean.Formula.Spec)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.SteelMill) && myTemplistBean.Formula.SteelMill != "0") {
            myFormula.put("SteelMill",myTemplistBean.Formula.SteelMill)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Material) && myTemplistBean.Formula.Material != "0") {
            myFormula.put("Material",myTemplistBean.Formula.Material)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Port) && myTemplistBean.Formula.Port != "0") {
            myFormula.put("Port",myTemplistBean.Formula.Port)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Area) && myTemplistBean.Formula.Area != "0") {
            myFormula.put("Area",myTemplistBean.Formula.Area)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.City) && myTemplistBean.Formula.City != "0") {
            myFormula.put("City",myTemplistBean.Formula.City)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Source) && myTemplistBean.Formula.Source != "0") {
            myFormula.put("Source",myTemplistBean.Formula.Source)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.UpdateFreq) && myTemplistBean.Formula.UpdateFreq != "0") {
            myFormula.put("UpdateFreq",myTemplistBean.Formula.UpdateFreq)
        }
        // Same Name/Value rewrite as the template methods. As in getTemplateDataByFormula, "0" is
        // not skipped, and a failure returns before getFormulaData.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataNoEq)){
            try {
                val DateNoEqObj = JSONObject(myTemplistBean.Formula.DataNoEq!!)
                val DateNoEqObjStr : String = "{\"${DateNoEqObj.getString("Name")}\":\"${DateNoEqObj.getString("Value")}\"}"
                myFormula.put("DataNoEq", DateNoEqObjStr)
            } catch (e: JSONException) { // not an object with Name and Value
                mRxCallBack?._onError(e.message)
                return
            }
        }
        // DataModel is copied whenever it is non-empty, even when it is the text "null". An empty
        // one is left out instead of being sent as "null".
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataModel)){
            myFormula.put("DataModel",myTemplistBean.Formula.DataModel)
        }

        formulaMap["Remark"] = myTemplistBean.Remark
        formulaMap["Formula"] = myFormula
        // The Formula map holds only the keys that passed the checks above, so an all-empty
        // Formula sends an empty map.
        getFormulaData()
    }


    // 根据模板取列表数据
    fun getTemplateDataList(myTemplistBean: MyTemplistBean) {
        // Same flow and filter copying as getPriceByTemplate, but here Remark also sets Groups and
        // Fields for inventory, capacity and turnover. Yield is matched but adds nothing, and an
        // unmatched Remark adds no Groups or Fields.
        val map = getBaseParamsByTemplate("${myTemplistBean.Remark}.getlist")
        val remarkLowerCase = myTemplistBean.Remark.toLowerCase()
        when(remarkLowerCase){// 将key转换为小写再作比较，需要情况需确认初始请求的参数
            "data.users.price" -> {// 价格
                map["Groups"] = "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason"

                // The test is written the other way round from getPriceByTemplate, with the same
                // result: only a DataModel that is non-empty and not "null" is joined onto the
                // base field.
                if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataModel) && myTemplistBean.Formula.DataModel != "null"){
                    map["Fields"] = "Price" + myTemplistBean.Formula.DataModel + ",YearNumerical,UpNumerical,UnitLabel"
                }else{
                    map["Fields"] = "Price,YearNumerical,UpNumerical,UnitLabel"
                }
            }
            "data.users.yield" -> {

            }
            "data.users.inventory" -> { //库存
                // Inventory uses the same Groups as price. A DataModel of "X" gives
                // "InventoryX,YearNumerical,UpNumerical,UnitLabel".
                map["Groups"] = "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason"
                if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataModel) && myTemplistBean.Formula.DataModel != "null"){
                    map["Fields"] = "Inventory" + myTemplistBean.Formula.DataModel + ",YearNumerical,UpNumerical,UnitLabel"
                }else{
                    map["Fields"] = "Inventory,YearNumerical,UpNumerical,UnitLabel"
                }
            }
            "data.users.capacity" -> { // 产能
                map["Groups"] = "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason"
                if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataModel) && myTemplistBean.Formula.DataModel != "null"){
                    map["Fields"] = "Numerical" + myTemplistBean.Formula.DataModel + ",YearNumerical,UpNumerical,UnitLabel"
                }else{
                    // Without a DataModel, capacity also asks for AreaLabel. With one, only
                    // Numerical plus the DataModel, YearNumerical, UpNumerical and UnitLabel are
                    // requested.
                    map["Fields"] = "Numerical,YearNumerical,UpNumerical,UnitLabel,AreaLabel"
                }
            }
            "data.users.turnover" ->{ // 成交
                // Turnover also groups by Area. Its default Fields add NumericalSum and AreaLabel,
                // which are dropped when a DataModel is set.
                map["Groups"] = "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason,Area"

                if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataModel) && myTemplistBean.Formula.DataModel != "null"){
                    map["Fields"] = "Numerical" + myTemplistBean.Formula.DataModel + ",YearNumerical,UpNumerical,UnitLabel"
                }else{
                    map["Fields"] = "Numerical,NumericalSum,YearNumerical,UpNumerical,UnitLabel,AreaLabel"
                }
            }
        }

        // Same ten-character cut as getPriceByTemplate; a shorter non-empty value throws before
        // the fetch.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.StartTime)){
            map["PubDateBq"] = myTemplistBean.Formula.StartTime.substring(0,10)
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.EndTime)){
            map["PubDateLq"] = myTemplistBean.Formula.EndTime.substring(0,10)
        }

        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Manufact) && myTemplistBean.Formula.Manufact != "0"){ // 厂家
            map["SteelMill"] = myTemplistBean.Formula.Manufact
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Materials) && myTemplistBean.Formula.Materials != "0"){ // 品种
            map["Material"] = myTemplistBean.Formula.Materials
        }

        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataType) && myTemplistBean.Formula.DataType != "0") {
            map["DataType"] = myTemplistBean.Formula.DataType
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.SubType) && myTemplistBean.Formula.SubType != "0") {
            map["SubType"] = myTemplistBean.Formula.SubType
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Varieties) && myTemplistBean.Formula.Varieties != "0") {
            map["Varieties"] = myTemplistBean.Formula.Varieties
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Spec) && myTemplistBean.Formula.Spec != "0") {
            map["Spec"] = myTemplistBean.Formula.Spec
        }
        // Overwrites any SteelMill value taken from Manufact above, and the Material write below
        // does the same for Materials.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.SteelMill) && myTemplistBean.Formula.SteelMill != "0") {
            map["SteelMill"] = myTemplistBean.Formula.SteelMill
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Material) && myTemplistBean.Formula.Material != "0") {
            map["Material"] = myTemplistBean.Formula.Material
        }

        // Page and PageSize go out as strings. "0" or empty leaves the key as the base map had it.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Page) && myTemplistBean.Formula.Page != "0") {
            map["Page"] = myTemplistBean.Formula.Page
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.PageSize) && myTemplistBean.Formula.PageSize != "0") {
            map["PageSize"] = myTemplistBean.Formula.PageSize
        }

        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.PowerPlant) && myTemplistBean.Formula.PowerPlant != "0") {
            map["PowerPlant"] = myTemplistBean.Formula.PowerPlant
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Province) && myTemplistBean.Formula.Province != "0") {
            map["Province"] = myTemplistBean.Formula.Province
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.WareHouse) && myTemplistBean.Formula.WareHouse != "0") {
            map["WareHouse"] = myTemplistBean.Formula.WareHouse
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Port) && myTemplistBean.Formula.Port != "0") {
            map["Port"] = myTemplistBean.Formula.Port
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Area) && myTemplistBean.Formula.Area != "0") {
            map["Area"] = myTemplistBean.Formula.Area
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.City) && myTemplistBean.Formula.City != "0") {
            map["City"] = myTemplistBean.Formula.City
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.Source) && myTemplistBean.Formula.Source != "0") {
            map["Source"] = myTemplistBean.Formula.Source
        }
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.UpdateFreq) && myTemplistBean.Formula.UpdateFreq != "0") {
            map["UpdateFreq"] = myTemplistBean.Formula.UpdateFreq
        }
        // "0" and empty are skipped here, so no DataNoEq key is sent for them. Any other value
        // must parse as an object with Name and Value.
        if (!StringUtils.isNullOrEmpty(myTemplistBean.Formula.DataNoEq) && myTemplistBean.Formula.DataNoEq != "0"){ // 品种属性
            try {
                val DateNoEqObj = JSONObject(myTemplistBean.Formula.DataNoEq!!)
                val DateNoEqObjStr : String = "{\"${DateNoEqObj.getString("Name")}\":\"${DateNoEqObj.getString("Value")}\"}"
                map["DataNoEq"] = DateNoEqObjStr
            } catch (e: JSONException) { // not an object with Name and Value
                // The return keeps getTemplateData from running with a partly built map.
                mRxCallBack?._onError(e.message)
                return
            }
        }

        // Reached only when DataNoEq was skipped or parsed, so every filter above is already in
        // the map.
        getTemplateData()
    }
}
