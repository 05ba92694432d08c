// Stand-in for MPAndroidChart's RadarEntry (not on Maven Central): a value on one radar axis (x = axis index).
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) { super(0f, value); }

    public RadarEntry(float value, Object data) { super(0f, value, data); }
}
