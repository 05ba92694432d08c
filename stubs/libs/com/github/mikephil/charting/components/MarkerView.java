// Stand-in for MPAndroidChart's MarkerView (not on Maven Central): a layout inflated from the given
// resource, tied to its chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;

public class MarkerView extends RelativeLayout implements IMarker {
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public Chart<?> getChartView() { return mChart; }

    public void setChartView(Chart<?> chart) { mChart = chart; }
}
