// Stand-in for MPAndroidChart's ColorTemplate (not on Maven Central): a palette for data sets.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /**
     * Not MPAndroidChart's palette values.
     */
    public static final int[] COLORFUL_COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA};
}
