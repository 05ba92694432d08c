// Stand-in for MPAndroidChart's LineRadarDataSet (not on Maven Central): line width and fill of line/radar sets.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends DataSet<T> {
    private float mLineWidth = 2.5f;
    private boolean mDrawFilled;

    public LineRadarDataSet(List<T> values, String label) { super(values, label); }

    public float getLineWidth() { return mLineWidth; }

    public void setLineWidth(float width) { mLineWidth = width; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
}
