/*
 * Holds one static Context, set by initAppContext and returned by getAppContext; it stays null
 * until initAppContext has been called.
 */
package talvilia.lib.utils.app;

import android.content.Context;

public class AppContextUtils {
    private static Context mContext;

    public static void initAppContext(final Context context) {
        mContext = context;
    }

    public static Context getAppContext() {
        return mContext;
    }
}
