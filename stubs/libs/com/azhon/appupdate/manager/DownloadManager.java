// Stand-in for azhon AppUpdate's DownloadManager (not on Maven Central): runs the configured HTTP manager's
// download of the APK on a background thread and reports its progress to the listener on the main thread.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;

public class DownloadManager {
    private static DownloadManager sInstance;
    private String mApkName, mApkUrl, mDownloadPath;
    private int mSmallIcon;
    private UpdateConfiguration mConfiguration = new UpdateConfiguration();

    public static DownloadManager getInstance(Context context) {
        if (sInstance == null) sInstance = new DownloadManager();
        return sInstance;
    }

    public DownloadManager setApkName(String apkName) {
        mApkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        mDownloadPath = downloadPath;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        mSmallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    /**
     * Unlike the library, this skips parameter checks, the download service and notifications,
     * ignores the download path and small icon, and calls the configured HTTP manager directly on
     * a new thread.
     */
    public void download() {
        final OnDownloadListener target = mConfiguration.getOnDownloadListener();
        final Handler main = new Handler(Looper.getMainLooper());
        final OnDownloadListener onMain = new OnDownloadListener() {
            @Override
            public void start() { if (target != null) main.post(target::start); }

            @Override
            public void downloading(int max, int progress) { if (target != null) main.post(() -> target.downloading(max, progress)); }

            @Override
            public void done(File apk) { if (target != null) main.post(() -> target.done(apk)); }

            @Override
            public void cancel() { if (target != null) main.post(target::cancel); }

            @Override
            public void error(Exception e) { if (target != null) main.post(() -> target.error(e)); }
        };
        final String url = mApkUrl, name = mApkName;
        new Thread(() -> mConfiguration.getHttpManager().download(url, name, onMain), "AppUpdate").start();
    }
}
