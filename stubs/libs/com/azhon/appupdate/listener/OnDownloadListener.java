// Stand-in for azhon AppUpdate's OnDownloadListener (com.azhon:appupdate, not on Maven Central).
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
