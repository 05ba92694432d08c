/*
 * Runs a right-aligned filter dialog where the user picks two steel products (each with material,
 * spec and mill), a set of cities and a start time, then hands the picks back to the caller as
 * extras on result code 999. The caller passes its current picks as one JSON string, which
 * initData unpacks into the string fields. initViewModel fetches the product list, and its answer
 * starts two chained lookups, one per product, each on its own PriceSpaceDialogModel. Each model
 * has a single success callback, so requstType and requstType2 record which answer is due and must
 * be set before each request goes out. The check methods turn stored codes into on-screen labels
 * and send the next request; the first chain ends by loading the city list into the expandable
 * adapter.
 */
package act

import adapter.ExpandableCityAdapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import bean.PriceSpaceDialogCity1Bean
import bean.PriceSpaceDialogSpecBean
import bean.PriceSpaceDialogSteelMillBean
import bean.PriceSpaceDialogTimeBean
import bean.PriceSpaceDialogTypeBean
import bean.PriceSpaceDialogVertBean

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.xiaomi.applibrary.base.AppBaseDialogActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.mobile.DesentyUtil
import talvilia.lib.widget.ToastUtils

import java.util.ArrayList

import kotlinx.android.synthetic.main.dialog_space_price.*

import model.GetFinalPriceModel
import model.PriceSpaceDialogModel

import org.json.JSONObject

/**
 * Views are reached through Kotlin synthetic properties from dialog_space_price, not through the
 * binding type parameter.
 */
class PriceSpaceDialogActivity : AppBaseDialogActivity<ViewDataBinding, AppBaseRxViewModel<Any?>>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_space_price
    }

    /**
     * Built in initView from listGroup and listCity; code here only mutates those two lists in
     * place (clear, add) and then calls notifyDataSetChanged.
     */
    lateinit var expAdapter: ExpandableCityAdapter
    /**
     * Serves the first product's chain: product list, material, spec, steel mill, then cities. Its
     * callback branches on requstType.
     */
    lateinit var priceSpaceDialogModel: PriceSpaceDialogModel
    /**
     * Serves the second product's chain: material, spec, steel mill, branching on requstType2. It
     * has no city step.
     */
    lateinit var priceSpaceDialogModel2: PriceSpaceDialogModel
    lateinit var getConditionModel: GetFinalPriceModel
    lateinit var timeDialog: TimePickerDialog
    /**
     * After the city answer, this holds exactly one blank group, and its index 0 pairs with
     * listCity[0].
     */
    var listGroup = ArrayList<PriceSpaceDialogCity1Bean>()
    /**
     * Children per group, indexed in step with listGroup. After the city answer, listCity[0] is
     * the same list object as listChoseCity.
     */
    var listCity = ArrayList<ArrayList<PriceSpaceDialogCity1Bean>>()
    var listCity2 = ArrayList<String>()
    var listType = ArrayList<PriceSpaceDialogTypeBean>()
    var listVert = ArrayList<PriceSpaceDialogVertBean>()
    var listVert2 = ArrayList<PriceSpaceDialogVertBean>()
    var listSpec = ArrayList<PriceSpaceDialogSpecBean>()
    var listSpec2 = ArrayList<PriceSpaceDialogSpecBean>()
    var listStillMill = ArrayList<PriceSpaceDialogSteelMillBean>()
    var listStillMill2 = ArrayList<PriceSpaceDialogSteelMillBean>()
    var listChoseCity = ArrayList<PriceSpaceDialogCity1Bean>()
    var listTime = ArrayList<PriceSpaceDialogTimeBean>()
    /**
     * Tag of the answer due on priceSpaceDialogModel: "1" product list, "2" material, "3" spec,
     * "4" steel mill, "11" cities. Each step sets the next tag before sending, because the one
     * callback reads it to pick how to parse.
     */
    var requstType = "1"
    /**
     * Same role for priceSpaceDialogModel2: "5" material, "6" spec, "7" steel mill.
     */
    var requstType2 = "5"
    /**
     * These hold codes, not labels, seeded from the caller's JSON. Only the product codes get a
     * matching name field, filled from listType.
     */
    var Varieties1 = ""
    var Varieties1name = ""
    var Material1 = ""
    var spec1 = ""
    var steelMill = ""
    var Varieties2 = ""
    var Varieties2name = ""
    var Material2 = ""
    var spec2 = ""
    var steelMill2 = ""
    /**
     * city1 is one city Id whose name is shown in tv_chose_city. city2 is a comma-joined list of
     * checked city Ids, for example "12,15".
     */
    var city1 = ""
    var city2 = ""
    var times = ""
    /**
     * Required by makeResutl. times travels with it but is not validated.
     */
    var startTimeL = ""


    companion object {
        //输入的条件
        fun openActivtyForResult(context: Activity, contion: String, requestCode: Int) {
            // The conditions travel as one JSON string under "contion". The answer reaches the
            // caller's onActivityResult with code 999 from makeResutl.
            var intent = Intent(context, PriceSpaceDialogActivity::class.java)
            intent.putExtra("contion", contion)
            context.startActivityForResult(intent, requestCode)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(
            DesentyUtil.Dp2Px(300f),
            ViewGroup.LayoutParams.MATCH_PARENT
        )//宽度300dp，高度铺满
        window.setGravity(Gravity.RIGHT) //靠右显示

    }

    override fun initData() {
        // optString gives an empty string for a missing key, so absent conditions stay blank
        // rather than null.
        var contion = intent.getStringExtra("contion")
        //加载日期数据
        listTime.clear()
        // Clearing first keeps a repeated initData from duplicating these fixed period options.
        listTime.add(PriceSpaceDialogTimeBean("1年"))
        listTime.add(PriceSpaceDialogTimeBean("2年"))
        listTime.add(PriceSpaceDialogTimeBean("3年"))

        //解析数据
        try {
            // If the extra cannot be parsed, the exception is swallowed before any field is set.
            // Every condition then stays empty, and makeResutl refuses to return until the user
            // picks a product.
            var jsonobj = JSONObject(contion)
            startTimeL = jsonobj.optString("startTimeL")
            // Only the start time and period are shown straight away. Product, material, spec,
            // mill and city labels appear later, once the check methods match these codes against
            // server lists.
            tv_starttime.text = startTimeL
            times = jsonobj.optString("times")
            tv_times.text = times
            Varieties1 = jsonobj.optString("Varieties1")
            Material1 = jsonobj.optString("Material1")
            spec1 = jsonobj.optString("spec1")
            steelMill = jsonobj.optString("steelMill")
            Varieties2 = jsonobj.optString("Varieties2")
            Material2 = jsonobj.optString("Material2")
            spec2 = jsonobj.optString("spec2")
            steelMill2 = jsonobj.optString("steelMill2")
            city1 = jsonobj.optString("city1")
            city2 = jsonobj.optString("city2")
        } catch (e: Exception) {
        }

    }

    override fun initView() {
        // The listener below changes listGroup and listCity directly and then asks the adapter to
        // redraw.
        expAdapter = ExpandableCityAdapter(
            activity,
            listGroup,
            listCity,
            object : IShowOrHideLisenter {
                override fun checkChange(showState: Boolean) {//所有选择或者取消选择
                    // Applies one check state to every group row and every city under it, so the
                    // select-all mark and the city rows agree.
                    for (i in 0..listGroup.size - 1) {
                        listGroup[i].isCheck = showState
                        for (j in 0..listCity[i].size - 1) {
                            listCity[i][j].City.isCheck = showState
                        }
                    }
                    expAdapter.notifyDataSetChanged()
                }

                override fun stateChange(showState: Boolean) {//展开或者隐藏列表
                    // Ignores showState and toggles the last group. With the single group the city
                    // answer creates, that is group 0.
                    if (city_listview?.isGroupExpanded(listGroup.size - 1)!!) {
                        city_listview?.collapseGroup(listGroup.size - 1)
                    } else {
                        city_listview?.expandGroup(listGroup.size - 1)
                    }
                    expAdapter.notifyDataSetChanged()
                }
            }
        )
        city_listview.setAdapter(expAdapter)
        //产品1
        layout_produce.setOnClickListener(PriceSpaceDialogActivityInitViewClosure2(this))
        //材质1
        layout_vert.setOnClickListener(PriceSpaceDialogActivityInitViewClosure3(this))
        //钢材1
        layout_spec.setOnClickListener(PriceSpaceDialogActivityInitViewClosure4(this))
        //钢厂1
        layout_stell_mill.setOnClickListener(PriceSpaceDialogActivityInitViewClosure5(this))
        //产品2
        layout_produce2.setOnClickListener(PriceSpaceDialogActivityInitViewClosure6(this))
        //材质2
        layout_vert2.setOnClickListener(PriceSpaceDialogActivityInitViewClosure7(this))
        //钢材2
        layout_spec2.setOnClickListener(PriceSpaceDialogActivityInitViewClosure8(this))
        //钢厂2
        layout_stell_mill2.setOnClickListener(PriceSpaceDialogActivityInitViewClosure9(this))
        //选择城市
        layout_city.setOnClickListener(PriceSpaceDialogActivityInitViewClosure10(this))
        //选择时间
        layout_time.setOnClickListener(PriceSpaceDialogActivityInitViewClosure11(this))
        //选择日期
        layout_start_time.setOnClickListener(PriceSpaceDialogActivityInitViewClosure12(this))

        //汇总结果
        tv_add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping add validates the choices and, if they pass, closes the dialog with
                // them.
                makeResutl()
            }
        })
    }

    /**
     * Rebuilds city2 from the check marks, then tests required fields in order: product 1, its
     * label, product 2, start time. It stops at the first failure with a toast. On success it
     * returns every field as a string extra and finishes.
     */
    private fun makeResutl() {
        //拼接城市
        if (listGroup.isNotEmpty()) city2 = ""
        for (i in 0..listGroup.size - 1) {
            // Example: checked Ids 12 and 15 build "12,15,", and the trim below leaves "12,15".
            for (j in 0..listCity[i].size - 1) {
                if (listCity[i][j].City.isCheck) {
                    city2 = city2 + listCity[i][j].City.Id + ","
                }
            }
        }
        if (city2.endsWith(",")) {
            city2 = city2.substring(0, city2.length - 1)
        }
        if (TextUtils.isEmpty(Varieties1)) {
            ToastUtils.showSingleToast("产品1不能为空")
            return
        }
        // Varieties1name is set only in checkCP1, when listType holds an entry whose code equals
        // Varieties1. A code absent from the server list therefore blocks the result here.
        if (TextUtils.isEmpty(Varieties1name)) {
            ToastUtils.showSingleToast("材质1不能为空")
            return
        }

        if (TextUtils.isEmpty(Varieties2)) {
            ToastUtils.showSingleToast("产品2不能为空")
            return
        }

        if (TextUtils.isEmpty(startTimeL)) {
            ToastUtils.showSingleToast("时间不能为空")
            return
        }
        val intent = Intent()
        intent.putExtra("Varieties1", Varieties1)
        intent.putExtra("Varieties1name", Varieties1name)
        intent.putExtra("Material1", Material1)
        intent.putExtra("spec1", spec1)
        intent.putExtra("steelMill", steelMill)
        intent.putExtra("Varieties2", Varieties2)
        intent.putExtra("Varieties2name", Varieties2name)
        intent.putExtra("Material2", Material2)
        intent.putExtra("spec2", spec2)
        intent.putExtra("steelMill2", steelMill2)
        intent.putExtra("city1", city1)
        intent.putExtra("city2", city2)
        intent.putExtra("times", times)
        intent.putExtra("startTimeL", startTimeL)
        // setResult is called only here, so callers must test for 999.
        setResult(999, intent)
        finish()
    }

    /**
     * Both callbacks are attached before any request is sent. Only the first model is queried
     * here; checkCP2 starts the second once the product list arrives.
     */
    override fun initViewModel() {
        priceSpaceDialogModel = PriceSpaceDialogModel()
        priceSpaceDialogModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                when (requstType) {
                    "1" -> {//产品1
                        listType.clear()
                        listType = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogTypeBean::class.java
                        )
                        // One product list serves both chains. checkCP1 and checkCP2 each look up
                        // their own code in it and start their own next request.
                        checkCP1()
                        checkCP2()
                    }
                    "2" -> {//材质1
                        listVert.clear()
                        listVert = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogVertBean::class.java
                        )
                        // The material answer leads straight into the spec request without showing
                        // anything. tv_vert1 is filled later in checkCZ1, once both lists are in.
                        requstType = "3"
                        priceSpaceDialogModel.getPriceSpaceSpec(Varieties1, "")
                    }
                    "3" -> {//钢材1
                        listSpec.clear()
                        listSpec = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogSpecBean::class.java
                        )
                        checkCZ1()
                    }
                    "4" -> {//钢厂1
                        listStillMill.clear()
                        listStillMill = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogSteelMillBean::class.java
                        )
                        checkGC1()
                    }
                    "11" -> {//选择城市
                        listChoseCity.clear()
                        listChoseCity = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogCity1Bean::class.java
                        )
                        // The city list becomes one blank group whose children are listChoseCity
                        // itself. Checks made through the adapter land on the same objects that
                        // checkExpData and makeResutl read.
                        listGroup.clear()
                        listGroup.add(PriceSpaceDialogCity1Bean())
                        listCity.clear()
                        listCity.add(listChoseCity)
                        checkExpData()
                        expAdapter.notifyDataSetChanged()
                        // Opens the single group so the cities show without a tap.
                        city_listview.expandGroup(0)
                    }

                }
            }

            override fun _onStart() {
            }

            override fun _onError(msg: String?) {

            }
        })
        // requstType starts at "1", so this first answer goes to the product-list branch.
        priceSpaceDialogModel.getPriceSpaceDialog()

        priceSpaceDialogModel2 = PriceSpaceDialogModel()
        priceSpaceDialogModel2.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                when (requstType2) {
                    "5" -> {//材质2
                        listVert2.clear()
                        listVert2 = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogVertBean::class.java
                        )
                        // Unlike the first chain, the spec request here includes Material2.
                        requstType2 = "6"
                        priceSpaceDialogModel2.getPriceSpaceSpec(Varieties2, Material2)
                    }
                    "6" -> {//钢材2
                        listSpec2.clear()
                        listSpec2 = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogSpecBean::class.java
                        )
                        checkCZ2()
                    }
                    "7" -> {//钢厂2
                        listStillMill2.clear()
                        listStillMill2 = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            PriceSpaceDialogSteelMillBean::class.java
                        )
                        checkGC2()
                    }

                }
            }

            override fun _onStart() {

            }

            override fun _onError(msg: String?) {

            }
        })
    }

    /**
     * Shows the first product's label and, when a code is set, asks for its materials. With no
     * code, the first chain stops, so the spec, mill and city lists never load.
     */
    fun checkCP1() {//根据code选中
        priceSpaceDialogModel.clearSubscribe() // an answer still to come belongs to the earlier choice
        // Must be set before getPriceSpaceVert so the answer lands in the material branch.
        requstType = "2"
        if (TextUtils.isEmpty(Varieties1)) {
            tv_type1.text = ""
        } else {
            for (i in 0..listType.size - 1) {
                // The loop does not break, so if several entries share the code, the last match
                // sets the label.
                if (listType.get(i).Varieties.equals(Varieties1)) {
                    tv_type1.text = listType.get(i).VarietiesLabel
                    Varieties1name = listType.get(i).VarietiesLabel
                }
            }
            priceSpaceDialogModel.getPriceSpaceVert(Varieties1)
        }
    }

    /**
     * Unlike checkCP1, this requests materials even when Varieties2 is empty, so the second chain
     * always reaches the steel mill step.
     */
    fun checkCP2() {//根据code选中
        priceSpaceDialogModel2.clearSubscribe()
        requstType2 = "5"
        if (TextUtils.isEmpty(Varieties2)) {
            tv_type2.text = ""
        } else {
            for (i in 0..listType.size - 1) {
                if (listType.get(i).Varieties.equals(Varieties2)) {
                    tv_type2.text = listType.get(i).VarietiesLabel
                    Varieties2name = listType.get(i).VarietiesLabel
                }
            }
        }
        priceSpaceDialogModel2.getPriceSpaceVert(Varieties2)
    }

    /**
     * Runs once both the material and spec lists for product 1 are in. It shows the stored
     * material and spec labels, then asks for steel mills only when spec1 is set.
     */
    fun checkCZ1() {
        priceSpaceDialogModel.clearSubscribe()
        if (TextUtils.isEmpty(Material1)) {
            tv_vert1.text = ""
        } else {
            for (i in 0..listVert.size - 1) {
                if (listVert.get(i).Material.equals(Material1)) {
                    tv_vert1.text = listVert.get(i).MaterialLabel
                }
            }
        }
        // This tag is set even when spec1 is empty and no request follows. In that case the chain
        // ends here and the city list does not load.
        requstType = "4"
        if (TextUtils.isEmpty(spec1)) {
            tv_spec1.text = ""
        } else {
            for (i in 0..listSpec.size - 1) {
                if (listSpec.get(i).Spec.equals(spec1)) {
                    tv_spec1.text = listSpec.get(i).SpecLabel
                }
            }
            priceSpaceDialogModel.getPriceSpaceSteelMill(Varieties1, Material1, spec1)
        }
    }


    /**
     * Mirrors checkCZ1 for product 2, except the steel mill request is sent whether or not spec2
     * is set.
     */
    fun checkCZ2() {
        priceSpaceDialogModel2.clearSubscribe()
        if (TextUtils.isEmpty(Material2)) {
            tv_vert2.text = ""
        } else {
            for (i in 0..listVert2.size - 1) {
                if (listVert2.get(i).Material.equals(Material2)) {
                    tv_vert2.text = listVert2.get(i).MaterialLabel
                }
            }
        }
        requstType2 = "7"
        if (TextUtils.isEmpty(spec2)) {
            tv_spec2.text = ""
        } else {
            for (i in 0..listSpec2.size - 1) {
                if (listSpec2.get(i).Spec.equals(spec2)) {
                    tv_spec2.text = listSpec2.get(i).SpecLabel
                }
            }
        }

        priceSpaceDialogModel2.getPriceSpaceSteelMill(Varieties2, Material2, spec2)
    }

    /**
     * The tag moves to "11" before the request, so the answer is parsed as cities. The city query
     * always runs, filtered by all four product-1 codes.
     */
    private fun checkGC1() {
        requstType = "11"
        if (TextUtils.isEmpty(steelMill)) {
            tv_steel_mill.text = ""
        } else {
            for (i in 0..listStillMill.size - 1) {
                if (listStillMill.get(i).SteelMill.equals(steelMill)) {
                    tv_steel_mill.text = listStillMill.get(i).SteelMillLabel
                }
            }
        }

        priceSpaceDialogModel.getPriceSpaceCity(Varieties1, Material1, spec1, steelMill)
    }

    /**
     * Ends the second chain: it shows the mill label and sends nothing further.
     */
    private fun checkGC2() {
        if (TextUtils.isEmpty(steelMill2)) {
            tv_steel_mill2.text = ""
        } else {
            for (i in 0..listStillMill2.size - 1) {
                if (listStillMill2.get(i).SteelMill.equals(steelMill2)) {
                    tv_steel_mill2.text = listStillMill2.get(i).SteelMillLabel
                }
            }
        }


    }

    /**
     * Restores the saved city selection onto the freshly loaded list and shows city1's name.
     */
    fun checkExpData() {
        try {
            // Example: "12,15" splits into 12 and 15, and any city in group 0 with one of those
            // Ids is marked checked. Marks are only added here, never cleared.
            var splitcity = city2.split(",")
            var b = false
            for (i in 0..listCity[0].size - 1) {
                for (j in splitcity) {
                    if (j == listCity[0].get(i).City.Id) {
                        listCity.get(0).get(i).City.isCheck = true
                    }
                }
            }
            // b ends true only when every city in group 0 is checked; an empty group leaves it
            // false. It drives the group's select-all mark.
            for (i in 0..listCity[0].size - 1) {
                if (!listCity.get(0).get(i).City.isCheck) {
                    b = false
                    break
                } else {
                    b = true
                }
            }
            listGroup.get(0).isCheck = b
            // listChoseCity is the same list as listCity[0]. This finds the entry whose Id equals
            // city1 and shows its name.
            for (i in 0..listChoseCity.size - 1) {
                if (city1 == listChoseCity.get(i).City.Id) {
                    tv_chose_city.text = listChoseCity.get(i).City.CityName
                }
            }
        } catch (e: Exception) {

        }
    }

}
