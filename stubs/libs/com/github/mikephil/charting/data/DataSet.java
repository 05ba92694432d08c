// Stand-in for MPAndroidChart's DataSet (not on Maven Central): keeps the entries, label, colours and value settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private List<T> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.CYAN));
    private List<Integer> mValueColors = new ArrayList<>(Collections.singletonList(Color.BLACK));
    private boolean mDrawValues = true, mDrawIcons = true;
    private float mValueTextSize = 17f;
    private ValueFormatter mValueFormatter;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
    }

    public List<T> getValues() { return mValues; }

    public void setValues(List<T> values) { mValues = values; }

    public String getLabel() { return mLabel; }

    public void notifyDataSetChanged() {
    }

    public int getColor() { return mColors.get(0); }

    public void setColor(int color) { mColors = new ArrayList<>(Collections.singletonList(color)); }

    public void setColors(List<Integer> colors) { mColors = colors; }

    public List<Integer> getValueTextColors() { return mValueColors; }

    public void setValueTextColors(List<Integer> colors) { mValueColors = colors; }

    public void setValueTextColor(int color) { mValueColors = new ArrayList<>(Collections.singletonList(color)); }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }

    public void setValueTextSize(float size) { mValueTextSize = size; }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
}
