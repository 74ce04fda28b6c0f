/*
 * Shows the privacy page from the privacyUrl string resource in a WebView, under a title bar with
 * a back arrow.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;

/**
 *隐私协议
 */
public class PrivacyTipActivity extends RpBaseActivity {
    /**
     * The base class is used without type arguments because this screen has no presenter calls;
     * initView is empty and all setup is in initdata.
     */
    @BindView(R.id.wv_webview)
    WebView wv_webview;
    TitleBuilder titleBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_tip;
    }


    @Override
    public View getTitleView() {
        titleBuilder = new TitleBuilder(this)
                .setTitleText(getString(R.string.privacy))
                .setLeftImage(R.drawable.icon_back)
                .setViewLineVisiable()
                .setLeftOnClickListener(v -> finish());
        return titleBuilder.build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initdata() {
        // After the page load starts, the WebView settings switch on JavaScript and overview-mode
        // narrow-column layout and turn off password saving.
        wv_webview.loadUrl(getString(R.string.privacyUrl));
        wv_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wv_webview.getSettings().setLoadWithOverviewMode(true);
        wv_webview.getSettings().setJavaScriptEnabled(true);
        wv_webview.getSettings().setSavePassword(false);
    }
}
