/*
 * Base lazy fragment that mirrors the activity base. After the parent builds the view, it recolors
 * the shared title bar when one exists. It reports page start and end to MobclickAgent from
 * onResume and onPause. The toZhuge overloads send page-view or custom events to ZhugeSDK, passing
 * the RpApplication singleton as context instead of the fragment's own context.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvalin.mvplibrary.base.WRBaseLazyFragment;
import com.zalvalin.mvplibrary.base.WRBaseModel;
import com.zalvalin.mvplibrary.base.WRBasePresenter;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.RpApplication;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RpBaseFragment<T extends WRBasePresenter, E extends WRBaseModel>
        extends WRBaseLazyFragment<T, E> {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent must create the view first, so getTopView() is checked only after it returns.
        // Unlike the activity base, only the title text is recolored; the left icon is left
        // unchanged.
        View view = super.onCreateView( inflater, container, savedInstanceState );
        if (getTopView()!=null){
            getTopView().setBackgroundColor(Color.parseColor("#262545"));
            ((TextView) getTopView().findViewById(R.id.titlebar_tv)).setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        }

        return view;
    }

    protected void toZhuge() {
        JSONObject object = new JSONObject();
        try {
            object.put("页面", getClass().getSimpleName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tracking goes through RpApplication.getInstance() rather than getContext(), so this call
        // does not go through the fragment's host activity.
        ZhugeSDK.getInstance().track(RpApplication.getInstance(), "页面", object);
    }

    /**
     * 诸葛统计：上报事件，并挂载相关参数
     *
     * @param eventName 事件名
     */
    protected void toZhuge(String eventName) {
        toZhuge(eventName, new JSONObject());
    }

    protected void toZhuge(String eventName, JSONObject jsonObject) {
        ZhugeSDK.getInstance().track(RpApplication.getInstance(), eventName, jsonObject);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only page start and end are reported from this class; MobclickAgent.onResume and onPause
        // are not called here.
        MobclickAgent.onPageStart(getClass().getSimpleName()); // 统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName()); // 统计页面结束
    }
}
