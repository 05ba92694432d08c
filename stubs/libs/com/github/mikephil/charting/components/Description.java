// Stand-in for MPAndroidChart's Description (not on Maven Central): only whether it is shown.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
