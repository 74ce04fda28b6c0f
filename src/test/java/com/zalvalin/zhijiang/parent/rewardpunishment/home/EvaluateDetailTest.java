/*
 * Opens the poke detail screen for several seeded pokes. It checks how the single header row
 * switches between the photo, video and family-record blocks, and which screens its buttons start
 * with what extras. It also checks how an earlier parent reply adds a second row with text, a
 * photo preview and playable audio. Every case goes through open, which signs in, starts the
 * activity with the poke intent from EvaluateTestBase and waits for content. Media URLs are
 * expected under the server's files path, so they follow the server's base URL.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Intent;
import android.view.View;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPagerActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPreview;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.VideoPagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** One poke in detail with its media, family block and the parent's earlier reply. */
public class EvaluateDetailTest extends EvaluateTestBase {

    /**
     * Takes the swipe layout becoming shown as the sign that loading finished; the callers read
     * rows straight after it returns.
     */
    private EvaluateDetailsActivity open(String pokeId) {
        loggedIn();
        EvaluateDetailsActivity a = start(EvaluateDetailsActivity.class, poke(pokeId));
        waitFor("poke " + pokeId, () -> a.swipeToLoadLayout.isShown());
        return a;
    }

    /** Badge, time, remark and photos (opening the preview); reply opens the reply screen. */
    @Test
    public void pokeWithPhotosOpensPreviewAndReply() {
        EvaluateDetailsActivity a = open("5002");
        View top = row(a.recycle, 0);
        // A single row: a poke without an earlier reply has no reply row.
        assertEquals(1, a.adapter.getItemCount());
        assertEquals("认真倾听", text(top, R.id.tv_badgeName));
        assertEquals("2024-11-11 10:15:00", text(top, R.id.tv_evaluateTime));
        assertEquals("无", text(top, R.id.tv_observe_content));
        assertEquals("上课专心听讲，不打断别人。", text(top, R.id.tv_badgeDefine));
        // With two photos the count label reads two, the photo block is shown and the video and
        // family blocks stay hidden.
        assertEquals("2", text(top, R.id.tv_photo_num));
        assertEquals(View.VISIBLE, top.findViewById(R.id.layout_photo).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.layout_video).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.rl_con4).getVisibility());

        top.findViewById(R.id.choosePhoto).performClick();
        Intent preview = next(a);
        assertEquals(PhotoPagerActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives absolute URLs built from the server base and each stored file path,
        // in stored order.
        assertEquals(Arrays.asList(server.baseUrl() + "files/photo1.png", server.baseUrl() + "files/photo2.png"),
                preview.getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS));

        // performClick returns true only when a click listener ran, so this also proves the reply
        // button is wired.
        assertTrue(top.findViewById(R.id.btn_reply_teach).performClick());
        Intent reply = next(a);
        assertEquals(ReplyEvaluateActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("5002", reply.getStringExtra("poke_id"));
        // The tag list that came in with the poke intent is handed on unchanged to the reply
        // screen.
        assertEquals(TAGS, reply.getStringArrayListExtra("reply_content"));
    }

    /** Video opens the video pager, a family record shows its block, an earlier reply shows text, images and audio. */
    @Test
    public void videoFamilyAndEarlierReply() {
        // Poke 5003 has a video: the video block replaces the photo block, and the pager gets the
        // single video URL.
        EvaluateDetailsActivity video = open("5003");
        View top = row(video.recycle, 0);
        assertEquals(View.VISIBLE, top.findViewById(R.id.layout_video).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.layout_photo).getVisibility());
        top.findViewById(R.id.chooseVideo).performClick();
        Intent started = next(video);
        assertEquals(VideoPagerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/video1.mp4", started.getStringExtra("video"));

        // Poke 5004 carries a family record shown in its own block with date, remark and photo
        // count; its own photo button previews those two photos.
        EvaluateDetailsActivity family = open("5004");
        top = row(family.recycle, 0);
        assertEquals(View.VISIBLE, top.findViewById(R.id.rl_con4).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.layout_photo).getVisibility());
        assertEquals("2024-11-09 18:40:00", text(top, R.id.tv_family_cdate));
        assertEquals("周末和爸爸一起给垃圾分类。", text(top, R.id.tv_family_remark));
        assertEquals("2", text(top, R.id.tv_familyphoto_num));
        top.findViewById(R.id.familyChoosePhoto).performClick();
        assertEquals(2, next(family).getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS).size());

        String audio = server.baseUrl() + "files/reply1.mp3";
        // Registers duration info for the reply's audio URL; without registered info the shadow
        // media player cannot use that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Collects each shadow player created from here on, so the one made by the audio click can
        // be inspected afterwards.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        EvaluateDetailsActivity replied = open("5005");
        top = row(replied.recycle, 0);
        // Once a poke has a reply, the reply button is disabled and a second row shows the earlier
        // reply.
        assertFalse(top.findViewById(R.id.btn_reply_teach).isEnabled());
        assertEquals(2, replied.adapter.getItemCount());
        View reply = row(replied.recycle, 1);
        assertEquals("李小明 家长", text(reply, R.id.tv_parent));
        assertEquals("已经和孩子讲了走廊奔跑的危险。", text(reply, R.id.tv_rebackText));
        assertEquals("2024-11-08 20:10:00", text(reply, R.id.tv_rebackTime));
        assertEquals("1", text(reply, R.id.tv_picLength));
        // The reply's image opens a preview holding just its one photo.
        reply.findViewById(R.id.iv_rebackBadgeSrc).performClick();
        assertEquals(Arrays.asList(server.baseUrl() + "files/photo2.png"), next(replied).getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS));
        reply.findViewById(R.id.rl_noise).performClick();
        // The most recently created player is the one the audio click made.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(audio), player.getDataSource());
        // The STARTED state confirms that the click set the reply's audio as the source and began
        // playback.
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }
}
