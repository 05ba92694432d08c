/*
 * Returns a device identifier that lasts across runs by keeping it in two places: a hidden file
 * under external storage (or the app cache directory when storage is not mounted) and a
 * SharedPreferences entry. getUUID prefers the file. If the file is missing or empty, it rewrites
 * the file from preferences. If both are empty, it generates a random UUID and stores and returns
 * its MD5 hash. The helpers share the static file field, which getUUID assigns before any read, so
 * readSdUUID depends on that call order.
 */
package talvilia.lib.utils.uuid;

import android.os.Environment;
import android.text.TextUtils;

import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.app.AppContextUtils;
import talvilia.lib.utils.data.SharedPreferencesUtils;
import talvilia.lib.utils.encryption.MD5Utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.UUID;

public class UUIDUtils {
    private static final String PRE_NAME = "UUID";
    /**
     * The file name starts with a dot followed by an MD5 hash, which makes it a hidden file.
     */
    private static String Xname = "." + MD5Utils.getMD5Str("uuid");
    /**
     * Assigned on every getUUID call and read by readSdUUID.
     */
    private static File file;
    private static String TAG = "UUIDUtils";
    private static String CACHE = "/.system/.android";
    private static String PATH = "";

    //    sd卡读写权限
    public static String getUUID() {
        LogUtils.dd(TAG, "uuid地址：" + createFilePath() + Xname);
        file = new File(createFilePath() + Xname);
        // readSdUUID returns "" both for a missing file and for a failed read, so either case goes
        // down the restore path.
        if (!file.exists() || readSdUUID().equals("")) {
            // When preferences hold a value, that value is written back to the file, write
            // failures are ignored, and the preference value is returned.
            if (!getPreUUID().equals("")) {
                LogUtils.dd(TAG, "uuid pre中存在：" + getPreUUID());
                try {
                    LogUtils.dd(TAG, "uuid sd卡中不存在,保存在sd卡中");
                    writeContentU8(file, getPreUUID());
                } catch (Exception e) {
                }
                return getPreUUID();
            }
            LogUtils.dd(TAG, "uuid不存在");
            LogUtils.dd(TAG, "uuid生成");
            UUID uuid = UUID.randomUUID();
            // The stored identifier is the MD5 of the UUID text, not the UUID itself. It goes into
            // preferences first so it survives if the file steps below fail.
            savePreUUID(MD5Utils.getMD5Str(uuid.toString()));
            try {
                file.createNewFile();
                LogUtils.dd(TAG, "保存uuid:" + uuid);
                if (writeContentU8(file, MD5Utils.getMD5Str(uuid.toString()))) {
                    LogUtils.dd(TAG, "读取uuid:" + uuid);
                    String sdUUID = readSdUUID();
                    // Reads the file back, and if the read comes back empty, returns the
                    // preference copy.
                    return sdUUID.equals("") ? getPreUUID() : sdUUID;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return getPreUUID();
            }
            return getPreUUID();
        }

        LogUtils.dd(TAG, "uuid sd卡中存在：" + readSdUUID());
        // The file's value wins. Preferences are filled from it only when empty, so a different
        // value already in preferences is left unchanged.
        String sdUUID = readSdUUID();
        if (getPreUUID().equals("")) {
            LogUtils.dd(TAG, "uuid pre中不存在,保存在pre中");
            savePreUUID(sdUUID);
        }
        return sdUUID;
    }

    private static String readSdUUID() {
        InputStream instream = null;
        try {
            instream = new BufferedInputStream(new FileInputStream(file));
            // The buffer is sized from available(). An empty file gives a zero-length buffer, read
            // returns 0, the loop stops at once and the result is "".
            byte[] buffer = new byte[instream.available()];
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            int len;
            while ((len = instream.read(buffer)) > 0) {
                arrayOutputStream.write(buffer, 0, len);
            }
            instream.close();
            arrayOutputStream.close();
            // Decodes with the platform default charset, although writeContentU8 writes UTF-8.
            return new String(arrayOutputStream.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Replaces the file's contents with msg in UTF-8 and returns true once the write call
     * succeeds. Flushing and closing happen in finally, and their errors are only printed.
     */
    private static boolean writeContentU8(File file, String msg) {
        Writer bw = null;
        try {
            bw = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            bw.write(msg);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bw != null) {
                    bw.flush();
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private static String getSDPath() {
        File sdDir = null;
        // Uses the external storage root when it is mounted, otherwise the app's cache directory.
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        } else {
            sdDir = AppContextUtils.getAppContext().getCacheDir();
        }
        return sdDir.toString();
    }

    /**
     * Builds "<root>/.system/.android/" and creates it on every call if it is missing, so the file
     * can be created inside it.
     */
    private static String createFilePath() {
        if (!TextUtils.isEmpty(getSDPath())) {
            PATH = getSDPath() + CACHE + "/";
            File f = new File(PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
        }
        return PATH;
    }

    /**
     * A new helper is made on each call, with both the preferences name and the key equal to
     * "UUID".
     */
    private static SharedPreferencesUtils getPreUtils() {
        return new SharedPreferencesUtils(AppContextUtils.getAppContext(), PRE_NAME);
    }

    private static String getPreUUID() {
        // "" stands for no stored identifier throughout getUUID.
        return getPreUtils().getStringValue(PRE_NAME, "");
    }

    private static void savePreUUID(String uuid) {
        getPreUtils().savePre(PRE_NAME, uuid);
    }

}
