// Stand-in for MPAndroidChart's LineDataSet (not on Maven Central).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {
    private Mode mMode = Mode.LINEAR;
    private boolean mDrawCircles = true;
    private float mFormLineWidth = Float.NaN, mFormSize = Float.NaN;

    public LineDataSet(List<Entry> values, String label) { super(values, label); }

    public Mode getMode() { return mMode; }

    public void setMode(Mode mode) { mMode = mode; }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }

    public float getFormLineWidth() { return mFormLineWidth; }

    public void setFormLineWidth(float width) { mFormLineWidth = width; }

    public float getFormSize() { return mFormSize; }

    public void setFormSize(float size) { mFormSize = size; }

    public enum Mode { LINEAR, CUBIC_BEZIER }
}
