// Stand-in for MPAndroidChart's ScatterChart (not on Maven Central): holds scatter data, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ScatterData;

public class ScatterChart extends BarLineChartBase<ScatterData> {
    public ScatterChart(Context context) { super(context); }

    public ScatterChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only two shapes; the library has more.
     */
    public enum ScatterShape { SQUARE, CIRCLE }
}
