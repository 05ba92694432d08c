// Stand-in for MPAndroidChart's ValueFormatter (not on Maven Central): turns an axis/entry value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
}
