package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up: the stand-in backend (or the one named by -Drp.api.base) and helpers to drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startBackend() {
        // A backend named on the command line (-Drp.api.base=...) is used as it is; else each class gets its own.
        if (System.getProperty("rp.api.given") == null) {
            System.setProperty("rp.api.given", System.getProperty("rp.api.base", ""));
        }
        if (System.getProperty("rp.api.given").isEmpty()) {
            server = StubServer.start(0);
            System.setProperty("rp.api.base", server.baseUrl());
        }
    }

    @AfterClass
    public static void stopBackend() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** FileProvider keeps the roots it first read in a static map; each test has its own app folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Lets what a test's last tap posted run, so butterknife takes the next test's taps. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails after 15 s. */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A parent who logged in earlier: the cached account the screens read (seed account parent01). */
    protected static UserZjBean loggedIn() {
        SpUtils.putString(RuntimeEnvironment.getApplication(), "agreePrivacy", "1");
        UserZjBean user = new Gson().fromJson(
                "{t_code:'parent01',u_id:'1001',s_id:'501',gu_code:'GU1001',username:'王芳'}", UserZjBean.class);
        CacheUtil.putUserZj(user);
        return user;
    }

    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    /** Taps a view, the main looper run before and after (butterknife ignores every tap until its posted re-enable runs). */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view at position i of a list, laid out tall enough to hold every row. */
    protected static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Picks an item of the action sheet last shown (camera 0, gallery 1). */
    protected static void sheetItem(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.action_sheet_list);
        list.performItemClick(null, position, position);
    }

    /** The bytes of a file the stand-in backend serves. */
    protected static byte[] seedFile(String name) throws Exception {
        return Files.readAllBytes(new File("stubs/server/files/" + name).toPath());
    }
}
