// Stand-in for MPAndroidChart's ComponentBase (not on Maven Central): the settings every chart component keeps.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f, mXOffset = 5f, mYOffset = 5f;

    public boolean isEnabled() { return mEnabled; }

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public int getTextColor() { return mTextColor; }

    public void setTextColor(int color) { mTextColor = color; }

    public float getTextSize() { return mTextSize; }

    public void setTextSize(float size) { mTextSize = size; }

    public float getXOffset() { return mXOffset; }

    public void setXOffset(float offset) { mXOffset = offset; }

    public float getYOffset() { return mYOffset; }

    public void setYOffset(float offset) { mYOffset = offset; }
}
