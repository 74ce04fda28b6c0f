/*
 * Drives the stamp-application list screen under Robolectric against the shared test server. It
 * checks the three counters, how each row renders in the open, pending and expired states, paging
 * and refresh, and the extras that a row's buttons pass to the detail and declaration screens. A
 * class-level setup first edits the server's seed so that the expired application is created last.
 * It then restarts the server on that file and points the app's API base at the new instance, and
 * both tests run against that data. The second test swaps in a user the server rejects to check
 * the error path.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvalin.zhijiang.parent.rewardpunishment.AppTest;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The stamp applications with their counts, paging and refresh; opens a detail or a new declaration. */
public class DeclareBadgeTest extends AppTest {

    /** The expired application (status "0") comes first from the server here; the screen must sort it last. */
    @BeforeClass
    public static void expiredNewest() throws Exception {
        // With no running server there is nothing to reseed or restart.
        if (server == null) return;
        // Reads the seed as a Gson tree, so one field can be changed and everything else written
        // back as read.
        JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        // Only the third entry of the applications array changes, and only its cdate.
        seed.getAsJsonArray("applications").get(2).getAsJsonObject().addProperty("cdate", "2025-01-01 08:00:00");
        // The edited seed goes to a file under target, so the restarted server can load it by
        // path.
        File f = new File("target/declare-seed.json");
        Files.write(f.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The old instance is stopped before a new one is started from the edited file.
        server.stop();
        server = StubServer.start(0, f.getPath());
        // Resets the API base property to the restarted server's URL, since it may differ from the
        // old one's.
        System.setProperty("rp.api.base", server.baseUrl());
    }

    @Test
    public void listsApplicationsPagesAndOpensThem() {
        loggedIn();
        DeclareBadgeActivity a = start(DeclareBadgeActivity.class, new Intent());
        // Three rows is the whole seeded list, so the wait also confirms that the request and
        // parsing finished.
        waitFor("applications", () -> a.adapter.getItemCount() == 3);
        // Header counters: four declarations in all, two passed and one awaiting approval.
        assertEquals("4", a.tv_declare_time.getText().toString());
        assertEquals("2", a.tv_pass_time.getText().toString());
        assertEquals("1", a.tv_approval_time.getText().toString());

        View open = row(a.swipe_target, 0);
        assertEquals("按时完成作业", text(open, R.id.tv_badgeName));
        assertEquals("中班", text(open, R.id.tv_classify_name));
        // The expected remaining days run from today's start to the end date's start in the system
        // zone, so the label changes daily and the test computes it instead of fixing a number.
        long days = Duration.between(LocalDate.now().atStartOfDay(ZoneId.systemDefault()),
                LocalDate.parse("2030-06-30").atStartOfDay(ZoneId.systemDefault())).toDays();
        assertEquals(days + "天", text(open, R.id.tv_days));
        // An active row keeps its badge image unfiltered; the expired row below is checked for the
        // opposite.
        assertNull(((ImageView) open.findViewById(R.id.iv_badge)).getColorFilter());
        assertEquals("2024-10-01 至 2030-06-30", text(open, R.id.tv_time));
        assertEquals("0次", text(open, R.id.tv_pass_num));
        assertEquals("1次", text(open, R.id.tv_declare_num));
        assertEquals("张丽老师", text(open, R.id.tv_teacher));
        // No pending tag and an enabled declare button mean this application can take a new
        // declaration.
        assertEquals(View.GONE, open.findViewById(R.id.tv_declare_tag).getVisibility());
        assertTrue(open.findViewById(R.id.btn_start_declare).isEnabled());

        View pending = row(a.swipe_target, 1);
        assertEquals("小班-大班", text(pending, R.id.tv_classify_name));
        assertEquals("1次", text(pending, R.id.tv_pass_num));
        assertEquals("2次", text(pending, R.id.tv_declare_num));
        // A declaration still awaiting approval shows the tag and disables declaring again.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_declare_tag).getVisibility());
        assertFalse(pending.findViewById(R.id.btn_start_declare).isEnabled());

        View expired = row(a.swipe_target, 2);
        assertEquals("乐于助人", text(expired, R.id.tv_badgeName));
        // An expired row replaces the day count with a fixed label, greys the badge with a colour
        // filter and disables the button.
        assertEquals("已失效", text(expired, R.id.tv_days));
        assertNotNull(((ImageView) expired.findViewById(R.id.iv_badge)).getColorFilter());
        assertFalse(expired.findViewById(R.id.btn_start_declare).isEnabled());

        // Triggers load-more by hand; the wait ends when the layout clears its loading flag, which
        // it must do even when no further page exists.
        a.swipeToLoadLayout.setLoadingMore(true);
        waitFor("last page", () -> !a.swipeToLoadLayout.isLoadingMore());
        // Past the last page the screen shows the no-more-data toast and keeps its three rows.
        assertEquals(a.getString(R.string.noMoreData), ShadowToast.getTextOfLatestToast());
        assertEquals(3, a.adapter.getItemCount());
        // Clears recorded toasts so the check after the refresh can tell that refresh shows none.
        ShadowToast.reset();
        a.swipeToLoadLayout.setRefreshing(true);
        waitFor("refresh", () -> !a.swipeToLoadLayout.isRefreshing());
        // Refresh reloads page one without a toast and still lands on three rows, not six, so it
        // replaces the list instead of appending.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(3, a.adapter.getItemCount());

        // The record button on the pending row opens the detail with that application's id, name
        // and photo rule, read from the row in its sorted position.
        row(a.swipe_target, 1).findViewById(R.id.btn_checkrecord).performClick();
        Intent detail = next(a);
        assertEquals(DeclareBadgeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("701", detail.getStringExtra("sa_id"));
        assertEquals("爱护环境", detail.getStringExtra("chuo_name"));
        assertEquals("1", detail.getStringExtra("is_must_img"));
        // The declare button on the open row carries the application id, stamp id and remark rule
        // for a new declaration.
        row(a.swipe_target, 0).findViewById(R.id.btn_start_declare).performClick();
        Intent declare = next(a);
        assertEquals(ReleaseDeclareActivity.class.getName(), declare.getComponent().getClassName());
        assertEquals("702", declare.getStringExtra("sa_id"));
        assertEquals("4", declare.getStringExtra("chuo_id"));
        assertEquals("0", declare.getStringExtra("is_must_remark"));
    }

    @Test
    public void serverErrorShowsItsInfoAndNoRows() {
        loggedIn();
        // Replaces the cached user after loggedIn with one whose ids the server answers with an
        // error.
        CacheUtil.putUserZj(new Gson().fromJson("{t_code:'parent09',u_id:'9999',s_id:'501',gu_code:'GU9999'}", UserZjBean.class));
        DeclareBadgeActivity a = start(DeclareBadgeActivity.class, new Intent());
        // The wait matches the server's own message, so the screen must show that text as a toast.
        waitFor("answer", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // On error the list stays empty and the declaration counter shows zero.
        assertEquals(0, a.adapter.getItemCount());
        assertEquals("0", a.tv_declare_time.getText().toString());
    }
}
