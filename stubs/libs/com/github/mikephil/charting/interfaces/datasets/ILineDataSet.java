// Stand-in for MPAndroidChart's ILineDataSet (not on Maven Central).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
