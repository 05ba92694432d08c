/*
 * Shows a news-flash detail screen whose two strings arrive by intent. openActivity packs time and
 * content as extras, initData reads them back into lateinit fields, and initView builds a header
 * with a back button and writes both strings into the bound text views. Because initView reads
 * those fields, initData must run before it. Header clicks go through AppHeadEventHandler to
 * onClickLeftBt, which closes the screen.
 */
package act

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView

import bean.WarningListReport

import com.zallatec.databinding.ActKuaixunDetailsBinding
import com.zallatec.utils.AppHelper
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.R
import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.utils.UserInfoUitls

class KuaixunDetailsActivity : AppBaseActivity<ActKuaixunDetailsBinding, AppBaseRxViewModel<Any>>(), AppHeadEventHandler.HeadEventListener {
    lateinit var time:String
    lateinit var content:String
    override fun initData() {
        // The keys must match the ones written in openActivity. Both extras are expected, since
        // the fields are non-null String and are never given a default.
        content = intent.getStringExtra("content")
        time = intent.getStringExtra("time")
    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("快讯详情")
        appHeadStyle.setAppLeftLayoutVisible(View.VISIBLE)
        appHeadStyle.appLeftBtImg = R.mipmap.back_arrow
        appHeadStyle.appLeftBtDesc = "返回"
        appHeadConfig.setAppHeadStyle(appHeadStyle)
        // Passing this as the listener sends header button clicks to onClickLeftBt and
        // onClickRightBt below.
        appHeadConfig.setAppHeadEventHandler(AppHeadEventHandler(this))
        mViewBind.headconfig = appHeadConfig
        // Both lateinit fields are read here, so reaching this line before initData has assigned
        // them throws UninitializedPropertyAccessException.
        mViewBind.tvKuaixunContent.text = content
        mViewBind.tvKuaixunTime.text = time
    }
    private fun setView(`object`: WarningListReport?) {
        if (`object` == null)  return
        (findViewById(com.zallatec.R.id.tv_title) as TextView).text = `object`.Title
        (findViewById(com.zallatec.R.id.tv_addr) as TextView).text = `object`.Source
        (findViewById(com.zallatec.R.id.tv_time) as TextView).text = `object`.DateCreated?.substring(0, 10)

        val twbContent = findViewById(com.zallatec.R.id.tv_content) as com.tencent.smtt.sdk.WebView
        val settings = twbContent.settings
        settings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {    // let http resources load inside the page
            settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        twbContent.loadDataWithBaseURL("", AppHelper.getHtmlData(`object`.Content, UserInfoUitls.getInstance(activity).isStyle), "text/html", "utf-8", "")
    }

    override fun initViewModel() {
    }

    override fun getLayoutId(): Int {
        return com.zallatec.R.layout.act_kuaixun_details
    }

    override fun onClickLeftBt(view: View?) {
        finish()
    }

    /**
     * Right header button clicks are deliberately ignored.
     */
    override fun onClickRightBt(view: View?) {

    }
    companion object {
        /**
         * Callers pass time first, then content. Each value is stored under the extra key that
         * initData reads back.
         */
        fun openActivity(time: String,content:String,context: Context) {
            var intent = Intent(context, KuaixunDetailsActivity::class.java)
            intent.putExtra("time",time)
            intent.putExtra("content",content)
            context.startActivity(intent)
        }
    }
}
