/*
 * Checks helpers against fixed inputs: the three chart axis formatters, UrlUtil's parameter
 * string, TimeUtils' durations, day counts and clock checks, NumUtils' grade labels, MD5, and the
 * counting-up TimerUtils and counting-down Timer2Utils driven on the main looper. The timers' text
 * views record every text they receive, so the lists show both the order of updates and that each
 * update ran on the main thread.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvalin.mvplibrary.utils.UrlUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.AbilityLevelBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.DaysNumBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.formatter.DayAxisValueFormatter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.formatter.DimensionValueFormatter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.formatter.SixMonthValueFormatter;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.MD5;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.NumUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TimeUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.Timer2Utils;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TimerUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Chart axis formatters, UrlUtil, TimeUtils, NumUtils, MD5 and the two record timers. */
public class FormatterAndUtilsTest extends AppTest {
    private static final Gson GSON = new Gson();

    @Test
    public void axisFormattersLabelAsDescribed() {
        DayAxisValueFormatter days = new DayAxisValueFormatter();
        // Before any days are set, even position 1 labels as empty.
        assertEquals("", days.getFormattedValue(1, null));
        days.setDaysNumBeens(GSON.fromJson("[{days:'周一'},{days:'周二'},{days:'周三'},{days:'周四'},{days:'周五'},{days:'周六'},{days:'周日'}]",
                new TypeToken<List<DaysNumBean>>() {}.getType()));
        // With seven days, positions 1 and 7 give the first and last day, positions 0 and 8 give
        // empty, and position 11 gives the second day.
        assertEquals(Arrays.asList("", "周一", "周日", "", "周二"), Arrays.asList(days.getFormattedValue(0, null),
                days.getFormattedValue(1, null), days.getFormattedValue(7, null), days.getFormattedValue(8, null), days.getFormattedValue(11, null)));

        List<AbilityLevelBean> held = GSON.fromJson("[{d_name:'A'},{d_name:'B'},{d_name:'C'},{d_name:'D'},{d_name:'E'}]",
                new TypeToken<ArrayList<AbilityLevelBean>>() {}.getType());
        DimensionValueFormatter dimensions = new DimensionValueFormatter(held);
        // Position 7 among five names gives the third, and position 3 among two gives the second,
        // which fits the position taken modulo the list size.
        assertEquals("C", dimensions.getFormattedValue(7, null));
        dimensions.setDimension(GSON.fromJson("[{d_name:'X'},{d_name:'Y'}]", new TypeToken<ArrayList<AbilityLevelBean>>() {}.getType()));
        // setDimension refills the very list handed to the constructor, so the caller's list
        // shrinks to the two new names.
        assertEquals(2, held.size());
        assertEquals("Y", dimensions.getFormattedValue(3, null));

        SixMonthValueFormatter weeks = new SixMonthValueFormatter();
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // x = 5 is the current week and each lower x is seven days earlier, labelled as the
        // Monday-first week of the year minus one, followed by 周.
        for (int x = 5; x >= 0; x--) {
            assertEquals(calendar.get(Calendar.WEEK_OF_YEAR) - 1 + "周", weeks.getFormattedValue(x, null));
            calendar.add(Calendar.DAY_OF_YEAR, -7);
        }
    }

    @Test
    public void urlParametersAreSortedEncodedAndSkipEmpties() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("b", "x y*~");
        map.put("a", "王+");
        map.put("B", "1");
        map.put("c", "");
        map.put("d", null);
        // In the encoded form, keys are sorted by code point so B comes before a and b, and empty
        // and null values are dropped. A space becomes %20, * becomes %2A, and ~ is left as it is.
        assertEquals("B=1&a=%E7%8E%8B%2B&b=x%20y%2A~", UrlUtil.formatUrlMap(map, true, false));
        // When unencoded with lower-casing, the order is still the sorted one, so B appears first
        // as b and b is listed twice.
        assertEquals("b=1&a=王+&b=x y*~", UrlUtil.formatUrlMap(map, false, true));
        assertNull(UrlUtil.formatUrlMap(null, true, false));
        assertEquals("", UrlUtil.getURLEncoderString(null));
    }

    @Test
    public void timeNumberAndDigestRules() throws Exception {
        // Milliseconds show as mm:ss with minutes not wrapped, so 3725000 ms is 62 min 5 s.
        // long2Time takes seconds and drops the minutes part under one minute.
        assertEquals(Arrays.asList("00:05", "01:05", "62:05"), Arrays.asList(TimeUtils.long2String(5000), TimeUtils.long2String(65000), TimeUtils.long2String(3725000)));
        assertEquals(Arrays.asList("5\"", "1'05\"", "10'00\""), Arrays.asList(TimeUtils.long2Time(5), TimeUtils.long2Time(65), TimeUtils.long2Time(600)));
        // getDays counts calendar days between the date parts only, so the time text does not
        // matter. An earlier second date gives a negative count, and unparseable input gives 0.
        assertEquals(2240, TimeUtils.getDays("2024-11-12 :10:00:00", "2030-12-31 23:59:59"));
        assertEquals(-11, TimeUtils.getDays("2024-11-12 00:00:00", "2024-11-01 23:59:59"));
        assertEquals(0, TimeUtils.getDays("soon", "2024-11-01"));
        long ms = TimeUtils.getStringTOLoing("2024-11-12 09:30:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2024/11/12 09:30", TimeUtils.getLongTOString(ms, "yyyy/MM/dd HH:mm"));
        // getDateFormatString takes seconds as text, hence ms / 1000; the round trip keeps the
        // minute.
        assertEquals("2024-11-12 09:30", TimeUtils.getDateFormatString(String.valueOf(ms / 1000), "yyyy-MM-dd HH:mm"));
        assertEquals("", TimeUtils.getDateFormatString("", "yyyy"));
        assertEquals(0, TimeUtils.getStringTOLoing("later", "yyyy-MM-dd"));
        long now = System.currentTimeMillis() / 1000;
        assertTrue(TimeUtils.compare_dateForNow(now - 100, now + 100));
        assertFalse(TimeUtils.compare_dateForNow(now + 900, now + 1100));
        // compare_dateForNow is true when now, in seconds, lies between the bounds. Storing
        // sys_time_cha as 1000 shifts now by 1000 s, into the second window.
        SpUtils.putLong(RuntimeEnvironment.getApplication(), "sys_time_cha", 1000);
        assertTrue(TimeUtils.compare_dateForNow(now + 900, now + 1100));

        // A comma list labels the span from its first to its last code, a single code labels
        // itself, and an unknown code gives empty.
        assertEquals(Arrays.asList("一年级-三年级", "四年级", "小班-大班", ""),
                Arrays.asList(NumUtils.getGrade("4,5,6"), NumUtils.getGrade("7"), NumUtils.getGrade("1,3"), NumUtils.getGrade("16")));
        // Digests come back as 32 uppercase hex digits.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5.EncoderByMd5("abc"));
        assertEquals("10391069872FDDBE3F9C7B24D0818D5E", MD5.EncoderByMd5("王芳"));
    }

    @Test
    public void recordTimerCountsUpToClipLengthAndPlayTimerCountsDown() {
        ShadowMediaMetadataRetriever.addMetadata("/sdcard/clip.m4a", MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        List<String> up = new CopyOnWriteArrayList<>();
        List<String> down = new CopyOnWriteArrayList<>();
        TextView recordTime = watched(up);
        TextView playTime = watched(down);
        AtomicReference<String> upStoppedAt = new AtomicReference<>();
        AtomicReference<String> downStoppedAt = new AtomicReference<>();

        TimerUtils record = new TimerUtils(recordTime, "/sdcard/clip.m4a");
        // Stopping before starting must be harmless, as must stopping again from inside the stop
        // listener.
        record.stopTimer();
        record.setOnStopTimerListener(() -> {
            upStoppedAt.set(recordTime.getText().toString());
            record.stopTimer();
        });
        Timer2Utils play = new Timer2Utils(playTime, "/sdcard/clip.m4a");
        play.setOnStopTimerListener(() -> downStoppedAt.set(playTime.getText().toString()));
        record.startTimer();
        play.startTimer();
        // The clip's metadata gives 2000 ms. The record timer shows 00:00 to 00:02 and stops at
        // 00:02. The play timer shows 00:02, stops at 00:01, then shows 00:02 again.
        waitFor("both timers", () -> upStoppedAt.get() != null && down.size() == 3);
        assertEquals("00:02", upStoppedAt.get());
        assertEquals(Arrays.asList("00:00", "00:01", "00:02"), up);
        assertEquals("00:01", downStoppedAt.get());
        assertEquals(Arrays.asList("00:02", "00:01", "00:02"), down);
    }

    private static TextView watched(List<String> shown) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            public void afterTextChanged(Editable s) {
                // Any text set off the main thread is recorded as a marker, which would break the
                // list comparisons.
                shown.add(Looper.myLooper() == Looper.getMainLooper() ? s.toString() : "off the main thread");
            }
        });
        return view;
    }
}
