/*
 * Shows a right-docked filter panel that loads a saved condition and returns the edited one to the
 * caller. initData reads the condition JSON into the string fields. initViewModel builds the
 * request models and then starts a chain: sub-types for the type, then sources, then provinces.
 * Each response refills its list and fills the matching label. The string fields are what the Add
 * button sends back, and the click closures and the check methods read and write them along with
 * the lists.
 */
package act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import bean.YieldChildBean
import bean.YieldGroupsBean
import bean.YieldProviceBean
import bean.YieldSourceBean

import com.zallatec.R
import com.jzxiang.pickerview.TimePickerDialog
import com.xiaomi.applibrary.base.AppBaseDialogActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.mobile.DesentyUtil
import talvilia.lib.widget.ToastUtils

import java.util.ArrayList

import model.AddTemplteModel
import model.GetYieldProviceChildModel
import model.GetYieldProviceModel
import model.GetYieldSourceModel

import org.json.JSONObject

class YieldDialogActivity : AppBaseDialogActivity<ViewDataBinding, AppBaseRxViewModel<Any>>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_yield
    }
    var listsProvice:ArrayList<YieldProviceBean> = ArrayList()
    var listsGoups:ArrayList<YieldGroupsBean> = ArrayList()
    /**
     * The selected IDs are kept as text and compared against each bean's ID.toString(). An empty
     * value means nothing is chosen, so the check methods skip the lookup or clear their label.
     */
    var provice_yide:String = ""
    var type:String= ""
    var subtype:String=""
    var source:String=""
    var starttime:String=""
    var endtime:String=""
    /**
     * The indices stay -1 until a picker item is chosen. The province closure sets proviceIndex,
     * and the collect button treats -1 in typeIndex or sourceIndex as an unfinished choice.
     */
    var proviceIndex:Int=-1
    var typeIndex:Int=-1
    var subIndex:Int=-1
    var sourceIndex:Int=-1

    var listsChild:ArrayList<YieldChildBean> = ArrayList()
    var listsSource:ArrayList<YieldSourceBean> = ArrayList()

    lateinit var timeDialog: TimePickerDialog

    lateinit var yielProviceModel: GetYieldProviceModel
    lateinit var getYieldProviceChildModel: GetYieldProviceChildModel
    lateinit var getYieldSourceModel: GetYieldSourceModel


    lateinit var addTemplateModel: AddTemplteModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is 300dp converted to pixels and the height is -1 (match parent), so the
        // dialog runs the full screen height along the right edge.
        window.setLayout(DesentyUtil.Dp2Px(300f),-1)
        window.setGravity(Gravity.RIGHT)

    }
    companion object {

        /**
         * Starts the panel for a result. On confirm, the caller receives result code 1001 with the
         * six condition extras under requestCode. condition should be a JSON object string with
         * the keys provice_yide, type, subtype, source, starttime and endtime.
         */
        fun openActivtyForResult(
            listProvice:ArrayList<YieldProviceBean>, listGroup:ArrayList<YieldGroupsBean>,
                          condition:String,
                          context: Activity, requestCode: Int) {
            val intent = Intent(context, YieldDialogActivity::class.java)
            intent.putParcelableArrayListExtra("provice",listProvice)
            intent.putParcelableArrayListExtra("groups",listGroup)
            intent.putExtra("condition", condition)
            context.startActivityForResult(intent, requestCode)
        }
    }
    override fun initData() {
        listsGoups = intent.getParcelableArrayListExtra<YieldGroupsBean>("groups")
        val con = intent.getStringExtra("condition")
        // A null or malformed condition makes JSONObject throw. The empty catch then leaves every
        // field as "", so no label is filled and checkType sends no request. Missing keys also
        // become "" through optString.
        try{
        val json = JSONObject(con)
        provice_yide = json.optString("provice_yide")
        type = json.optString("type")
        subtype = json.optString("subtype")
        source = json.optString("source")
        starttime = json.optString("starttime")
        endtime = json.optString("endtime")
            this.findViewById<TextView>(R.id.tv_starttime).setText(starttime)
            this.findViewById<TextView>(R.id.tv_endtime).setText(endtime)
            // Finds the group whose DataType ID, as text, equals type; for example, ID 3 matches
            // "3". The return ends initData at the first match. An empty list gives the range
            // 0..-1, which runs no iterations and leaves the label unchanged.
            for (i in 0..listsGoups.size-1){
                if(listsGoups.get(i).DataType.ID.toString().equals(type)){
                    this.findViewById<TextView>(R.id.tv_type).setText(listsGoups.get(i).DataType.Name)
                    return
                }
            }

        }catch (e:Exception){

        }
    }

    override fun initView() {
        this.findViewById<LinearLayout>(R.id.layout_yeild_provice).setOnClickListener(YieldDialogActivityInitViewClosure(this))
        this.findViewById<LinearLayout>(R.id.layout_yeild_type).setOnClickListener(YieldDialogActivityInitViewClosure2(this))
        this.findViewById<LinearLayout>(R.id.layout_start_time).setOnClickListener(YieldDialogActivityInitViewClosure3(this))
        this.findViewById<LinearLayout>(R.id.layout_end_time).setOnClickListener(YieldDialogActivityInitViewClosure4(this))
        this.findViewById<TextView>(R.id.tv_add).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Only the visible labels are checked, not the fields, so province, sub-type and
                // source may still be empty when the result is sent.
                if(TextUtils.isEmpty(this@YieldDialogActivity.findViewById<TextView>(R.id.tv_starttime).text.toString())
                    ||TextUtils.isEmpty(this@YieldDialogActivity.findViewById<TextView>(R.id.tv_endtime).text.toString())
                    || TextUtils.isEmpty(this@YieldDialogActivity.findViewById<TextView>(R.id.tv_type).text.toString())){
                    ToastUtils.showSingleToast("请先完成相关选项")
                    return
                }
                // Hand the chosen conditions back to the caller
                val intent = Intent()
                intent.putExtra("provice_yide",provice_yide)
                intent.putExtra("type",type)
                intent.putExtra("subtype",subtype)
                intent.putExtra("source",source)
                intent.putExtra("starttime",starttime)
                intent.putExtra("endtime",endtime)
                // Result code 1001 marks a confirmed selection. Leaving with Back keeps Android's
                // default cancelled result and no data.
                this@YieldDialogActivity.setResult(1001,intent)
                this@YieldDialogActivity.finish()
            }
        })
        this.findViewById<LinearLayout>(R.id.layout_yeild_typechild).setOnClickListener(YieldDialogActivityInitViewClosure6(this))
        this.findViewById<LinearLayout>(R.id.layout_yeild_source).setOnClickListener(YieldDialogActivityInitViewClosure7(this))

        this.findViewById<TextView>(R.id.tv_collection).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if(typeIndex==-1||sourceIndex==-1){
                    ToastUtils.showSingleToast("请先完成相关选项")
                    return
                }
            }
        })

    }

    override fun initViewModel() {
        getYieldProviceChildModel = GetYieldProviceChildModel()
        // This is the sub-type step. It replaces listsChild with the response's Items array, then
        // asks for sources of the same type, so the loading dialog stays up until the sources
        // arrive.
        getYieldProviceChildModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject?) {
                listsChild.clear()
                listsChild.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), YieldChildBean::class.java))
                getYieldSourceModel.getYieldSource(type)
            }

            override fun _onStart() {
            }

            // A failure at any step stops the chain here, dismissing the loading dialog and
            // showing the message.
            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

        })
        getYieldSourceModel = GetYieldSourceModel()
        getYieldSourceModel.attachView(object : RxCallBack<JSONObject>() {
            // The source step ends the loading. checkSubType both labels the sub-type and starts
            // the province request, and checkSource labels the source.
            override fun _onSuccess(databean: JSONObject?) {
                dimissDialog()
                listsSource.clear()
                listsSource.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), YieldSourceBean::class.java))
                checkSubType()
                checkSource()
            }

            override fun _onStart() {
            }

            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

        })

        yielProviceModel = GetYieldProviceModel()
        yielProviceModel.attachView(object : RxCallBack<JSONObject>() {
            // This is the last step of the chain: the province list for type and subtype is
            // refilled, then the saved province is labelled.
            override fun _onSuccess(databean: JSONObject?) {
                listsProvice.clear()
                listsProvice.addAll(GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), YieldProviceBean::class.java))
                checkCity()
            }

            override fun _onStart() {
            }

            override fun _onError(msg: String?) {
                dimissDialog()
                ToastUtils.showSingleToast(msg)
            }

        })
        addTemplateModel = AddTemplteModel()
        addTemplateModel.attachView(YieldDialogActivityInitViewModelClosure4())
        // This runs after every model is assigned because the callbacks above reach
        // getYieldSourceModel and yielProviceModel. Those are lateinit and would throw if the
        // chain started earlier. With an empty type nothing is fetched, so all three lists stay
        // empty.
        checkType()
    }
    private fun checkCity(){
        if(!TextUtils.isEmpty(provice_yide)){
            for(i in 0..listsProvice.size-1){
                // Every match sets the label, so with duplicate IDs the last one wins.
                if(listsProvice.get(i).Province.ID.toString().equals(provice_yide)){
                    this.findViewById<TextView>(R.id.tv_province).setText(listsProvice.get(i).Province.CityName)
                }

            }
        }
    }
    internal fun checkType(){
        // The loading dialog shown here is dismissed by the source callback or by any error
        // callback.
        if(!TextUtils.isEmpty(type)){
            showLoading("查询子分类")
            getYieldProviceChildModel.getYieldChildProvice(type)
        }
    }
    internal fun checkSubType(){
        if(!TextUtils.isEmpty(subtype)){

            for(i in 0..listsChild.size-1){
                if(listsChild.get(i).SubType.ID.toString().equals(subtype)){
                    this.findViewById<TextView>(R.id.tv_type_child).setText(listsChild.get(i).SubType.Name)
                }
            }
        }else{
            // An empty subtype clears the label but still requests provinces, passing the empty
            // subtype along.
            this.findViewById<TextView>(R.id.tv_type_child).setText("")
        }
        yielProviceModel.getYieldProvice(type,subtype)
    }

    private fun checkSource(){
        if(!TextUtils.isEmpty(source)){
            for(i in 0..listsSource.size-1){
                if(listsSource.get(i).Source.ID.toString().equals(source)){
                    this.findViewById<TextView>(R.id.tv_source).setText(listsSource.get(i).Source.Name)
                }
            }
        }else{
            this.findViewById<TextView>(R.id.tv_source).setText("")
        }
    }
}
