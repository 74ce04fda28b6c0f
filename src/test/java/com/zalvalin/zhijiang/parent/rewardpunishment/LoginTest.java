/*
 * Exercises LoginActivity: input checks, a correct login that caches the user and opens
 * HomeActivity, the keep-password checkbox, the privacy dialog, and the forgotten-password and
 * back-key paths. The helper open stores agreePrivacy as "1" before starting the screen, and
 * submit fills both fields and clicks the login button. Results are read from shared state:
 * CacheUtil's cached user, SpUtils preferences, Robolectric's queue of started activities, and the
 * latest toast and dialog.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalvalin.zhijiang.parent.rewardpunishment.home.GetUserInfoActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.HomeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.LoginActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.PrivacyTipActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog.PrivacyTipDialog;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen. */
public class LoginTest extends AppTest {

    @Test
    public void rightPasswordCachesUserAndOpensHome() {
        LoginActivity login = open();
        ((CheckBox) login.findViewById(R.id.keep_password)).setChecked(true);
        // These credentials are accepted: the asserts below expect HomeActivity and user id 1001.
        submit(login, "parent01", "123456");
        // Login answers asynchronously, so the test polls until an activity start is queued before
        // reading it.
        waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("1001", CacheUtil.getUserZj().getU_id());
        assertTrue(SpUtils.getBoolean(login, "firstLogin"));
        // A second LoginActivity reads the fields back, which shows that the checked box kept both
        // name and password across instances.
        LoginActivity again = open();
        assertEquals("parent01", field(again, R.id.name_et).getText().toString());
        assertEquals("123456", field(again, R.id.password_et).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.keep_password)).isChecked());
    }

    @Test
    public void passwordNotKeptUnlessChecked() {
        LoginActivity login = open();
        submit(login, "parent02", "654321");
        waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        // Without the checkbox the cached user has no password, and the next screen fills in the
        // name but leaves the password empty.
        assertNull(CacheUtil.getUserZj().getPassword());
        LoginActivity again = open();
        assertEquals("parent02", field(again, R.id.name_et).getText().toString());
        assertEquals("", field(again, R.id.password_et).getText().toString());
    }

    @Test
    public void badInputSendsNothingAndWrongPasswordShowsServerInfo() {
        LoginActivity login = open();
        // The token fetch count is noted so the checks below can prove the three invalid inputs
        // sent nothing and the wrong password made exactly one request.
        int fetches = server.tokenFetchCount();
        // A name of a single space gets the name error, so blank input is treated as empty.
        submit(login, " ", "123456");
        assertEquals(login.getString(R.string.enterPsynumber), field(login, R.id.name_et).getError().toString());
        submit(login, "parent01", "");
        assertEquals(login.getString(R.string.pleaseEnterpwd), field(login, R.id.password_et).getError().toString());
        // Five digits get the length error while the six-digit passwords in the other tests pass,
        // so six is the shortest accepted.
        submit(login, "parent01", "12345");
        assertEquals(login.getString(R.string.enterMoreSixNumber), field(login, R.id.password_et).getError().toString());
        submit(login, "parent01", "654321");
        // The wrong password does reach the server. Its message is shown as a toast and no next
        // activity is started.
        waitFor("refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(fetches + 1, server.tokenFetchCount());
        assertNull(next(login));
    }

    @Test
    public void privacyDialogShowsUntilAgreed() {
        // open is not used, so agreePrivacy is not set and the dialog shows on start.
        LoginActivity refused = start(LoginActivity.class, new Intent());
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof PrivacyTipDialog && first.isShowing());
        // Refusing finishes the whole activity, not just the dialog.
        click(first.findViewById(R.id.tv_refuse));
        assertTrue(refused.isFinishing());
        LoginActivity login = start(LoginActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A new activity shows its own dialog, so the refusal stored nothing.
        assertTrue(dialog != first && dialog.isShowing());
        // The link opens the privacy page while the dialog stays up, so agree can still be clicked
        // afterwards.
        click(dialog.findViewById(R.id.tv_privacy_link));
        assertEquals(PrivacyTipActivity.class.getName(), next(login).getComponent().getClassName());
        click(dialog.findViewById(R.id.tv_agree));
        assertFalse(dialog.isShowing());
        // Agreeing stores agreePrivacy as "1", the same value open writes.
        assertEquals("1", SpUtils.getString(login, "agreePrivacy"));
        start(LoginActivity.class, new Intent());
        // The latest dialog is still the agreed one, so the third start showed no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void forgottenPasswordLinkAndBackPressedOnce() {
        LoginActivity login = open();
        click(login.findViewById(R.id.forget_password));
        assertEquals(GetUserInfoActivity.class.getName(), next(login).getComponent().getClassName());
        // A single back press only shows the exit hint toast, and the activity keeps running.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(login.getString(R.string.pressOutAPP), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /**
     * Skips the privacy dialog by storing the agreement first; it must run before start to have
     * any effect.
     */
    private static LoginActivity open() {
        SpUtils.putString(RuntimeEnvironment.getApplication(), "agreePrivacy", "1");
        return start(LoginActivity.class, new Intent());
    }

    private static EditText field(LoginActivity login, int id) {
        return (EditText) login.findViewById(id);
    }

    /**
     * Sets name, then password, then clicks login; validation failures show up as the fields'
     * error text.
     */
    private static void submit(LoginActivity login, String name, String password) {
        field(login, R.id.name_et).setText(name);
        field(login, R.id.password_et).setText(password);
        click(login.findViewById(R.id.login_bt));
    }
}
