/*
 * Carries a count string and a class name, and orders instances by that count parsed as an
 * integer, so sorting puts the largest count first.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import android.support.annotation.NonNull;

public class BadgeNumBean implements Comparable<BadgeNumBean> {
    private String num;
    private String class_name;

    public String getNum() {
        return num;
    }

    /**
     * Integer.valueOf parses num and the result is auto-unboxed, so a null or non-numeric num
     * throws NumberFormatException here and in compareTo.
     */
    public int getNumForInt(){
        return Integer.valueOf(getNum());
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    /**
     * Subtracts this count from the other's: comparing a count of 3 with a count of 7 gives 4, so
     * the 7 entry sorts ahead.
     */
    @Override
    public int compareTo(@NonNull BadgeNumBean o) {
        return o.getNumForInt() - getNumForInt();
    }
}
