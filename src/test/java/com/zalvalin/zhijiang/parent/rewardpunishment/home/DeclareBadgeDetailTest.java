/*
 * Checks DeclareBadgeDetailActivity for one application: the header counts, rows for pending,
 * passed and refused reviews, withdrawing a pending declaration through DeleteDeclareDialog, and
 * passing the application's extras on to ReleaseDeclareActivity. open logs in, starts the screen
 * with sa_id and the badge extras, and waits until the adapter holds the expected number of rows.
 * The test reads the activity's adapter, list and count views as fields directly.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.zalvalin.zhijiang.parent.rewardpunishment.AppTest;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog.DeleteDeclareDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The declarations of one application with their review state; withdraw one, start another. */
public class DeclareBadgeDetailTest extends AppTest {

    /**
     * saId picks the application on the server, and rows is the declaration count to wait for, so
     * a wrong value makes the wait time out.
     */
    private static DeclareBadgeDetailActivity open(String saId, String name, int rows) {
        loggedIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DeclareBadgeDetailActivity.class)
                .putExtra("sa_id", saId).putExtra("chuo_name", name).putExtra("chuo_id", "6")
                .putExtra("is_must_img", "1").putExtra("is_must_remark", "0");
        DeclareBadgeDetailActivity a = start(DeclareBadgeDetailActivity.class, i);
        waitFor("declarations", () -> a.adapter.getItemCount() == rows);
        return a;
    }

    /**
     * Returns the resource id the row's status image was created from, to tell the pass and
     * refusal pictures apart.
     */
    private static int image(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsReviewsWithdrawsAndStartsAnother() {
        DeclareBadgeDetailActivity a = open("701", "爱护环境", 2);
        assertEquals("2", a.tv_declare_time.getText().toString());
        assertEquals("1", a.tv_pass_time.getText().toString());
        assertEquals("1", a.tv_approval_time.getText().toString());

        // Row 0 is pending: the tag and the not-yet-reviewed block show, the status image is
        // hidden, and there is one photo.
        View pending = row(a.recycler_declare_detail, 0);
        assertEquals("申报徽章：爱护环境", text(pending, R.id.tv_chuo_name));
        assertEquals("刘洋", text(pending, R.id.tv_teacher_name));
        assertEquals("帮妈妈洗碗。", text(pending, R.id.tv_remark));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_declare_tag).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_no_declare).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.iv_status).getVisibility());
        assertEquals(1, ((RecyclerView) pending.findViewById(R.id.recycler_photo)).getAdapter().getItemCount());

        // Row 1 has passed: the tag is hidden, the pass image shows, and the rating, level, remark
        // and time are filled in.
        View passed = row(a.recycler_declare_detail, 1);
        assertEquals(View.GONE, passed.findViewById(R.id.tv_declare_tag).getVisibility());
        assertEquals(R.mipmap.pic_tongguo, image(passed));
        RatingBar stars = passed.findViewById(R.id.ratingBar);
        // Three stars in total and two filled, matching the level name below.
        assertEquals(3, stars.getNumStars());
        assertEquals(2f, stars.getRating(), 0f);
        assertEquals("二星", text(passed, R.id.tv_level_name));
        assertEquals("做得很好，继续保持！", text(passed, R.id.tv_poke_remark));
        assertEquals("2024-10-20 19:30:00", text(passed, R.id.tv_cTime));

        click(row(a.recycler_declare_detail, 0).findViewById(R.id.btn_withdraw));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof DeleteDeclareDialog);
        // Cancel only closes the dialog, and the count stays at 2.
        click(ask.findViewById(R.id.tv_cancel));
        assertFalse(ask.isShowing());
        assertEquals(2, a.adapter.getItemCount());
        click(row(a.recycler_declare_detail, 0).findViewById(R.id.btn_withdraw));
        ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.tv_delete));
        // After deleting, the list reloads with one row. The declared count drops from 2 to 1 and
        // the approval count from 1 to 0.
        waitFor("withdrawn", () -> a.adapter.getItemCount() == 1);
        assertEquals("1", a.tv_declare_time.getText().toString());
        assertEquals("0", a.tv_approval_time.getText().toString());
        // The row left is the passed one.
        assertEquals(R.mipmap.pic_tongguo, image(row(a.recycler_declare_detail, 0)));

        click(a.findViewById(R.id.tv_start_declare));
        Intent declare = next(a);
        assertEquals(ReleaseDeclareActivity.class.getName(), declare.getComponent().getClassName());
        // The start button forwards sa_id, chuo_id and the two requirement flags from the screen's
        // own intent.
        assertEquals("701", declare.getStringExtra("sa_id"));
        assertEquals("6", declare.getStringExtra("chuo_id"));
        assertEquals("1", declare.getStringExtra("is_must_img"));
        assertEquals("0", declare.getStringExtra("is_must_remark"));
    }

    @Test
    public void refusedAndUnratedReviewsHideWhatTheyLack() {
        // Application 702's one declaration was refused: refusal image, no stars, a reason remark
        // and no photos.
        View refused = row(open("702", "按时完成作业", 1).recycler_declare_detail, 0);
        assertEquals(R.mipmap.pic_bohui, image(refused));
        assertEquals(View.GONE, refused.findViewById(R.id.ll_star).getVisibility());
        assertEquals("请补充阅读的书名。", text(refused, R.id.tv_poke_remark));
        assertEquals(0, ((RecyclerView) refused.findViewById(R.id.recycler_photo)).getAdapter().getItemCount());

        // Application 703's review has no remark, so the remark view is hidden while the star
        // block still shows.
        View noReason = row(open("703", "乐于助人", 1).recycler_declare_detail, 0);
        assertEquals(View.GONE, noReason.findViewById(R.id.tv_poke_remark).getVisibility());
        assertEquals(View.VISIBLE, noReason.findViewById(R.id.ll_star).getVisibility());
    }
}
