/*
 * Builds and sends a Data.Users.CostSearch request: a Params text array of six entries labelled
 * 铁矿石, 焦炭, 生铁, 废钢, 粗钢 and 螺纹钢, plus Year. The three overloads differ in how much the caller sets:
 * every multiplier, correction and lookup key; only the multipliers and corrections; or just the
 * two dates. Each one fills the object from getBaseParams2 before calling getData2. The array is
 * built by string concatenation, with unquoted keys and non-breaking spaces, not by a JSON
 * serializer.
 */
package model

import android.text.TextUtils

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONArray

/**
 * Declares no fields; each request is described entirely by the arguments of the overload called.
 */
class ProfitCostAnalysisOtherModel : AppGGWBaeRxViewModel<JSONArray>() {

    // Empty inputs fall back to the default cost parameters before the request is built
    fun getOtherPrice(PubDateLt: String, PubDateBq: String, tcs_cp: String , tcs_hl : String, tcs_gk : String, tcs_xs:  String, jt_cp: String, jt_jhc: String, jt_xs: String, fg_cs: String, fg_cp: String, fg_gg: String, fg_xs: String, stxs: String, stzsxs: String, stxzz: String, cgzsxs: String, cgxzz: String, lwgxzz: String, cjnf: String, dgxzz: String, jbxzz: String, xcxzz: String, year: String) {


        val baseParams2 = getBaseParams2("Data.Users.CostSearch")

        // Each argument is shadowed by a local var of the same name so a default can be assigned;
        // an empty tcs_xs, for example, becomes 1.6 and the first entry then reads Value: 1.6.
        var tcs_cp = tcs_cp;if (tcs_cp.isEmpty()) tcs_cp ="62"
        var tcs_hl = tcs_hl;if (tcs_hl.isEmpty()) tcs_hl ="36"
        var tcs_gk = tcs_gk;if (tcs_gk.isEmpty()) tcs_gk ="50"
        var tcs_xs = tcs_xs;if (tcs_xs.isEmpty()) tcs_xs ="1.6"


        var jt_cp = jt_cp;if (jt_cp.isEmpty()) jt_cp ="69"
        // The default is the text null, which lands unquoted as City:null in the 焦炭 entry.
        var jt_jhc = jt_jhc;if (jt_jhc.isEmpty()) jt_jhc ="null"
        var jt_xs = jt_xs;if (jt_xs.isEmpty()) jt_xs ="0.45"


        var fg_cs = fg_cs;if (fg_cs.isEmpty()) fg_cs ="130200"
        var fg_cp = fg_cp;if (fg_cp.isEmpty()) fg_cp ="77"
        var fg_gg = fg_gg;if (fg_gg.isEmpty()) fg_gg ="50"
        var fg_xs = fg_xs;if (fg_xs.isEmpty()) fg_xs ="0.15"

        // With no input the 生铁 entry gets Value 0.96, Discount 0.9 and Correction 0.
        var stxs = stxs;if (stxs.isEmpty()) stxs ="0.96"
        var stzsxs = stzsxs;if (stzsxs.isEmpty()) stzsxs ="0.9"
        var stxzz = stxzz;if (stxzz.isEmpty()) stxzz ="0"

        var cgzsxs = cgzsxs;if (cgzsxs.isEmpty()) cgzsxs ="0.8"
        var cgxzz = cgxzz;if (cgxzz.isEmpty()) cgxzz ="100"
        var lwgxzz = lwgxzz;if (lwgxzz.isEmpty()) lwgxzz ="100"
        // Year ends up as year if non-empty, else cjnf, else 3.
        var cjnf = cjnf;if (cjnf.isEmpty()) cjnf ="3"

        // A non-empty year overrides the years value
        if (year.isNotEmpty()) cjnf = year

        // Only the two dates are quoted; every other value is spliced in raw, so callers must pass
        // plain numeric text, since a comma or brace would change the array's structure.
        baseParams2.put("Params", "[{" +
                "\u00a0Name:\u00a0\"铁矿石\"," +
                "\u00a0Value:\u00a0$tcs_xs," +
                "\u00a0Params:\u00a0{Varieties:" + tcs_cp + "," +
                "Port:" + tcs_gk + "," +
                "Spec:"+ tcs_hl + "," +
                "PubDateLt:\"" + PubDateLt + "\"," +
                "PubDateBq:\"" + PubDateBq +"\"" +
                "}" +
                "\u00a0}," +

                "{\u00a0Name:\u00a0\"焦炭\",\u00a0Value:\u00a0" + jt_xs + ",\u00a0Params:\u00a0{Varieties:" + jt_cp + "," +
                "City:" + jt_jhc + ","+
                "PubDateLt:\"" + PubDateLt + "\"," +
                "PubDateBq:\"" + PubDateBq + "\"" +
                "}}," +

                "{\u00a0Name:\u00a0\"生铁\",\u00a0Value:\u00a0" + stxs + ",\u00a0Discount:\u00a0" + stzsxs + ",\u00a0Correction:\u00a0" + stxzz + "\u00a0}," +

                "{\u00a0Name:\u00a0\"废钢\",\u00a0Value:\u00a0" + fg_xs + ",\u00a0Params:\u00a0{Varieties:" + fg_cp + "," +
                "Spec:" + fg_gg + "," +
                "City:" + fg_cs +
                "}\u00a0}," +

                "{\u00a0Name:\u00a0\"粗钢\",\u00a0Correction:\u00a0" + cgxzz + ", Discount:" + cgzsxs + "}," +

                "{\u00a0Name:\"螺纹钢\",\u00a0Correction:\u00a0" + lwgxzz + "}" +

                "]")
        // Sent as text here, while the two-date overload sends the integer 1.
        baseParams2.put("Year", cjnf)


        getData2()
    }

    /**
     * Lookup keys inside the entries are fixed (for 焦炭: Varieties 21, Spec 31, SteelMill 158) and
     * the 废钢 Params is empty; empty arguments get the same defaults as the first overload, but
     * year gets none.
     */
    fun getOtherPrice(PubDateLt: String, PubDateBq: String, tcs_value: String , jt_value : String, st_value : String, fg_value : String, cg_xzz : String, cg_zsxs : String, lwg_xzz: String, dg_xzz: String, jb_xzz: String, year: String) {


        val baseParams2 = getBaseParams2("Data.Users.CostSearch")
        // TextUtils.isEmpty also accepts null, but with non-null String parameters it acts like
        // isEmpty().
        var tcs_value = tcs_value;if (TextUtils.isEmpty(tcs_value)) tcs_value ="1.6"
        var jt_value = jt_value;if (TextUtils.isEmpty(jt_value)) jt_value = "0.45"
        var st_value = st_value;if (TextUtils.isEmpty(st_value)) st_value = "0.96"
        var fg_value = fg_value;if (TextUtils.isEmpty(fg_value)) fg_value = "0.15"
        var cg_zsxs = cg_zsxs;if (TextUtils.isEmpty(cg_zsxs)) cg_zsxs = "0.8"
        var cg_xzz = cg_xzz;if (TextUtils.isEmpty(cg_xzz)) cg_xzz = "100"
        var lwg_xzz = lwg_xzz;if (TextUtils.isEmpty(lwg_xzz)) lwg_xzz = "100"
        // 生铁 Discount 0.9 and Correction 0 are fixed here, leaving st_value as that entry's only
        // input.
        baseParams2.put("Params", "[{" +
                "\u00a0Name:\u00a0\"铁矿石\"," +
                "\u00a0Value:\u00a0" + tcs_value + "," +
                "\u00a0Params:\u00a0{Varieties:62," +
                "Port:50," +
                "Spec:36," +
                "PubDateLt:\"" + PubDateLt + "\"," +
                "PubDateBq:\"" + PubDateBq +"\"" +
                "}" +
                "\u00a0}," +

                "{\u00a0Name:\u00a0\"焦炭\",\u00a0Value:\u00a0" + jt_value + ",\u00a0Params:\u00a0{Varieties:21," +
                "Spec:31,"+
                "SteelMill:158,"+
                "PubDateLt:\"" + PubDateLt + "\"," +
                "PubDateBq:\"" + PubDateBq + "\"" +
                "}}," +

                "{\u00a0Name:\u00a0\"生铁\",\u00a0Value:\u00a0" + st_value + ",\u00a0Discount:\u00a00.9,\u00a0Correction:\u00a00\u00a0}," +

                "{\u00a0Name:\u00a0\"废钢\",\u00a0Value:\u00a0" + fg_value + ",\u00a0Params:\u00a0{" +
                "}\u00a0}," +

                "{\u00a0Name:\u00a0\"粗钢\",\u00a0Correction:\u00a0" + cg_xzz + ", Discount:" + cg_zsxs + "}," +

                "{\u00a0Name:\"螺纹钢\",\u00a0Correction:\u00a0" + lwg_xzz + "}" +

                "]")
        // An empty year is sent as an empty Year, not replaced.
        baseParams2.put("Year", year)





        getData2()
    }

    /**
     * Every value except the dates is a literal equal to the first overload's defaults, except
     * that 焦炭 also carries Spec:30 and Year is the integer 1, not 3.
     */
    fun getOtherPrice(PubDateLt: String, PubDateBq: String) {
        val baseParams2 = getBaseParams2("Data.Users.CostSearch")

        baseParams2.put("Params", "[{" +
                "\u00a0Name:\u00a0\"铁矿石\"," +
                "\u00a0Value:\u00a01.6," +
                "\u00a0Params:\u00a0{Varieties:62," +
                "Port:50," +
                "Spec:36," +
                "PubDateLt:\"" + PubDateLt + "\"," +
                "PubDateBq:\"" + PubDateBq + "\"" +
                "}" +
                "\u00a0}," +

                "{\u00a0Name:\u00a0\"焦炭\",\u00a0Value:\u00a00.45,\u00a0Params:{Varieties:69," +
                "Spec:30,"+
                "City:null,"+
                "PubDateLt:\"" + PubDateLt + "\"," +
                "PubDateBq:\"" + PubDateBq + "\"" +
                "}}," +

                "{\u00a0Name:\u00a0\"生铁\",\u00a0Value:\u00a00.96,\u00a0Discount:\u00a00.9,\u00a0Correction:\u00a00\u00a0}," +

                "{\u00a0Name:\u00a0\"废钢\",\u00a0Value:\u00a00.15,\u00a0Params:\u00a0{Varieties:77," +
                "Spec:50,"+
                "City:130200"+
                "}\u00a0\u00a0}," +
                "{\u00a0Name:\u00a0\"粗钢\",\u00a0Correction:\u00a0100, Discount:0.8}," +
                "{\u00a0Name:\"螺纹钢\",\u00a0Correction:\u00a0100}" +

                "]")
        baseParams2.put("Year", 1)
        getData2()
    }
}
