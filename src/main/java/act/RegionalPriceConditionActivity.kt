/*
 * Shows a right-docked filter panel, 300dp wide, where the user picks regional price conditions
 * and returns them to the caller. The caller's preset choices arrive as one JSON string; two
 * models then load the option lists level by level. One model runs variety, material, spec, then
 * city, and the other runs exchange, variety, then contract. After each list arrives, the preset
 * value's label is shown and the next level is requested. A chain stops at the first level whose
 * preset is empty. Pressing the add button packs every choice into a result Intent and closes the
 * panel.
 */
package act

import adapter.ExpandableCityAdapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import bean.PriceSpaceDialogCity1Bean
import bean.PriceSpaceDialogSpecBean
import bean.PriceSpaceDialogVertBean
import bean.ReginalPriceDialogHYBean
import bean.ReginalPriceDialogJYSBean
import bean.ReginalPriceDialogPZ2Bean
import bean.ReginalPriceDialogVerietiesBean

import com.zallatec.R
import com.xiaomi.applibrary.base.AppBaseDialogActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.mobile.DesentyUtil

import model.ReginalPriceDialogModel

import org.json.JSONObject

/**
 * Each request step follows the same order: cancel the model's pending subscription, set the
 * request-type field, then send the request, so that a success callback always reads the type of
 * the request still outstanding.
 */
class RegionalPriceConditionActivity : AppBaseDialogActivity<ViewDataBinding, AppBaseRxViewModel<Any>>() {

    /**
     * Layout used by the base dialog activity for this panel.
     */
    override fun getLayoutId() = R.layout.dialog_reginal_price

    /**
     * Runs the first chain of requests (types 1 to 4); its callback dispatches on requstType.
     */
    lateinit var reginalPriceDialogModel: ReginalPriceDialogModel

    /**
     * Runs the second chain of requests (types 5 to 7); its callback dispatches on requstType2.
     */
    lateinit var reginalPriceDialogModel2: ReginalPriceDialogModel

    var listsVarieties = ArrayList<ReginalPriceDialogVerietiesBean>()
    var listsMaterial = ArrayList<PriceSpaceDialogVertBean>()
    var listsSpec = ArrayList<PriceSpaceDialogSpecBean>()

    var listsJYS = ArrayList<ReginalPriceDialogJYSBean>()
    var listsVarieties2 = ArrayList<ReginalPriceDialogPZ2Bean>()
    var listsHy = ArrayList<ReginalPriceDialogHYBean>()

    /**
     * City options of the chosen spec; the same list object becomes the only child list in
     * listCity.
     */
    var listChoseCity = ArrayList<PriceSpaceDialogCity1Bean>()

    /**
     * Selected codes. They start from the caller's JSON, and they are what makeResult sends back.
     */
    var Varieties1 = ""
    var Material1 = ""
    var spec1 = ""

    var jys = ""
    var Varieties2 = ""
    var hy = ""

    var city = ""

    /**
     * Group rows and their child city rows for the expandable list. They are cleared and refilled
     * rather than reassigned, and these same instances are handed to the adapter.
     */
    var listGroup = ArrayList<PriceSpaceDialogCity1Bean>()
    var listCity = ArrayList<ArrayList<PriceSpaceDialogCity1Bean>>()

    lateinit var expAdapter: ExpandableCityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is fixed at 300dp converted to pixels and height fills the screen; gravity docks
        // the panel on the right edge.
        window.setLayout(DesentyUtil.Dp2Px(300f), MATCH_PARENT)
        window.setGravity(Gravity.RIGHT)
    }

    override fun initData() {
        val condition = intent.getStringExtra("condition")
        try {
            // optString gives an empty string for a missing key, so an absent key leaves that
            // level unselected. If parsing fails, the exception is swallowed and every field keeps
            // its empty default.
            val jsonObject = JSONObject(condition)
            Varieties1 = jsonObject.optString("Varieties1")
            Material1 = jsonObject.optString("Material1")
            spec1 = jsonObject.optString("spec1")
            city = jsonObject.optString("city")
            Varieties2 = jsonObject.optString("Varieties2")
            hy = jsonObject.optString("hy")
            jys = jsonObject.optString("jys")
        } catch (e: Exception) {
        }
    }

    override fun initView() {
        expAdapter = ExpandableCityAdapter(activity, listGroup, listCity, object : IShowOrHideLisenter {
            override fun checkChange(state: Boolean) {
                // Applies the select-all state to each group and to each city under it, then
                // redraws the list.
                for (pos in 0..listGroup.size - 1) {
                    listGroup[pos].isCheck = state
                    for (pos2 in 0..listCity[pos].size - 1) {
                        listCity[pos][pos2].City.isCheck = state
                    }
                }
                expAdapter.notifyDataSetChanged()
            }

            override fun stateChange(state: Boolean) {
                // Toggles expansion of the last group. With the single group built for type 4,
                // that is group 0.
                if (findViewById<ExpandableListView>(R.id.city_listview)?.isGroupExpanded(listGroup.size - 1)!!) {
                    findViewById<ExpandableListView>(R.id.city_listview)?.collapseGroup(listGroup.size - 1)
                } else {
                    findViewById<ExpandableListView>(R.id.city_listview)?.expandGroup(listGroup.size - 1)
                }

                expAdapter.notifyDataSetChanged()

            }
        });

        findViewById<ExpandableListView>(R.id.city_listview).setAdapter(expAdapter)

        findViewById<LinearLayout>(R.id.layout_produce).setOnClickListener(RegionalPriceConditionActivityInitViewClosure2(this))
        findViewById<LinearLayout>(R.id.layout_vert).setOnClickListener(RegionalPriceConditionActivityInitViewClosure3(this))
        findViewById<LinearLayout>(R.id.layout_spec).setOnClickListener(RegionalPriceConditionActivityInitViewClosure4(this))
        findViewById<LinearLayout>(R.id.layout_jys).setOnClickListener(RegionalPriceConditionActivityInitViewClosure5(this))
        findViewById<LinearLayout>(R.id.layout_produce2).setOnClickListener(RegionalPriceConditionActivityInitViewClosure6(this))
        findViewById<LinearLayout>(R.id.layout_hy).setOnClickListener(RegionalPriceConditionActivityInitViewClosure7(this))

        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            makeResult()
        }
    }

    private fun makeResult() {
        // Once the city list is loaded, the checked cities replace the preset ones
        if (listGroup.isNotEmpty()) {
            city = ""
        }
        // Joins the IDs of checked cities with commas; for example, checked IDs 3 and 7 give
        // "3,7," and the trailing comma is trimmed to "3,7".
        for (pos in 0..listGroup.size - 1) {
            for (pos2 in 0..listCity[pos].size - 1) {
                if (listCity[pos][pos2].City.isCheck) {
                    city = city + listCity[pos][pos2].City.Id + ","
                }
            }
        }
        if (city.endsWith(",")) {
            city = city.substring(0, city.length - 1)
        }

        val intent = Intent()
        intent.putExtra("Varieties1", Varieties1)
        intent.putExtra("Material1", Material1)
        intent.putExtra("spec1", spec1)
        intent.putExtra("city", city)
        intent.putExtra("jys", jys)
        intent.putExtra("Varieties2", Varieties2)
        intent.putExtra("hy", hy)
        intent.putExtra("city", city)
        // Result code 999 is what the caller receives in onActivityResult together with these
        // extras.
        setResult(999, intent)
        finish()
    }

    override fun initViewModel() {
        reginalPriceDialogModel = ReginalPriceDialogModel()
        reginalPriceDialogModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                when (requstType) {
                    "1" -> {
                        listsVarieties.clear()
                        // The new list replaces the old instance, so the clear() above only
                        // empties the list that is being dropped.
                        listsVarieties = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), ReginalPriceDialogVerietiesBean::class.java)
                        checkVerieties1()
                    }
                    "2" -> {
                        listsMaterial.clear()
                        listsMaterial = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), PriceSpaceDialogVertBean::class.java)
                        checkVert1()
                    }
                    "3" -> {
                        listsSpec.clear()
                        listsSpec = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), PriceSpaceDialogSpecBean::class.java)
                        checkSpec1()
                    }
                    "4" -> {
                        listChoseCity.clear()
                        // Builds one placeholder group whose children are all the returned cities,
                        // marks the preset ones, then expands that group.
                        listChoseCity = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), PriceSpaceDialogCity1Bean::class.java)
                        listGroup.clear()
                        listGroup.add(PriceSpaceDialogCity1Bean())
                        listCity.clear()
                        listCity.add(listChoseCity)
                        checkExpData()
                        expAdapter.notifyDataSetChanged()
                        findViewById<ExpandableListView>(R.id.city_listview).expandGroup(0)
                    }
                }

            }

            override fun _onError(msg: String) {
            }

            override fun _onStart() {
            }
        })

        reginalPriceDialogModel2 = ReginalPriceDialogModel()
        reginalPriceDialogModel2.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                when (requstType2) {
                    "5" -> {
                        listsJYS.clear()
                        listsJYS = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), ReginalPriceDialogJYSBean::class.java)
                        checkJYS()
                    }
                    "6" -> {
                        listsVarieties2.clear()
                        listsVarieties2 = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), ReginalPriceDialogPZ2Bean::class.java)
                        checkVerieties2()
                    }
                    "7" -> {
                        listsHy.clear()
                        listsHy = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), ReginalPriceDialogHYBean::class.java)
                        checkHy()
                    }
                }

            }

            override fun _onError(msg: String) {
            }

            override fun _onStart() {
            }
        })

        // Both chains start in parallel: varieties on the first model and exchanges on the second.
        reginalPriceDialogModel.getReginalPriceVarieties()
        reginalPriceDialogModel2.getReginalPriceJYS()
    }

    /**
     * Type of the request outstanding on each model. The values start at "1" and "5" to match the
     * two initial requests.
     */
    var requstType = "1"
    var requstType2 = "5"

    /**
     * Shows the label of the preset variety and requests its materials; with no preset variety,
     * the label is cleared and the first chain stops here. If several items match, the last match
     * sets the label.
     */
    internal fun checkVerieties1() {
        reginalPriceDialogModel.clearSubscribe() // an answer still to come belongs to the earlier choice
        requstType = "2"
        if (TextUtils.isEmpty(Varieties1)) {
            findViewById<TextView>(R.id.tv_type1).setText("")
        } else {
            for (pos in 0..listsVarieties.size - 1) {
                if (listsVarieties[pos].Varieties == Varieties1) {
                    findViewById<TextView>(R.id.tv_type1).setText(listsVarieties[pos].VarietiesLabel)
                }
            }
            reginalPriceDialogModel.getReginalPriceMaterial(Varieties1)
        }
    }

    internal fun checkJYS() {
        reginalPriceDialogModel2.clearSubscribe()
        requstType2 = "6"
        if (TextUtils.isEmpty(jys)) {
            findViewById<TextView>(R.id.tv_jys).setText("")
        } else {
            for (pos in 0..listsJYS.size - 1) {
                if (listsJYS[pos].Exchange.Id == jys) {
                    findViewById<TextView>(R.id.tv_jys).setText(listsJYS[pos].Exchange.Name)
                }
            }
            // Loads the varieties of the chosen exchange; the callback handles them as type 6.
            reginalPriceDialogModel2.getReginalPriceCP2(jys)
        }
    }

    internal fun checkVerieties2() {
        reginalPriceDialogModel2.clearSubscribe()
        requstType2 = "7"
        if (TextUtils.isEmpty(Varieties2)) {
            findViewById<TextView>(R.id.tv_produce2).setText("")
        } else {
            for (pos in 0..listsVarieties2.size - 1) {
                if (listsVarieties2[pos].Varieties.Id == Varieties2) {
                    findViewById<TextView>(R.id.tv_produce2).setText(listsVarieties2[pos].Varieties.Name)
                }
            }
            // Contract lookup needs both the exchange and the variety; the answer is handled as
            // type 7.
            reginalPriceDialogModel2.getReginalPriceHY(jys, Varieties2)
        }
    }

    /**
     * Last level of the second chain: no further request is made, so it neither cancels a
     * subscription nor changes requstType2. The contract code is shown as its own label.
     */
    internal fun checkHy() {
        if (TextUtils.isEmpty(hy)) {
            findViewById<TextView>(R.id.tv_hy).setText("")
        } else {
            for (pos in 0..listsHy.size - 1) {
                if (listsHy[pos].ContractCode == hy) {
                    findViewById<TextView>(R.id.tv_hy).setText(listsHy[pos].ContractCode)
                }
            }
        }
    }

    internal fun checkVert1() {
        reginalPriceDialogModel.clearSubscribe()
        requstType = "3"
        if (TextUtils.isEmpty(Material1)) {
            findViewById<TextView>(R.id.tv_vert1).setText("")
        } else {
            for (pos in 0..listsMaterial.size - 1) {
                if (listsMaterial[pos].Material == Material1) {
                    findViewById<TextView>(R.id.tv_vert1).setText(listsMaterial[pos].MaterialLabel)
                }
            }
            // Spec lookup takes both the variety and the material; the answer is handled as type
            // 3.
            reginalPriceDialogModel.getReginalPriceSpec(Varieties1, Material1)
        }
    }

    internal fun checkSpec1() {
        reginalPriceDialogModel.clearSubscribe()
        requstType = "4"
        if (TextUtils.isEmpty(spec1)) {
            findViewById<TextView>(R.id.tv_spec1).setText("")
        } else {
            for (pos in 0..listsSpec.size - 1) {
                if (listsSpec[pos].Spec == spec1) {
                    findViewById<TextView>(R.id.tv_spec1).setText(listsSpec[pos].SpecLabel)
                }
            }
            // City lookup takes all three first-chain selections; the answer is handled as type 4.
            reginalPriceDialogModel.getReginalPriceCity(Varieties1, Material1, spec1)
        }
    }

    internal fun checkExpData() {
        try {
            // The comma-split preset city IDs are matched against each child city. For example,
            // preset "12,15" with children 12 and 15 checks both and marks the group as all
            // checked.
            val cityS = city.split(",")
            for (pos1 in 0..listCity[0].size - 1) {
                for (pos2 in cityS) {
                    if (pos2.equals(listCity[0][pos1].City.Id)) {
                        listCity[0][pos1].City.isCheck = true
                    }
                }
            }
            // Starts true, so an empty city list also leaves the group marked as checked.
            var isCheckAll = true
            for (pos1 in 0..listCity[0].size - 1) {
                if (!listCity[0][pos1].City.isCheck) {
                    isCheckAll = false
                    break
                }
            }
            listGroup[0].isCheck = isCheckAll
        } catch (e: Exception) {
        }

    }

    companion object {
        /**
         * Launches the panel with the JSON condition string; the caller's requestCode is passed on
         * to startActivityForResult.
         */
        fun openActivtyForResult(context: Activity, condition: String, requestCode: Int) {
            val intent = Intent(context, RegionalPriceConditionActivity::class.java)
            intent.putExtra("condition", condition)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
