/*
 * Checks that PokeTechActivity lists one row per teacher with evaluation and stamp counts from the
 * server. It also checks that a later failed reload shows the server's message as a toast and
 * leaves the old rows in place.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.PokeTechActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The teachers who gave the child badges, with their counts. */
public class PokeTechTest extends AppTest {

    @Test
    public void listsEachTeacherWithCountsAndKeepsThemOnServerError() {
        loggedIn();
        PokeTechActivity screen = start(PokeTechActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recycler_poketech);
        // Waiting on the child count as well makes sure the rows are laid out before row reads
        // them.
        waitFor("teachers", () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("张丽", text(row(list, 0), R.id.tv_teacher));
        assertEquals("评价次数：5", text(row(list, 1), R.id.tv_all_num));
        assertEquals("盖章次数：5", text(row(list, 1), R.id.tv_gz_num));
        assertEquals("赵敏", text(row(list, 2), R.id.tv_teacher));
        assertEquals("评价次数：3", text(row(list, 2), R.id.tv_all_num));
        assertEquals("盖章次数：1", text(row(list, 2), R.id.tv_gz_num));

        // Caching a user with an unknown id makes the next initdata call fail on the server, so
        // initdata takes the user from the cache each time.
        CacheUtil.putUserZj(new Gson().fromJson("{u_id:'999999',s_id:'501',gu_code:'GU1001'}", UserZjBean.class));
        screen.initdata();
        waitFor("server error", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The list still holds three items, so the error does not clear the adapter.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("张丽", text(row(list, 0), R.id.tv_teacher));
    }
}
