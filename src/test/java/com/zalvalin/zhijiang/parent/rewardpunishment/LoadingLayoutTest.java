/*
 * Drives WrLoadingLayout's state views through an activity and on its own, checking which of the
 * content, loading, submit, empty and error views is visible after each call. The first test waits
 * for PokeTechActivity's list to appear, then calls onLoading, onLoadingSubmit and onDone in that
 * order, so each step's assertions depend on the state the previous call left. It then wraps a
 * bare View in a new FrameLayout to check onEmpty, onError and onDone without an activity. The
 * second test checks a title bar icon on one screen and a title text on another.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvalin.mvplibrary.widget.WrLoadingLayout;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.HomeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.PokeTechActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WrLoadingLayout's states through the base activity, and the RpBase screens' title bars. */
public class LoadingLayoutTest extends AppTest {

    @Test
    public void loadingHidesContentSubmitOverlaysItDoneRestores() {
        loggedIn();
        PokeTechActivity screen = start(PokeTechActivity.class, new Intent());
        View content = screen.findViewById(R.id.recycler_poketech);
        // The loading view is taken as the parent of ll_loading, so the visibility checked is that
        // of the container around it.
        View loading = (View) screen.findViewById(R.id.ll_loading).getParent();
        waitFor("list", () -> content.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loading.getVisibility());
        screen.onLoading();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());

        screen.onLoadingSubmit();
        // The submit view is read as the second child of the loading view's parent, so these
        // checks rely on that child order.
        ViewGroup overlay = (ViewGroup) loading.getParent();
        View submit = overlay.getChildAt(1);
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        ViewGroup root = (ViewGroup) content.getParent();
        // A higher child index means the overlay is drawn above the content, which is why the
        // content can stay VISIBLE while submitting.
        assertTrue(root.indexOfChild(overlay) > root.indexOfChild(content));
        screen.onDone();
        assertEquals(View.GONE, submit.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());

        // other is attached to parent before WrLoadingLayout is built, and the empty and error
        // views are then looked up under parent.
        FrameLayout parent = new FrameLayout(screen);
        View other = new View(screen);
        parent.addView(other);
        WrLoadingLayout states = new WrLoadingLayout(screen, other);
        states.onEmpty();
        View empty = (View) parent.findViewById(R.id.tv_empty_message).getParent();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, other.getVisibility());
        // Showing the error view hides the empty view, so the states replace each other instead of
        // stacking.
        states.onError();
        View error = (View) parent.findViewById(R.id.tv_error_message).getParent();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        states.onDone();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, other.getVisibility());
    }

    @Test
    public void baseScreensShowTheirTitleBars() {
        loggedIn();
        PokeTechActivity screen = start(PokeTechActivity.class, new Intent());
        ImageView back = screen.findViewById(R.id.titlebar_iv_left);
        // Robolectric records the resource a drawable was created from, so this compares resource
        // ids, not bitmaps.
        assertEquals(R.mipmap.icon_back_white, shadowOf(back.getDrawable()).getCreatedFromResId());

        HomeActivity home = start(HomeActivity.class, new Intent());
        TextView title = home.findViewById(R.id.titlebar_tv);
        assertEquals(home.getString(R.string.home_title), title.getText().toString());
    }
}
