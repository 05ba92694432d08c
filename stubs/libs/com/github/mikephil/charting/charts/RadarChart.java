// Stand-in for MPAndroidChart's RadarChart (not on Maven Central): holds radar data and web settings, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f, mWebLineWidthInner = 1.5f;
    private int mWebColor = Color.GRAY, mWebColorInner = Color.GRAY, mWebAlpha = 150;

    public RadarChart(Context context) { super(context); }

    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getYAxis() { return mYAxis; }

    public float getWebLineWidth() { return mWebLineWidth; }

    public void setWebLineWidth(float width) { mWebLineWidth = width; }

    public float getWebLineWidthInner() { return mWebLineWidthInner; }

    public void setWebLineWidthInner(float width) { mWebLineWidthInner = width; }

    public int getWebColor() { return mWebColor; }

    public void setWebColor(int color) { mWebColor = color; }

    public int getWebColorInner() { return mWebColorInner; }

    public void setWebColorInner(int color) { mWebColorInner = color; }

    public int getWebAlpha() { return mWebAlpha; }

    public void setWebAlpha(int alpha) { mWebAlpha = alpha; }
}
