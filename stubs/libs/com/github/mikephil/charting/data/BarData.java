// Stand-in for MPAndroidChart's BarData (not on Maven Central): bar sets, their bar width, and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }

    public BarData(IBarDataSet... dataSets) { super(dataSets); }

    public float getBarWidth() { return mBarWidth; }

    public void setBarWidth(float width) { mBarWidth = width; }

    /** Places the i-th bar of every set side by side in group i, groups starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size(), groups = 0;
        for (IBarDataSet set : mDataSets) groups = Math.max(groups, set.getValues().size());
        float groupWidth = groupSpace + sets * (mBarWidth + barSpace);
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f + (barSpace + mBarWidth) / 2f;
            for (IBarDataSet set : mDataSets) {
                if (i < set.getValues().size()) set.getValues().get(i).setX(x);
                x += mBarWidth + barSpace;
            }
        }
    }
}
