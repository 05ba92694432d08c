// Stand-in for MPAndroidChart's ScatterDataSet (not on Maven Central).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private ScatterChart.ScatterShape mShape = ScatterChart.ScatterShape.SQUARE;
    private float mShapeSize = 15f;

    public ScatterDataSet(List<Entry> values, String label) { super(values, label); }

    public void setScatterShape(ScatterChart.ScatterShape shape) { mShape = shape; }

    public float getScatterShapeSize() { return mShapeSize; }

    public void setScatterShapeSize(float size) { mShapeSize = size; }
}
