// Stand-in for azhon AppUpdate's BaseHttpDownloadManager (not on Maven Central): what fetches the APK.
// DownloadManager calls download() off the main thread.
package com.azhon.appupdate.base;

import com.azhon.appupdate.listener.OnDownloadListener;

public abstract class BaseHttpDownloadManager {
    public abstract void download(String apkUrl, String apkName, OnDownloadListener listener);
}
