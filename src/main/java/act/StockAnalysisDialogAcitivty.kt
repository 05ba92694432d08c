/*
 * Runs a 300dp side panel on the right edge where the user narrows a stock query by data type,
 * variety, area, city and year span, then hands the picks back to the caller. Earlier picks arrive
 * as a JSON condition. The lists come from StockDialogModel as a cascade, and each response goes
 * to the list named by requstType. Loading one level's list resolves its label and then asks for
 * the next level, so type, variety, area and city requests must run in that order. Picking a type
 * or variety clears the levels below it, and tv_add returns all five values with result code 999.
 */
package act

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import bean.StockDialogAreaBean
import bean.StockDialogCityBean
import bean.StockDialogTimeBean
import bean.StockDialogTypeBean
import bean.StockDialogVarBean

import com.zallatec.R
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import dialog.PriceSpaceDialogPowWindow

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.mobile.DesentyUtil
import talvilia.lib.widget.ToastUtils

import kotlinx.android.synthetic.main.act_stock_analys_dilaog.*

import model.StockDialogModel

import org.json.JSONObject

class StockAnalysisDialogAcitivty : AppBaseActivity<ViewDataBinding, AppBaseRxViewModel<Any>>() {


    /**
     * Serves all four list requests through one shared callback, which is why requstType must be
     * set before each request is sent.
     */
    lateinit var stockDialogModel: StockDialogModel
    var listType: ArrayList<StockDialogTypeBean> = ArrayList()
    var listVer: ArrayList<StockDialogVarBean> = ArrayList()
    var listArea: ArrayList<StockDialogAreaBean> = ArrayList()
    var listCity: ArrayList<StockDialogCityBean> = ArrayList()
    var listTime: ArrayList<StockDialogTimeBean> = ArrayList()

    /**
     * These hold selected codes, not labels. They start empty and may be filled from the incoming
     * condition. An empty value means no choice at that level and stops the cascade there.
     */
    var DataType: String = ""
    var Varieties: String = ""
    var Area: String = ""
    var City: String = ""
    var datatYear: String = ""
    // which list the next response fills: 1 type, 2 variety, 3 area, 4 city
    var requstType:String="1"
    override fun getLayoutId(): Int {
        return R.layout.act_stock_analys_dilaog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is 300dp converted to pixels and the height is the full window, with the panel
        // pinned to the right side.
        window.setLayout(DesentyUtil.Dp2Px(300f), ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.RIGHT)
    }


    override fun initView() {

        layout_produce.setOnClickListener {
            val window = PriceSpaceDialogPowWindow<StockDialogTypeBean>(activity)
            window.show(layout_produce.width, listType, object : PriceSpaceDialogPowWindow.CallBack {
                override fun onItemClick(positon: Int) {
                    // checkType runs before the lower values are cleared, but it only sends
                    // DataType. When the varieties arrive, checkVert finds Varieties empty, blanks
                    // tv_vert1 and asks for no areas.
                    DataType = listType[positon].DataType
                    checkType()
                    Varieties = ""
                    tv_vert1.text = ""
                    Area = ""
                    tv_spec1.text = ""
                    City = ""
                    tv_city.text = ""
                }
            })
            if (Build.VERSION.SDK_INT >= 24) {
                val locat = Rect()
                layout_produce.getGlobalVisibleRect(locat)
                // On API 24 and up, the popup height is the space below the anchor. With a 1920 px
                // screen and an anchor ending at 400 px, the height is 1520.
                window.height = layout_produce.resources.displayMetrics.heightPixels - locat.bottom
                window.showAsDropDown(layout_produce, 0, 0)
            } else {
                window.showAsDropDown(layout_produce, 0, 0)
            }

        }
        layout_vert.setOnClickListener {
            // This is the same drop-down as the type picker, but over listVer, and it resets only
            // area and city.
            var window = PriceSpaceDialogPowWindow<StockDialogVarBean>(activity)
            window.show(layout_vert.width, listVer, object : PriceSpaceDialogPowWindow.CallBack {
                override fun onItemClick(positon: Int) {
                    Varieties = listVer[positon].Varieties
                    checkVert()
                    Area = ""
                    tv_spec1.text = ""
                    City = ""
                    tv_city.text = ""
                }
            })
            if (Build.VERSION.SDK_INT >= 24) {
                val locat = Rect()
                layout_vert.getGlobalVisibleRect(locat)
                window.height = layout_vert.resources.displayMetrics.heightPixels - locat.bottom
                window.showAsDropDown(layout_vert, 0, 0)
            } else {
                window.showAsDropDown(layout_vert, 0, 0)
            }

        }
        layout_spec.setOnClickListener(StockAnalysisDialogAcitivtyInitViewClosure3(this))
        layout_city.setOnClickListener(StockAnalysisDialogAcitivtyInitViewClosure4(this))
        layout_time.setOnClickListener(StockAnalysisDialogAcitivtyInitViewClosure5(this))


        tv_add.setOnClickListener {
            makeResutl()
        }


    }

    override fun initData() {
        listTime.clear()
        // Fixed span options for the year picker, from 1年 to 5年; they are not loaded from the
        // model.
        listTime.add(StockDialogTimeBean("1年"))
        listTime.add(StockDialogTimeBean("2年"))
        listTime.add(StockDialogTimeBean("3年"))
        listTime.add(StockDialogTimeBean("4年"))
        listTime.add(StockDialogTimeBean("5年"))

        // A null or malformed condition throws inside the try and is ignored, leaving every value
        // empty. optString gives an empty string for a missing key. Only the year label is set
        // here; the other labels wait for their lists to load.
        val condition = intent.getStringExtra("condition")
        try {
            val json = JSONObject(condition)
            DataType = json.optString("DataType")
            Varieties = json.optString("Varieties")
            Area = json.optString("Area")
            City = json.optString("City")
            datatYear = json.optString("datatYear")
            tv_times.text = datatYear
        } catch (e: Exception) {
        }


    }

    /**
     * Returns the stored codes, not labels, under the same keys the condition uses, with result
     * code 999.
     */
    private fun makeResutl() {
        val intent = Intent()
        intent.putExtra("DataType", DataType)
        intent.putExtra("Varieties", Varieties)
        intent.putExtra("Area", Area)
        intent.putExtra("City", City)
        intent.putExtra("datatYear", datatYear)
        setResult(999, intent)
        finish()
    }

    override fun initViewModel() {
        stockDialogModel = StockDialogModel()
        stockDialogModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                // requstType was set by the check method that sent the request, so the response is
                // parsed into that level's list. Each branch then calls its check method, which
                // labels the current choice and requests the next level, chaining types,
                // checkType, varieties, checkVert and so on.
                when (requstType) {
                    "1"->{
                        listType.clear()
                        listType = GsonUtils.jsonToArrayList<StockDialogTypeBean>(databean?.getJSONArray("Items").toString(), StockDialogTypeBean::class.java)
                        checkType()
                    }
                    "2"->{
                        listVer.clear()
                        listVer = GsonUtils.jsonToArrayList<StockDialogVarBean>(databean?.getJSONArray("Items").toString(), StockDialogVarBean::class.java)
                        checkVert()

                    }
                    "3"->{
                        listArea.clear()
                        listArea= GsonUtils.jsonToArrayList<StockDialogAreaBean>(databean?.getJSONArray("Items").toString(), StockDialogAreaBean::class.java)
                        checkArea()


                    }
                    "4"->{
                        listCity.clear()
                        listCity= GsonUtils.jsonToArrayList<StockDialogCityBean>(databean?.getJSONArray("Items").toString(), StockDialogCityBean::class.java)
                        checkCity()

                    }

                }
                // The loading dialog is dismissed after every response, including later cascade
                // steps that did not show it.
                dimissDialog()

            }

            override fun _onError(msg: String?) {
                dimissDialog()
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showSingleToast(msg)
                }
            }

            override fun _onStart() {

            }

        })
        // Starts the cascade: requstType is still "1", so this answer fills listType.
        showLoading("正在加载数据")
        stockDialogModel.getDataType()


    }

    /**
     * Sets tv_type1 from the entry whose DataType matches. With duplicates the last match wins,
     * and with no match the old text stays. With no type chosen, requstType still moves to "2" but
     * no request is sent.
     */
    fun checkType() {
        stockDialogModel.clearSubscribe() // an answer still to come belongs to the earlier choice
        requstType="2"
        if (TextUtils.isEmpty(DataType)) {
            tv_type1.text = ""
        } else {
            for (i in 0..listType.size - 1) {
                if (listType[i].DataType == DataType) {
                    tv_type1.text = listType[i].DataTypeLabel
                }
            }
            stockDialogModel.getVarieties(DataType)
        }


    }

    /**
     * Same pattern one level down: labels the variety and asks for areas filtered by both type and
     * variety.
     */
    fun checkVert() {
        stockDialogModel.clearSubscribe()
        requstType="3"
        if (TextUtils.isEmpty(Varieties)) {
            tv_vert1.text = ""
        } else {
            for (i in 0..listVer.size - 1) {
                if (listVer[i].Varieties == Varieties) {
                    tv_vert1.text = listVer[i].VarietiesLabel
                }
            }
            stockDialogModel.getArea(DataType,Varieties)
        }
    }

    /**
     * Labels the area and asks for cities filtered by type, variety and area, so the next response
     * fills listCity.
     */
    fun checkArea() {
        stockDialogModel.clearSubscribe()
        requstType="4"
        if (TextUtils.isEmpty(Area)) {
            tv_spec1.text = ""
        } else {
            for (i in 0..listArea.size - 1) {
                if (listArea[i].Area == Area) {
                    tv_spec1.text = listArea[i].AreaLabel
                }
            }
            stockDialogModel.getCity(DataType,Varieties,Area)
        }
    }

    /**
     * Last level: only sets the city label, so it neither cancels pending requests nor changes
     * requstType.
     */
    fun checkCity(){
        if (TextUtils.isEmpty(City)) {
            tv_city.text=""
        }else{
            for (i in 0..listCity.size - 1) {
                if (listCity[i].City == City) {
                    tv_city.text = listCity[i].CityLabel
                }
            }
        }
    }

    companion object {
        /**
         * condition should be a JSON object string with the keys DataType, Varieties, Area, City
         * and datatYear. The picks come back through the caller's onActivityResult under
         * requestCode.
         */
        fun openActivtyForResult(context: Activity, condition: String, requestCode: Int) {
            val intent = Intent(context, StockAnalysisDialogAcitivty::class.java)
            intent.putExtra("condition", condition)
            context.startActivityForResult(intent, requestCode)
        }
    }

}
