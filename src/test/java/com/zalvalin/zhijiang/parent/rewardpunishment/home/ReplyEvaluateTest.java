/*
 * Covers replying to a poke from the detail screen: choosing a tag, typing text, adding gallery
 * and camera photos and recording a voice note. It then sends everything through OSS and
 * stampReply, checks what the backend stored and follows the reloads of the detail and record
 * screens. The other cases cover the permission request when camera and microphone are refused, a
 * bare reply that sends the first tag and no media, and uploads that fail on an unreachable
 * backend. Each test starts with cached OSS credentials cleared and the user signed in. stored
 * from EvaluateTestBase reads the poke back after sending.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.AppendParameterInterceptor;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog.StartRecordDialog;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPickUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPickerActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPreview;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.OSSUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.widget.ActionSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reply to a poke: tag, text, photos, voice note, OSS upload, stampReply and the reloads. */
public class ReplyEvaluateTest extends EvaluateTestBase {
    /**
     * The order in which the screen requests its permissions; answerPermissions lines its results
     * up with it, and the refusal test checks the request matches.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Before
    public void freshOssCredentials() {
        // Forces a new credentials fetch in each test, so an upload always goes through the
        // network first.
        OSSUtil.Companion.setOssBean(null);
        loggedIn();
    }

    /**
     * Writes the bytes and returns the same file, so a path can be built inline.
     */
    private static File write(File f, byte[] bytes) throws Exception {
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** Answers the app's pending permission request as the system would: the two storage permissions, then camera and microphone. */
    private static void answerPermissions(Activity a, int storage, int others) {
        // Results follow PERMISSIONS order: storage twice, then camera and microphone.
        int[] results = {storage, storage, others, others};
        // next(a) is the permission request the app started; returning names and results under the
        // system's extras delivers them to the app's permission callback.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /**
     * The clickable area of one cell; the add slot sits just before the voice slot at the end of
     * the list.
     */
    private static View cell(ReplyEvaluateActivity a, int pos) {
        return row(a.recycler_photo, pos).findViewById(R.id.choosePhoto);
    }

    /** From the detail screen: third tag, text, gallery and camera photos (one deleted), a voice note; all reach OSS and stampReply; both screens reload. */
    @Test
    public void replyUploadsPhotosAndVoiceThenScreensReload() throws Exception {
        // Navigates from record to detail to reply through the intents each screen starts, so the
        // reply screen gets real extras.
        EvaluateRecordActivity record = start(EvaluateRecordActivity.class, new Intent());
        waitFor("records", () -> record.recordAdapter.getItemCount() == 10);
        row(record.recordRecycler, 0).findViewById(R.id.btn_detail).performClick();
        Intent toDetail = next(record);
        EvaluateDetailsActivity detail = start(EvaluateDetailsActivity.class, toDetail);
        waitFor("detail", () -> detail.swipeToLoadLayout.isShown());
        row(detail.recycle, 0).findViewById(R.id.btn_reply_teach).performClick();
        Intent toReply = next(detail);
        ReplyEvaluateActivity a = start(ReplyEvaluateActivity.class, toReply);

        // Four tags from the passed list; the first starts checked, and a click moves the single
        // check to the third.
        assertEquals(4, a.tagAdapter.getItemCount());
        assertEquals(View.VISIBLE, row(a.titleRecycler, 0).findViewById(R.id.iv_check).getVisibility());
        row(a.titleRecycler, 2).performClick();
        assertEquals(View.GONE, row(a.titleRecycler, 0).findViewById(R.id.iv_check).getVisibility());
        assertEquals(View.VISIBLE, row(a.titleRecycler, 2).findViewById(R.id.iv_check).getVisibility());
        a.editText.setText("谢谢老师，孩子很受鼓舞。");
        // Granting all four first lets the cells open their dialogs without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        byte[] photo1 = seedFile("photo1.png"), photo2 = seedFile("photo2.png"), badge = seedFile("badge1.png");
        // The add cell opens the action sheet, and item 1 starts the gallery picker.
        cell(a, 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        sheetItem(1);
        Intent pick = next(a);
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(write(new File(dir, "a.png"), photo1).getPath(),
                write(new File(dir, "b.png"), badge).getPath()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickUtils.KEY_SELECTED_PHOTOS, picked));
        // Two photos plus the add and voice cells make four.
        assertEquals(4, a.recycler_photo.getAdapter().getItemCount());

        // The add cell has moved to index 2; the camera target is the single file the screen
        // created, filled with the second photo before the result arrives.
        cell(a, 2).performClick();
        sheetItem(0);
        Intent camera = next(a);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File[] shots = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, shots.length);
        write(shots[0], photo2);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        // The camera shot adds a fifth cell.
        assertEquals(5, a.recycler_photo.getAdapter().getItemCount());
        // Deleting cell 1 removes the badge image, leaving the first photo and the camera shot.
        row(a.recycler_photo, 1).findViewById(R.id.v_delete).performClick();
        assertEquals(4, a.recycler_photo.getAdapter().getItemCount());

        // The last cell opens the record dialog; after two clicks on the record button the
        // playback block is shown.
        cell(a, 3).performClick();
        Dialog rec = ShadowDialog.getLatestDialog();
        assertTrue(rec instanceof StartRecordDialog);
        click(rec.findViewById(R.id.btn_start_record));
        click(rec.findViewById(R.id.btn_start_record));
        assertEquals(View.VISIBLE, rec.findViewById(R.id.layout_record_play).getVisibility());
        // Confirming closes the dialog, keeps an audio path under the cache directory and shows
        // the duration on the voice cell.
        click(rec.findViewById(R.id.btn_sure));
        assertFalse(rec.isShowing());
        assertTrue(a.audio_src1.startsWith(dir.getPath()));
        assertEquals(View.VISIBLE, row(a.recycler_photo, 3).findViewById(R.id.tv_time).getVisibility());
        // The recording is replaced with a seed MP3 so the upload sends known bytes.
        write(new File(a.audio_src1), seedFile("reply1.mp3"));

        int objects = server.ossObjectCount();
        click(a.findViewById(R.id.send_button));
        waitFor("reply sent", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Three new objects: the two photos and the audio.
        assertEquals(objects + 3, server.ossObjectCount());
        // Reads what stampReply saved: the chosen third tag and an MP3 audio path.
        JsonObject ext = stored("5001").getAsJsonObject("extend");
        assertEquals("我们会继续培养", ext.get("tag").getAsString());
        assertTrue(ext.get("audio_src").getAsString().endsWith(".mp3"));
        // Dropping everything before the upload prefix leaves the object key, whose stored bytes
        // must match the seed audio.
        String audioKey = ext.get("audio_src").getAsString().replaceAll("^.*?(badge/android/)", "$1");
        assertArrayEquals(seedFile("reply1.mp3"), server.ossObject(audioKey));

        // Returning OK makes the detail reload; it now disables replying and adds the reply row.
        shadowOf(detail).receiveResult(toReply, Activity.RESULT_OK, null);
        waitFor("detail reload", () -> detail.adapter.getItemCount() == 2);
        assertFalse(row(detail.recycle, 0).findViewById(R.id.btn_reply_teach).isEnabled());
        View shown = row(detail.recycle, 1);
        assertEquals("谢谢老师，孩子很受鼓舞。", text(shown, R.id.tv_rebackText));
        // Two photos survived the deletion, and the audio gets a playback control.
        assertEquals("2", text(shown, R.id.tv_picLength));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.rl_noise).getVisibility());
        shown.findViewById(R.id.iv_rebackBadgeSrc).performClick();
        List<byte[]> uploaded = new ArrayList<>();
        for (String url : next(detail).getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS)) {
            uploaded.add(server.ossObject(url.replaceAll("^.*?(badge/android/)", "$1")));
        }
        assertEquals(2, uploaded.size());
        // Upload order is not fixed, so either order of the two photos passes.
        assertTrue(Arrays.equals(photo1, uploaded.get(0)) ? Arrays.equals(photo2, uploaded.get(1))
                : Arrays.equals(photo2, uploaded.get(0)) && Arrays.equals(photo1, uploaded.get(1)));

        // The record screen reloads, and its first row's reply button switches to the highlighted
        // background resource.
        shadowOf(record).receiveResult(toDetail, Activity.RESULT_OK, null);
        waitFor("record reload", () -> shadowOf(row(record.recordRecycler, 0).findViewById(R.id.btn_reply).getBackground())
                .getCreatedFromResId() == R.mipmap.btn_5_highlight);
    }

    /** Storage granted but camera and microphone refused shows the alert; a grant opens the voice dialog; a bare reply sends the first tag and uploads nothing. */
    @Test
    public void permissionRefusalAndBareReplyWithFirstTag() {
        // On a fresh reply screen the first cell finds no permission granted and requests all four
        // with code 123.
        ReplyEvaluateActivity a = start(ReplyEvaluateActivity.class, poke("5007"));
        cell(a, 0).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(123, asked.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(asked.requestedPermissions));
        // Answering with camera and microphone denied brings up the camera-permission alert
        // instead of the sheet.
        answerPermissions(a, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(a.getString(R.string.noCameraPermissions), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();

        // Once all are granted, the voice cell opens its dialog, and the right-hand icon closes it
        // without recording.
        cell(a, 1).performClick();
        answerPermissions(a, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        Dialog rec = ShadowDialog.getLatestDialog();
        assertTrue(rec instanceof StartRecordDialog);
        click(rec.findViewById(R.id.iv_right));
        assertFalse(rec.isShowing());

        // Nothing was chosen, so the send uploads no objects.
        int objects = server.ossObjectCount();
        click(a.findViewById(R.id.send_button));
        waitFor("reply sent", a::isFinishing);
        assertEquals(objects, server.ossObjectCount());
        // The stored reply holds the first tag, which starts selected, and empty image and audio
        // fields.
        JsonObject ext = stored("5007").getAsJsonObject("extend");
        assertEquals("谢谢老师的鼓励", ext.get("tag").getAsString());
        assertEquals("", ext.get("img_src").getAsString());
        assertEquals("", ext.get("audio_src").getAsString());
    }

    /** With the backend unreachable a voice note, then a photo, can't be uploaded: each ends with the network error. */
    @Test
    public void failedUploadEndsWithNetworkError() throws Exception {
        ReplyEvaluateActivity a = start(ReplyEvaluateActivity.class, poke("5007"));
        // Points the client at an unreachable base after the screen has started, so each send that
        // follows fails.
        RxService.init("http://localhost:1/", new AppendParameterInterceptor());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Records a voice note as in the full reply test, then fills it with seed audio.
        cell(a, 1).performClick();
        Dialog rec = ShadowDialog.getLatestDialog();
        click(rec.findViewById(R.id.btn_start_record));
        click(rec.findViewById(R.id.btn_start_record));
        click(rec.findViewById(R.id.btn_sure));
        write(new File(a.audio_src1), seedFile("reply1.mp3"));
        // The send with only the voice note must fail first.
        sendFails(a);

        // Adds one gallery photo and sends again; the upload meets the same network error.
        File photo = write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.png"), seedFile("photo1.png"));
        cell(a, 0).performClick();
        sheetItem(1);
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPickUtils.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo.getPath()))));
        sendFails(a);
    }

    private static void sendFails(ReplyEvaluateActivity a) {
        // Counting toasts before the click keeps an earlier identical error toast from ending the
        // wait.
        int toasts = ShadowToast.shownToastCount();
        click(a.findViewById(R.id.send_button));
        waitFor("upload error", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals(a.getString(R.string.netBadAndRequest), ShadowToast.getTextOfLatestToast());
        // After the failure the progress dialog is closed and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
    }
}
