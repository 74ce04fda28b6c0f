// Stand-in for the me.rawn_hwang SmartLoadingLayout library (not on Maven Central): ScreenUtil, the
// dp to pixel conversion WrLoadingLayout calls.
package me.rawn_hwang.library.utils;

import android.content.Context;

public class ScreenUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
