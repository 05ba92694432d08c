/*
 * Shows a right-docked dialog where a price query is narrowed by variety, material, spec and city,
 * and returns the choice to the caller. The preset choice arrives as a JSON string and is split
 * into four fields. After that, one model requests each level in turn. Each answer is matched
 * against the preset value, and only a non-empty preset starts the request for the next level.
 * `requstType` records which level the next success belongs to. The city level fills the lists
 * shared with the expandable adapter, and the add button joins the checked city ids into the
 * result.
 */
package act

import adapter.ExpandableCityAdapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import bean.PriceSpaceDialogCity1Bean
import bean.PriceSpaceDialogSpecBean
import bean.PriceSpaceDialogVertBean
import bean.ReginalPriceDialogVerietiesBean

import com.zallatec.R
import com.xiaomi.applibrary.base.AppBaseDialogActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.mobile.DesentyUtil

import java.util.ArrayList

import model.ReginalPriceDialogModel

import org.json.JSONObject

class RegionalPriceDialogActivity : AppBaseDialogActivity<ViewDataBinding, AppBaseRxViewModel<Any>>() {

    /**
     * Holds `listGroup` and `listCity` by reference, so those two lists are only cleared and
     * refilled in place, never reassigned.
     */
    lateinit var expAdapter: ExpandableCityAdapter
    lateinit var reginalPriceDialogModel: ReginalPriceDialogModel
    var listsVarieties = arrayListOf<ReginalPriceDialogVerietiesBean>()
    var listsMaterial = arrayListOf<PriceSpaceDialogVertBean>()
    var listsSpec = arrayListOf<PriceSpaceDialogSpecBean>()
    var listChoseCity = arrayListOf<PriceSpaceDialogCity1Bean>()
    var listGroup = arrayListOf<PriceSpaceDialogCity1Bean>()
    /**
     * Parallel to `listGroup`: entry i holds the children of group i, so both lists must keep the
     * same size.
     */
    var listCity = arrayListOf<ArrayList<PriceSpaceDialogCity1Bean>>()
    var def_condition = ""
    var Varieties1 = ""
    var Material1 = ""
    var spec1 = ""
    var city = ""
    /**
     * Routes the shared success callback: "1" varieties, "2" material, "3" spec, "4" cities. Each
     * check method moves it one step forward before sending the next request.
     */
    var requstType = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window 300 dp wide and full height, pinned to the right edge.
        window.setLayout(DesentyUtil.Dp2Px(300f), WindowManager.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.RIGHT);
    }

    override fun initData() {
        // Expects a JSON object with keys Varieties1, Material1, spec1 and city. `optString` gives
        // an empty string for a missing key. Invalid JSON is swallowed, which leaves all four
        // fields at their empty defaults.
        def_condition = intent.getStringExtra("condition")
        try {
            var tmp = JSONObject(def_condition)
            Varieties1 = tmp.optString("Varieties1")
            Material1 = tmp.optString("Material1")
            spec1 = tmp.optString("spec1")
            city = tmp.optString("city")
        } catch (e: Exception) {
        }
    }

    override fun initView() {
        expAdapter = ExpandableCityAdapter(
                activity,
                listGroup,
                listCity,
                object : IShowOrHideLisenter {
                    // Checks or unchecks every group and every city under it, then redraws the
                    // list.
                    override fun checkChange(showState: Boolean) {
                        for (i in 0 until listGroup.size) {
                            listGroup.get(i).isCheck = showState
                            for (index in 0 until listCity.get(i).size) {
                                listCity.get(i).get(index).City.isCheck = showState
                            }
                        }
                        expAdapter.notifyDataSetChanged()
                    }

                    override fun stateChange(showState: Boolean) {
                        // Toggles the last group; after a city answer there is only one group, so
                        // this is group 0.
                        var b = findViewById<ExpandableListView>(R.id.city_listview)?.isGroupExpanded(listGroup.size - 1)
                                ?: throw NullPointerException()

                        if (b) {
                            findViewById<ExpandableListView>(R.id.city_listview)?.collapseGroup(listGroup.size - 1)
                        } else {
                            findViewById<ExpandableListView>(R.id.city_listview)?.expandGroup(listGroup.size - 1)
                        }
                        expAdapter.notifyDataSetChanged()
                    }

                }//把父列表和子列表对应起来
        )
        findViewById<ExpandableListView>(R.id.city_listview).setAdapter(expAdapter)
        findViewById<LinearLayout>(R.id.layout_produce).setOnClickListener(RegionalPriceDialogActivityInitViewClosure2(this))
        findViewById<LinearLayout>(R.id.layout_vert).setOnClickListener(RegionalPriceDialogActivityInitViewClosure3(this))
        findViewById<LinearLayout>(R.id.layout_spec).setOnClickListener(RegionalPriceDialogActivityInitViewClosure4(this))
        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            makeResult()
        }
    }

    /**
     * Builds the comma-joined id list from checked cities. For example, checked ids 3 and 7 give
     * "3,7," and then "3,7".
     */
    private fun makeResult() {
        if (listGroup.isNotEmpty()) city = "" // until the cities have come, the preset ones stay
        for (i in 0 until listGroup.size) {
            for (j in 0 until listCity.get(i).size) {
                if (listCity.get(i).get(j).City.isCheck) {
                    city = city + listCity.get(i).get(j).City.Id + ","
                }
            }
        }
        if (city.endsWith(",")) {
            city = city.substring(0, city.length - 1)
        }

        var intent = Intent()
        intent.putExtra("Varieties1", Varieties1)
        intent.putExtra("Material1", Material1)
        intent.putExtra("spec1", spec1)
        intent.putExtra("city", city)
        // Result code 999 goes back to the activity that started this one through
        // `openActivtyForResult`.
        setResult(999, intent)
        finish()
    }

    override fun initViewModel() {
        reginalPriceDialogModel = ReginalPriceDialogModel()
        reginalPriceDialogModel?.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                when(requstType){
                    "1"->{
                        listsVarieties!!.clear()
                        // Replaces the list with a new one parsed from the answer's "Items" array;
                        // the clear on the line before only empties the old instance.
                        listsVarieties = GsonUtils.jsonToArrayList<ReginalPriceDialogVerietiesBean>(databean?.getJSONArray("Items").toString(), ReginalPriceDialogVerietiesBean::class.java)
                        checkVerieties()
                    }
                    "2"->{
                        listsMaterial!!.clear()
                        listsMaterial = GsonUtils.jsonToArrayList<PriceSpaceDialogVertBean>(databean?.getJSONArray("Items").toString(), PriceSpaceDialogVertBean::class.java)
                        checkVert()
                    }
                    "3"->{
                        listsSpec!!.clear()
                        listsSpec = GsonUtils.jsonToArrayList<PriceSpaceDialogSpecBean>(databean?.getJSONArray("Items").toString(), PriceSpaceDialogSpecBean::class.java)
                        checkSpec()
                    }
                    "4"->{
                        listChoseCity!!.clear()
                        listChoseCity = GsonUtils.jsonToArrayList<PriceSpaceDialogCity1Bean>(databean?.getJSONArray("Items").toString(), PriceSpaceDialogCity1Bean::class.java)
                        // Builds a single blank header group whose children are all returned
                        // cities. It then marks the preset ones, refreshes the adapter and opens
                        // that group.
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

            override fun _onStart() {
            }


            override fun _onError(msg: String?) {
            }
        })
        // Starts the chain at level "1". Each later level is requested from the check method of
        // the level before it.
        reginalPriceDialogModel.getReginalPriceVarieties()
    }

    /**
     * Marks each city whose Id is in the comma list `city`; for example "12,15" checks the cities
     * with Id 12 and 15. The header is checked only if every city ends up checked, so an empty
     * city list leaves it checked. Any exception, such as an empty `listCity`, is swallowed.
     */
    internal fun checkExpData() {
        try {
            var city1 = city.split(",")
            var isAll = true
            for (i in 0 until listCity.get(0).size) {
                for (city in city1) {
                    if (city == listCity.get(0).get(i).City.Id) {
                        listCity.get(0).get(i).City.isCheck = true
                    }
                }
            }
            for (i in 0 until listCity.get(0).size) {
                if (!listCity.get(0).get(i).City.isCheck) {
                    isAll = false;
                    break
                }
            }
            listGroup.get(0).isCheck = isAll
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the label of the preset variety and then asks for materials of that variety. When no
     * variety is preset, the label is cleared and the chain stops there, although `requstType` has
     * already advanced.
     */
    internal fun checkVerieties() {
        reginalPriceDialogModel.clearSubscribe() // an answer still to come belongs to the earlier choice
        requstType = "2"
        if(TextUtils.isEmpty(Varieties1)){
            findViewById<TextView>(R.id.tv_type1).text=""
            return
        }

        for (i in 0 until listsVarieties.size) {
            // When no entry matches, the label keeps whatever text it had.
            if (listsVarieties!!.get(i).Varieties==Varieties1) {
                findViewById<TextView>(R.id.tv_type1).text=listsVarieties.get(i).VarietiesLabel
            }
        }

        reginalPriceDialogModel.getReginalPriceMaterial(Varieties1)
    }

    /**
     * Same pattern one level down: shows the material label, then requests specs for the variety
     * and material pair.
     */
    internal fun checkVert() {
        reginalPriceDialogModel.clearSubscribe()
        requstType = "3"
        if(TextUtils.isEmpty(Material1)){
            findViewById<TextView>(R.id.tv_vert1).text=""
            return
        }
        for (i in 0 until listsMaterial.size) {
            if (listsMaterial!!.get(i).Material==Material1) {
                findViewById<TextView>(R.id.tv_vert1).text=listsMaterial.get(i).MaterialLabel
            }
        }

        reginalPriceDialogModel.getReginalPriceSpec(Varieties1, Material1)
    }

    /**
     * Last link before cities: shows the spec label and requests cities for variety, material and
     * spec. With no spec preset, no city list is ever loaded, and `makeResult` keeps the preset
     * city string.
     */
    internal fun checkSpec() {
        reginalPriceDialogModel.clearSubscribe()
        requstType = "4"
        if(TextUtils.isEmpty(spec1)){
            findViewById<TextView>(R.id.tv_spec1).text=""
            return
        }
        for (i in 0 until listsSpec.size) {
            if (listsSpec!!.get(i).Spec == spec1) {
                findViewById<TextView>(R.id.tv_spec1).text=listsSpec.get(i).SpecLabel
            }
        }
        reginalPriceDialogModel.getReginalPriceCity(Varieties1, Material1, spec1)

    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_reginal_price2
    }

    companion object {

        /**
         * `condition` must be the JSON string that `initData` parses. The caller receives the four
         * chosen values as extras under the same key names.
         */
        fun openActivtyForResult(context: Activity, condition: String, requestCode: Int) {
            val intent = Intent(context, RegionalPriceDialogActivity::class.java)
            intent.putExtra("condition", condition)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
