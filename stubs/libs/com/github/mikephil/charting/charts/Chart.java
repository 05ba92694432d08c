// Stand-in for MPAndroidChart's Chart (com.github.PhilJay:MPAndroidChart 3.1.0, not on Maven Central):
// a plain View that keeps the data and settings the app gives it and draws nothing of its own.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private IMarker mMarker;
    private boolean mTouchEnabled = true;
    private String mNoDataText = "No chart data available.";
    private final float[] mExtraOffsets = new float[4];
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return mData; }

    public void setData(T data) { mData = data; invalidate(); }

    public void clear() { mData = null; invalidate(); }

    public void notifyDataSetChanged() { invalidate(); }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description description) { mDescription = description; }

    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public IMarker getMarker() { return mMarker; }

    public void setMarker(IMarker marker) { mMarker = marker; }

    public boolean isTouchEnabled() { return mTouchEnabled; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setNoDataText(String text) { mNoDataText = text; }

    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) { invalidate(); }

    public void setExtraTopOffset(float offset) { mExtraOffsets[0] = offset; }

    public void setExtraBottomOffset(float offset) { mExtraOffsets[1] = offset; }

    public void setExtraLeftOffset(float offset) { mExtraOffsets[2] = offset; }

    public void setExtraRightOffset(float offset) { mExtraOffsets[3] = offset; }

    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }

    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = coef; }
}
