/*
 * Resolves color and dimension resources through the app Context from AppContextUtils and caches
 * each result by resource id in one static map. AppContextUtils must be initialized before the
 * first lookup of an id.
 */
package talvilia.lib.utils.app;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public final class ResUtil {
    /**
     * Colors and dimensions share this map; Android resource ids are distinct across resource
     * types, so their entries do not collide.
     */
    private static final Map<Integer, Integer> COLORS = new HashMap<Integer, Integer>();

    public static int getColor(final int id) {
        // A cached id returns at once, without touching the Context.
        if (COLORS.containsKey(id))
            return COLORS.get(id);
        int color = ContextCompat.getColor(AppContextUtils.getAppContext(), id);
        COLORS.put(id, color);
        return color;
    }

    public static int getDimen(final int id) {
        if (COLORS.containsKey(id))
            return COLORS.get(id);
        // getDimension returns pixels as a float, and the cast truncates, so 10.5 becomes 10.
        int dimen = (int) AppContextUtils.getAppContext().getResources().getDimension(id);
        COLORS.put(id, dimen);
        return dimen;
    }
}
