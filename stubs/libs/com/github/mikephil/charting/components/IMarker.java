// Stand-in for MPAndroidChart's IMarker (not on Maven Central): what a chart accepts as its marker.
package com.github.mikephil.charting.components;

public interface IMarker {
}
