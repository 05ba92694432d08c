// Stand-in for MPAndroidChart's IDataSet (not on Maven Central): a list of entries and its value-text settings.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getValues();

    void setDrawValues(boolean enabled);

    void setValueTextSize(float size);

    void setValueTextColor(int color);

    void setValueFormatter(ValueFormatter formatter);
}
