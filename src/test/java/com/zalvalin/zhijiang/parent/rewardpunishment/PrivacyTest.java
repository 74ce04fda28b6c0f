/*
 * Starts PrivacyTipActivity and checks that the last URL its WebView loaded, as recorded by
 * Robolectric, equals the privacyUrl string resource.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.content.Intent;
import android.webkit.WebView;

import com.zalvalin.zhijiang.parent.rewardpunishment.home.PrivacyTipActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The privacy agreement page. */
public class PrivacyTest extends AppTest {

    @Test
    public void pageLoadsPrivacyUrl() {
        PrivacyTipActivity page = start(PrivacyTipActivity.class, new Intent());
        WebView web = page.findViewById(R.id.wv_webview);
        assertEquals(page.getString(R.string.privacyUrl), shadowOf(web).getLastLoadedUrl());
    }
}
