/*
 * Formats, parses and compares times, mostly through SimpleDateFormat. Two units meet here: some
 * helpers take epoch milliseconds, while getSysTime, getDateFormatString and compare_dateForNow
 * work in epoch seconds. getSysTime and getCurrentTimeForLogin add the seconds offset from
 * CacheUtil to the device clock. getDate and getStringTOLoing swallow parse errors and return null
 * or 0 instead of throwing.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 毫秒转化为 分:秒
     */
    public static String long2String(long ms) {
        int ss = 1000;

        // ms is cast to int before the division, so it must fit in an int. Example: 65000 gives
        // s=65 and m=1, then s=5, so "01:05". Minutes are not capped, so 6000000 gives "100:00".
        int s = (int) ms / ss;
        int m = s / 60;

        s %= 60;

        if (m < 10) {
            return (s < 10) ? ("0" + m + ":" + "0" + s) : ("0" + m + ":" + s);
        } else {
            return (s < 10) ? (m + ":" + "0" + s) : (m + ":" + s);
        }
    }

    /**
     * 秒转化为 分'秒"
     */
    public static String long2Time(long seconds) {
        int ss = 60;

        // Example: 125 gives m=2 and s=5, so 2'05"; 45 gives only 45" because the minutes are
        // dropped when zero.
        int m = (int) seconds / ss;
        int s = (int) seconds % 60;

        if (m > 0) {
            if (s < 10) {
                return m + "'" + "0" + s + "\"";
            } else {
                return m + "'" + s + "\"";
            }
        } else {
            return s + "\"";
        }
    }

    /**
     * 获取系统当前时间，格式为：20161215093708
     *
     * @return
     */
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(System.currentTimeMillis());
    }

    /**
     * 获取系统当前时间，格式为：20161215093708 for login
     */
    public static String getCurrentTimeForLogin() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The offset is in seconds, hence the factor of 1000 before adding it to milliseconds.
        Date date = new Date(System.currentTimeMillis() + CacheUtil.getSysTimeCha() * 1000);
        return sdf.format(date);
    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    public static String getTime2(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static java.util.Date getDate(String date) {
        java.util.Date date1 = null;
        try {
            // Returns null when the text does not match this pattern, because the exception is
            // swallowed.
            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd ");
            date1 = dateFormat.parse(date);
        } catch (Exception e) {
        }
        return date1;
    }

    /**
     * 获取格式化时间
     *
     * @param createTime 返回中的时间
     * @param format     格式
     * @return 格式化后的时间
     */
    public static String getDateFormatString(Long createTime, String format) {
        // createTime is in seconds and is multiplied by 1000 because Date expects milliseconds;
        // Locale.CHINA fixes any month or weekday names.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(createTime * 1000));
    }

    public static String getDateFormatString(String createTime, String format) {
        // Empty or null text gives an empty string, while non-numeric text throws
        // NumberFormatException from Long.parseLong.
        return !TextUtils.isEmpty(createTime) ? getDateFormatString(Long.parseLong(createTime), format) : "";
    }

    /**
     * String 的时间转为long 型
     */
    public static long getStringTOLoing(String dateTime, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        long dateLong = 0;
        try {
            Date parse = sdf.parse(dateTime);
            // Yields milliseconds since the epoch, parsed in the default time zone; a parse
            // failure returns 0.
            dateLong = parse.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return dateLong;
        }

        return dateLong;
    }

    /**
     * Long 型的时间转为String
     */
    public static String getLongTOString(long dateTime, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String parse="";
        try {
            parse = sdf.format(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
            return parse;
        }

        return parse;
    }
    /**
     * 获取当前月份
     */
    public static String getMonthForString() {
        Date d = new Date(); // 获取当前时间
        long time = d.getTime() / 1000; // 秒级
        // Uses the device clock without the cached offset, unlike getSysTime.
        return getDateFormatString(time, "MM");

    }

    // 根据long类型的时间 先转成日期类型的时间判断
    public static int compareTimeForLong(long bt, long et) {
        try {
            // 年月日形式的时间
            Date oldDate = new Date(bt);
            Date newDate = new Date(et);
            // Returns 1 when bt is later, -1 when it is earlier and 0 when they are equal;
            // wrapping in Date does not change the comparison, so both values only need to share a
            // unit.
            if (oldDate.getTime() > newDate.getTime()) {
                // 生效截止日小于生效开始日
                return 1;
            } else if (oldDate.getTime() < newDate.getTime()) {
                // 生效截止日大于生效开始日
                return -1;
            } else {
                // 生效截止日等于生效开始日
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 比较现在时间处于（begintime，endtime）之间
     */
    public static boolean compare_dateForNow(long begintime, long endtime) {

        boolean inDate = false;

        // Both bounds are exclusive and must be in seconds, to match getSysTime. Example: with now
        // at 1000, begin 900 and end 1100 give true, but begin 1000 gives false.
        if (compareTimeForLong(getSysTime(), endtime) == -1
                && compareTimeForLong(getSysTime(), begintime) == 1) {
            inDate = true;
        }
        return inDate;
    }
    /*
 * 计算两个日期相差的天数
 */
    public static int getDays(String startTime, String endTime) {
        java.util.Date date1 = getDate(startTime);
        java.util.Date date2 = getDate(endTime);
        long day=0;
        if(date1!=null&&date2!=null) {

            long time1 = date1.getTime();
            long time2 = date2.getTime();
            long diff = time2 - time1;
            // Counts whole days by truncating toward zero: a 36-hour gap gives 1, and an end
            // before the start gives a negative count. Unparseable input gives 0.
            day = diff / (24 * 60 * 60 * 1000);
        }
        return (int) day;
    }
    public static long getSysTime(){
        // Device time in seconds plus the stored offset; for example, 1000 local with an offset of
        // -5 returns 995.
        long time= Calendar.getInstance().getTimeInMillis()/1000;
        time=time+ CacheUtil.getSysTimeCha();
        return time;
    }

}
