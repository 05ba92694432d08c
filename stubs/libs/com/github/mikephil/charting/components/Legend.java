// Stand-in for MPAndroidChart's Legend (not on Maven Central): keeps the custom entries and the layout settings.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    private List<LegendEntry> mCustom = new ArrayList<>();
    private float mStackSpace = 3f, mXEntrySpace = 6f, mYEntrySpace;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private boolean mWordWrapEnabled;

    public List<LegendEntry> getCustom() { return mCustom; }

    public void setCustom(List<LegendEntry> entries) { mCustom = entries; }

    public float getStackSpace() { return mStackSpace; }

    public void setStackSpace(float space) { mStackSpace = space; }

    public float getXEntrySpace() { return mXEntrySpace; }

    public void setXEntrySpace(float space) { mXEntrySpace = space; }

    public float getYEntrySpace() { return mYEntrySpace; }

    public void setYEntrySpace(float space) { mYEntrySpace = space; }

    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) { mVerticalAlignment = alignment; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { mHorizontalAlignment = alignment; }

    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }

    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }

    public enum LegendForm { SQUARE, CIRCLE, LINE }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
}
