/*
 * Parses JSON text with one shared Gson. Arrays are bound element by element to the given class.
 */
package talvilia.lib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * JSON 文本转对象、对象列表。
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        // The text must be a top-level JSON array; Gson's getAsJsonArray throws on anything else.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            // Each element is bound to clazz separately, so list items are real clazz instances.
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    public static <T> T getInstanceByJson(Class<T> clazz, String json) {
        return GSON.fromJson(json, clazz);
    }
}
