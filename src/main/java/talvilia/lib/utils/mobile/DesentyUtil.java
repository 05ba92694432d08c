/*
 * Converts dp to pixels using the system display density, rounding half up: 10dp at density 2.75
 * gives 28.
 */
package talvilia.lib.utils.mobile;

import android.content.res.Resources;

/**
 * dp 与像素的换算。
 */
public class DesentyUtil {

    public static int Dp2Px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
