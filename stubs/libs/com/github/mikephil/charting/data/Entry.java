// Stand-in for MPAndroidChart's Entry (not on Maven Central): one x/y point with optional attached data.
package com.github.mikephil.charting.data;

public class Entry {
    private float mX, mY;
    private Object mData;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        mData = data;
    }

    public float getX() { return mX; }

    public void setX(float x) { mX = x; }

    public float getY() { return mY; }

    public Object getData() { return mData; }
}
