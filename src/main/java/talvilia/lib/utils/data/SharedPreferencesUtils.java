/*
 * Opens a named SharedPreferences file through ConfigManager. Its two string methods forward to
 * getString and saveString unchanged.
 */
package talvilia.lib.utils.data;

import android.content.Context;

/**
 * 按名字打开的 SharedPreferences，存取字符串。
 */
public class SharedPreferencesUtils extends ConfigManager {

    public SharedPreferencesUtils(Context context, String name) {
        super(context, name);
    }

    public String getStringValue(String key, String def) {
        return getString(key, def);
    }

    public void savePre(String key, String value) {
        saveString(key, value);
    }
}
