// Stand-in for MPAndroidChart's IScatterDataSet (not on Maven Central).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet extends IDataSet<Entry> {
}
