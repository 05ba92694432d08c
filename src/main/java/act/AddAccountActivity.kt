/*
 * A form screen that either adds a new account or edits an existing one, chosen by the "change"
 * flag that the two companion openActivity functions put in the launch intent. initData reads that
 * flag and the SystemChildCountBean, and initView relies on both being set first, since it uses
 * them to pick the title, pre-fill the fields and choose the submit call. The start and end
 * pickers write yyyy-MM-dd text into the date fields. Submit sends the form to AddAccountModel,
 * whose callback is registered in initViewModel; success closes the screen and an error shows the
 * message.
 */
package act

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import bean.SystemChildCountBean

import com.zallatec.R
import com.zallatec.databinding.ActAddAccountBinding
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.qiniu.android.utils.SoftKeyUtils
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel
import com.xiaomi.applibrary.utils.TimeUtil

import talvilia.lib.apphead.AppHeadConfig
import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.apphead.AppHeadStyle
import talvilia.lib.base.RxCallBack
import talvilia.lib.widget.ToastUtils

import model.AddAccountModel

import org.json.JSONObject

class AddAccountActivity : AppBaseActivity<ActAddAccountBinding, AppBaseRxViewModel<Any>>(),
    AppHeadEventHandler.HeadEventListener {
    override fun getLayoutId(): Int = R.layout.act_add_account


    override fun initData() {
        // A missing extra yields false, so a plain launch through the one-argument openActivity
        // always opens in add mode.
        isChange = intent.getBooleanExtra("change", false)

        if (isChange) {
            // Only change mode reads the bean, so in add mode the lateinit bean stays unset and
            // must not be read there.
            var parcelableExtra = intent.getParcelableExtra<Parcelable>("bean")
            bean = parcelableExtra as SystemChildCountBean
        }
    }

    override fun initView() {
        var it = AppHeadConfig()
        var headerStye = AppHeadStyle()
        headerStye.setBgColor(R.color.color_ffffff)
        headerStye.setTextColor(R.color.black)//设置标题色值
        if (isChange) {
            headerStye.setAppTitle("修改账户")

        } else {
            headerStye.setAppTitle("添加账户")

        }
        headerStye.setAppLeftBtImg(talvilia.lib.R.mipmap.back_arrow)
        headerStye.setAppLeftBtDesc("返回")
        it.setAppHeadStyle(headerStye) //设置头部样式
        it.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.setHeadconfig(it)

        // In edit mode the password field is not pre-filled, but submit still requires it, so the
        // user must type it again.
        if (isChange) {
            mViewBind.etPhone.setText(bean.UserName)
            mViewBind.etAias.setText(bean.Alias)
            // This keeps the first ten characters, the same length as the yyyy-MM-dd text the
            // pickers write, so the field shows a date in the same form either way.
            mViewBind.tvEndtime.setText(bean.EndTime.substring(0,10))
            mViewBind.tvStarttime.setText(bean.StartTime.substring(0,10))
            mViewBind.cb.isChecked = bean.IsUsed
            isUser = bean.IsUsed
            mViewBind.tvAdd.setText("修改")
        }

        mViewBind.layoutFrom.setOnClickListener(View.OnClickListener {
            // The picker range is computed in seconds and then turned into milliseconds; 10 * 3600
            // * 24 * 365 = 315,360,000 seconds, so dates run from ten 365-day years back to one
            // 365-day year ahead.
            timeDialog =
                TimePickerDialog.Builder().setCallBack(OnDateSetListener { timePickerView, millseconds ->
                    startTimeL = millseconds
                    findViewById<TextView>(R.id.tv_starttime).text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
                }).setThemeColor(R.color.color_024CB7)
                    .setTitleStringId("开始时间")
                    .setWheelItemTextSize(22)
                    .setMinMillseconds((System.currentTimeMillis() / 1000 - 10 * 3600 * 24 * 365) * 1000)
                    .setMaxMillseconds((System.currentTimeMillis() / 1000 + 3600 * 24 * 365) * 1000).setType(
                    Type.YEAR_MONTH_DAY
                ).build()
            // Each click builds a new dialog and replaces timeDialog; the tag "start" or "end"
            // tells the two apart in the fragment manager.
            timeDialog.show(supportFragmentManager, "start")
        })


        mViewBind.layoutTo.setOnClickListener(View.OnClickListener {
            timeDialog =
                TimePickerDialog.Builder().setCallBack(OnDateSetListener { timePickerView, millseconds ->
                    endTimeL = millseconds
                    findViewById<TextView>(R.id.tv_endtime).text = TimeUtil.longToString(millseconds, "yyyy-MM-dd")
                })
                    .setMinMillseconds((System.currentTimeMillis() / 1000 - 10 * 3600 * 24 * 365) * 1000)
                    .setMaxMillseconds((System.currentTimeMillis() / 1000 + 3600 * 24 * 365) * 1000)
                    .setThemeColor(R.color.color_024CB7).setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextSize(22).setTitleStringId("结束时间").build()
            timeDialog.show(supportFragmentManager, "end")
        })


        // isUser mirrors the checkbox and is seeded from the bean in edit mode, so an untouched
        // box still sends the stored value.
        mViewBind.cb.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            isUser = b
        })
        mViewBind.tvAdd.setOnClickListener(View.OnClickListener {
            // Any one blank field among the five blocks the request, which only happens once every
            // field has text.
            if (TextUtils.isEmpty(mViewBind.etPhone.text.toString()) || TextUtils.isEmpty(
                    mViewBind.etPwd.text.toString()
                ) || TextUtils.isEmpty(mViewBind.etAias.text.toString()) || TextUtils.isEmpty(
                    mViewBind.tvStarttime.text.toString()
                )
                || TextUtils.isEmpty(mViewBind.tvEndtime.text.toString())
            ) {
                ToastUtils.showSingleToast("请输入相关信息")
                return@OnClickListener
            }
            // Edits also send bean.ID so the model knows which account to change; adds send no ID.
            if (isChange) {
                addAcountModel.modifyAccount(
                    mViewBind.etPhone.text.toString(),
                    mViewBind.etPwd.text.toString(),
                    isUser,
                    bean.ID,
                    mViewBind.etAias.text.toString(),
                    mViewBind.tvStarttime.text.toString(), mViewBind.tvEndtime.text.toString()
                )
            } else {
                addAcountModel.addAccount(
                    mViewBind.etPhone.text.toString(),
                    mViewBind.etPwd.text.toString(),
                    isUser,
                    mViewBind.etAias.text.toString(),
                    mViewBind.tvStarttime.text.toString(), mViewBind.tvEndtime.text.toString()
                )
            }
        })
    }


    override fun initViewModel() {
        addAcountModel = AddAccountModel()
        addAcountModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onSuccess(databean: JSONObject) {
                ToastUtils.showSingleToast("操作成功")
                SoftKeyUtils.hideKeyboard(mViewBind.etPwd)
                // The screen closes only after the model reports success, so a failed request
                // leaves the entered data in place for another try.
                this@AddAccountActivity.finish()
            }

            override fun _onError(msg: String?) {
                ToastUtils.showSingleToast(msg)
            }

            override fun _onStart() {
            }

        })
    }

    /**
     * Hiding the keyboard before finish keeps the soft keyboard from staying on screen after the
     * activity closes.
     */
    override fun onClickLeftBt(v: View?) {
        SoftKeyUtils.hideKeyboard(mViewBind.etPwd)
        finish()
    }

    override fun onClickRightBt(v: View?) {

    }

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, AddAccountActivity::class.java))

        }

        /**
         * This sets both extras that initData reads, which puts the screen into edit mode.
         */
        fun openActivity(context: Context, bean: SystemChildCountBean) {
            var intent = Intent(context, AddAccountActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("change", true)
            context.startActivity(intent)
        }
    }

    var isUser = false
    /**
     * Reassigned on each date-field click, so it holds only the most recently built picker.
     */
    lateinit var timeDialog: TimePickerDialog
    var startTimeL = 0L
    var endTimeL = 0L
    lateinit var addAcountModel: AddAccountModel
    var isChange = false
    lateinit var bean: SystemChildCountBean
}
