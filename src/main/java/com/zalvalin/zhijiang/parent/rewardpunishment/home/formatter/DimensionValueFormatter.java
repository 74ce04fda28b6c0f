/*
 * Labels chart x values with the d_name of an entry from a list of ability levels, cycling through
 * the list by position.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.AbilityLevelBean;

import java.util.List;

public class DimensionValueFormatter implements IAxisValueFormatter {


    protected String[] mDimensions = new String[]{
            "一级维度1", "一级维度2", "一级维度3", "一级维度4", "一级维度5","一级维度6", "一级维度7",
            "一级维度8", "一级维度9", "一级维度10", "一级维度11", "一级维度12",
            "一级维度1", "一级维度2", "一级维度3", "一级维度4", "一级维度5","一级维度6", "一级维度7",
            "一级维度8", "一级维度9", "一级维度10", "一级维度11", "一级维度12",
            "一级维度1", "一级维度2", "一级维度3", "一级维度4", "一级维度5","一级维度6", "一级维度7",
            "一级维度8", "一级维度9", "一级维度10", "一级维度11", "一级维度12"
    };

    List<AbilityLevelBean> dimension;

    public DimensionValueFormatter(List<AbilityLevelBean> dimension) {
        this.dimension = dimension;
    }

    /**
     * Copies into the list held since construction rather than replacing it, so the list object
     * the constructor received is cleared and refilled; nothing changes when either list is null
     * or both are the same object.
     */
    public void setDimension(List<AbilityLevelBean> dimension) {
        if (dimension != null && this.dimension != null && this.dimension != dimension) {
            this.dimension.clear();
            this.dimension.addAll(dimension);
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The list must be non-null and non-empty; with 5 entries, value 7.6 truncates to 7 and
        // picks index 2.
        int val = (int) (value) % (dimension.size());
        return dimension.get(val).getD_name();
    }
}
