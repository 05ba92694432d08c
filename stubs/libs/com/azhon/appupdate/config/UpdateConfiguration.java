// Stand-in for azhon AppUpdate's UpdateConfiguration (not on Maven Central): the listener, the HTTP manager and
// the update settings of one download.
package com.azhon.appupdate.config;

import com.azhon.appupdate.base.BaseHttpDownloadManager;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {
    private OnDownloadListener mOnDownloadListener;
    private OnButtonClickListener mButtonClickListener;
    private BaseHttpDownloadManager mHttpManager;
    private boolean mForcedUpgrade;

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        mOnDownloadListener = listener;
        return this;
    }

    public OnDownloadListener getOnDownloadListener() { return mOnDownloadListener; }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener listener) {
        mButtonClickListener = listener;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        mForcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setHttpManager(BaseHttpDownloadManager httpManager) {
        mHttpManager = httpManager;
        return this;
    }

    public BaseHttpDownloadManager getHttpManager() { return mHttpManager; }
}
