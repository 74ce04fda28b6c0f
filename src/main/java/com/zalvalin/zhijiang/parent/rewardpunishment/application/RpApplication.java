/*
 * Sets up the app at start: stores the instance for static access and initialises the cache, the
 * cache paths, Retrofit, Fresco and two analytics libraries. It then keeps the token in memory,
 * backed by CacheUtil.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.umeng.analytics.MobclickAgent;
import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.io.File;

/**
 * Application: sets up the cache, the network, Fresco and the analytics, and holds the token.
 */
public class RpApplication extends Application {

    /**
     * Set in onCreate, so getInstance and getAppContext return null until the Application has been
     * created.
     */
    private static RpApplication instance;

    private TokenBean token;

    public static RpApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CacheUtil.init(this);
        Constant.CACHEPATH = getCacheDir().getAbsolutePath();
        Constant.CACHEPATH_IMAGE = new File(getCacheDir(), "image").getAbsolutePath();

        // 服务器地址：系统属性 rp.api.base 优先，否则取资源
        String baseUrl = System.getProperty("rp.api.base");
        // RxService must be set up here, before any screen calls createApi or creategpApi. A
        // property that is set but empty also falls back to the resource.
        RxService.init(TextUtils.isEmpty(baseUrl) ? getString(R.string.api_base_url) : baseUrl, new AppendParameterInterceptor());

        // Fresco without native code: only the pipeline and SimpleDraweeView are set up, so
        // SoLoader (which Fresco.initialize starts) is never needed.
        ImagePipelineFactory.initialize(ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
        SimpleDraweeView.initialize(new PipelineDraweeControllerBuilderSupplier(this));

        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, getString(R.string.umeng_appkey), "official"));
        ZhugeSDK.getInstance().init(this);
    }

    /**
     * 当前 token：内存中没有时取缓存（缓存 3600 秒后失效）
     */
    public TokenBean getToken() {
        // The token loads lazily. When the cache also holds nothing, the field stays null and the
        // cache is read again on the next call.
        if (token == null) {
            token = CacheUtil.getToken();
        }
        return token;
    }

    public void setToken(TokenBean token) {
        this.token = token;
        // Both the field and CacheUtil are updated, which keeps the two copies in step.
        CacheUtil.putToken(token);
    }

    public void clearToken() {
        // Clearing only the field would let getToken reload the cached token, so the cache entry
        // is cleared too.
        token = null;
        CacheUtil.clearToken();
    }
}
