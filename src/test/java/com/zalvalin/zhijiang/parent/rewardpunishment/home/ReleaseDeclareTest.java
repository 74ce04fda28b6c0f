/*
 * Walks the declaration flow end to end, from the application list to its detail and into the
 * new-declaration screen. Along the way it covers validation, photo picking from gallery and
 * camera, deletion, upload to the server's OSS store, and the reloads of detail and list on
 * return. The second test covers the server refusing a closed application, a send with nothing
 * optional that goes through at once, and an unreachable backend. That backend ends both the plain
 * send and the credentials fetch with the network-error toast. setUp signs in, clears cached OSS
 * credentials and grants the permissions the pickers need. Results between screens are delivered
 * by hand with receiveResult, since Robolectric does not start the target activities itself.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.AppTest;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.AppendParameterInterceptor;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPickUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPickerActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPreview;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.OSSUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new declaration with its required reason and photos, uploaded to OSS, then shown pending. */
public class ReleaseDeclareTest extends AppTest {

    @Before
    public void setUp() {
        loggedIn();
        // Clearing the cached OSS bean forces a fresh credentials request when photos are
        // uploaded, which the offline case needs in order to fail.
        OSSUtil.Companion.setOssBean(null);
        // With these granted up front, the add slot opens the sheet directly instead of asking for
        // permissions first.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the add slot, then the sheet's item; answers the camera/gallery request this starts. */
    private static ShadowActivity.IntentForResult pick(ReleaseDeclareActivity a, int item) {
        // The add slot is always the adapter's last cell, so its index grows as photos are added.
        row(a.recycler_photo, a.recycler_photo.getAdapter().getItemCount() - 1).findViewById(R.id.choosePhoto).performClick();
        // Sheet item 0 starts the camera and item 1 the gallery, as the asserted intents show.
        sheetItem(item);
        // The returned request lets the caller check the target and feed back a matching result.
        return shadowOf(a).getNextStartedActivityForResult();
    }

    @Test
    public void declareWithReasonAndPhotosUploadsAndShowsPending() throws Exception {
        DeclareBadgeActivity list = start(DeclareBadgeActivity.class, new Intent());
        waitFor("applications", () -> list.adapter.getItemCount() == 3);
        // Records the list total and the stored-object count first, so later checks compare
        // against them instead of fixed numbers.
        int total = Integer.parseInt(list.tv_declare_time.getText().toString()), stored = server.ossObjectCount();
        click(row(list.swipe_target, 1).findViewById(R.id.btn_checkrecord));
        Intent toDetail = next(list);
        DeclareBadgeDetailActivity detail = start(DeclareBadgeDetailActivity.class, toDetail);
        waitFor("declarations", () -> detail.adapter.getItemCount() == 2);
        // The new-declaration screen is started with the exact intent the detail asked for, so it
        // sees the extras the detail passed.
        click(detail.findViewById(R.id.tv_start_declare));
        ShadowActivity.IntentForResult open = shadowOf(detail).getNextStartedActivityForResult();
        ReleaseDeclareActivity a = start(ReleaseDeclareActivity.class, open.intent);

        // Sending with an empty reason stops at the first check and shows its toast.
        click(a.findViewById(R.id.send_button));
        assertEquals("请填写申报理由", toast());
        a.editText.setText("周末帮奶奶浇花");
        // The counter shows characters typed out of the 1000 allowed; this reason has seven.
        assertEquals("7/1000", a.wordsNumTv.getText().toString());
        click(a.findViewById(R.id.send_button));
        // This application requires photos, so sending without one stops at the second check.
        assertEquals("请添加照片", toast());
        CheckBox original = a.ck_uploadorginal;
        // Ticking upload-original with no photos is undone at once and explained with a toast.
        original.setChecked(true);
        assertFalse(original.isChecked());
        assertEquals(a.getString(R.string.notChoisePicStr), toast());

        // Two copies of a seed photo in the cache directory play the files the gallery would
        // return.
        byte[] png = seedFile("photo1.png");
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        ArrayList<String> chosen = new ArrayList<>();
        for (String n : new String[]{"a.png", "b.png"}) {
            File f = new File(dir, n);
            Files.write(f.toPath(), png);
            chosen.add(f.getAbsolutePath());
        }
        ShadowActivity.IntentForResult gallery = pick(a, 1);
        assertEquals(PhotoPickerActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // 77 is the request code the screen uses for the gallery picker, and the result must come
        // back under it.
        assertEquals(77, gallery.requestCode);
        // Hands back the chosen paths under the picker's result key, as the picker would.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPickUtils.KEY_SELECTED_PHOTOS, chosen));
        assertEquals("已选2张", a.tv_photo_num.getText().toString());

        // Camera capture writes into a file the screen created under the app's pictures directory;
        // the test fills the first file there before returning, as a camera would.
        ShadowActivity.IntentForResult camera = pick(a, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Files.write(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0].toPath(), png);
        // A camera result carries no data; the screen picks up the file it created itself.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals("已选3张", a.tv_photo_num.getText().toString());
        // Three photos plus the add slot make four cells.
        assertEquals(4, a.recycler_photo.getAdapter().getItemCount());

        // Deleting the second cell removes that photo, and the count label falls to two.
        row(a.recycler_photo, 1).findViewById(R.id.v_delete).performClick();
        assertEquals(3, a.recycler_photo.getAdapter().getItemCount());
        assertEquals("已选2张", a.tv_photo_num.getText().toString());
        // With photos present, the upload-original box now stays ticked.
        original.setChecked(true);
        assertTrue(original.isChecked());

        click(a.findViewById(R.id.send_button));
        // The screen finishes with RESULT_OK after the send, and exactly two new objects reached
        // the store, one per remaining photo.
        waitFor("declaration added", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(stored + 2, server.ossObjectCount());

        // Returning OK to the detail makes it reload, and the new declaration adds a third row.
        shadowOf(detail).receiveResult(open.intent, Activity.RESULT_OK, null);
        waitFor("reload", () -> detail.adapter.getItemCount() == 3);
        // Total declarations rise to three and those awaiting approval to two.
        assertEquals("3", detail.tv_declare_time.getText().toString());
        assertEquals("2", detail.tv_approval_time.getText().toString());
        // The top row, the new declaration, holds the two photos.
        RecyclerView photos = row(detail.recycler_declare_detail, 0).findViewById(R.id.recycler_photo);
        assertEquals(2, photos.getAdapter().getItemCount());
        click(row(photos, 0).findViewById(R.id.choosePhoto));
        // Each preview URL must point into the bucket host on the server's port, and the stored
        // object under the rest of the URL must equal the seed photo's bytes.
        String host = "https://rp-bucket.localhost:" + server.port() + "/";
        for (String url : next(detail).getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS)) {
            assertTrue(url, url.startsWith(host));
            assertArrayEquals(png, server.ossObject(url.substring(host.length())));
        }
        // The new declaration shows as awaiting approval.
        assertEquals(View.VISIBLE, row(detail.recycler_declare_detail, 0).findViewById(R.id.tv_declare_tag).getVisibility());
        // The list reloads even on a cancelled result, so its total grows by one and the pending
        // row shows three declarations.
        shadowOf(list).receiveResult(toDetail, Activity.RESULT_CANCELED, null);
        waitFor("list reload", () -> String.valueOf(total + 1).equals(list.tv_declare_time.getText().toString()));
        assertEquals("3次", text(row(list.swipe_target, 1), R.id.tv_declare_num));
    }

    @Test
    public void closedApplicationShowsServerInfoOptionalFieldsSendAtOnceAndNetworkErrorEndsUpload() throws Exception {
        // Counts objects first, so the no-photo send can be shown to upload nothing.
        int stored = server.ossObjectCount();
        // Application 703 is closed: the server refuses with its own message, and the screen stays
        // open.
        ReleaseDeclareActivity closed = start(ReleaseDeclareActivity.class, new Intent()
                .putExtra("sa_id", "703").putExtra("chuo_id", "1").putExtra("is_must_img", "0").putExtra("is_must_remark", "1"));
        closed.editText.setText("帮邻居搬东西");
        click(closed.findViewById(R.id.send_button));
        waitFor("refusal", () -> "申报活动已结束".equals(toast()));
        assertFalse(closed.isFinishing());

        // With photos and remark both optional, an empty send goes straight to the server,
        // finishes with OK and stores no objects.
        ReleaseDeclareActivity open = start(ReleaseDeclareActivity.class, new Intent()
                .putExtra("sa_id", "702").putExtra("chuo_id", "4").putExtra("is_must_img", "0").putExtra("is_must_remark", "0"));
        click(open.findViewById(R.id.send_button));
        waitFor("declaration added", open::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(open).getResultCode());
        assertEquals(stored, server.ossObjectCount());

        // Reinitialises the network client with an unreachable base, so the requests that follow
        // in this test fail.
        RxService.init("http://localhost:1/", new AppendParameterInterceptor());
        ReleaseDeclareActivity offline = start(ReleaseDeclareActivity.class, new Intent()
                .putExtra("sa_id", "702").putExtra("chuo_id", "4").putExtra("is_must_img", "0").putExtra("is_must_remark", "0"));
        click(offline.findViewById(R.id.send_button));
        // The failure shows the network-error toast, dismisses the progress dialog and leaves the
        // screen open.
        waitFor("network error", () -> offline.getString(R.string.netBadAndRequest).equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(offline.isFinishing());

        // Storage granted but the camera refused: the alert, not the picker.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // With the camera denied, the add slot asks for permissions; the answer marks the third
        // result as denied (-1) and the others as granted (0).
        row(offline.recycler_photo, 0).findViewById(R.id.choosePhoto).performClick();
        Intent asked = shadowOf(offline).getNextStartedActivityForResult().intent;
        shadowOf(offline).receiveResult(asked, Activity.RESULT_OK,
                new Intent(asked).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0, 0, -1}));
        // The alert carries the camera-permission text, so the picker sheet was not opened.
        assertEquals(offline.getString(R.string.noCameraPermissions),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // With a photo the OSS credentials can't be fetched: the same error ends the upload.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the camera granted again, pick reaches the gallery, and a single seeded photo is
        // selected.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.png").toPath(), seedFile("photo1.png"));
        shadowOf(offline).receiveResult(pick(offline, 1).intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPickUtils.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(RuntimeEnvironment.getApplication().getCacheDir() + "/c.png"))));
        // Counting toasts first lets the wait end on the new toast, not on the earlier identical
        // one.
        int toasts = ShadowToast.shownToastCount();
        click(offline.findViewById(R.id.send_button));
        waitFor("upload error", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals(offline.getString(R.string.netBadAndRequest), toast());
        // The progress dialog must be dismissed again after the failed credentials fetch.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
