/*
 * Tests WelcomeActivity's routing. With no cached user it opens LoginActivity. With a cached user
 * and firstLogin true it logs in again with the cached password and opens HomeActivity; otherwise
 * it falls back to LoginActivity. Before each start, launch sets the cached user's password and
 * the firstLogin flag, then waits until the welcome screen has queued its next activity.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.content.Intent;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.AppendParameterInterceptor;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.HomeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.LoginActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.WelcomeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher logs in again with the cached account, or opens the login screen. */
public class StartTest extends AppTest {

    @Test
    public void freshInstallLandsOnLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        Intent next = next(welcome);
        System.out.println("Landed on: " + next.getComponent().getShortClassName());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cachedAccountLogsInAgain() {
        WelcomeActivity welcome = launch("123456", true);
        assertEquals(HomeActivity.class.getName(), next(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // After logging in again, the cache holds the server's user fields and still keeps the
        // password.
        assertEquals("1001", CacheUtil.getUserZj().getU_id());
        assertEquals("123456", CacheUtil.getUserZj().getPassword());
        assertEquals("parent01", CacheUtil.getUserZj().getT_code());
        // A second launch with the same cache again reaches the home screen.
        assertEquals(HomeActivity.class.getName(), next(launch("123456", true)).getComponent().getClassName());
    }

    // After logout (firstLogin false), with a wrong cached password and with the backend unreachable the login screen opens.
    @Test
    public void noAutoLoginAfterLogoutOrRefusal() {
        assertEquals(LoginActivity.class.getName(), next(launch("123456", false)).getComponent().getClassName());
        WelcomeActivity welcome = launch("999999", true);
        assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // Nothing listens on localhost port 1, so the new login fails with a network error.
        RxService.init("http://localhost:1/", new AppendParameterInterceptor());
        welcome = launch("123456", true);
        assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    private static WelcomeActivity launch(String password, boolean firstLogin) {
        // Reuses the user already cached so later launches in one test keep its fields; only the
        // first launch calls loggedIn.
        UserZjBean user = CacheUtil.getUserZj() != null ? CacheUtil.getUserZj() : loggedIn();
        user.setPassword(password);
        CacheUtil.putUserZj(user);
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "firstLogin", firstLogin);
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        waitFor("welcome hands over", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        return welcome;
    }
}
