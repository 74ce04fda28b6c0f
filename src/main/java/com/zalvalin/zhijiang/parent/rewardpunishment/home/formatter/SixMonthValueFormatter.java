/*
 * Labels six chart x positions with week numbers counted back from the current week, computed once
 * when the formatter is built.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SixMonthValueFormatter implements IAxisValueFormatter {
    protected String[] mMonths = new String[]{
            "1月", "2月", "3月", "4月", "5月", "6月"
    };
    List<String> weekX = new ArrayList<>();

    public SixMonthValueFormatter() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());

                // Each label is WEEK_OF_YEAR minus one plus 周, inserted at the front, so index 0
                // is five weeks back and index 5 is this week; in week 20 the labels run from 14周
                // to 19周.
                weekX.add(0,calendar.get(Calendar.WEEK_OF_YEAR)-1 + "周");
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)-7);
                weekX.add(0,calendar.get(Calendar.WEEK_OF_YEAR)-1 + "周");
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)-7);

                weekX.add(0,calendar.get(Calendar.WEEK_OF_YEAR)-1 + "周");
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)-7);

                weekX.add(0,calendar.get(Calendar.WEEK_OF_YEAR)-1 + "周");
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)-7);

                weekX.add(0,calendar.get(Calendar.WEEK_OF_YEAR)-1 + "周");
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)-7);

                weekX.add(0,calendar.get(Calendar.WEEK_OF_YEAR)-1 + "周");


    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Only values 0 to 5 have a label; the float is truncated first, and anything outside that
        // range throws IndexOutOfBoundsException.
        return weekX.get((int) value);
    }
}
