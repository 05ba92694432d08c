/*
 * Formats a float with at most two decimals: 12.5f gives "12.5" and 3f gives "3".
 */
package talvilia.lib.utils;

import java.text.DecimalFormat;

/**
 * 数值显示。
 */
public class NumberUtil {

    /** 保留两位小数，去掉末尾的 0 */
    public static String getPrice(float price) {
        return new DecimalFormat("0.##").format(price);
    }
}
