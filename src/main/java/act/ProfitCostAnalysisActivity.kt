/*
 * Builds a profit and cost analysis screen from a chain of network requests. The responses fill
 * bean lists that feed three MPAndroidChart views: a radar chart, a scatter chart covering three
 * years, and a line chart with high, average and low limit lines. One string field, requstType, is
 * shared by two RxCallBack listeners, one attached to ProfitCostAnalysisModel and one to
 * ProfitCostAnalysisOtherModel; each handler switches on it, stores its list, advances requstType
 * and sends the next request, so the steps run one after another in the order "1", "2", "3", "5",
 * "6", "7", "8". About twenty string condition fields set the request parameters; they start from
 * defaults, can be replaced by a JSON string saved in UserInfoUitls, and are edited through a
 * dialog activity whose result restarts the chain at "1". The loading dialog closes after the last
 * step or on any error.
 */
package act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import bean.ProfitCoastAnalysisTiePriceBean
import bean.ProfitCoastPriceBean

import com.zallatec.R
import com.zallatec.databinding.ActProfitCostAnlysisBinding
import com.zallatec.utils.MyMarkerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.xiaomi.applibrary.base.AppBaseActivity

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.http.Config
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.act_profit_cost_anlysis.*

import model.ProfitCostAnalysisModel
import model.ProfitCostAnalysisOtherModel

import org.json.JSONArray
import org.json.JSONObject

/**
 * Hosts the screen and implements the head bar listener, so the left head button closes the screen
 * and the right one opens the condition dialog.
 */
class ProfitCostAnalysisActivity :
    AppBaseActivity<ActProfitCostAnlysisBinding, ProfitCostAnalysisModel>(),
    AppHeadEventHandler.HeadEventListener {

    /**
     * Results of steps "1", "2" and "3". Each list is replaced by a newly parsed one when its
     * response arrives, not appended to. setData reads these lists at the same index i it uses for
     * listOtherPrice, so position i across all of them forms one radar data set.
     */
    var listTiePrice = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    var listJTPrice = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    var listFGPrice = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    /**
     * Result of step "5". Its size decides how many radar data sets setData draws.
     */
    var listOtherPrice = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    /**
     * Raw result of step "6". makeLineData splits it by the year in PubDate into listLWGLine1
     * (current calendar year), listLWGLine2 (one year earlier) and listLWGLine3 (two years
     * earlier), keeping only beans whose Prices is not null.
     */
    var listLWGLine = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    var listLWGLine1 = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    var listLWGLine2 = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    var listLWGLine3 = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    /**
     * Raw result of step "7". setCoinShellChart2 copies the beans with non-null Prices into
     * listLWGLine5, which then supplies both the points and the x labels of lineChart2.
     */
    var listLWGLine4 = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    var listLWGLine5 = ArrayList<ProfitCoastAnalysisTiePriceBean>()
    /**
     * Filled from the step "8" response just before setCoinShellChart2 runs.
     */
    var listPriceMax = ArrayList<ProfitCoastPriceBean>()
    /**
     * Date range sent to ProfitCostAnalysisOtherModel, taken from the PubDateDay of the tie price
     * beans in step "1". If that list is empty the range keeps its previous values, so a first
     * load that returns no tie prices sends two empty strings.
     */
    var pubdata_start = ""
    var pubdata_end = ""
    /**
     * Current step of the request chain. Both listeners read it to decide which list a response
     * belongs to, so it must be set to the next step before that step's request is sent. A value
     * matched by neither listener falls into the else branches and does nothing.
     */
    var requstType = "1"
    /**
     * Condition values sent as request parameters and handed to the dialog. These literals are
     * only defaults; they apply until initData loads a saved condition or onActivityResult brings
     * new values.
     */
    var tcs_cp = "62"
    var tcs_hl = "36"
    var tcs_gk = "50"
    var tcs_xs = "1.6"
    var jt_cp = "69"
    var jt_jhc = ""
    var jt_xs = "0.45"
    var fg_cs = "130200"
    var fg_cp = "77"
    var fg_gg = "50"
    var fg_xs = "0.15"
    var stxs = "0.96"
    var stzsxs = "0.9"
    var stxzz = "0"
    var cgzsxs = "0.8"
    var cgxzz = "100"
    var lwgxzz = "100"
    /**
     * Passed in its own position and again as the final argument of the step "5" and "7" requests;
     * the step "6" request passes the literal "3" in that final position instead.
     */
    var cjnf = "3"
    var dgxzz = "100"
    var jbxzz = "100"
    var xcxzz = "150"
    /**
     * Created in initViewModel; the step "3" handler is the first to send a request through it.
     */
    lateinit var profitCostAnalysisOtherModel: ProfitCostAnalysisOtherModel
    /**
     * One color per year slot: index 0 for listLWGLine1, 1 for listLWGLine2 and 2 for
     * listLWGLine3. The legend entries, limit lines and scatter sets all use the same index, so
     * each year keeps one color across the scatter chart.
     */
    var lanbleColors = ArrayList<Int>()
    /**
     * Custom legend for the scatter chart, rebuilt by each setCoinShellChart call with one entry
     * per non-empty year list.
     */
    var listEntry = ArrayList<LegendEntry>()
    /**
     * Built by setConditionData and sent to the condition dialog as a JSON string, so
     * setConditionData must run before the right head button is pressed.
     */
    lateinit var jsonObjectCondition: JSONObject
    /**
     * True once the conditions come from the saved JSON or from the dialog. When true, every
     * ProfitCostAnalysisOtherModel request sends all condition values; otherwise it sends only the
     * date range.
     */
    var is_loacal_data = false

    override fun getLayoutId(): Int {
        return R.layout.act_profit_cost_anlysis
    }

    /**
     * 配置标题栏
     */
    override fun initView() {
        super.initView()
        // Sets the title, shows the right head button and registers this activity as the head
        // event listener whose onClickLeftBt and onClickRightBt appear further down.
        appHeadStyle.setAppTitle("利润成本分析")
        appHeadStyle.setAppRightLayoutVisible(View.VISIBLE)
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Cleared first so that repeated calls still leave exactly three colors at indices 0 to 2.
        lanbleColors.clear()
        lanbleColors.add(Color.rgb(251, 59, 108))
        lanbleColors.add(Color.rgb(16, 93, 255))
        lanbleColors.add(Color.rgb(255, 228, 107))

        // A saved condition overrides every default. optString returns an empty string for a
        // missing key, so a saved JSON that lacks a field blanks that field rather than keeping
        // its default.
        if (!TextUtils.isEmpty(UserInfoUitls.getInstance(activity).profitcoatCondition)){
            val jsonObject = JSONObject(UserInfoUitls.getInstance(activity).profitcoatCondition)
            tcs_cp = jsonObject.optString("tcs_cp")
            tcs_hl = jsonObject.optString("tcs_hl")
            tcs_gk = jsonObject.optString("tcs_gk")
            tcs_xs =jsonObject.optString("tcs_xs")
            jt_cp = jsonObject.optString("jt_cp")
            jt_jhc =jsonObject.optString("jt_jhc")
            jt_xs = jsonObject.optString("jt_xs")
            fg_cs =jsonObject.optString("fg_cs")
            fg_cp = jsonObject.optString("fg_cp")
            fg_gg = jsonObject.optString("fg_gg")
            fg_xs = jsonObject.optString("fg_xs")
            stxs = jsonObject.optString("stxs")
            stzsxs = jsonObject.optString("stzsxs")
            stxzz = jsonObject.optString("stxzz")
            cgzsxs = jsonObject.optString("cgzsxs")
            cgxzz = jsonObject.optString("cgxzz")
            lwgxzz = jsonObject.optString("lwgxzz")
            cjnf = jsonObject.optString("cjnf")
            dgxzz = jsonObject.optString("dgxzz")
            jbxzz = jsonObject.optString("jbxzz")
            xcxzz = jsonObject.optString("xcxzz")
            is_loacal_data=true
        }else{
            is_loacal_data=false
        }

        // Rebuilds jsonObjectCondition from whatever values the fields now hold, whether defaults
        // or saved ones.
        setConditionData()
    }

    /**
     * Creates both models and attaches the listeners that drive the request chain, then starts
     * step "1" with the tie price query and shows the loading dialog.
     */
    override fun initViewModel() {
        mViewModel = ProfitCostAnalysisModel()
        mViewModel.attachView(object : RxCallBack<JSONObject?>() {
            override fun _onStart() {
            }

            override fun _onSuccess(databean: JSONObject?) {
                // This listener handles steps "1", "2", "3" and "8"; the responses for steps "5"
                // to "7" come to the other model's listener.
                when (requstType) {
                    "1" -> {
                        listTiePrice.clear()
                        // The response's Items array is parsed into a new list. The clear on the
                        // line above only empties the old instance that this assignment replaces.
                        listTiePrice = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            ProfitCoastAnalysisTiePriceBean::class.java
                        )
                        requstType = "2"
                        if (listTiePrice.size > 0) {
                            // The last element supplies the start date and the first element the
                            // end date of the range sent in later requests.
                            pubdata_start = listTiePrice[listTiePrice.size - 1].PubDateDay
                            pubdata_end = listTiePrice[0].PubDateDay
                        }
                        mViewModel.getJTPrice(jt_cp, jt_jhc)
                    }

                    "2" -> {
                        listJTPrice.clear()
                        listJTPrice = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            ProfitCoastAnalysisTiePriceBean::class.java
                        )
                        requstType = "3"
                        // Step "3" queries with the fg_ conditions, passed in the order cp, gg,
                        // cs.
                        mViewModel.getFGPrice(fg_cp, fg_gg, fg_cs)
                    }

                    "3" -> {
                        listFGPrice.clear()
                        listFGPrice = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            ProfitCoastAnalysisTiePriceBean::class.java
                        )
                        // Jumps straight to "5" because the next request goes to
                        // ProfitCostAnalysisOtherModel, whose listener checks for "5". Both calls
                        // pass the end date first and the start date second.
                        requstType ="5"
                        if(is_loacal_data){
                            profitCostAnalysisOtherModel.getOtherPrice(pubdata_end, pubdata_start,tcs_cp,tcs_hl,tcs_gk,tcs_xs, jt_cp,jt_jhc,jt_xs,
                                fg_cs,fg_cp,fg_gg,fg_xs,stxs,stzsxs,stxzz,cgzsxs,cgxzz,lwgxzz,cjnf,dgxzz,jbxzz,xcxzz,cjnf)
                        }else{
                            profitCostAnalysisOtherModel.getOtherPrice(pubdata_end, pubdata_start)
                        }
                    }

                    "8" -> {
                        listPriceMax.clear()
                        listPriceMax = GsonUtils.jsonToArrayList(
                            databean?.getJSONArray("Items").toString(),
                            ProfitCoastPriceBean::class.java
                        )
                        // Last step: the loading dialog closes here and the line chart is drawn.
                        dimissDialog()
                        setCoinShellChart2()
                    }
                    else -> {}
                }
            }

            override fun _onError(msg: String) {
                // A failed request stops the chain at the current step and requstType keeps its
                // value; only a new dialog result resets it to "1".
                dimissDialog()
            }
        })
        // Starts step "1"; requstType already holds its initial value "1" at this point.
        mViewModel.getTiePrice(tcs_cp, tcs_gk, tcs_hl)
        showLoading("正在查询数据...")

        profitCostAnalysisOtherModel = ProfitCostAnalysisOtherModel()
        profitCostAnalysisOtherModel.attachView(object : RxCallBack<JSONArray?>() {
            fun _onSuccess(databean: JSONObject?) {
            }

            override fun _onStart() {
            }

            // This model delivers a bare JSONArray rather than an object with Items, so the whole
            // array is parsed.
            override fun _onSuccess(databean: JSONArray?) {
                when (requstType) {
                    "5" -> {
                        listOtherPrice.clear()
                        listOtherPrice = GsonUtils.jsonToArrayList(
                            databean.toString(),
                            ProfitCoastAnalysisTiePriceBean::class.java
                        )
                        // The radar chart is drawn as soon as step "5" arrives, before the
                        // remaining steps finish.
                        makeData()
                        requstType ="6"
                        if(is_loacal_data){
                            profitCostAnalysisOtherModel.getOtherPrice(pubdata_end, pubdata_start,tcs_cp,tcs_hl,tcs_gk,tcs_xs, jt_cp,jt_jhc,jt_xs,
                                fg_cs,fg_cp,fg_gg,fg_xs,stxs,stzsxs,stxzz,cgzsxs,cgxzz,lwgxzz,cjnf,dgxzz,jbxzz,xcxzz,"3")
                        }else{
                            profitCostAnalysisOtherModel.getOtherPrice(pubdata_end, pubdata_start)
                        }
                    }

                    "6" -> {
                        listLWGLine.clear()
                        listLWGLine = GsonUtils.jsonToArrayList(
                            databean.toString(),
                            ProfitCoastAnalysisTiePriceBean::class.java
                        )
                        // makeLineData splits the year lists on a background thread while the step
                        // "7" request goes out; the scatter chart is drawn once that split
                        // completes, independently of the step "7" response.
                        requstType ="7"
                        makeLineData()
                        if(is_loacal_data){
                            profitCostAnalysisOtherModel.getOtherPrice(pubdata_end, pubdata_start,tcs_cp,tcs_hl,tcs_gk,tcs_xs, jt_cp,jt_jhc,jt_xs,
                                fg_cs,fg_cp,fg_gg,fg_xs,stxs,stzsxs,stxzz,cgzsxs,cgxzz,lwgxzz,cjnf,dgxzz,jbxzz,xcxzz,cjnf)
                        }else{
                            profitCostAnalysisOtherModel.getOtherPrice(pubdata_end, pubdata_start)
                        }
                    }

                    "7" -> {
                        listLWGLine4.clear()
                        listLWGLine4 = GsonUtils.jsonToArrayList(
                            databean.toString(),
                            ProfitCoastAnalysisTiePriceBean::class.java
                        )
                        // Step "8" goes back to ProfitCostAnalysisModel, so its response reaches
                        // the first listener.
                        requstType="8"
                        mViewModel.getMaxPrice()
                    }
                    else -> {}
                }
            }

            override fun _onError(msg: String) {
                dimissDialog()
            }
        })
    }

    /**
     * Accepts the condition dialog's result only when both the request code and the result code
     * are 999, matching the code passed in onClickRightBt. The new values are copied into the
     * fields and saved as JSON in UserInfoUitls so that initData restores them on a later start.
     * The whole chain then runs again from step "1" with all conditions sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == 999 && data != null) {
            tcs_cp=data.getStringExtra("tcs_cp")
            tcs_hl=data.getStringExtra("tcs_hl")
            tcs_gk=data.getStringExtra("tcs_gk")
            tcs_xs=data.getStringExtra("tcs_xs")
            jt_cp=data.getStringExtra("jt_cp")
            jt_jhc=data.getStringExtra("jt_jhc")
            jt_xs=data.getStringExtra("jt_xs")
            fg_cs=data.getStringExtra("fg_cs")
            fg_cp=data.getStringExtra("fg_cp")
            fg_gg=data.getStringExtra("fg_gg")
            fg_xs=data.getStringExtra("fg_xs")
            stxs=data.getStringExtra("stxs")
            stzsxs=data.getStringExtra("stzsxs")
            stxzz=data.getStringExtra("stxzz")
            cgzsxs=data.getStringExtra("cgzsxs")
            cgxzz=data.getStringExtra("cgxzz")
            lwgxzz=data.getStringExtra("lwgxzz")
            cjnf=data.getStringExtra("cjnf")
            dgxzz=data.getStringExtra("dgxzz")
            jbxzz=data.getStringExtra("jbxzz")
            xcxzz=data.getStringExtra("xcxzz")

            val jsonObject = JSONObject()
            jsonObject.put("tcs_cp",tcs_cp)
            jsonObject.put("tcs_hl",tcs_hl)
            jsonObject.put("tcs_gk",tcs_gk)
            jsonObject.put("tcs_xs",tcs_xs)
            jsonObject.put("jt_cp",jt_cp)
            jsonObject.put("jt_jhc",jt_jhc)
            jsonObject.put("jt_xs",jt_xs)
            jsonObject.put("fg_cs",fg_cs)
            jsonObject.put("fg_cp",fg_cp)
            jsonObject.put("fg_gg",fg_gg)
            jsonObject.put("fg_xs",fg_xs)
            jsonObject.put("stxs",stxs)
            jsonObject.put("stzsxs",stzsxs)
            jsonObject.put("stxzz",stxzz)
            jsonObject.put("cgzsxs",cgzsxs)
            jsonObject.put("cgxzz",cgxzz)
            jsonObject.put("lwgxzz",lwgxzz)
            jsonObject.put("cjnf",cjnf)
            jsonObject.put("dgxzz",dgxzz)
            jsonObject.put("jbxzz",jbxzz)
            jsonObject.put("xcxzz",xcxzz)

            // Saving here is what makes initData set is_loacal_data to true on later starts.
            UserInfoUitls.getInstance(activity).profitcoatCondition=jsonObject.toString()
            is_loacal_data=true
            setConditionData()

            // The previous chain ended at "8", so requstType must be reset before the step "1"
            // request or its response would be ignored.
            requstType = "1"
            mViewModel.getTiePrice(tcs_cp, tcs_gk, tcs_hl)
            showLoading("正在查询数据...")
        }
    }

    /**
     * Copies the current condition fields into a new JSONObject using the same keys that initData
     * reads and onActivityResult saves, so the dialog gets the full field set.
     */
    private fun setConditionData() {
        jsonObjectCondition = JSONObject()
        jsonObjectCondition.put("tcs_cp", tcs_cp)
        jsonObjectCondition.put("tcs_hl", tcs_hl)
        jsonObjectCondition.put("tcs_gk", tcs_gk)
        jsonObjectCondition.put("tcs_xs", tcs_xs)
        jsonObjectCondition.put("jt_cp", jt_cp)
        jsonObjectCondition.put("jt_jhc", jt_jhc)
        jsonObjectCondition.put("jt_xs", jt_xs)
        jsonObjectCondition.put("fg_cs", fg_cs)
        jsonObjectCondition.put("fg_cp", fg_cp)
        jsonObjectCondition.put("fg_gg", fg_gg)
        jsonObjectCondition.put("fg_xs", fg_xs)
        jsonObjectCondition.put("stxs", stxs)
        jsonObjectCondition.put("stzsxs", stzsxs)
        jsonObjectCondition.put("stxzz", stxzz)
        jsonObjectCondition.put("cgzsxs", cgzsxs)
        jsonObjectCondition.put("cgxzz", cgxzz)
        jsonObjectCondition.put("lwgxzz", lwgxzz)
        jsonObjectCondition.put("cjnf", cjnf)
        jsonObjectCondition.put("dgxzz", dgxzz)
        jsonObjectCondition.put("jbxzz", jbxzz)
        jsonObjectCondition.put("xcxzz", xcxzz)
    }

    /**
     * Splits listLWGLine by the first four characters of PubDate. The three year strings come from
     * the device calendar as Y, Y-1 and Y-2; for example, a bean from Y-1 with non-null Prices
     * goes to listLWGLine2, while beans from other years or with null Prices are dropped. The loop
     * runs on the io scheduler and setCoinShellChart runs on the main thread only from onComplete.
     * If the loop throws, for example on a PubDate shorter than four characters, onError is called
     * instead and the scatter chart is not redrawn.
     */
    private fun makeLineData() {
        listLWGLine1.clear()
        listLWGLine2.clear()
        listLWGLine3.clear()
        var calender = Calendar.getInstance()
        var time = calender.get(Calendar.YEAR).toString()
        calender.add(Calendar.YEAR, -1)
        var time1 = calender.get(Calendar.YEAR).toString()
        calender.add(Calendar.YEAR, -1)
        var time2 = calender.get(Calendar.YEAR).toString()
        calender.add(Calendar.YEAR, -1)
        // Emits no items and only signals completion, which is why onNext has nothing to do.
        Observable.create<Int> {
            val size = listLWGLine.size
            for (i in 0 until size) {
                val bean = listLWGLine[i]
                val y_time = bean.PubDate.substring(0, 4)
                if (y_time == time) {
                    if (bean.Prices != null) {
                        listLWGLine1.add(bean)
                    }
                } else if (y_time == time1) {
                    if (bean.Prices != null) {
                        listLWGLine2.add(bean)
                    }
                } else if (y_time == time2) {
                    if (bean.Prices != null) {
                        listLWGLine3.add(bean)
                    }
                }

            }
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object:Observer<Any>{
            override fun onComplete() {
                setCoinShellChart()
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(o: Any) {
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    /**
     * Entry point for the radar chart, called when step "5" arrives.
     */
    private fun makeData() {
        setChart()
    }


    override fun onClickLeftBt(view: View) {
        finish()
    }

    /**
     * Opens the condition dialog with the current conditions as a JSON string and request code
     * 999, which onActivityResult checks for.
     */
    override fun onClickRightBt(view: View) {
        ProfitCoatAnalysisDialogAcitivty.openActivtyForResult(activity,jsonObjectCondition.toString(),999)
    }

    companion object {
        /**
         * Starts this screen without extras; the conditions then come from the defaults or the
         * saved JSON.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, ProfitCostAnalysisActivity::class.java))
        }
    }

    /**
     * Resets and styles radar_chart, fills it through setData, starts a 1400 ms animation on both
     * axes and then styles the axes. clear removes the previous data sets, so rerunning the chain
     * never stacks old sets.
     */
    private fun setChart() {
        radar_chart.clear()
        radar_chart.description.isEnabled = false
        radar_chart.webLineWidth = 1f
        radar_chart.webColor = Color.LTGRAY
        radar_chart.webLineWidthInner = 1f
        radar_chart.webColorInner = Color.LTGRAY
        radar_chart.webAlpha = 100

        // The negative top offset and wide side offsets change the space around the radar web for
        // the axis labels drawn outside it.
        radar_chart.setExtraTopOffset(-60f)
        radar_chart.setExtraBottomOffset(30F)
        radar_chart.setExtraLeftOffset(90f)
        radar_chart.setExtraRightOffset(90f)
        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.chartView = radar_chart // For bounds control
        radar_chart.marker = mv // Set the marker to the chart

        setData()
        radar_chart.animateXY(
            1400, 1400,
            Easing.EaseInOutQuad
        )
        val xAxis = radar_chart.xAxis
        xAxis.textSize = 10f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f

        xAxis.valueFormatter = ProfitCostAnalysisActivitySetChartClosure()

        // isStyle chooses which text color Config returns; the same choice is repeated for every
        // axis, legend and value text on this screen.
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }
        val yAxis = radar_chart.yAxis
        // Labels are hidden but the inner web rings follow the y axis steps. The minimum of 0
        // keeps entries that fell back to 0 at the center.
        yAxis.setLabelCount(6,false)
        yAxis.textSize = 9f
        yAxis.axisMinimum = 0f
        yAxis.setDrawLabels(false)
        if (UserInfoUitls.getInstance(activity).isStyle) {
            yAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            yAxis.textColor = Config.getDarkModelTextColor(false)
        }
        val legend = radar_chart.legend
        legend.isEnabled = false
    }

    /**
     * Builds one radar data set per index i of listOtherPrice, each with six axes in this order:
     * tie PriceAvg, the first price in the other bean's Prices, SteelPrice, IronPrice, FG PriceAvg
     * and JT PriceAvg. Each entry holds the value parsed to float and keeps the original string as
     * its data. Axes 0, 3, 4 and 5 fall back to 0 on any exception, such as a list shorter than i
     * + 1 or a null or unparseable value; axes 1 and 2 fall back to 0 only when Prices or
     * SteelPrice is null.
     */
    private fun setData() {
        var yearDatas = ArrayList<ArrayList<RadarEntry>>()
        val size = listOtherPrice.size
        for (i in 0 until size) {
            val entries = ArrayList<RadarEntry>()
            for (j in 0..5) {
                when (j) {
                    0 -> {
                        try {
                            entries.add(RadarEntry(listTiePrice[i].PriceAvg.toFloat(), listTiePrice[i].PriceAvg))
                        } catch (e: Exception) {
                            entries.add(RadarEntry(0f))
                        }
                    }
                    1->{
                        if (listOtherPrice.size > i) {
                            if (listOtherPrice[i].Prices != null) {
                                entries.add(RadarEntry(listOtherPrice[i].Prices[0].Price.toFloat(), listOtherPrice[i].Prices[0].Price))
                            } else {
                                entries.add(RadarEntry(0f))
                            }
                        }
                    }
                    2 -> {
                        if (listOtherPrice.size > i) {
                            if (listOtherPrice[i].SteelPrice != null) {
                                entries.add(RadarEntry(listOtherPrice[i].SteelPrice.toFloat(), listOtherPrice[i].SteelPrice))
                            } else {
                                entries.add(RadarEntry(0f))
                            }
                        }
                    }
                    3 -> {
                        try {
                            entries.add(RadarEntry(listOtherPrice[i].IronPrice.toFloat(), listOtherPrice[i].IronPrice))
                        } catch (e: Exception) {
                            entries.add(RadarEntry(0f))
                        }
                    }
                    4 -> {
                        try {
                            entries.add(RadarEntry(listFGPrice[i].PriceAvg.toFloat(), listFGPrice[i].PriceAvg))
                        } catch (e: Exception) {
                            entries.add(RadarEntry(0f))
                        }
                    }
                    5 -> {
                        try {
                            entries.add(RadarEntry(listJTPrice[i].PriceAvg.toFloat(), listJTPrice[i].PriceAvg))
                        } catch (e: Exception) {
                            entries.add(RadarEntry(0f))
                        }
                    }
                }
            }
            yearDatas.add(entries)
        }
        var sets = ArrayList<IRadarDataSet>()
        val size1 = listOtherPrice.size
        for (i in 0 until size1) {
            val set1 = RadarDataSet(yearDatas.get(i), "")
            // The color fades with the index: i = 1 gives rgb(255, 253, 84), i = 2 gives rgb(245,
            // 152, 60), and larger i approach rgb(235, 50, 35).
            set1.setColor(Color.rgb((20.0 / i).roundToInt() + 235, (203.0 / i).roundToInt() + 50, (49.0 / i).roundToInt() + 35))
            set1.setDrawFilled(false)
            set1.lineWidth = 1f
            set1.setDrawIcons(false)
            sets.add(set1)
        }

        val data = RadarData(sets)
        data.setValueTextSize(8f)
        data.setDrawValues(false)
        if (UserInfoUitls.getInstance(activity).isStyle) {
            data.setValueTextColor(Config.getDarkModelTextColor(true))
        } else {
            data.setValueTextColor(Config.getDarkModelTextColor(false))
        }

        // Setting the data and then calling invalidate makes the chart redraw with the new sets.
        radar_chart.data = data
        radar_chart.invalidate()
    }

    /**
     * Configures scatterChart for the three year lists. For each non-empty list it adds a legend
     * entry and a dashed limit line at that year's average SteelPrice, both in that year's color.
     * It then sets the x labels from the longest list and fills the data through
     * setCoinShellChartData. Clearing the chart and the left axis limit lines first keeps reruns
     * from stacking old lines.
     */
    fun setCoinShellChart() {
        listEntry.clear()
        mViewBind.scatterChart.clear()
        mViewBind.scatterChart.setDrawGridBackground(false)
        mViewBind.scatterChart.description.isEnabled = false
        mViewBind.scatterChart.setDrawBorders(false)
        mViewBind.scatterChart.axisRight.isEnabled = false
        mViewBind.scatterChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.chartView = mViewBind.scatterChart // For bounds control
        mViewBind.scatterChart.marker = mv // Set the marker to the chart
        val coinshellLeftAxis = mViewBind.scatterChart.axisLeft
        coinshellLeftAxis.removeAllLimitLines()
        //平均线
        if (listLWGLine1.size > 0) {
            listEntry.add(
                LegendEntry(
                    listLWGLine1[0].PubDate.substring(
                        0,
                        4
                    ), Legend.LegendForm.LINE, 24f, 8f, null,
                    lanbleColors.get(0)
                )
            )
            // A null SteelPrice counts as 0 but still counts in the divisor: prices 3000, null and
            // 3600 give (3000 + 0 + 3600) / 3 = 2200, labeled with the year followed by 年均:2200.
            var p = 0.toDouble()
            for (p1 in listLWGLine1) {
                val steelPrice: Double = p1.SteelPrice?.toDouble() ?: 0.0
                p += steelPrice
            }
            val s = p / listLWGLine1.size.toDouble()
            val avgPrice = s.toFloat()
            val llXAxis = LimitLine(
                avgPrice,
                listLWGLine1.get(0).PubDate.substring(0, 4) + "年均:" + DecimalFormat("0").format(s)
            )
            llXAxis.lineWidth = 2f
            llXAxis.enableDashedLine(10f, 10f, 0f)
            llXAxis.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            llXAxis.lineColor = lanbleColors[0]
            llXAxis.textColor = lanbleColors[0]
            llXAxis.textSize = 10f
            coinshellLeftAxis.addLimitLine(llXAxis)
        }
        //平均线
        if (listLWGLine2.size > 0) {
            listEntry.add(
                LegendEntry(
                    listLWGLine2[0].PubDate.substring(
                        0,
                        4
                    ), Legend.LegendForm.LINE, 24f, 8f, null,
                    lanbleColors.get(1)
                )
            )
            // Same average line for the year before, in color index 1.
            var p = 0.toDouble()
            for (p1 in listLWGLine2) {
                val steelPrice = p1.SteelPrice?.toDouble() ?: 0.0
                p += steelPrice
            }
            val s = p / listLWGLine2.size.toDouble()
            val avgPrice = s.toFloat()
            val llXAxis = LimitLine(
                avgPrice,
                listLWGLine2.get(0).PubDate.substring(0, 4) + "年均:" + DecimalFormat("0").format(s)
            )
            llXAxis.lineWidth = 2f
            llXAxis.enableDashedLine(10f, 10f, 0f)
            llXAxis.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            llXAxis.lineColor = lanbleColors[1]
            llXAxis.textColor = lanbleColors[1]
            llXAxis.textSize = 10f
            coinshellLeftAxis.addLimitLine(llXAxis)
        }
        //平均线
        if (listLWGLine3.size > 0) {
            listEntry.add(
                LegendEntry(
                    listLWGLine3[0].PubDate.substring(
                        0,
                        4
                    ), Legend.LegendForm.LINE, 24f, 8f, null,
                    lanbleColors.get(2)
                )
            )
            // Same average line for two years before, in color index 2.
            var p = 0.toDouble()
            for (p1 in listLWGLine3) {
                val steelPrice = p1.SteelPrice?.toDouble() ?: 0.0
                p += steelPrice
            }
            val s = p / listLWGLine3.size.toDouble()
            val avgPrice = s.toFloat()
            val llXAxis = LimitLine(
                avgPrice,
                listLWGLine3.get(0).PubDate.substring(0, 4) + "年均:" + DecimalFormat("0").format(s)
            )
            llXAxis.lineWidth = 2f
            llXAxis.enableDashedLine(10f, 10f, 0f)
            llXAxis.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            llXAxis.lineColor = lanbleColors[2]
            llXAxis.textColor = lanbleColors[2]
            llXAxis.textSize = 10f
            coinshellLeftAxis.addLimitLine(llXAxis)
        }

        val xAxis = mViewBind.scatterChart.xAxis
        //线
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.labelRotationAngle = 45f // 设置刻度值选择的角度
        xAxis.textColor = R.color.color_C3C2C7
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }
        // 以数据最多的年份作为横轴标签来源
        val max = AtomicReference<ArrayList<ProfitCoastAnalysisTiePriceBean>?>(listLWGLine1)
        // On ties the earlier list is kept, so with equal sizes the current year's list is used.
        // The chosen list is passed to
        // ProfitCostAnalysisActivitySetCoinShellChartFormatterxClosure through the
        // AtomicReference.
        if (max.get()!!.size < listLWGLine2.size) {
            max.set(listLWGLine2)
        }
        if (max.get()!!.size < listLWGLine3.size) {
            max.set(listLWGLine3)
        }
        // Forces at most ten labels: 7 points give 7 labels and 40 points give 10.
        if (max.get()!!.size < 10) {
            xAxis.setLabelCount(max.get()!!.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        xAxis.valueFormatter = ProfitCostAnalysisActivitySetCoinShellChartFormatterxClosure(max)
        //线线
        coinshellLeftAxis.enableGridDashedLine(10f, 10f, 0f)
        coinshellLeftAxis.setDrawAxisLine(false)
        coinshellLeftAxis.setDrawGridLines(true)
        //color
        coinshellLeftAxis.gridColor = R.color.color_C3C2C7
        if (UserInfoUitls.getInstance(activity).isStyle) {
            coinshellLeftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            coinshellLeftAxis.textColor = Config.getDarkModelTextColor(false)
        }

        // The legend is custom because the three data sets have empty labels; listEntry lists only
        // the non-empty years.
        val l = mViewBind.scatterChart.legend
        l.isEnabled = true
        l.stackSpace = 20f
        l.xEntrySpace = 15f
        l.yEntrySpace = 15f
        l.setCustom(listEntry)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.isWordWrapEnabled = true
        if (UserInfoUitls.getInstance(activity).isStyle) {
            l.textColor = Config.getDarkModelTextColor(true)
        } else {
            l.textColor = Config.getDarkModelTextColor(false)
        }

        setCoinShellChartData()
    }

    /**
     * Each year becomes one scatter set whose x is the point's position within its own year list,
     * so the three years overlap on the same x range for comparison. A null SteelPrice is still
     * plotted at y = 0, without the date and price string the other entries carry as data. All
     * three sets are added even when a year list is empty.
     */
    private fun setCoinShellChartData() {
        val values1 = java.util.ArrayList<Entry>()
        val values2 = java.util.ArrayList<Entry>()
        val values3 = java.util.ArrayList<Entry>()

        for (i in listLWGLine1.indices) {
            val bean = listLWGLine1[i]

            if (bean.SteelPrice == null) {
                values1.add(Entry(i.toFloat(), 0f))
            } else {
                val price = bean.SteelPrice.toFloat()

                values1.add(
                    Entry(
                        i.toFloat(),
                        price,
                        bean.PubDate + " " + DecimalFormat("0").format(bean.SteelPrice.toFloat())
                    )
                )
            }
        }

        // values2.size before each add equals the bean's index, matching the i used for the first
        // year.
        for (bean in listLWGLine2) {
            if (bean.SteelPrice == null) {
                values2.add(Entry(values2.size.toFloat(), 0f))
            } else {
                val price = bean.SteelPrice.toFloat()
                values2.add(
                    Entry(
                        values2.size.toFloat(),
                        price,
                        bean.PubDate + " " + DecimalFormat("0").format(bean.SteelPrice.toFloat())
                        )
                )
            }
        }

        for (bean in listLWGLine3) {
            if (bean.SteelPrice == null) {
                values3.add(Entry(values3.size.toFloat(), 0f))
            } else {
                val price = bean.SteelPrice.toFloat()
                values3.add(
                    Entry(
                        values3.size.toFloat(),
                        price,
                        bean.PubDate + " " + DecimalFormat("0").format(bean.SteelPrice.toFloat())
                    )
                )
            }
        }

        // Set order and colors follow lanbleColors indices 0, 1 and 2, matching the legend entries
        // and limit lines built earlier.
        var dataSets = ArrayList<IScatterDataSet>()

        var set1 = ScatterDataSet(values1, "")
        set1.color = lanbleColors[0]
        set1.setScatterShape(ScatterChart.ScatterShape.SQUARE)
        set1.setScatterShapeSize(8f)
        set1.setDrawValues(false)
        dataSets.add(set1)

        var set2 = ScatterDataSet(values2, "")
        set2.color = lanbleColors[1]
        set2.setScatterShape(ScatterChart.ScatterShape.SQUARE)
        set2.setScatterShapeSize(8f)
        set2.setDrawValues(false)
        dataSets.add(set2)
        var set3 = ScatterDataSet(values3, "")
        set3.color = lanbleColors[2]
        set3.setScatterShape(ScatterChart.ScatterShape.SQUARE)
        set3.setScatterShapeSize(8f)
        set3.setDrawValues(false)
        dataSets.add(set3)

        val data = ScatterData(dataSets)
        mViewBind.scatterChart.data = data
        mViewBind.scatterChart.invalidate()
    }


    /**
     * Draws lineChart2 from the step "7" data. It keeps the beans with non-null Prices in
     * listLWGLine5, adds dashed limit lines at the highest, average and lowest first price, labels
     * the x axis with part of PubDate and fills the line through setData2. listLWGLine5 is cleared
     * first, so a rerun does not keep points from the previous chain.
     */
    fun setCoinShellChart2() {
        listLWGLine5.clear()
        val size = listLWGLine4.size
        for (i in 0 until size) {
            if (listLWGLine4[i].Prices != null) {
                listLWGLine5.add(listLWGLine4[i])
            }
        }
        mViewBind.lineChart2.clear()
        mViewBind.lineChart2.setDrawGridBackground(false)
        mViewBind.lineChart2.description.isEnabled = false
        mViewBind.lineChart2.setDrawBorders(false)
        mViewBind.lineChart2.axisRight.isEnabled = false
        mViewBind.lineChart2.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mViewBind.lineChart2.setTouchEnabled(true)


        val mv = MyMarkerView(activity, R.layout.custom_marker_view)
        mv.chartView = mViewBind.lineChart2 // For bounds control
        mViewBind.lineChart2.marker = mv // Set the marker to the chart
        mViewBind.lineChart2.legend.isEnabled = false
        val coinshellLeftAxis = mViewBind.lineChart2.axisLeft
        coinshellLeftAxis.removeAllLimitLines()
        //最高
        var maxPrice = 0f
        //平均
        var avgPrice = 0f
        //最低
        var minPrice = 0f
        var total:Float = 0f

        // Takes the max, min and total in one pass. minPrice starts at 0 and takes the first price
        // while it is still 0. Example: prices 3200, 3100 and 3500 give max 3500, min 3100, total
        // 9800 and an average of 9800 / 3 ≈ 3266.7, labeled 3267.
        val size1 = listLWGLine5.size
        for (i in 0 until size1) {
            if (listLWGLine5[i].Prices != null) {
                if (minPrice == 0f) {
                    minPrice = listLWGLine5[i].Prices[0].Price.toFloat()
                }

                if (listLWGLine5[i].Prices[0].Price.toFloat() > maxPrice) {
                    maxPrice = listLWGLine5[i].Prices[0].Price.toFloat()
                }

                if (listLWGLine5[i].Prices[0].Price.toFloat() < minPrice) {
                    minPrice = listLWGLine5[i].Prices[0].Price.toFloat()
                }

                total+=listLWGLine5[i].Prices[0].Price.toFloat()
            }
        }
        avgPrice = total/listLWGLine5.size

        // Red marks the high, green the average and blue the low; all three are added to the left
        // axis further down.
        val llXAxis = LimitLine(maxPrice, "年度最高:" + DecimalFormat("0").format(maxPrice))
        llXAxis.lineWidth = 2f
        llXAxis.enableDashedLine(10f, 10f, 0f)
        llXAxis.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        llXAxis.lineColor = Color.rgb(255, 0, 0)
        llXAxis.textColor = Color.rgb(255, 0, 0)
        llXAxis.textSize = 10f

        val llXAxis1 = LimitLine(avgPrice, "年度平均:" + DecimalFormat("0").format(avgPrice))
        llXAxis1.lineWidth = 2f
        llXAxis1.enableDashedLine(10f, 10f, 0f)
        llXAxis1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        llXAxis1.lineColor = Color.rgb(0, 255, 0)
        llXAxis1.textColor = Color.rgb(0, 255, 0)
        llXAxis1.textSize = 10f

        val llXAxis2 = LimitLine(minPrice, "年度最低:" + DecimalFormat("0").format(minPrice))
        llXAxis2.lineWidth = 2f
        llXAxis2.enableDashedLine(10f, 10f, 0f)
        llXAxis2.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        llXAxis2.lineColor = Color.rgb(0, 0, 255)
        llXAxis2.textColor = Color.rgb(0, 0, 255)
        llXAxis2.textSize = 10f


        val xAxis = mViewBind.lineChart2.xAxis
        // At most ten forced labels, with the same rule as the scatter chart.
        if (listLWGLine5.size < 10) {
            xAxis.setLabelCount(listLWGLine5.size, true)
        } else {
            xAxis.setLabelCount(10, true)
        }
        //线
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.labelRotationAngle = 45f // 设置刻度值选择的角度
        //color
        if (UserInfoUitls.getInstance(activity).isStyle) {
            xAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            xAxis.textColor = Config.getDarkModelTextColor(false)
        }

        xAxis.valueFormatter = object : ValueFormatter() {

            // Rounds the axis value up to an index, so 2.3 reads listLWGLine5[3]. The value -1,
            // indexes past the end and any exception, such as a PubDate shorter than ten
            // characters, all give an empty label. Otherwise the label is characters 5 to 9 of
            // PubDate.
            override fun getFormattedValue(value: Float): String {
                var val_x = Math.ceil(value.toDouble()).toInt()
                if (val_x == -1) {
                    return ""
                }
                try {
                    if (val_x >= listLWGLine5.size) {
                        return ""
                    }
                    return listLWGLine5[val_x].PubDate.substring(5, 10)
                } catch (e: Exception) {
                    return ""
                }
            }
        }
        //线线
        coinshellLeftAxis.enableGridDashedLine(10f, 10f, 0f)
        coinshellLeftAxis.setDrawAxisLine(false)
        coinshellLeftAxis.setDrawGridLines(true)
        coinshellLeftAxis.addLimitLine(llXAxis)
        coinshellLeftAxis.addLimitLine(llXAxis1)
        coinshellLeftAxis.addLimitLine(llXAxis2)
        //color
        coinshellLeftAxis.gridColor = R.color.color_C3C2C7
        if (UserInfoUitls.getInstance(activity).isStyle) {
            coinshellLeftAxis.textColor = Config.getDarkModelTextColor(true)
        } else {
            coinshellLeftAxis.textColor = Config.getDarkModelTextColor(false)
        }
        mViewBind.lineChart2.axisRight.setDrawAxisLine(false)
        mViewBind.lineChart2.axisRight.isEnabled = false

        setData2()
    }

    /**
     * Turns listLWGLine5 into line entries with x as the index and y as the first price, keeping
     * the date and price string as entry data. If lineChart2 already holds a data set, its values
     * are replaced and the chart is notified; otherwise a new smooth cubic line without circles or
     * values is created.
     */
    private fun setData2() {
        val values = java.util.ArrayList<Entry>()
        for (i in listLWGLine5.indices) {
            val bean = listLWGLine5[i]
            if (listLWGLine5[i].Prices == null) {
                values.add(Entry(i.toFloat(), 0f))
            } else {
                values.add(
                    Entry(
                        i.toFloat(),
                        bean.Prices[0].Price.toFloat(),
                        bean.PubDate + " " + DecimalFormat("0").format(bean.Prices[0].Price.toFloat())
                    )
                )
            }
        }

        // When values are replaced in place, the set, the data and the chart are each notified so
        // the chart recalculates its bounds before drawing.
        if (mViewBind.lineChart2.data != null && mViewBind.lineChart2.data.dataSetCount > 0) {
            val set1 = mViewBind.lineChart2.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            (mViewBind.lineChart2.data as LineData).notifyDataChanged()
            mViewBind.lineChart2.notifyDataSetChanged()
        } else {
            var set1: LineDataSet

            // create a dataset
            set1 = LineDataSet(values, "")
            set1.setDrawIcons(false)

            // line thickness and legend form size
            set1.lineWidth = 1f
            set1.formLineWidth = 1f
            set1.formSize = 15f

            set1.setDrawCircles(false)

            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawValues(false)
            var dataSets = java.util.ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)

            // set data
            mViewBind.lineChart2.data = data
            mViewBind.lineChart2.invalidate()

        }
    }
}
