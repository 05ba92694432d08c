/*
 * Builds turnover list queries for data.users.turnover.getlist in three forms: a filtered home
 * summary, a broader query whose grouping the caller picks, and a grouped list that also groups by
 * Area. Each method calls getBaseParams with the user's token code and adds only the filters the
 * caller set. It then sets State to 86, fills a publish-date window (PubDateBq to PubDateLq) and
 * calls the inherited getData() with no arguments.
 */
package model

import android.text.TextUtils
import com.zallatec.base.AppGGWBaeRxViewModel
import com.qiniu.android.utils.StringUtils
import talvilia.lib.utils.DateUtil
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils
import org.json.JSONObject

class GetHomeDealModel : AppGGWBaeRxViewModel<JSONObject>() {

    /**
     * Filters follow one rule: an empty string or "0" means no filter, so the key is left out. For
     * example, area "0" sends no Area, while area "12" sends Area=12.
     */
    fun getHomeDealNum(
        subType: String,
        area: String,
        city: String,
        varieties: String,
        still: String,
        source: String,
        updateFreq: String,
        unit: String,
        startDate: String,
        endDate: String
    ) {
        val mBaseParams = getBaseParams("data.users.turnover.getlist", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode());// 基本请求参数

        if (!TextUtils.isEmpty(subType) && !TextUtils.equals("0", subType)) {
            mBaseParams.put("SubType", subType);
        }
        if (area != "" && area != "0") {
            mBaseParams.put("Area", area);
        }
        if (city != "" && city != "0") {
            mBaseParams.put("City", city);
        }
        if (varieties != "" && varieties != "0") {
            mBaseParams.put("Varieties", varieties);
        }
        if (still != "" && still != "0") {
            mBaseParams.put("SteelMill", still);
        }
        if (source != "" && source != "0") {
            mBaseParams.put("Source", source);
        }
        if (updateFreq != "" && updateFreq != "0") {
            mBaseParams.put("UpdateFreq", updateFreq);
        }
        if (unit != "" && unit != "0") {
            mBaseParams.put("unit", unit);
        }

        mBaseParams.put("State", 86);
        // UpdateFreq falls back to 88 only when the caller left it empty or "0". Otherwise this
        // line does not run and the value put above stays.
        if (updateFreq == "" || updateFreq == "0") mBaseParams.put("UpdateFreq", 88);
        // Groups asks for day, week, month, season and year of publication, and Fields names the
        // returned columns, including the label columns.
        mBaseParams.put("Groups", "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason");
        mBaseParams.put("Fields", "Numerical,NumericalSum,YearNumerical,UpNumerical,UnitLabel,SubTypeLabel,AreaLabel,CityLabel,SteelMillLabel");
        // PubDateNoEq is given the four-character string "null".
        mBaseParams.put("PubDateNoEq", "null");

        val timeStamp = System.currentTimeMillis()
        val endSeconds = timeStamp / 1000
        // The default window is 182 days, which is 182*24*60*60 = 15,724,800 seconds before now.
        // Because startSeconds is a Long, the multiplication by 1000 below is done in Long
        // arithmetic.
        val startSeconds: Long  = endSeconds - 182 * 24 * 60 * 60

        // A caller-supplied startDate is passed through unchanged and its format is not checked.
        // Only an empty or null startDate is replaced by the computed default.
        if (!StringUtils.isNullOrEmpty(startDate)){
            mBaseParams.put("PubDateBq", startDate)
        }else {
            mBaseParams.put("PubDateBq", DateUtil.getStringForLongYMD(startSeconds * 1000))
        }

        if (!StringUtils.isNullOrEmpty(endDate)){
            mBaseParams.put("PubDateLq", endDate)
        }else {
            mBaseParams.put("PubDateLq", DateUtil.getStringForLongYMD(timeStamp))
        }

        getData();
    }

    /**
     * Unlike getHomeDealNum, this method has no city, varieties or steel-mill filters, defaults to
     * a 365-day window and lets statics replace the grouping.
     */
    fun getAllHomeDealNum(
        subType: String,
        area: String,
        source: String,
        updateFreq: String,
        unit: String,
        statics: String,
        startDate: String,
        endDate: String
    ) {
        val mBaseParams = getBaseParams("data.users.turnover.getlist", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode());// 基本请求参数

        if (area != "" && area != "0") {
            mBaseParams.put("Area", area);
        }
        if (subType != "" && subType != "0") {
            mBaseParams.put("SubType", subType);
        }
        if (source != "" && source != "0") {
            mBaseParams.put("Source", source);
        }
        if (unit != "" && unit != "0") {
            mBaseParams.put("Unit", unit);
        }


        mBaseParams.put("State", 86);

        // Here the default is chosen with if/else: updateFreq "12" sends 12, while "" or "0" sends
        // 88.
        if (updateFreq != "" && updateFreq != "0") {
            mBaseParams.put("UpdateFreq", updateFreq);
        }else {
            mBaseParams.put("UpdateFreq", 88);
        }
        // Only an exactly empty statics falls back to day grouping. Any other text, including "0",
        // is sent as Groups word for word.
        if (statics == "") {
            mBaseParams.put("Groups", "PubDateDay");
        } else {
            mBaseParams.put("Groups", statics);
        }
        mBaseParams.put("Fields", "Numerical,NumericalSum,YearNumerical,UpNumerical,UnitLabel,SubTypeLabel,AreaLabel");
        mBaseParams.put("PubDateNoEq", "null");

        val timeStamp = System.currentTimeMillis()
        val endSeconds = timeStamp / 1000
        // 365*24*60*60 = 31,536,000 seconds, so the default start is 365 days back rather than one
        // calendar year back.
        val startSeconds: Long  = endSeconds - 365 * 24 * 60 * 60

        if (!StringUtils.isNullOrEmpty(startDate)){
            mBaseParams.put("PubDateBq", startDate)
        }else {
            mBaseParams.put("PubDateBq", DateUtil.getStringForLongYMD(startSeconds * 1000))
        }

        if (!StringUtils.isNullOrEmpty(endDate)){
            mBaseParams.put("PubDateLq", endDate)
        }else {
            mBaseParams.put("PubDateLq", DateUtil.getStringForLongYMD(timeStamp))
        }

        getData();
    }

    /**
     * Sends Page and PageSize as 0 and, unlike the other two methods, adds Orders and puts Area
     * into Groups.
     */
    fun getDealNumGroup(
        subType: String,
        area: String,
        city: String,
        varieties: String,
        still: String,
        source: String,
        updateFreq: String,
        unit: String,
        startDate: String,
        endDate: String
    ) {
        val mBaseParams = getBaseParams(
            "data.users.turnover.getlist",
            UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode()
        );// 基本请求参数

        mBaseParams.put("Page", 0)
        mBaseParams.put("PageSize", 0)

        if (!TextUtils.isEmpty(subType) && !TextUtils.equals("0", subType)) {
            mBaseParams.put("SubType", subType);
        }
        if (area != "" && area != "0") {
            mBaseParams.put("Area", area);
        }
        if (city != "" && city != "0") {
            mBaseParams.put("City", city);
        }
        if (varieties != "" && varieties != "0") {
            mBaseParams.put("Varieties", varieties);
        }
        if (still != "" && still != "0") {
            mBaseParams.put("Still", still);
        }
        if (source != "" && source != "0") {
            mBaseParams.put("Source", source);
        }
        // There is no fallback here: an empty or "0" updateFreq leaves UpdateFreq out entirely.
        // PubDateNoEq is not sent in this method either.
        if (updateFreq != "" && updateFreq != "0") {
            mBaseParams.put("UpdateFreq", updateFreq);
        }
        if (unit != "" && unit != "0") {
            mBaseParams.put("unit", unit);
        }


        val timeStamp = System.currentTimeMillis()
        val endSeconds = timeStamp / 1000
        val startSeconds: Long  = endSeconds - 365 * 24 * 60 * 60

        if (!StringUtils.isNullOrEmpty(startDate)){
            mBaseParams.put("PubDateBq", startDate)
        }else {
            mBaseParams.put("PubDateBq", DateUtil.getStringForLongYMD(startSeconds * 1000))
        }

        if (!StringUtils.isNullOrEmpty(endDate)){
            mBaseParams.put("PubDateLq", endDate)
        }else {
            mBaseParams.put("PubDateLq", DateUtil.getStringForLongYMD(timeStamp))
        }

        mBaseParams.put("State", 86)
        mBaseParams.put(
            "Fields",
            "Numerical,NumericalSum,YearNumerical,UpNumerical,UnitLabel,SourceLabel,UpdateFreqLabel,SubTypeLabel,AreaLabel,PubDate"
        );
        mBaseParams.put("Groups", "PubDateDay,PubDateYear,PubDateWeek,PubDateMonth,PubDateSeason,Area");
        mBaseParams.put("Orders", "PubDateDESC");

        getData();
    }

}
