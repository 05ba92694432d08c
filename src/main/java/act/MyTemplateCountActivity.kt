/*
 * Shows a centred dialog screen where the user picks one of five calculation kinds and its
 * options, then returns a JSON description and a display label to the caller. Tab taps in onClick
 * set type and show one options panel, after initTvColor has hidden them all. Radio choices in
 * onCheckedChanged fill the code fields (bp_1, bh_2, qh_1 and so on) and the shared labels
 * resultName and name_mode. Tapping tvCount runs makeData, which reads type and those fields,
 * builds the JSON, sets result code 998 and finishes. Callers start it through
 * openActivityForresult.
 */
package act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.zallatec.R
import com.zallatec.databinding.DialogCountMyTemplateBinding
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.xiaomi.applibrary.base.AppBaseDialogActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel
import com.xiaomi.applibrary.utils.TimeUtil

import talvilia.lib.widget.ToastUtils

import org.json.JSONObject

/**
 * Implements both listener interfaces itself, so one onClick and one onCheckedChanged serve every
 * tab and radio group wired in initView.
 */
class MyTemplateCountActivity :
    AppBaseDialogActivity<DialogCountMyTemplateBinding, AppBaseRxViewModel<Any>>(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    override fun initViewModel() {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_count_my_template
    }

    /**
     * Assigned only inside the layoutFrom click handler, and a new picker is built on every tap.
     */
    lateinit var timeDialog:TimePickerDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // only as tall as its content.
        window.setLayout(-1, -2)
        window.setGravity(Gravity.CENTER)
    }

    override fun initData() {
    }


    override fun initView() {
        // The five tabs and the confirm button share this activity as listener; onClick tells them
        // apart by view id.
        mViewBind.tvCount.setOnClickListener(this)
        mViewBind.tvBp.setOnClickListener(this)
        mViewBind.tvBh.setOnClickListener(this)
        mViewBind.tvZs.setOnClickListener(this)
        mViewBind.tvQh.setOnClickListener(this)
        mViewBind.tvCsjs.setOnClickListener(this)

        // All six radio groups report to the same onCheckedChanged, which switches on the checked
        // button id alone and ignores which group fired.
        mViewBind.rgBh1.setOnCheckedChangeListener(this)
        mViewBind.rgBh2.setOnCheckedChangeListener(this)
        mViewBind.rgBp1.setOnCheckedChangeListener(this)
        mViewBind.rgBp2.setOnCheckedChangeListener(this)
        mViewBind.rgQh1.setOnCheckedChangeListener(this)
        mViewBind.rgCsjs1.setOnCheckedChangeListener(this)


//          时间选择
        mViewBind.layoutFrom.setOnClickListener {
            // Range runs from 3650 days before now to 365 days after now; dividing by 1000 and
            // multiplying back drops the milliseconds. The picked date goes into tvZsTime as
            // yyyy-MM-dd, which makeData checks for type 4.
            timeDialog = TimePickerDialog.Builder()
                .setCallBack { timePickerView, millseconds ->
                    mViewBind.tvZsTime.text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")

                }
                .setThemeColor(R.color.color_024CB7)
                .setTitleStringId("开始时间")
                .setWheelItemTextSize(22)
                .setMinMillseconds((System.currentTimeMillis() / 1000 - 3600 * 24 * 3650) * 1000)
                .setMaxMillseconds((System.currentTimeMillis() / 1000 + 3600 * 24 * 365) * 1000)
                .setType(Type.YEAR_MONTH_DAY)
                .build()
            timeDialog.show(supportFragmentManager, "start")
        }
    }

    /**
     * These code fields are empty until a matching radio button is checked, and makeData writes
     * them into the JSON as they are.
     */
    var bp_1 = "" //变频的频率
    var bp_2 = "" //变频的方式
    var bh_1 = "" //变化的频率
    var bh_2 = "" //环比 同比
    var qh_1 = "" //求和的方式
    /**
     * Starts at "1", so makeData builds the type 1 JSON if no tab was tapped.
     */
    var type = "1" //1变频 2 变化 3 求和 4指数 5常数计算


    var csjs_1 = "" //常数计算的方法

    /**
     * name_mode and resultName are shared by all radio groups: the latest checked button in any
     * group overwrites them.
     */
    var name_type = ""
    var name_mode = ""
    var resultName = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_bp -> {
                type = "1"
                // initTvColor greys every tab and hides every panel first, so after each tab tap
                // exactly one tab is highlighted and one panel shown.
                initTvColor()
                mViewBind.tvBp.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_024CB7))
                mViewBind.layoutBp.visibility = View.VISIBLE
            }

            R.id.tv_bh -> {
                type = "2"
                initTvColor()
                mViewBind.tvBh.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_024CB7))
                mViewBind.layoutBh.visibility = View.VISIBLE
            }
            R.id.tv_qh -> {
                type = "3"
                initTvColor()
                mViewBind.tvQh.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_024CB7))
                mViewBind.layoutQh.visibility = View.VISIBLE
            }
            R.id.tv_zs -> {
                type = "4"
                initTvColor()
                mViewBind.tvZs.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_024CB7))
                mViewBind.layoutZs.visibility = View.VISIBLE
            }
            R.id.tv_csjs -> {
                type = "5"
                initTvColor()
                mViewBind.tvCsjs.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_024CB7))
                mViewBind.layoutCsjs.visibility = View.VISIBLE
            }

            R.id.tv_count -> {
                makeData()
            }
        }
    }

    /**
     * For example, with rb_bp_4 then rb_bp_8 checked and type "1", the result is
     * {"Name":"CF(Avg(Month))","ChangeFrequency":{"Frequency":"Month","Mode":"Avg"}} and the label
     * "月平均".
     */
    private fun makeData() {
        var json = JSONObject()
        when (type) {
            "1" -> {
                name_type = "变频"
                var bpjson = JSONObject()
                bpjson.put("Frequency", bp_1)
                bpjson.put("Mode", bp_2)
                json.put("Name", "CF($bp_2($bp_1))")
                json.put("ChangeFrequency", bpjson)
                // Appends the mode label to the frequency label already in resultName, so the
                // frequency radio must be checked before this runs for both parts to appear.
                resultName += name_mode
            }
            "2" -> {
                name_type = "变化"
                var bhjson = JSONObject()
                bhjson.put("Frequency", bh_1)
                bhjson.put("Mode", bh_2)
                json.put("Name", "Change($bh_2($bh_1))")
                json.put("Changes", bhjson)
                resultName += name_mode
            }
            "3" -> {
                name_type = "求和"
                var qhjson = JSONObject()
                qhjson.put("Mode", qh_1)
                json.put("Name", "CSum($qh_1)")
                json.put("Csum", qhjson)
                // Unlike types 1 and 2, this replaces resultName with the mode label alone.
                resultName = name_mode
            }
            "4" -> {
                name_type = "指数"
                // Types 4 and 5 return early with a toast, which keeps the screen open; types 1 to
                // 3 have no such check.
                if (TextUtils.isEmpty(mViewBind.tvZsTime.text)) {
                    ToastUtils.showSingleToast("请选择时间")
                    return
                }
                if (TextUtils.isEmpty(mViewBind.etZsNumber.text)) {
                    ToastUtils.showSingleToast("请输入基点")
                    return
                }
                var zsjson = JSONObject()
                zsjson.put("Number", mViewBind.etZsNumber.text.toString())
                zsjson.put("IndexTime", mViewBind.tvZsTime.text.toString())
                json.put("Name", "CIndex(${mViewBind.tvZsTime.text.toString()})")
                json.put("ChangeIndex", zsjson)
                // The label holds only the typed base number; the date appears only in the JSON.
                resultName = "基点(${mViewBind.etZsNumber.text.toString()})"
            }
            "5" -> {
                name_type = "常数计算"
                if (TextUtils.isEmpty(mViewBind.etCsjsNumber.text)) {
                    ToastUtils.showSingleToast("请输入常数")
                    return
                }
                var csjsjson = JSONObject()
                // csjs_1 comes from the radio group, while the number is read straight from the
                // text field at confirm time.
                csjsjson.put("Constant", csjs_1)
                csjsjson.put("Number", mViewBind.etCsjsNumber.text.toString())
                json.put("Name", "CIndex($csjs_1(${mViewBind.etCsjsNumber.text.toString()}))")
                json.put("ChangeConstant", csjsjson)
                // Joins operator label and number, e.g. "乘" and "3" give "乘3".
                resultName = name_mode + mViewBind.etCsjsNumber.text.toString()
            }
        }
        var intent = Intent()
        intent.putExtra("result", json.toString())
        intent.putExtra("result_name", resultName)
        // Callers must match result code 998, not RESULT_OK; the JSON travels as a string under
        // "result" and the label under "result_name".
        setResult(998, intent)
        finish()
    }

    /**
     * Resets the five tabs to the grey colour and hides all five option panels; onClick then
     * highlights and shows the one chosen.
     */
    fun initTvColor() {
        mViewBind.tvBh.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_959595))
        mViewBind.tvBp.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_959595))
        mViewBind.tvQh.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_959595))
        mViewBind.tvZs.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_959595))
        mViewBind.tvCsjs.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_959595))
        mViewBind.layoutBh.visibility = View.GONE
        mViewBind.layoutBp.visibility = View.GONE
        mViewBind.layoutQh.visibility = View.GONE
        mViewBind.layoutZs.visibility = View.GONE
        mViewBind.layoutCsjs.visibility = View.GONE
    }

    /**
     * Each branch sets one code field and one label. Frequency-type buttons set resultName and
     * mode-type buttons set name_mode, so makeData's label depends on both having been picked.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_bp_1 -> {
                bp_1 = "Year"
                resultName = "年"
            }
            R.id.rb_bp_3 -> {
                bp_1 = "Season"
                resultName = "季"
            }
            R.id.rb_bp_4 -> {
                bp_1 = "Month"
                resultName = "月"
            }
            R.id.rb_bp_5 -> {
                bp_1 = "Week"
                resultName = "周"
            }
            R.id.rb_bp_6 -> {
                bp_1 = "Day"
                resultName = "日"
            }
            R.id.rb_bp_7 -> {
                bp_2 = "Sum"
                name_mode = "求和"
            }
            R.id.rb_bp_8 -> {
                bp_2 = "Avg"
                name_mode = "平均"
            }
            R.id.rb_bp_9 -> {
                bp_2 = "Max"
                name_mode = "最大值"
            }
            R.id.rb_bp_10 -> {
                bp_2 = "Min"
                name_mode = "最小值"
            }
            R.id.rb_bh_1 -> {
                bh_1 = "Per"
                resultName = "百分比变化"
            }
            R.id.rb_bh_2 -> {
                bh_1 = "Num"
                resultName = "数值变化"
            }
            R.id.rb_bh_3 -> {
                bh_2 = "Terms"
                name_mode = "同比"
            }
            R.id.rb_bh_4 -> {
                bh_2 = "They"
                name_mode = "环比"
            }
            R.id.rb_qh_1 -> {
                qh_1 = "CumulativeMoveAvg"
                name_mode = "移动平均"
            }

            R.id.rb_qh_2 -> {
                qh_1 = "CumulativeRoll"
                name_mode = "滚动求和"
            }
            R.id.rb_qh_3 -> {
                qh_1 = "Cumulative"
                name_mode = "滚动求和"
            }
            R.id.rb_qh_4 -> {
                qh_1 = "CumulativeAvg"
                name_mode = "累计平均"
            }


            R.id.rb_csjs_1 -> {
                csjs_1 = "Plus"
                name_mode = "加"
            }
            R.id.rb_csjs_2 -> {
                csjs_1 = "Reduce"
                name_mode = "减"
            }
            R.id.rb_csjs_3 -> {
                csjs_1 = "Ride"
                name_mode = "乘"
            }
            R.id.rb_csjs_4 -> {
                csjs_1 = "Except"
                name_mode = "除"
            }
            R.id.rb_csjs_5 -> {
                csjs_1 = "Pow"
                name_mode = "乘方"
            }


        }
    }

    companion object {
        /**
         * Starts the screen for a result under the given request code; the reply arrives with
         * result code 998.
         */
        fun openActivityForresult(context: Activity, requstCode: Int) {
            context.startActivityForResult(Intent(context, MyTemplateCountActivity::class.java), requstCode)
        }
    }

}
