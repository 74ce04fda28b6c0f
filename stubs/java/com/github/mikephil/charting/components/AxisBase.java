// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not on Maven Central: a
// small replacement written from this app's callers (the home/formatter axis formatters and FrequencyBean).
// The formatters take an axis but read nothing from it.
package com.github.mikephil.charting.components;

public class AxisBase {
}
