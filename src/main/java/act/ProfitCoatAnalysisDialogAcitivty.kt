/*
 * Filter panel for the profit and cost analysis, shown 300 dp wide against the right edge. It
 * reads the current choices from a JSON condition extra and loads the ore, coke and scrap option
 * lists one request at a time through ProfitConditionModel. For each saved choice it shows the
 * matching label. One callback serves every request, and requstType tells it which list a reply
 * fills; each check function sets the next type before sending the next request, so the chain must
 * stay sequential. The add button returns every choice and coefficient field to the caller with
 * result code 999.
 */
package act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import bean.ProfitCoatJTJHCBean
import bean.ProfitCoatTCSCLBean
import bean.ProfitCoatTCSGKBean
import bean.ProfitCoatTCSHLBean

import com.zallatec.R
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.mobile.DesentyUtil
import talvilia.lib.widget.ToastUtils

import kotlinx.android.synthetic.main.act_profit_coat_analys_dilaog.*

import model.ProfitConditionModel

import org.json.JSONObject

/**
 * 利润成本分析的筛选：铁矿石（产品、品位、港口）、焦炭（产品、城市）、废钢（城市、产品、规格）及各系数、修正值和测算年数
 */
class ProfitCoatAnalysisDialogAcitivty : AppBaseActivity<ViewDataBinding, AppBaseRxViewModel<Any>>() {

    /**
     * Created in initViewModel; the check functions send every chained request through it.
     */
    lateinit var profitConditionModel: ProfitConditionModel
    lateinit var condition: JSONObject
    /**
     * Option lists filled by the success callback; each reply assigns a fresh list.
     */
    var listTCSCP = ArrayList<ProfitCoatTCSCLBean>()
    var listTCSHL = ArrayList<ProfitCoatTCSHLBean>()
    var listTCSGK = ArrayList<ProfitCoatTCSGKBean>()
    var listJTCP = ArrayList<ProfitCoatTCSCLBean>()
    var listJTJHC = ArrayList<ProfitCoatJTJHCBean>()
    var listFGcity = ArrayList<ProfitCoatJTJHCBean>()
    var listFGCP = ArrayList<ProfitCoatTCSCLBean>()
    var listFGGG = ArrayList<ProfitCoatTCSHLBean>()
    /**
     * Selected ids, first read from the condition and matched against list entries to choose the
     * shown label; makeResult returns them as they stand.
     */
    var tcs_cp = ""
    var tcs_hl = ""
    var tcs_gk = ""
    var jt_cp = ""
    var jt_jhc = ""
    var fg_cs = ""
    var fg_cp = ""
    var fg_gg = ""
    // which list the next response fills: 1..3 ore, 4..5 coke, 6..8 scrap
    var requstType = "1"

    override fun getLayoutId(): Int = R.layout.act_profit_coat_analys_dilaog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is converted from 300 dp by DesentyUtil.Dp2Px, and the gravity keeps the
        // window against the right side.
        window.setLayout(DesentyUtil.Dp2Px(300f), ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.RIGHT)
    }

    /**
     * Maps each coefficient key to its input field. initData fills the fields from the condition
     * and makeResult writes them back under the same keys, so a field added here is both read and
     * returned.
     */
    private fun coefficients() = mapOf(
        "tcs_xs" to et_tcs_xs, "jt_xs" to et_jt_xs, "fg_xs" to et_fg_xs, "stxs" to et_stxs, "stzsxs" to et_stzsxs,
        "stxzz" to et_stxzz, "cgzsxs" to et_cgzsxs, "cgxzz" to et_cgxzz, "lwgxzz" to et_lwgxzz, "cjnf" to et_cjnf,
        "dgxzz" to et_dgxzz, "jbxzz" to et_jbxzz, "xcxzz" to et_xcxzz
    )

    override fun initData() {
        // Expects the JSON string put under "condition" by openActivtyForResult; optString yields
        // an empty string for any key it lacks.
        condition = JSONObject(intent.getStringExtra("condition"))
        tcs_cp = condition.optString("tcs_cp")
        tcs_hl = condition.optString("tcs_hl")
        tcs_gk = condition.optString("tcs_gk")
        jt_cp = condition.optString("jt_cp")
        jt_jhc = condition.optString("jt_jhc")
        fg_cs = condition.optString("fg_cs")
        fg_cp = condition.optString("fg_cp")
        fg_gg = condition.optString("fg_gg")
        for ((key, editText) in coefficients()) editText.setText(condition.optString(key))
    }

    override fun initView() {
        layout_tks_cp.setOnClickListener(ProfitCoatAnalysisDialogAcitivtyInitViewClosure(this))
        layout_tks_hl.setOnClickListener(ProfitCoatAnalysisDialogAcitivtyInitViewClosure2(this))
        layout_tks_gk.setOnClickListener(ProfitCoatAnalysisDialogAcitivtyInitViewClosure3(this))
        layout_jt_cp.setOnClickListener(ProfitCoatAnalysisDialogAcitivtyInitViewClosure4(this))
        layout_jt_jhc.setOnClickListener(ProfitCoatAnalysisDialogAcitivtyInitViewClosure5(this))
        layout_fg_cs.setOnClickListener(ProfitCoatAnalysisDialogAcitivtyInitViewClosure6(this))
        layout_fg_cp.setOnClickListener(ProfitCoatAnalysisDialogAcitivtyInitViewClosure7(this))
        layout_fg_gg.setOnClickListener(ProfitCoatAnalysisDialogAcitivtyInitViewClosure8(this))
        tv_add.setOnClickListener { makeResult() }
    }

    private fun makeResult() {
        val intent = Intent()
        val picks = mapOf(
            "tcs_cp" to tcs_cp, "tcs_hl" to tcs_hl, "tcs_gk" to tcs_gk, "jt_cp" to jt_cp, "jt_jhc" to jt_jhc,
            "fg_cs" to fg_cs, "fg_cp" to fg_cp, "fg_gg" to fg_gg
        )
        for ((key, value) in picks) intent.putExtra(key, value)
        for ((key, editText) in coefficients()) intent.putExtra(key, editText.text.toString())
        // The caller recognises this result by code 999 in onActivityResult; every value is a
        // String extra, and the coefficients are the typed text.
        setResult(999, intent)
        finish()
    }

    override fun initViewModel() {
        profitConditionModel = ProfitConditionModel()
        profitConditionModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                // The array is parsed once here; the branch below picks the bean type from
                // requstType.
                val items = databean?.getJSONArray("Items").toString()
                // e.g. a reply while requstType is "2" fills listTCSHL; checkTKSHL then sets "3"
                // and asks for ports using tcs_cp and tcs_hl.
                when (requstType) {
                    "1" -> {
                        listTCSCP = GsonUtils.jsonToArrayList(items, ProfitCoatTCSCLBean::class.java)
                        checkTKSCP()
                    }
                    "2" -> {
                        listTCSHL = GsonUtils.jsonToArrayList(items, ProfitCoatTCSHLBean::class.java)
                        checkTKSHL()
                    }
                    "3" -> {
                        listTCSGK = GsonUtils.jsonToArrayList(items, ProfitCoatTCSGKBean::class.java)
                        checkTKSGK()
                    }
                    "4" -> {
                        listJTCP = GsonUtils.jsonToArrayList(items, ProfitCoatTCSCLBean::class.java)
                        checkJTCP()
                    }
                    "5" -> {
                        listJTJHC = GsonUtils.jsonToArrayList(items, ProfitCoatJTJHCBean::class.java)
                        checkJTJHC()
                    }
                    "6" -> {
                        listFGcity = GsonUtils.jsonToArrayList(items, ProfitCoatJTJHCBean::class.java)
                        checkFGCS()
                    }
                    "7" -> {
                        listFGCP = GsonUtils.jsonToArrayList(items, ProfitCoatTCSCLBean::class.java)
                        checkFGCP()
                    }
                    "8" -> {
                        listFGGG = GsonUtils.jsonToArrayList(items, ProfitCoatTCSHLBean::class.java)
                        checkFGGG()
                    }
                }
            }

            override fun _onError(msg: String?) {
                // A failed step ends the chain, since only a success calls the next check
                // function.
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {
            }
        })
        // The loading dialog stays up for the whole chain and closes in checkFGGG or on error.
        showLoading("正在加载数据")
        profitConditionModel.getTCSDataType()
    }

    fun checkTKSCP() {
        // The label is blank when the saved id matches no entry.
        tv_tks_cp.text = listTCSCP.find { it.Varieties.ID == tcs_cp }?.Varieties?.Name ?: ""
        requstType = "2"
        profitConditionModel.getTCSHL(tcs_cp)
    }

    fun checkTKSHL() {
        tv_tks_hl.text = listTCSHL.find { it.Spec.ID == tcs_hl }?.Spec?.Name ?: ""
        requstType = "3"
        profitConditionModel.getTCSGK(tcs_cp, tcs_hl)
    }

    fun checkTKSGK() {
        tv_tks_gk.text = listTCSGK.find { it.Port.ID == tcs_gk }?.Port?.Name ?: ""
        // Coke options are fetched only while their list is empty, so a later run of this check
        // after they are loaded ends the chain here and keeps the coke and scrap lists.
        if (listJTCP.isEmpty()) {
            requstType = "4"
            profitConditionModel.getJTDataType()
        }
    }

    fun checkJTCP() {
        tv_jt_cp.text = listJTCP.find { it.Varieties.ID == jt_cp }?.Varieties?.Name ?: ""
        requstType = "5"
        profitConditionModel.getJTJHC(jt_cp)
    }

    fun checkJTJHC() {
        tv_jt_jhc.text = listJTJHC.find { it.City.ID == jt_jhc }?.City?.CityName ?: ""
        // The same guard applies to scrap cities: once they are loaded, a later run of the coke
        // chain does not fetch the scrap options again.
        if (listFGcity.isEmpty()) {
            requstType = "6"
            profitConditionModel.getFGCity()
        }
    }

    fun checkFGCS() {
        tv_fg_cs.text = listFGcity.find { it.City.ID == fg_cs }?.City?.CityName ?: ""
        requstType = "7"
        // Scrap products are requested for the chosen city, and the specs below for both city and
        // product.
        profitConditionModel.getFGCP(fg_cs)
    }

    fun checkFGCP() {
        tv_fg_cp.text = listFGCP.find { it.Varieties.ID == fg_cp }?.Varieties?.Name ?: ""
        requstType = "8"
        profitConditionModel.getFGGG(fg_cs, fg_cp)
    }

    fun checkFGGG() {
        tv_fg_gg.text = listFGGG.find { it.Spec.ID == fg_gg }?.Spec?.Name ?: ""
        // This is the last step of the chain, closing the dialog opened in initViewModel.
        dimissDialog()
    }

    companion object {
        /**
         * requestCode comes back to the calling Activity's onActivityResult together with result
         * code 999.
         */
        fun openActivtyForResult(context: Activity, condition: String, requestCode: Int) {
            val intent = Intent(context, ProfitCoatAnalysisDialogAcitivty::class.java)
            intent.putExtra("condition", condition)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
