/*
 * Base activity for the reward-and-punishment screens, adding app styling and analytics on top of
 * WRBaseActivity. onCreate applies MyAppTheme, initialises ZhugeSDK and recolors the shared title
 * bar when the parent supplies one. onResume and onPause pair MobclickAgent page and duration
 * calls, keyed by the concrete subclass's simple name. Subclasses call the toZhuge overloads to
 * report page views or custom events.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvalin.mvplibrary.base.WRBaseActivity;
import com.zalvalin.mvplibrary.base.WRBaseModel;
import com.zalvalin.mvplibrary.base.WRBasePresenter;
import com.zalvalin.mvplibrary.utils.StatusBarUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RpBaseActivity<T extends WRBasePresenter, E extends WRBaseModel>
        extends WRBaseActivity<T, E> {

    public String videoPath;
    private boolean isfirst = true;

    /**
     * 子类重写此方法，来替换默认的状态栏颜色
     */
    @Override
    public void setStatusBarColor() {
        // A subclass that overrides this replaces both this color and the light-mode call below,
        // so it must repeat whichever of the two it still needs.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_262545));
        StatusBarUtil.setStatusBarLightMode(this, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.MyAppTheme);
        //配置诸葛集成工具
        ZhugeSDK.getInstance().init(this);

        // getTopView() returns null for screens without the shared title bar, and the recoloring
        // is then skipped. The lookups inside expect that bar to hold titlebar_tv and
        // titlebar_iv_left views.
        if (getTopView()!=null){
            getTopView().setBackgroundColor(Color.parseColor("#262545"));
            ((TextView) getTopView().findViewById(R.id.titlebar_tv)).setTextColor(ContextCompat.getColor(this,R.color.white));
            ((ImageView) getTopView().findViewById(R.id.titlebar_iv_left)).setImageResource(R.mipmap.icon_back_white);
        }
    }

    /**
     * 用户行为分析：上报当前页面
     */
    protected void toZhuge() {
        JSONObject object = new JSONObject();
        try {
            // The page name is the runtime subclass's simple name, so one method serves every
            // subclass; for example, FooActivity sends {"页面":"FooActivity"}. A JSONException from
            // put is only logged, and the event is still tracked with whatever the object holds.
            object.put("页面", getClass().getSimpleName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZhugeSDK.getInstance().track(getApplicationContext(), "页面", object);
    }

    /**
     * 诸葛统计：上报事件，并挂载相关参数
     *
     * @param eventName 事件名
     */
    protected void toZhuge(String eventName) {
        // Passes an empty JSONObject, not null, so the two-argument overload always gets an object
        // to send.
        toZhuge(eventName, new JSONObject());
    }

    protected void toZhuge(String eventName, JSONObject jsonObject) {
        ZhugeSDK.getInstance().track(getApplicationContext(), eventName, jsonObject);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart must stay paired with onPageEnd in onPause under the same name, which is why
        // both build it from getClass().getSimpleName().
        MobclickAgent.onPageStart(getClass().getSimpleName()); // 统计页面
        MobclickAgent.onResume(this);  // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName()); // 统计页面结束
        MobclickAgent.onPause(this);
    }

}
