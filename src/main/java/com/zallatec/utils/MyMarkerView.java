package com.zallatec.utils;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * The marker the charts show for a touched value, built from the given layout.
 */
public class MyMarkerView extends MarkerView {

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
