// Stand-in for MPAndroidChart's AxisBase (not on Maven Central): keeps an axis's settings, formatter and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true, mForceLabels, mCenterAxisLabels;
    private int mLabelCount = 6, mGridColor = Color.GRAY;
    private float mGranularity = 1f, mAxisMinimum;
    private DashPathEffect mGridDashPathEffect;
    private ValueFormatter mValueFormatter;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public void setLabelCount(int count) { mLabelCount = count; }

    public void setLabelCount(int count, boolean force) { mLabelCount = count; mForceLabels = force; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public int getGridColor() { return mGridColor; }

    public void setGridColor(int color) { mGridColor = color; }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public void setGranularity(float granularity) { mGranularity = granularity; }

    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }

    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }

    public void removeAllLimitLines() { mLimitLines.clear(); }

    public List<LimitLine> getLimitLines() { return mLimitLines; }
}
