/*
 * Base activity for screens that host fragments. It sets a colorPrimaryDark status bar, offers the
 * same toZhuge helpers as RpBaseActivity, and forwards onResume and onPause to MobclickAgent for
 * session timing. Unlike RpBaseActivity, it records no page start or end, recolors no title bar
 * and does not initialise ZhugeSDK in onCreate.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.base;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.zalvalin.mvplibrary.base.WRBaseActivity;
import com.zalvalin.mvplibrary.base.WRBaseModel;
import com.zalvalin.mvplibrary.base.WRBasePresenter;
import com.zalvalin.mvplibrary.utils.StatusBarUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RpBaseFragmentActivity<T extends WRBasePresenter, E extends WRBaseModel>
        extends WRBaseActivity<T, E> {

    /**
     * 子类重写此方法，来替换默认的状态栏颜色
     */
    @Override
    public void setStatusBarColor() {
        // Only the color is set here; the status bar light-mode flag is left as it is.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 用户行为分析：上报当前页面
     */
    protected void toZhuge() {
        JSONObject object = new JSONObject();
        try {
            // Sends the same page event as RpBaseActivity: the subclass's simple name under the
            // key "页面". A JSONException is only logged, and the event is still sent.
            object.put("页面",getClass().getSimpleName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZhugeSDK.getInstance().track(getApplicationContext(), "页面", object);
    }

    /**
     * 诸葛统计：上报事件，并挂载相关参数
     * @param eventName 事件名
     */
    protected void toZhuge(String eventName){
        toZhuge(eventName,new JSONObject());
    }

    protected void toZhuge(String eventName,JSONObject jsonObject){
        ZhugeSDK.getInstance().track(getApplicationContext(), eventName, jsonObject);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Only session duration is recorded here; there is no onPageStart, so no page name is
        // reported at this level.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
