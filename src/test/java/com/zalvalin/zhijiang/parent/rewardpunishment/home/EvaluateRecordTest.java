/*
 * Exercises the evaluation record screen. It covers category tabs loaded from the server, a
 * per-category list of pokes with a total-count label, paging by load-more, refresh and the
 * server-error path. It also checks the extras its row buttons pass to the detail and reply
 * screens. The second test swaps the cached user through CacheUtil while the screen stays open, so
 * the next request sees an empty category and then a server error.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The evaluation record's category tabs and paged pokes. */
public class EvaluateRecordTest extends EvaluateTestBase {

    /**
     * Waits for exactly ten rows, the first page here; the load-more test relies on the split of
     * ten, then two.
     */
    private EvaluateRecordActivity open() {
        loggedIn();
        EvaluateRecordActivity a = start(EvaluateRecordActivity.class, new Intent());
        waitFor("first page", () -> a.recordAdapter.getItemCount() == 10);
        return a;
    }

    /** Tabs from getLevel1List, a tab lists its category with the total, rows open detail and reply. */
    @Test
    public void tabsListCategoryAndRowsOpenDetailOrReply() {
        EvaluateRecordActivity a = open();
        // Five tabs with the all-categories tab first; index 2 is the category used below.
        assertEquals(5, a.tagAdapter.getItemCount());
        assertEquals("全部", text(row(a.titleRecycler, 0), R.id.tab_tv));
        assertEquals("学习", text(row(a.titleRecycler, 2), R.id.tab_tv));
        // The total label counts all twelve pokes, not just the ten on screen.
        assertEquals("12次", a.tv_evaluate_num.getText().toString());
        View first = row(a.recordRecycler, 0);
        assertEquals("乐于助人", text(first, R.id.tv_badgeName));
        assertEquals("2024-11-12 09:30:00", text(first, R.id.tv_time));
        assertEquals("张丽", text(first, R.id.tv_evaluateTeach));

        // A tab click reloads the list for that category, and the total drops to its six pokes.
        row(a.titleRecycler, 2).performClick();
        waitFor("学习 pokes", () -> a.recordAdapter.getItemCount() == 6);
        assertEquals("6次", a.tv_evaluate_num.getText().toString());
        first = row(a.recordRecycler, 0);
        assertEquals("认真倾听", text(first, R.id.tv_badgeName));

        first.findViewById(R.id.btn_detail).performClick();
        Intent detail = next(a);
        assertEquals(EvaluateDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5002", detail.getStringExtra("poke_id"));
        // The detail receives the tag list as well as the poke id, so it can pass the list on to
        // the reply screen.
        assertEquals(TAGS, detail.getStringArrayListExtra("reply_content"));
        first.findViewById(R.id.btn_reply).performClick();
        Intent reply = next(a);
        assertEquals(ReplyEvaluateActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("5002", reply.getStringExtra("poke_id"));
    }

    /** Load more appends page 2, past the end says so and keeps the total, an empty tab shows 0, refresh restarts at page 1, a server error clears the list. */
    @Test
    public void loadMoreRefreshAndServerError() {
        EvaluateRecordActivity a = open();
        a.swipeToLoadLayout.setLoadingMore(true);
        // Page two appends two rows after the first ten, so the new ones sit at indexes 10 and 11.
        waitFor("page 2", () -> a.recordAdapter.getItemCount() == 12);
        assertEquals("乐于助人", text(row(a.recordRecycler, 11), R.id.tv_badgeName));

        a.swipeToLoadLayout.setLoadingMore(true);
        // A third page has nothing: loading stops, rows and total stay as they were, and the
        // no-more-data toast shows.
        waitFor("page 3", () -> !a.swipeToLoadLayout.isLoadingMore());
        assertEquals(12, a.recordAdapter.getItemCount());
        assertEquals("12次", a.tv_evaluate_num.getText().toString());
        assertEquals(a.getString(R.string.noMoreData), ShadowToast.getTextOfLatestToast());

        // With user 1002 cached, the second tab's first page comes back empty and the total resets
        // to zero.
        CacheUtil.putUserZj(new Gson().fromJson("{u_id:'1002',s_id:'501',gu_code:'GU1002'}", UserZjBean.class));
        row(a.titleRecycler, 1).performClick();
        waitFor("empty first page of 品德", () -> a.recordAdapter.getItemCount() == 0);
        assertEquals("0次", a.tv_evaluate_num.getText().toString());

        // Back to the default user, refresh asks again for page one of the tab still selected,
        // which has three rows, and clears the refreshing flag.
        loggedIn();
        a.swipeToLoadLayout.setRefreshing(true);
        waitFor("page 1 again", () -> a.recordAdapter.getItemCount() == 3);
        assertFalse(a.swipeToLoadLayout.isRefreshing());

        // With an id the server rejects, the list is cleared, the total shows zero and the
        // server's message appears as a toast.
        CacheUtil.putUserZj(new Gson().fromJson("{u_id:'9999',s_id:'501',gu_code:'GU9999'}", UserZjBean.class));
        a.swipeToLoadLayout.setRefreshing(true);
        waitFor("error answer", () -> a.recordAdapter.getItemCount() == 0);
        assertEquals("0次", a.tv_evaluate_num.getText().toString());
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
