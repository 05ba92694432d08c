/*
 * Builds the settings screen: a header whose back button leads to the main screen, plus rows for
 * changing the password, clearing the cache, logging out, checking for a new version and switching
 * between night and day themes. The version check is asynchronous. Tapping the row calls
 * checkVersion, GetVserionModel sends the request, and the RxCallBack attached in initViewModel
 * parses the "Items" array into listsVersion before doVersion picks a toast or the update screen.
 * getVersonModel is lateinit, so initViewModel must have assigned it before the version row is
 * tapped.
 */
package act

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View

import bean.UpdateVsersionBean

import com.zallatec.databinding.ActSystemBinding
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.R
import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.MessageEvent
import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.CleanDataUtils
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppInfoUtils
import talvilia.lib.widget.ToastUtils

import model.GetVserionModel

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SystemActivity : AppBaseActivity<ActSystemBinding, AppBaseRxViewModel<Any>>(), AppHeadEventHandler.HeadEventListener{


    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, SystemActivity::class.java))
        }
    }

    /**
     * Assigned only in initViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getVersonModel: GetVserionModel

    /**
     * Replaced by each successful version response; doVersion only ever reads index 0.
     */
    var listsVersion: ArrayList<UpdateVsersionBean> = ArrayList()


    /**
     * Goes to the main screen with 3 instead of finishing, the same thing the back key does in
     * onKeyDown.
     */
    override fun onClickLeftBt(mView: View?) {
        MainAcvitiy.openActivity(getActivity(), 3)
    }

    override fun onClickRightBt(mView: View?) {

    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("系统设置")
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this@SystemActivity))
        mViewBind.headconfig = appHeadConfig

        mViewBind.layoutChangePwd.setOnClickListener {
            ChangePwdAcitivity.openActivity(getActivity())
        }

        // Read once at start and read again after clearing, so the label shows the size left after
        // the wipe.
        mViewBind.tvCacheSize.text = CleanDataUtils.getTotalCacheSize(getActivity())
        mViewBind.layoutCleanCache.setOnClickListener {
            CleanDataUtils.clearAllCache(getActivity())
            ToastUtils.showSingleToast("清除缓存成功！")
            // Clears UserInfoUitls' own cache on top of the files removed by CleanDataUtils.
            UserInfoUitls.getInstance(getActivity()).cleanCache()
            mViewBind.tvCacheSize.text = CleanDataUtils.getTotalCacheSize(getActivity())
        }

        mViewBind.layoutLoginOut.setOnClickListener {
            // Stored user info is wiped before the login screen opens; this activity is not
            // finished here.
            UserInfoUitls.getInstance(getActivity()).clear()
            LoginActivity.openActivity(getActivity()!!)
        }

        mViewBind.layoutVersion.setOnClickListener {
            checkVersion()
        }

        mViewBind.tvVersion.text = AppInfoUtils.getVersionName(getActivity())

        mViewBind.switchButton.clearFocus()
        // The switch and its label both follow the stored isStyle flag: true shows the night text,
        // false shows the day text.
        mViewBind.switchButton.isChecked = UserInfoUitls.getInstance(getActivity()).isStyle
        if (UserInfoUitls.getInstance(getActivity()).isStyle){
            mViewBind.tvStyle.text = "夜间模式"
        }else if (!UserInfoUitls.getInstance(getActivity()).isStyle){
            mViewBind.tvStyle.text = "白天模式"
        }
        mViewBind.switchButton.setOnCheckedChangeListener { _, isChecked ->
            setStyle(isChecked)
            UserInfoUitls.getInstance(getActivity()).isStyle = isChecked
            EventBus.getDefault().post(MessageEvent("change_theme", 0, ""))
            // restart this screen so the new theme is applied
            startActivity(Intent(this, SystemActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }

    }

    /**
     * Only fires the request; the result comes back later through the callback set in
     * initViewModel.
     */
    private fun checkVersion() {
        getVersonModel.getVersion()

    }

    override fun getLayoutId(): Int {
        return com.zallatec.R.layout.act_system
    }

    override fun initViewModel() {
        getVersonModel = GetVserionModel()
        getVersonModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            // The "Items" array is turned into a new list of UpdateVsersionBean, which takes the
            // place of listsVersion before doVersion runs.
            override fun _onSuccess(databean: JSONObject?) {
                listsVersion.clear()
                listsVersion = GsonUtils.jsonToArrayList(databean?.getJSONArray("Items").toString(), UpdateVsersionBean::class.java)
                doVersion()
            }

            // Failures do nothing, so a failed check shows no message to the user.
            override fun _onError(msg: String?) {
            }

        })
    }

    /**
     * An empty list, or a first entry with IsUpdate false, gives the "already latest" toast. For
     * example, Items [{IsUpdate:true}] opens UpdateAcitivty with that bean.
     */
    private fun doVersion() {
        if (listsVersion.size <= 0){
            ToastUtils.showSingleToast("已是最新版本")
        }else{
            if (listsVersion[0].IsUpdate){
                UpdateAcitivty.openActivity(getActivity(), listsVersion[0])
            }else{
                ToastUtils.showSingleToast("已是最新版本")
            }
        }
    }

    override fun initData() {

    }

    /**
     * Returning true consumes the back key, so the default back handling is skipped and the main
     * screen opens with 3.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainAcvitiy.openActivity(getActivity(), 3)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }



}
