/*
 * Streams an APK from a URL into downloadPath/apkName, reporting each chunk to the listener. The
 * listener always gets start first, then downloading calls during the copy. It ends with
 * done(file) on success or error on any IOException.
 */
package talvilia.lib.utils.uplode;

import android.content.Context;

import com.azhon.appupdate.base.BaseHttpDownloadManager;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update APK over HTTP into the download folder, reporting the bytes received.
 */
public class MyHttpDownloadManagerBase extends BaseHttpDownloadManager {

    private final String downloadPath;

    public MyHttpDownloadManagerBase(Context context, String downloadPath) {
        this.downloadPath = downloadPath;
    }

    @Override
    public void download(String apkUrl, String apkName, OnDownloadListener listener) {
        // start fires before any network work, even if the connection then fails.
        listener.start();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
            File dir = new File(downloadPath);
            // Creates the folder chain if missing; an existing folder is left as is.
            dir.mkdirs();
            File apk = new File(dir, apkName);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                // max is -1 when the server sends no length, so callers must handle an unknown
                // total.
                int max = connection.getContentLength();
                int progress = 0;
                byte[] buffer = new byte[8192];
                // Reads in chunks of up to 8192 bytes, reporting the running total after each
                // write.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    progress += read;
                    listener.downloading(max, progress);
                }
            } finally {
                // Disconnects whether the copy succeeds or throws.
                connection.disconnect();
            }
            // done runs only after both streams are closed, so the file is complete.
            listener.done(apk);
        } catch (IOException e) {
            // Connection, read and write failures all land here; done is then never called.
            listener.error(e);
        }
    }
}
