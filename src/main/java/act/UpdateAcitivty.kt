/*
 * Shows an update prompt for the version described by a parcelable bean passed in through
 * openActivity, and the action button starts a chain of steps: storage permission request, then on
 * Android 8.0 and later the install-unknown-apps check, then the APK download, then the system
 * installer. initData copies the bean's fields into url and isForce, which the later steps read.
 * When isForce is true, the close icon and the back button do not dismiss the screen, and the
 * download is configured as a forced upgrade.
 */
package act

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import bean.UpdateVsersionBean

import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.zallatec.R
import com.zallatec.databinding.ActivityUpdataBinding
import com.xiaomi.applibrary.base.AppBaseActivity
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.permissify.AndPermission
import talvilia.lib.permissify.PermissionListener
import talvilia.lib.utils.LogUtils
import talvilia.lib.utils.uplode.MyHttpDownloadManagerBase

import java.io.File

class UpdateAcitivty : AppBaseActivity<ActivityUpdataBinding, AppBaseRxViewModel<Any>>() {
    /**
     * Set in initData from the "bean" extra; reading it before then throws because it is lateinit.
     */
    lateinit var bean: UpdateVsersionBean
    /**
     * Copied from bean.IsNecessary; when true, the close icon and the back press are ignored and
     * downApk passes it on as the forced-upgrade flag.
     */
    var isForce = false
    /**
     * Download address taken from bean.FilePath; checkAndDownApk passes it to downApk.
     */
    var url = ""
    override fun initViewModel() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvAction).setOnClickListener {
            checkPremisson()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (!isForce) {
                finish()
            }
        }
        // An empty listener, so taps on the layout are consumed and do nothing.
        findViewById<ConstraintLayout>(R.id.layout).setOnClickListener {  }
    }

    companion object {
        /**
         * The bean travels under the "bean" key, which initData reads back with the same key; both
         * must change together.
         */
        fun openActivity(context: Context, bean: UpdateVsersionBean) {
            val intent = Intent(context, UpdateAcitivty::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return com.zallatec.R.layout.activity_updata

    }

    override fun initData() {
        // Requires the activity to be started through openActivity so that the "bean" extra is
        // present; the result is assigned straight to a non-null property.
        bean = intent.getParcelableExtra<UpdateVsersionBean>("bean")
        isForce = bean.IsNecessary
        url = bean.FilePath
        mViewBind.tvCount.text = bean.Contents
        mViewBind.tvVsion.text = bean.Version
    }

    /**
     * Matched in onSucceed to decide whether the download chain continues.
     */
    private val REQUEST_CODE_PERMISSION_MULTI_CODE = 101
    /**
     * Passed to the settings dialog shown after a permanent denial.
     */
    private val REQUEST_CODE_SETTING = 300

    private fun checkPremisson() {
        // Both storage permissions are requested together, since the APK is written to a folder
        // under external storage.
        val ss = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_MULTI_CODE)
                .permission(*ss)
                .callback(permissionListener)
                .start()

    }

    /**
     * 监听回调。
     */
    private val permissionListener = object : PermissionListener {
        // Only a result for REQUEST_CODE_PERMISSION_MULTI_CODE moves on to checkAndDownApk; other
        // request codes are ignored.
        override fun onSucceed(requestCode: Int, grantPermissions: MutableList<String>) {
            when (requestCode) {
                REQUEST_CODE_PERMISSION_MULTI_CODE -> { // 多个权限申请成功。
                    checkAndDownApk()
                }
            }
        }

        // A plain denial does nothing, so the user can tap the action button again; only a denial
        // with "don't ask again" opens the settings dialog.
        override fun onFailed(requestCode: Int, deniedPermissions: MutableList<String>) {
            // 权限被拒绝了，这个deniedPermissions中是拒绝的权限。
            if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {// 用户点击了拒绝并且不再提示。
                AndPermission.defaultSettingDialog(activity, REQUEST_CODE_SETTING).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 belongs to the installer started by installApk; when it returns
        // without data, the prompt closes.
        if (data == null && requestCode == 1000) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        LogUtils.ee("onKeyDown", "event = " + event.action.toString())
        // Only when the event's action equals 4 and isForce is true does the key finish the
        // activity and return false; every other case falls through to the default handling.
        if (event.action == 4) {
            if (isForce) {
                finish()
                return false
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // In forced mode the back press is swallowed; otherwise it only finishes the activity.
        if (isForce) {
            return
        }
        finish()
    }


    /**
     * Progress callbacks drive the pbDwonload bar, and the finished file goes to installApk;
     * cancel and error leave the screen unchanged.
     */
    private fun downApk(url: String, forceUpdate: Boolean) {
        val manager: DownloadManager = DownloadManager.getInstance(this@UpdateAcitivty)
        val configuration = UpdateConfiguration()
//下载监听
            .setOnDownloadListener(object : OnDownloadListener {
                override fun start() {
                    findViewById<ProgressBar>(R.id.pbDwonload).progress = 0
                }

                override fun downloading(max: Int, progress: Int) {
                    LogUtils.ee("downloading", "max = " + max + "  progress = " + progress)
                    findViewById<ProgressBar>(R.id.pbDwonload).max = max
                    findViewById<ProgressBar>(R.id.pbDwonload).progress = progress

                }

                override fun done(apk: File) {
                    installApk(apk)
                }

                override fun cancel() {

                }

                override fun error(e: Exception) {

                }
            }).setForcedUpgrade(forceUpdate)
            .setHttpManager(MyHttpDownloadManagerBase(this@UpdateAcitivty, Environment.getExternalStorageDirectory().toString() + "/AppUpdate"))

        // A fixed file name, so every download targets the same file in that folder.
        manager.setApkName("zallatec.apk")
                .setApkUrl(url)
                .setDownloadPath(Environment.getExternalStorageDirectory().toString() + "/AppUpdate")
                .setSmallIcon(R.mipmap.ic_logo)
                .setConfiguration(configuration).download()
    }

    private fun installApk(apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.action = Intent.ACTION_VIEW
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory("android.intent.category.DEFAULT")
        //安装APK文件
        var uri: Uri
        // From Android 7.0, a file URI cannot be handed to another app. A content URI from the
        // FileProvider with authority "<packageName>.fileprovider" is used instead, plus a read
        // grant. Older versions use the plain file URI.
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //授权给目标应用程序uri访问权限。
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(this@UpdateAcitivty, "$packageName.fileprovider", apk)
        } else {
            Uri.fromFile(apk)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // Started with code 1000 so that onActivityResult can close the prompt when the installer
        // returns.
        startActivityForResult(intent, 1000)
    }

    fun checkAndDownApk() {
        // On Android 8.0 and later, the app needs permission to install unknown apps. If it is
        // missing, the settings screen opens with code 1999 instead of downloading.
        // onActivityResult does not act on 1999, so the download starts on the next tap of the
        // action button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            val b = packageManager.canRequestPackageInstalls()
            if (!b) {
                val packageURI = Uri.parse("package:" + packageName)
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                startActivityForResult(intent, 1999)
            } else {
                downApk(url, isForce)
            }
        } else {
            downApk(url, isForce)
        }
    }
}
