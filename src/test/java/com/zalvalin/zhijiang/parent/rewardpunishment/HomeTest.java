/*
 * Checks the home screen against the backend. For parent01 it shows the account name and seven
 * counts, loads OSS credentials whose endpoint is the backend's host, and offers an update whose
 * positive button opens the update page. Each entry opens its own screen. An account the backend
 * does not know shows its t_code, the server's refusal toast and zero counts. showsCounts is
 * shared with AccountsTest.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.VersionBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.DeclareBadgeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.EvaluateRecordActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.HomeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.HomeFragment;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.PokeTechActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.ReportListActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.UserListActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.OSSUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The home screen. */
public class HomeTest extends AppTest {
    /**
     * COUNTS and LABELS run in parallel: the view at each index shows the label at the same index,
     * filled with its count.
     */
    static final int[] COUNTS = {R.id.tv_total, R.id.tv_dcz, R.id.tv_reply_num, R.id.tv_tech_num,
            R.id.tv_misson_totle_num, R.id.tv_misson_cp_num, R.id.tv_report_num};
    static final int[] LABELS = {R.string.home_total, R.string.home_dcz, R.string.home_reply_num, R.string.home_tech_num,
            R.string.home_misson_totle_num, R.string.home_misson_cp_num, R.string.home_report_num};

    @Test
    public void showsCountsOfAccountFetchesOssCredentialsAndOffersNewVersion() {
        // Clearing the OSS client first means the later wait proves that home fetched the
        // credentials itself.
        OSSUtil.Companion.setOss(null);
        loggedIn();
        HomeActivity home = start(HomeActivity.class, new Intent());
        assertEquals(home.getString(R.string.home_account, "王芳"), text(home, R.id.tv_account_name));
        waitFor("counts", () -> showsCounts(home, "12", "10", "1", "3", "3", "2", "2"));
        waitFor("OSS credentials", () -> OSSUtil.Companion.getOss() != null);
        // The endpoint is stored without a scheme or trailing slash, so both are added to compare
        // it with the backend's base URL.
        assertEquals(server.baseUrl(), "http://" + OSSUtil.Companion.getOssBean().getEndPoint() + "/");
        assertEquals("rp-bucket", OSSUtil.Companion.getOssBean().getBucket());

        waitFor("version check", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent browse = next(home);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        // The update link is the page the backend serves under files/.
        assertEquals(server.baseUrl() + "files/update.html", browse.getDataString());
        // The newest version itself offers nothing.
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_home);
        // An is_update of '0' must show no dialog, so the latest dialog is still the update one.
        fragment.showcheckVersion(new Gson().fromJson("{code:'200',data:{is_update:'0',version:'1.1.2'}}",
                new TypeToken<BaseClassBean<VersionBean>>() {}.getType()));
        assertSame(update, ShadowDialog.getLatestDialog());
    }

    @Test
    public void entriesOpenTheirScreens() {
        loggedIn();
        HomeActivity home = start(HomeActivity.class, new Intent());
        int[] entries = {R.id.tv_evaluate_record, R.id.tv_poke_tech, R.id.tv_declare_badge, R.id.tv_report_list, R.id.tv_user_list};
        Class<?>[] screens = {EvaluateRecordActivity.class, PokeTechActivity.class, DeclareBadgeActivity.class,
                ReportListActivity.class, UserListActivity.class};
        // Each tap is checked against the next started activity, which next() also consumes, so
        // earlier taps cannot satisfy later checks.
        for (int i = 0; i < entries.length; i++) {
            click(home.findViewById(entries[i]));
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void unknownAccountShowsServerInfoAndZeroCounts() {
        loggedIn();
        // Replaces the current account with one the backend does not know and that has no
        // username, so the name line shows its t_code.
        CacheUtil.putUserZj(new Gson().fromJson("{t_code:'ghost',u_id:'9999',gu_code:'GU9999'}", UserZjBean.class));
        HomeActivity home = start(HomeActivity.class, new Intent());
        assertEquals(home.getString(R.string.home_account, "ghost"), text(home, R.id.tv_account_name));
        waitFor("refusal", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Once the refusal has arrived the counts are already zero, so no further wait is needed.
        assertTrue(showsCounts(home, "0", "0", "0", "0", "0", "0", "0"));
    }

    /**
     * Returns false instead of failing so that waitFor can poll it. Only as many counts as values
     * given are compared, in COUNTS order.
     */
    static boolean showsCounts(Activity home, String... values) {
        for (int i = 0; i < values.length; i++) {
            if (!home.getString(LABELS[i], values[i]).equals(text(home, COUNTS[i]))) return false;
        }
        return true;
    }
}
