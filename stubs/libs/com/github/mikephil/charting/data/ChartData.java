// Stand-in for MPAndroidChart's ChartData (not on Maven Central): the data sets of one chart; value-text
// settings are passed on to every set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData(List<T> dataSets) { mDataSets = dataSets == null ? new ArrayList<T>() : dataSets; }

    @SafeVarargs
    public ChartData(T... dataSets) { mDataSets = new ArrayList<>(Arrays.asList(dataSets)); }

    public T getDataSetByIndex(int index) { return mDataSets.get(index); }

    public int getDataSetCount() { return mDataSets.size(); }

    /**
     * Empty here; the library recomputes the data's minimum and maximum values.
     */
    public void notifyDataChanged() {
    }

    public void setDrawValues(boolean enabled) { for (T set : mDataSets) set.setDrawValues(enabled); }

    public void setValueTextSize(float size) { for (T set : mDataSets) set.setValueTextSize(size); }

    public void setValueTextColor(int color) { for (T set : mDataSets) set.setValueTextColor(color); }

    public void setValueFormatter(ValueFormatter formatter) { for (T set : mDataSets) set.setValueFormatter(formatter); }
}
