/*
 * Thin static wrappers over one private SharedPreferences file named wlxApp, which also holds
 * CacheUtil's JSON user copies and time offset. Every call reopens the file from the given
 * Context, and every write commits synchronously, returning only after the value is saved. Getters
 * without a default fall back to an empty string, false or -1, depending on the type.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    public static final String spFileName = "wlxApp";
    private static SharedPreferences mSharedPreferences;
    //获取保存的String
    public static String getString(Context mContext, String key){
        // Returns an empty string, not null, when the key is missing; CacheUtil hands this result
        // straight to Gson.
        return mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).getString(key, "");
    }
    public static String getString(Context mContext, String key, String defVal){
        return mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).getString(key,defVal);
    }
    //保存String
    public static void putString(Context mContext, String key, String value){
        SharedPreferences.Editor editor = mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit blocks the calling thread until the write finishes, and its success flag is not
        // passed back to callers.
        editor.commit();
    }

    //获取保存的Boolean
    public static Boolean getBoolean(Context mContext, String key, Boolean defVal){
        // defVal must not be null, because it is unboxed for the SharedPreferences call.
        return mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).getBoolean(key, defVal);
    }
    public static Boolean getBoolean(Context mContext, String key){
        return mContext.getSharedPreferences(spFileName,Context.MODE_PRIVATE).getBoolean(key, false);
    }
    //保存Boolean值
    public static void putBoolean(Context mContext, String key, Boolean value){
        SharedPreferences.Editor editor = mContext.getSharedPreferences(spFileName,Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    //获取保存的int
    public static int getInt(Context mContext, String key){
        // -1 marks a missing key, so a stored -1 cannot be told apart from absence; use the defVal
        // overload when -1 is a real value.
        return mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).getInt(key,-1);
    }
    public static int getInt(Context mContext, String key, int defVal ){
        return mContext.getSharedPreferences(spFileName,Context.MODE_PRIVATE).getInt(key, defVal);
    }
    //保存int
    public static void putInt(Context mContext, String key, int value){
        SharedPreferences.Editor editor = mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }
    //获取保存的Long
    public static long getLong(Context mContext, String key){
        // Uses the same -1 default as getInt, with the same ambiguity.
        return mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).getLong(key, -1);
    }
    public static long getLong(Context mContext, String key, long defVal ){
        return mContext.getSharedPreferences(spFileName,Context.MODE_PRIVATE).getLong(key, defVal);
    }
    //保存Long
    public static void putLong(Context mContext, String key, long value){
        SharedPreferences.Editor editor = mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }
    //获取保存的Float
    public static float getFloat(Context mContext, String key){
        // A missing key reads as -1.0f.
        return mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).getFloat(key, -1);
    }
    public static float getFloat(Context mContext, String key, float defVal ){
        return mContext.getSharedPreferences(spFileName,Context.MODE_PRIVATE).getFloat(key, defVal);
    }
    //保存Float
    public static void putFloat(Context mContext, String key, float value){
        SharedPreferences.Editor editor = mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.commit();
    }
    //清除SharedPreferences数据
    public static  void remove(Context mContext, String key){
        SharedPreferences.Editor editor = mContext.getSharedPreferences(spFileName,Context.MODE_PRIVATE).edit();
        // Removes only this key and leaves the rest of the file intact.
        editor.remove(key);
        editor.commit();
    }
    public static  void clean(Context mContext){
        SharedPreferences.Editor editor = mContext.getSharedPreferences(spFileName,Context.MODE_PRIVATE).edit();
        // Wipes every key in wlxApp, including the user JSON and the sys_time_cha offset that
        // CacheUtil reads, so getUser then depends on ACache alone.
        editor.clear();
        editor.commit();
    }
}
