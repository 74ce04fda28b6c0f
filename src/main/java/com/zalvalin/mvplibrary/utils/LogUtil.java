package com.zalvalin.mvplibrary.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "mvplibrary";

    // android.util.Log rejects a null message, so null is logged as "null".
    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
