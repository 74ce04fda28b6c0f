/*
 * Drives the saved-account screen through the shared AppTest helpers. A second cached account is
 * picked from the list and becomes current, and the home screen reloads its name and counts once
 * the list's result is handed back. The add and exit buttons each go back to home, which moves on
 * to login with the task cleared, and a fresh welcome screen then also leads to login. The privacy
 * link opens its page. Home counts are read with HomeTest.showsCounts.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.HomeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.LoginActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.PrivacyTipActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.UserListActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.WelcomeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.zalvalin.zhijiang.parent.rewardpunishment.HomeTest.showsCounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The saved accounts. */
public class AccountsTest extends AppTest {

    @Test
    public void choosingAnAccountMakesItCurrent() {
        // parent02 is cached first, then loggedIn() adds parent01, then parent02 is put again so
        // it is current. The list keeps one entry per gu_code in first-put order, so it holds
        // parent02 then parent01, and row 1 is parent01.
        UserZjBean parent02 = new Gson().fromJson("{t_code:'parent02',u_id:'1002',s_id:'501',gu_code:'GU1002',username:'陈静'}", UserZjBean.class);
        CacheUtil.putUserZj(parent02);
        loggedIn();
        CacheUtil.putUserZj(parent02);
        HomeActivity home = start(HomeActivity.class, new Intent());
        waitFor("counts of parent02", () -> showsCounts(home, "3", "2", "0", "3", "3", "1", "1"));
        click(home.findViewById(R.id.tv_user_list));
        Intent toList = next(home);
        UserListActivity list = start(UserListActivity.class, toList);
        RecyclerView rows = list.findViewById(R.id.recycler_user);
        assertEquals(2, rows.getAdapter().getItemCount());
        View row = row(rows, 1);
        assertEquals("王芳", text(row, R.id.tv_user_name));
        click(row);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
        // One click both finishes the list with RESULT_OK and switches the cached account to u_id
        // 1001, before home hears of it.
        assertEquals("1001", CacheUtil.getUserZj().getU_id());
        // Robolectric does not deliver activity results on its own, so the result is passed to
        // home by hand, which then shows the new account's name and counts.
        shadowOf(home).receiveResult(toList, Activity.RESULT_OK, null);
        assertEquals(home.getString(R.string.home_account, "王芳"), text(home, R.id.tv_account_name));
        waitFor("counts of parent01", () -> showsCounts(home, "12", "10", "1", "3", "3", "2", "2"));
    }

    @Test
    public void addAndExitLogOutAndPrivacyLinkOpensPage() {
        UserZjBean user = loggedIn();
        user.setPassword("123456");
        CacheUtil.putUserZj(user);
        // Each button is tried from the same state: firstLogin reset to true and a fresh list
        // screen.
        for (int button : new int[]{R.id.btn_addUser, R.id.btn_exitUser}) {
            SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "firstLogin", true);
            UserListActivity list = start(UserListActivity.class, new Intent());
            click(list.findViewById(button));
            Intent toHome = next(list);
            assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
            assertTrue(list.isFinishing());
            HomeActivity home = start(HomeActivity.class, toHome);
            Intent toLogin = next(home);
            assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
            // Login must start with FLAG_ACTIVITY_CLEAR_TASK so that no earlier screen stays under
            // it.
            assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(home.isFinishing());
            // The next start no longer logs in on its own.
            WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
            // Welcome moves on asynchronously, so the looper is run until it has started
            // something.
            waitFor("welcome hands over", () -> shadowOf(welcome).peekNextStartedActivity() != null);
            assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
        }
        UserListActivity list = start(UserListActivity.class, new Intent());
        click(list.findViewById(R.id.tv_privacy));
        assertEquals(PrivacyTipActivity.class.getName(), next(list).getComponent().getClassName());
    }
}
