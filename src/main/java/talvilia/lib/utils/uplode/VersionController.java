/*
 * Shows centered update prompts and, when the user confirms, downloads an APK while a horizontal
 * progress dialog tracks it. The first showDownDialog builds the download prompt: its submit
 * button hides the prompt, reports isShow(false) through the callback and calls downApk. downApk
 * sets up the update library's DownloadManager singleton with a listener that drives the progress
 * dialog. The second showDownDialog reuses the same layout in a separate Dialog and view, asks the
 * user to allow installs from this source, and reports the tap through onSubmitClick. Both dialogs
 * and their inflated views are created on first use and kept in fields, so later calls reuse them.
 */
package talvilia.lib.utils.uplode;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;

import talvilia.lib.R;
import talvilia.lib.utils.app.AppContextUtils;

import java.io.File;

public class VersionController {

    /**
     * Can be replaced by the application context in the permission prompt when it was constructed
     * with null.
     */
    private Context context;
    /**
     * dialog2 and inflate2 belong to the permission prompt only, so it never shares state with the
     * download prompt.
     */
    private Dialog dialog2;
    private View inflate2;
    /**
     * Dialog and view for the download prompt, built on first use.
     */
    private Dialog dialog;
    private View inflate;

    public VersionController(Context context) {
        this.context = context;
    }

    //有apk只需要下载
    public void showDownDialog(boolean isforce, String url, final ControllerCallBack controllerCallBack) {
        // Returning early while the prompt is visible stops a second call from rebinding its
        // listeners or showing it twice.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.DownDialogStyle);
        } else if (dialog.isShowing()) {
            return;
        }
        // The view is inflated once, but its listeners are set again on every call, so the latest
        // url, isforce and callback take effect.
        if (inflate == null) {
            inflate = LayoutInflater.from(context).inflate(R.layout.alert_dialog_update_downapk, null);
        }
        TextView message = inflate.findViewById(R.id.tv_message);
        TextView cancle = inflate.findViewById(R.id.tv_cancle);
        TextView submit = inflate.findViewById(R.id.tv_submit);
        TextView lineText = inflate.findViewById(R.id.tv_line);
        // A forced update hides the cancel button and its divider and blocks back-press and
        // outside-touch dismissal, so the only way out is submit.
        if (isforce) {
            cancle.setVisibility(View.GONE);
            lineText.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } else {
            cancle.setVisibility(View.VISIBLE);
            lineText.setVisibility(View.VISIBLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
        }
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Dismisses before reporting isShow(false) and starting the download with the same url and
        // force flag.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                controllerCallBack.isShow(false);
                downApk(url, isforce);
            }
        });

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Cancelling through back or an outside touch is only possible when not forced, and it
        // just dismisses the prompt.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
        // 设置正确的尺寸
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The caller hears isShow(true) just before the dialog appears.
        controllerCallBack.isShow(true);
        dialog.show();
    }

    public interface ControllerCallBack {
        void onSubmitClick();

        void isShow(boolean isShow);
    }

    /**
     * This local progress dialog hides the dialog field, cannot be cancelled, and is shown before
     * the download starts, so the user waits on it.
     */
    private void downApk(String url, boolean isforce) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.show();
        // The manager and configuration are final so the error callback can start the download
        // again with them.
        final DownloadManager manager = DownloadManager.getInstance(context);
        final UpdateConfiguration configuration = new UpdateConfiguration();
        configuration.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void start() {
                Log.i("downloading", "progress   =  start");
            }

            @Override
            public void downloading(int max, int progress) {
                // Max and progress are refreshed on every update, and the dialog closes once
                // progress equals max, for example 4096 of 4096.
                dialog.setMax(max);
                dialog.setProgress(progress);
                if (progress == max) {
                    dialog.dismiss();
                }
            }

            @Override
            public void done(File apk) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void error(Exception e) {
                // If the error message matches this exact text, the download starts again with the
                // same url, directory and configuration, and the progress dialog stays open. Any
                // other error only closes the progress dialog.
                if ("获取到的文件大小为0".equals(e.getMessage())) {
                    manager.setApkName("expertsystem.apk")
                            .setApkUrl(url)
                            .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                            .setSmallIcon(R.mipmap.common_ic_back)
                            .setConfiguration(configuration)
                            .download();
                } else {
                    dialog.dismiss();
                }
                Log.i("downloading", "progress   =  error" + e);
            }
        });
        // Passes the force flag on to the library.
        configuration.setForcedUpgrade(isforce);//强制更新
        configuration.setButtonClickListener(new OnButtonClickListener() {

            @Override
            public void onButtonClick(int id) {
                Log.i("downloading", "onButtonClick");
            }
        });

        // Downloads go through MyHttpDownloadManagerBase, which gets the same AppUpdate directory
        // under the external storage root as the manager.
        configuration.setHttpManager(new MyHttpDownloadManagerBase(context, Environment.getExternalStorageDirectory() + "/AppUpdate"));

        // Starts the download, and progress and errors come back through the listener above.
        manager.setApkName("expersystem.apk")
                .setApkUrl(url)
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .setSmallIcon(R.mipmap.common_ic_back)
                .setConfiguration(configuration)
                .download();
    }

    //提示去设置中开启允许安装此来源应用的权限
    public void showDownDialog(boolean isforce, final ControllerCallBack controllerCallBack) {
        if (dialog2 == null) {
            // The application context is used only when this dialog is first built and no context
            // was supplied.
            if (context == null) {
                context = AppContextUtils.getAppContext();
            }
            dialog2 = new Dialog(context, R.style.DownDialogStyle);
        } else if (dialog2.isShowing()) {
            return;
        }
        if (inflate2 == null) {
            inflate2 = LayoutInflater.from(context).inflate(R.layout.alert_dialog_update_downapk, null);
        }
        TextView message = inflate2.findViewById(R.id.tv_message);
        // The shared layout's message is overwritten on every call, so this prompt never shows the
        // download wording.
        message.setText("需要打开允许来自此来源，请去设置中开启此权限");
        TextView cancle = inflate2.findViewById(R.id.tv_cancle);
        TextView submit = inflate2.findViewById(R.id.tv_submit);
        TextView lineText = inflate2.findViewById(R.id.tv_line);
        if (isforce) {
            cancle.setVisibility(View.GONE);
            lineText.setVisibility(View.GONE);
            dialog2.setCanceledOnTouchOutside(false);
            dialog2.setCancelable(false);
        } else {
            cancle.setVisibility(View.VISIBLE);
            lineText.setVisibility(View.VISIBLE);
            dialog2.setCanceledOnTouchOutside(true);
            dialog2.setCancelable(true);
        }
        // Cancel is hidden whatever the force flag is, so isforce only decides whether back-press
        // or an outside touch can close this prompt.
        cancle.setVisibility(View.GONE);
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Dismisses, then hands control to the caller through onSubmitClick. This prompt never
        // calls isShow.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                controllerCallBack.onSubmitClick();
            }
        });

        dialog2.setContentView(inflate2);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialog2.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
        // 设置正确的尺寸
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        if (dialog2.isShowing()) {
            dialog2.dismiss();
        }
        dialog2.show();
    }
}
