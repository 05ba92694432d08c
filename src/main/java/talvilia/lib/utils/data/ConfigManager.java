/*
 * Wraps one private SharedPreferences file, named by the caller. It offers string and boolean
 * saves and reads, each read with a caller-given default.
 */
package talvilia.lib.utils.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 一个 SharedPreferences 文件的读写，子类各管一个文件。
 */
public class ConfigManager {
    private final SharedPreferences preferences;

    public ConfigManager(Context context, String name) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // apply writes to disk asynchronously, but a read right after already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * def is returned only when the key is absent.
     */
    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }
}
