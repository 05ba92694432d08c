package act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity

import androidx.databinding.ViewDataBinding

import bean.PriceSpaceDialogCity1Bean
import bean.PriceSpaceDialogSpecBean
import bean.PriceSpaceDialogSteelMillBean
import bean.PriceSpaceDialogTimeBean
import bean.PriceSpaceDialogTypeBean
import bean.PriceSpaceDialogVertBean

import com.zallatec.R
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.mobile.DesentyUtil

import kotlinx.android.synthetic.main.act_price_analys_dilaog.*

import model.PriceSpaceDialogModel

import org.json.JSONObject

/**
 * Shows a side panel of price-filter choices, restores earlier choices from a JSON extra, loads
 * the label lists level by level from the model, and hands the chosen codes back to the caller
 * through the result intent.
 */
class PriceAnalysisDialogActivity : AppBaseActivity<ViewDataBinding, AppBaseRxViewModel<Any>>() {
    override fun getLayoutId(): Int = R.layout.act_price_analys_dilaog
    /**
     * Created and attached in initViewModel. Every check step calls into it, so it must be set
     * before any server reply arrives.
     */
    lateinit var priceSpaceDialogModel: PriceSpaceDialogModel //获取弹窗数据
    /**
     * Holds a fixed set of three year options, rebuilt in initData. No other code here reads it.
     */
    var listTime = ArrayList<PriceSpaceDialogTimeBean>()
    var listVert = ArrayList<PriceSpaceDialogVertBean>()
    var listSpec = ArrayList<PriceSpaceDialogSpecBean>()
    var listStillMill = ArrayList<PriceSpaceDialogSteelMillBean>()
    var listChoseCity = ArrayList<PriceSpaceDialogCity1Bean>()
    var listType = ArrayList<PriceSpaceDialogTypeBean>()
    var Varieties1 = "" //种类
    var VarietiesName1 = "" //种类名
    var Material1 = "" //材质
    var spec1 = "" //规格
    var steelMill = "" //钢厂
    var city1 = "" //城市
    var times = "" //年限
    /**
     * Tells the shared success callback which list the next reply fills. It starts at "1" for the
     * first request, and each check step moves it on before it sends the next request.
     */
    var requstType = "1" //接口请求状态
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the window to 300 dp wide and -1 high, which is the platform's MATCH_PARENT value.
        // Together with RIGHT gravity, the activity shows as a full-height drawer on the right
        // edge.
        window.setLayout(DesentyUtil.Dp2Px(300F), -1)
        window.setGravity(Gravity.RIGHT)
    }


    /**
     * Fills the choice fields from the "conditon" extra. optString gives "" for a missing key. If
     * parsing throws, the catch swallows it, so any fields not yet set stay at their initial empty
     * strings.
     */
    override fun initData() {
        listTime.clear()
        listTime.add(PriceSpaceDialogTimeBean("1年"))
        listTime.add(PriceSpaceDialogTimeBean("2年"))
        listTime.add(PriceSpaceDialogTimeBean("3年"))
        var json = intent.getStringExtra("conditon")
        try {
            val object1 = JSONObject(json)
            Varieties1 = object1.optString("Varieties1")
            VarietiesName1 = object1.optString("VarietiesName1")
            Material1 = object1.optString("Material1")
            spec1 = object1.optString("spec1")
            steelMill = object1.optString("steelMill")
            city1 = object1.optString("city1")
            times = object1.optString("times")
            // The year label is shown straight from the saved text. It is not checked against
            // listTime.
            tv_times.text=times
        }catch (e:Exception){

        }
    }

    override fun initView() {
        // Each region gets its own listener object built with this activity.
        layout_produce.setOnClickListener(PriceAnalysisDialogActivityInitViewClosure(this))
        layout_vert.setOnClickListener(PriceAnalysisDialogActivityInitViewClosure2(this))
        layout_spec.setOnClickListener(PriceAnalysisDialogActivityInitViewClosure3(this))
        layout_stell_mill.setOnClickListener(PriceAnalysisDialogActivityInitViewClosure4(this))
        layout_city.setOnClickListener(PriceAnalysisDialogActivityInitViewClosure5(this))
        layout_time.setOnClickListener(PriceAnalysisDialogActivityInitViewClosure6(this))
        tv_add.setOnClickListener {
            makeResutl()
        }
    }

    /**
     * Returns all seven codes under the same keys that initData reads from the condition JSON. The
     * result code is always 999, whatever requestCode the caller passed, so callers must match on
     * 999.
     */
    private fun makeResutl() {
        val intent=Intent()
        intent.putExtra("Varieties1",Varieties1)
        intent.putExtra("VarietiesName1",VarietiesName1)
        intent.putExtra("Material1",Material1)
        intent.putExtra("spec1",spec1)
        intent.putExtra("steelMill",steelMill)
        intent.putExtra("city1",city1)
        intent.putExtra("times",times)
        setResult(999,intent)
        finish()
    }


    /**
     * One callback serves every level. It parses the reply's "Items" array into the list that
     * requstType names, then runs that level's check step, which sends the next request. _onError
     * is empty, so a failed request silently stops the chain at that level.
     */
    override fun initViewModel() {
        priceSpaceDialogModel = PriceSpaceDialogModel()
        priceSpaceDialogModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                when (requstType) {
                    "1" -> {
                        listType.clear()
                        listType = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogTypeBean::class.java
                        )
                        checkCP()
                    }
                    "2" -> {
                        listVert.clear()
                        listVert = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogVertBean::class.java
                        )
                        checkCZ()
                    }
                    "3" -> {
                        listSpec.clear()
                        listSpec = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogSpecBean::class.java
                        )
                        checkGG()
                    }
                    "4" -> {
                        listStillMill.clear()
                        listStillMill = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogSteelMillBean::class.java
                        )
                        checkGC()
                    }
                    "5" -> {
                        listChoseCity.clear()
                        listChoseCity = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogCity1Bean::class.java
                        )
                        checkCS()
                    }

                }

            }

            override fun _onError(msg: String?) {
            }

            override fun _onStart() {
            }
        })
        // Starts the chain while requstType is still "1", so the first reply fills listType.
        priceSpaceDialogModel.getPriceSpaceDialog()
    }

    /**
     * 请求种类
     */
    fun checkCP() {
        priceSpaceDialogModel.clearSubscribe() // an answer still to come belongs to the earlier choice
        requstType = "2"
        // An empty choice clears this label and sends no further request. For example, if
        // Varieties1 is "", the material, spec, mill and city labels are never set by the chain.
        if (TextUtils.isEmpty(Varieties1)) {
            tv_type1.text = ""
        } else {
            // This scans every entry, so if several codes match, the last one's label wins. If
            // nothing matches, the label keeps whatever text it had before.
            for (i in 0 until listType.size) {
                if (listType[i].Varieties == Varieties1)
                    tv_type1.text = listType[i].VarietiesLabel
            }
            // Asks for materials filtered by the chosen type. That reply is handled as level "2"
            // because requstType was set above.
            priceSpaceDialogModel.getPriceSpaceVert(Varieties1)
        }
    }

    /**
     * 请求材质
     */
    fun checkCZ() {
        priceSpaceDialogModel.clearSubscribe()
        requstType = "3"
        if (TextUtils.isEmpty(Material1)) {
            tv_vert1.text = ""
        } else {
            for (i in 0 until listVert.size) {
                if (listVert[i].Material == Material1)
                    tv_vert1.text = listVert[i].MaterialLabel
            }
            // The material list depends on both type and material, so both codes are sent.
            priceSpaceDialogModel.getPriceSpaceSpec(Varieties1, Material1)
        }
    }

    /**
     * 请求规格
     */
    fun checkGG() {
        priceSpaceDialogModel.clearSubscribe()
        requstType = "4"
        if (TextUtils.isEmpty(spec1)) {
            tv_spec1.text = ""
        } else {
            for (i in 0 until listSpec.size) {
                if (listSpec[i].Spec == spec1)
                    tv_spec1.text = listSpec[i].SpecLabel
            }
            // Sends all three earlier choices so the mill list is narrowed to that type, material
            // and spec.
            priceSpaceDialogModel.getPriceSpaceSteelMill(Varieties1, Material1, spec1)
        }

    }

    /**
     * 请求钢厂
     */
    fun checkGC() {
        priceSpaceDialogModel.clearSubscribe()
        requstType = "5"
        if (TextUtils.isEmpty(steelMill)) {
            tv_steel_mill.text = ""
        } else {
            for (i in 0 until listStillMill.size) {
                if (listStillMill[i].SteelMill == steelMill)
                    tv_steel_mill.text = listStillMill[i].SteelMillLabel
            }
            // Sets up the last request. Its reply is handled under "5" and ends in checkCS.
            priceSpaceDialogModel.getPriceSpaceCity(Varieties1, Material1, spec1, steelMill)
        }
    }

    /**
     * 请求城市
     */
    fun checkCS() {
        // This is the last level. requstType stays at "5" and no further request is sent, so the
        // chain ends here.
        requstType = "5"
        if (TextUtils.isEmpty(city1)) {
            tv_city.text = ""
        } else {
            for (i in 0 until listChoseCity.size) {
                // Cities are matched by the nested City.Id, and the label shows City.ShortName.
                if (listChoseCity[i].City.Id == city1)
                    tv_city.text = listChoseCity[i].City.ShortName
            }
        }
    }

    companion object {
        /**
         * conditon should be a JSON object string with the keys initData reads. The picked values
         * come back in onActivityResult with result code 999.
         */
        fun openActivtyForResult(context: Activity, conditon: String, requestCode: Int) {
            val intent = Intent(context, PriceAnalysisDialogActivity::class.java)
            intent.putExtra("conditon", conditon)
            context.startActivityForResult(intent, requestCode)
        }
    }

}
