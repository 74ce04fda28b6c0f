/*
 * Keeps app-wide data in one ACache instance, which init must set up before any other call. User
 * records are also mirrored into SharedPreferences as Gson JSON through SpUtils. The user getters
 * read ACache first and fall back to that JSON copy, while every other value lives only in ACache
 * and may come back null. putUserZj also maintains a JSON list of the distinct UserZjBeans saved,
 * keyed by gu_code, which getUserZjList reads back. getSysTimeCha exposes a stored seconds offset
 * that TimeUtils adds to the device clock.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvalin.mvplibrary.cache.ACache;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.RpApplication;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.CategoryBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.FilterBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.MessageListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.RangeBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TermBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CacheUtil {

    /**
     * Shared by every method here; it stays null until init runs, so any call before init throws
     * NullPointerException.
     */
    public static ACache aCache;

    public static void init(Context context){
        aCache=ACache.get(context);
    }


    /**
     * 保存Token（缓存3600秒）
     */
    public static  void putToken(TokenBean data){
        // Once the lifetime passes, getToken yields nothing, and unlike the user records there is
        // no SharedPreferences copy to fall back on.
        aCache.put("token", data, 3600);
    }

    public static  long getSysTimeCha(){
        // Seconds offset read from the key sys_time_cha, defaulting to 0; TimeUtils adds it to the
        // local clock, so a stored 30 shifts getSysTime 30 seconds ahead.
        return SpUtils.getLong(RpApplication.getInstance(),"sys_time_cha",0l);
    }

    /**
     * 获取Token
     */
    public static TokenBean getToken(){
        return (TokenBean) aCache.getAsObject("token");
    }

    /**
     * 清除Token
     */
    public static void clearToken(){
        aCache.remove("token");
    }

    public static void putUser(UserBean data){
        // The user is written twice: as an object in ACache, and as JSON in SharedPreferences so
        // getUser can rebuild it when the ACache entry is missing.
        aCache.put("user",data);

        Gson gson=new Gson();
        //转换成json数据再保存
        String strJson = gson.toJson(data);

        SpUtils.putString(RpApplication.getInstance(),"user",strJson);


    }

    public static UserBean getUser(){
        UserBean user = (UserBean) aCache.getAsObject("user");
        // Fallback when ACache has nothing; if SharedPreferences holds no user either, the empty
        // default string is parsed and the result can be null.
        if(user==null){
            String string = SpUtils.getString(RpApplication.getInstance(), "user");
            Gson gson=new Gson();
            user = gson.fromJson(string, UserBean.class);
        }
        return user;
    }


    public static void putUserZj(UserZjBean data){
        aCache.put("userZj",data);

        Gson gson=new Gson();
        //转换成json数据再保存
        String strJson = gson.toJson(data);
        SpUtils.putString(RpApplication.getInstance(),"userZj",strJson);

        // On first use this is the empty default string, which Gson parses to null, so the
        // fresh-list branch below runs.
        String userZjListStr = SpUtils.getString(RpApplication.getInstance(), "userZjList");

        Type type = new TypeToken<List<UserZjBean>>(){}.getType();
        List<UserZjBean> userZjList = gson.fromJson(userZjListStr, type);

        if(userZjList==null||userZjList.size()==0){
            userZjList=new ArrayList<>();
            userZjList.add(data);
        }else {
            // Appends data only when no stored entry has the same gu_code; the add happens on
            // reaching the last index without a match. Example: stored codes A, B plus new code C
            // appends C, while new code B breaks at index 1 and the list stays A, B. A matching
            // entry keeps its old data and is not replaced.
            for (int i = 0; i < userZjList.size(); i++) {
                // data.getGu_code() must be non-null because equals is called on it.
                if(data.getGu_code().equals(userZjList.get(i).getGu_code())){
                    break;
                }else if(i==userZjList.size()-1){
                    userZjList.add(data);
                }
            }
        }
        String userZjListStrings = gson.toJson(userZjList);
        SpUtils.putString(RpApplication.getInstance(),"userZjList",userZjListStrings);
    }

    public static UserZjBean getUserZj(){
        UserZjBean userZj = (UserZjBean) aCache.getAsObject("userZj");
        if(userZj==null){
            String string = SpUtils.getString(RpApplication.getInstance(), "userZj");
            Gson gson=new Gson();
            userZj = gson.fromJson(string,UserZjBean.class);
        }
        return userZj;
    }

    public static List<UserZjBean> getUserZjList(){
        String string = SpUtils.getString(RpApplication.getInstance(), "userZjList");
        Gson gson=new Gson();
        Type type = new TypeToken<List<UserZjBean>>(){}.getType();
        // Null when no list has ever been saved.
        return gson.fromJson(string,type);
    }

    public static void putTypeFilter(ArrayList<CategoryBean> list){
        aCache.put("typeFilter",list);
    }

    public static ArrayList<CategoryBean> getTypeFilter(){
        // The unchecked cast matches only what putTypeFilter stored; the result is null when the
        // key is absent.
        return (ArrayList<CategoryBean>) aCache.getAsObject("typeFilter");
    }

    public static void putMessageBean(MessageListBean data){
        aCache.put("messageBean",data);
    }

    public static MessageListBean getMessageListBean(){
        return (MessageListBean) aCache.getAsObject("messageBean");
    }


    public static void putRange(ArrayList<RangeBean> list){
        aCache.put("rangeList",list);
    }

    public static ArrayList<RangeBean> getRange(){
        return (ArrayList<RangeBean>) aCache.getAsObject("rangeList");
    }

    public static void putFilterBean(FilterBean filterBean){
        aCache.put("FilterBean",filterBean);
    }

    public static FilterBean getFilterBean(){
        return (FilterBean) aCache.getAsObject("FilterBean");
    }

    /**
     * Overloaded pair: the boolean form stores the flag, and the no-argument form reads it back as
     * a Boolean that is null if never set, so unboxing it directly can throw.
     */
    public static void isFilter(boolean isFilter){
        aCache.put("isFilter",isFilter);
    }

    public static Boolean isFilter(){
        return (Boolean) aCache.getAsObject("isFilter");
    }

    public static void putClassList(ArrayList<ClassBean> list){
        aCache.put("classList",list);
    }

    public static ArrayList<ClassBean> getClassList(){
        return (ArrayList<ClassBean>) aCache.getAsObject("classList");
    }

    public static void putTermBean(TermBean termBean){
        aCache.put("termBean",termBean);
    }

    public static TermBean getTermBean(){
        return (TermBean) aCache.getAsObject("termBean");
    }

}
