/*
 * Checks CacheUtil's stores with the cache package instrumented, so that expiry follows
 * Robolectric's clock. A token lasts between 3599 and 3601 s and also clears on demand. Users
 * still read back after their aCache entry is removed. The account list holds one entry per
 * gu_code, while the current account is the last one put.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.os.Looper;

import com.google.gson.Gson;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** CacheUtil's stores (the cache is instrumented so its clock is Robolectric's). */
@Config(instrumentedPackages = "com.zalvalin.mvplibrary.cache")
public class CacheUtilTest extends AppTest {
    private static final Gson GSON = new Gson();

    @Test
    public void tokenLivesAnHourAndClears() {
        CacheUtil.putToken(GSON.fromJson("{token:'t1'}", TokenBean.class));
        // At 3599 s the token is still there and at 3601 s it is gone, which bounds its lifetime
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3599));
        assertEquals("t1", CacheUtil.getToken().getToken());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(CacheUtil.getToken());
        CacheUtil.putToken(GSON.fromJson("{token:'t2'}", TokenBean.class));
        CacheUtil.clearToken();
        assertNull(CacheUtil.getToken());
    }

    @Test
    public void usersSurviveInPreferencesAndAccountListHasNoDuplicateGuCode() {
        assertNull(CacheUtil.getUserZjList());
        CacheUtil.putUser(GSON.fromJson("{teacher_id:'T9'}", UserBean.class));
        // With the cache entry removed, getUser still returns the user, from the preferences copy.
        CacheUtil.aCache.remove("user");
        assertEquals("T9", CacheUtil.getUser().getTeacher_id());

        CacheUtil.putUserZj(GSON.fromJson("{gu_code:'GU1',username:'王芳'}", UserZjBean.class));
        CacheUtil.putUserZj(GSON.fromJson("{gu_code:'GU2',username:'陈静'}", UserZjBean.class));
        // Re-putting GU1 makes it current but neither replaces nor moves its list entry, so the
        // list stays at two entries with the first name and the first order.
        CacheUtil.putUserZj(GSON.fromJson("{gu_code:'GU1',username:'王芳芳'}", UserZjBean.class));
        assertEquals("王芳芳", CacheUtil.getUserZj().getUsername());
        CacheUtil.aCache.remove("userZj");
        assertEquals("王芳芳", CacheUtil.getUserZj().getUsername());
        List<UserZjBean> accounts = CacheUtil.getUserZjList();
        assertEquals(2, accounts.size());
        assertEquals("王芳", accounts.get(0).getUsername());
        assertEquals("GU2", accounts.get(1).getGu_code());
    }

}
