// Stand-in for MPAndroidChart's YAxis (not on Maven Central).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;

    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }

    public void setZeroLineColor(int color) { mZeroLineColor = color; }

    public enum AxisDependency { LEFT, RIGHT }
}
