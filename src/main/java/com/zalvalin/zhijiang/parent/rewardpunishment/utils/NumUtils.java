/*
 * Turns comma-separated grade codes into Chinese grade labels: getGrade splits the input and looks
 * up the first and last codes through changeGrade.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import java.util.regex.Pattern;

public class NumUtils {


    /**
     * grades is a comma-separated list of grade codes. Only the first and last are shown, as a range:
     * "4,5,6" gives "一年级-三年级" and "7" gives "四年级".
     */
    public static String getGrade(String grades) {
        // Pattern.quote makes the comma a literal split pattern. A null argument throws, and an
        // empty string splits into one empty element that yields an empty label.
        String[] split = grades.split(Pattern.quote(","));
        String grade="";
        // Middle codes are ignored, so "4,9,6" still renders only the first and last codes as
        // 一年级-三年级.
        if(split.length>1){
            grade+=changeGrade(split[0])+"-"+changeGrade(split[split.length-1]);
        }else if(split.length==1){
            grade+=changeGrade(split[0]);
        }
        return grade;
    }

    private static String changeGrade(String s){
        String num="";
        // Only the codes 1 to 15 are recognised. Any other text, including padded text such as "
        // 5", matches no case and yields an empty string, so "4,20" becomes "一年级-".
        switch (s){
            case "1":
                num="小班";
                break;
            case "2":
                num="中班";
                break;
            case "3":
                num="大班";
                break;
            case "4":
                num="一年级";
                break;
            case "5":
                num="二年级";
                break;
            case "6":
                num="三年级";
                break;
            case "7":
                num="四年级";
                break;
            case "8":
                num="五年级";
                break;
            case "9":
                num="六年级/预备班";
                break;
            case "10":
                num="初一";
                break;
            case "11":
                num="初二";
                break;
            case "12":
                num="初三";
                break;
            case "13":
                num="高一";
                break;
            case "14":
                num="高二";
                break;
            case "15":
                num="高三";
                break;
        }
        return num;
    }
}
