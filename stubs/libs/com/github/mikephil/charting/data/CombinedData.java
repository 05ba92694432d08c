// Stand-in for MPAndroidChart's CombinedData (not on Maven Central): the line and bar data of a combined chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() { super(new ArrayList<IDataSet<? extends Entry>>()); }

    public void setData(LineData data) { mLineData = data; notifyDataChanged(); }

    public void setData(BarData data) { mBarData = data; notifyDataChanged(); }

    @Override
    public void notifyDataChanged() {
        mDataSets.clear();
        if (mLineData != null) mDataSets.addAll(mLineData.mDataSets);
        if (mBarData != null) mDataSets.addAll(mBarData.mDataSets);
    }
}
