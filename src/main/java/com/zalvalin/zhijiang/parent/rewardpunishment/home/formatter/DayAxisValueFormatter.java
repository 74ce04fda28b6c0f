/*
 * Turns a chart x value into a day label from the list given to setDaysNumBeens, with one blank
 * slot before and after the list's entries; until a list is set, every label is empty.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.DaysNumBean;

import java.util.List;

public class DayAxisValueFormatter implements IAxisValueFormatter {
    List<DaysNumBean> daysNumBeens;
    protected String[] days = new String[]{
            " ", "周一", "周二", "周三", "周四", "周五", "周六", "周日", " "
    };
    public void setDaysNumBeens(List<DaysNumBean> daysNumBeens) {
       this.daysNumBeens=daysNumBeens;
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
if(daysNumBeens!=null) {
    // With 7 entries the cycle is 9 long: value 3 gives 3 and label index 2, while values 0 and 8
    // give a blank label.
    int val = (int) (value) % (daysNumBeens.size() + 2);
    if (val == 0) return "";
    if(val==daysNumBeens.size()+1)return "";
    else {
        return daysNumBeens.get(val - 1).getDays();
    }
}else {return "";}
    }

}
