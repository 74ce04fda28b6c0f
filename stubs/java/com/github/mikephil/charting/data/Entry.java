// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not on Maven Central: a
// small replacement written from this app's callers (the home/formatter axis formatters and FrequencyBean).
package com.github.mikephil.charting.data;

/** One chart point. */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
