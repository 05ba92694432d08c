/*
 * Shows one report in detail. initData reads the id passed by openActivity, initViewModel requests
 * the report by that id, and the JSON answer is parsed into a WarningListReport that setView
 * draws. The loading dialog closes on error, or after success once the WebView has rendered the
 * report HTML. The isStyle flag picks the header colors and how the HTML is themed. initData must
 * set id before initViewModel runs.
 */
package act

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView

import bean.WarningListReport

import com.zallatec.R
import com.zallatec.databinding.ActReportDetailsBinding
import com.zallatec.utils.AppHelper
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.apphead.AppHeadEventHandler
import talvilia.lib.base.RxCallBack
import talvilia.lib.utils.GsonUtils
import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.widget.ToastUtils

import model.GetReportDetialsModel

import org.json.JSONObject

class ReportDetailsActivity : AppBaseActivity<ActReportDetailsBinding, AppBaseRxViewModel<Any>>(),
    AppHeadEventHandler.HeadEventListener {
    lateinit var getReportModel: GetReportDetialsModel
    /**
     * Set from the "id" intent extra in initData and read when the request is sent.
     */
    lateinit var id: String;
    override fun initData() {
        id = intent.getStringExtra("id");
    }

    override fun getLayoutId(): Int {
        return R.layout.act_report_details;
    }

    override fun onClickLeftBt(view: View?) {
        finish();
    }

    override fun onClickRightBt(view: View?) {

    }

    override fun initView() {
        super.initView()
        appHeadStyle.setAppTitle("报告详情")
        // With isStyle on, the header shows white text on black; otherwise black text on white.
        if (UserInfoUitls.getInstance(getActivity()).isStyle) {
            appHeadStyle.setTextColor(R.color.white)
            appHeadStyle.setBgColor(R.color.black)
        } else {
            appHeadStyle.setTextColor(R.color.black)
            appHeadStyle.setBgColor(R.color.white)
        }
        appHeadStyle.setAppRightBtImg(talvilia.lib.R.mipmap.ic_tiltle_right_white)
        appHeadStyle.setAppLeftLayoutVisible(View.VISIBLE)
        appHeadStyle.setAppLeftBtImg(talvilia.lib.R.mipmap.back_arrow_2)
        appHeadStyle.setAppLeftBtDesc("返回")
        appHeadConfig.appHeadStyle = appHeadStyle
        appHeadConfig.appHeadEventHandler = AppHeadEventHandler(this)
        mViewBind.headconfig = appHeadConfig
    }

    override fun initViewModel() {
        showLoading("正在加载");
        getReportModel = GetReportDetialsModel()
        getReportModel.attachView(object : RxCallBack<JSONObject>() {
            override fun _onStart() {
            }

            override fun _onError(msg: String?) {
                ToastUtils.showSingleToast(msg)
                dimissDialog();
            }

            override fun _onSuccess(databean: JSONObject?) {
                // The JSON object is turned back into a string and parsed by Gson into
                // WarningListReport.
                setView(
                    GsonUtils.getInstanceByJson(
                        WarningListReport::class.java,
                        databean.toString()
                    )
                )
            }
        })
        getReportModel.getReportDetails(id!!)
    }

    private fun setView(databean: WarningListReport?) {
        // With no parsed report nothing is drawn.
        if (databean == null)
            return;
        val title = findViewById<TextView>(R.id.tv_title);
        title.text = databean.Title;
        val tv_addr = findViewById<TextView>(R.id.tv_addr);
        tv_addr.text = databean.Source;
        val tv_time = findViewById<TextView>(R.id.tv_time);
        // Keeps only the first ten characters, so a yyyy-MM-ddTHH:mm:ss timestamp shows as its
        // yyyy-MM-dd part.
        tv_time.text = databean.DateCreated?.substring(0, 10);
        val content = findViewById<WebView>(R.id.tv_content);
        val settings = content.settings
        settings.blockNetworkImage = false
        // mixedContentMode exists only from API level 21.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.mixedContentMode = 0
        }

        var content_str = databean.Content
        // Without isStyle every #ffffff in the HTML becomes #151515 before AppHelper.getHtmlData
        // wraps it.
        if (!UserInfoUitls.getInstance(getActivity()).isStyle) {
            content_str =
                content_str.replace("#ffffff", "#151515")
        }
        // ARGB value 0 is fully transparent, so the layout behind the WebView shows through.
        findViewById<WebView>(R.id.tv_content).setBackgroundColor(0)

        findViewById<WebView>(R.id.tv_content).setWebViewClient(object : WebViewClient() {
            // The WebView becomes visible only after the HTML has rendered.
            override fun onPageFinished(p0: WebView?, p1: String?) {
                dimissDialog()
                val webview: WebView = findViewById(R.id.tv_content)
                webview.visibility = View.VISIBLE
                super.onPageFinished(p0, p1)
            }
        })
        // The HTML is passed as UTF-8 text with empty base and history URLs, not fetched from a
        // URL.
        findViewById<WebView>(R.id.tv_content).loadDataWithBaseURL(
            "",
            AppHelper.getHtmlData(
                content_str,
                UserInfoUitls.getInstance(getActivity()).isStyle
            ),
            "text/html",
            "utf-8",
            ""
        )
    }

    companion object {
        fun openActivity(id: String, context: Context) {
            val intent = Intent(context, ReportDetailsActivity::class.java);
            // This key must match the one initData reads.
            intent.putExtra("id", id);
            context.startActivity(intent)

        }
    }
}
