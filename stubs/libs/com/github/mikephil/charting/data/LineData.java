// Stand-in for MPAndroidChart's LineData (not on Maven Central).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    /** Keeps the given list; a list of LineDataSet is accepted as it is. */
    @SuppressWarnings("unchecked")
    public LineData(List<? extends ILineDataSet> dataSets) { super((List<ILineDataSet>) dataSets); }
}
