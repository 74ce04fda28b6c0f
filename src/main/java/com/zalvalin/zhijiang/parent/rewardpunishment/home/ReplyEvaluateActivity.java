/*
 * Lets the user pick one reply tag, type text, and attach photos and one recording, then sends the
 * reply. Sending runs in three stages: onViewClicked uploads every photo to OSS; the last
 * successful photo callback calls upRecords, which uploads the audio if there is any;
 * imagesAllUpLoad then joins the photo URLs and calls the presenter's stampReply. The tag choice
 * lives in the extend1..extend4 fields, which selectOnClock sets. photoPaths and audio_src1 are
 * shared by the picker, the recorder and the upload stages. The index and selectIndex fields tell
 * the permission path which dialog and which camera intent to open.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalvalin.mvplibrary.utils.Alert;
import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.eventbus.HomeResultBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.BadgeReplyTagAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.ChoosePhotoAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog.StartRecordDialog;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.ReplyEvaluateModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.ReplyEvaluatePresenterImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPickUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.utils.ImageCaptureManager;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.MD5;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.OSSUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TimeUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.widget.ActionSheetDialog;
import com.zalvalin.zhijiang.parent.rewardpunishment.widget.listener.OnOperItemClickL;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 回复评估页
 */
public class ReplyEvaluateActivity extends RpBaseActivity<ReplyEvaluatePresenterImpl, ReplyEvaluateModelImpl> implements IUserContract.ReplyEvaluateView, BadgeReplyTagAdapter.SelectOnClockListener {

    TitleBuilder titleBuilder;
    @BindView(R.id.title_recycler)
    RecyclerView titleRecycler;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.recycler_photo)
    RecyclerView recycler_photo;

    /**
     * Local file paths of the photos to attach. A camera capture appends to this list and a picker
     * result replaces it. Its size is the count the upload callbacks wait for before moving to the
     * audio stage.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Request code for the multi-photo picker; the pick handler in onActivityResult acts only on
     * results that carry this code.
     */
    private static final int REQUEST_SELECT_PHOTO = 77;
    private ImageCaptureManager captureManager;
    private ChoosePhotoAdapter choosePhotoAdapter;
    /**
     * Set to 1 before each photo sheet. selectPicDialog reads it to choose the photo or video
     * capture intent, the first entry's label and whether the gallery entry does anything. It is
     * also used as the camera activity's request code.
     */
    private int selectIndex = 1;

    BadgeReplyTagAdapter tagAdapter;

    /**
     * Picks the dialog a permission check leads to: 0 opens the photo sheet and any other value
     * the record dialog. It is a field because onRequestPermissionsResult must reopen the right
     * dialog after the system prompt.
     */
    int index = 0;
    /**
     * Tag flags sent with the reply. After selectOnClock at most one of them holds "1" and the
     * rest are empty. extend1 starts as "1", so sending without tapping a tag submits the first
     * tag.
     */
    String extend1 = "1";
    String extend2 = "";
    String extend3 = "";
    String extend4 = "";
    /**
     * Local path of the recording to attach; null or empty means no audio, which upRecords checks
     * with TextUtils.isEmpty.
     */
    String audio_src1;

    /**
     * Read from the launching intent in initdata and passed unchanged to stampReply.
     */
    String poke_id;

    @Override
    public View getTitleView() {

        titleBuilder = new TitleBuilder(this)
                .setTitleText(getString(R.string.parentReply))
                .setLeftImage(R.drawable.icon_back)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setViewLineVisiable();

        return titleBuilder.build();
    }


    @Override
    public Context getContext() {

        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_reply;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; EventBus requires a registered class to have at
        // least one @Subscribe method, which onEventMainThread supplies.
        EventBus.getDefault().register(this);

        captureManager = new ImageCaptureManager(this);

        // Reply tags are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        titleRecycler.setLayoutManager(gridLayoutManager);
        tagAdapter = new BadgeReplyTagAdapter(this);
        tagAdapter.setSelectOnClockListener(this);
        titleRecycler.setAdapter(tagAdapter);

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果是按下则禁止祖父view触摸事件
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                else if (MotionEvent.ACTION_UP == event.getAction())
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                // Returning false leaves the EditText's own touch handling in place; only the
                // parent's interception is toggled, so the text can scroll inside a scrolling
                // parent.
                return false;
            }
        });

        // Starts with an empty list; refreshData and refreshRecord fill it later from photoPaths
        // and the recorded path.
        choosePhotoAdapter = new ChoosePhotoAdapter(this, new ArrayList<String>());
        choosePhotoAdapter.setIsluyin(true);
        choosePhotoAdapter.setCanSave(false);
        //照片监听
        choosePhotoAdapter.setPhotoSelectListener(new ChoosePhotoAdapter.PhotoSelectListener() {

            @Override
            public void photoSelect() {
                // Resets both mode fields so the permission path opens the photo sheet in photo
                // mode.
                selectIndex = 1;
                index = 0;
                checkPermission(index);
            }

            @Override
            public void photoDelete(int position) {
                photoPaths.remove(position);
                // The adapter is refreshed with the shortened list so that its items stay in step
                // with photoPaths.
                choosePhotoAdapter.refreshData(photoPaths);
            }
        });

        //录音监听
        choosePhotoAdapter.setRecordSelectListener(new ChoosePhotoAdapter.RecordSelectListener() {
            @Override
            public void recordSelect(String path) {
                // index 1 routes a later permission result to the record dialog. checkPermission
                // may open that dialog at once, so the dialog is built with the previous
                // audio_src1, and the adapter's path is stored only afterwards.
                index = 1;
                checkPermission(index);
                audio_src1 = path;
            }

            @Override
            public void recordDelete() {
                // An empty string, like null, makes upRecords skip the audio upload.
                audio_src1 = "";
            }
        });
        // Photo and record items are laid out three per row.
        recycler_photo.setLayoutManager(new GridLayoutManager(this, 3));
        recycler_photo.setAdapter(choosePhotoAdapter);

    }

    @Override
    public void initdata() {

        // Tag texts from the caller go straight to the tag adapter, so their order fixes the
        // positions 0..3 that selectOnClock maps to extend1..extend4.
        ArrayList<String> reply_content = getIntent().getStringArrayListExtra("reply_content");
        poke_id = getIntent().getStringExtra("poke_id");

        tagAdapter.refreshData(reply_content);
    }

    @Override
    public void showError(Throwable e) {
        // Called for presenter errors and for failed OSS uploads; the upload callbacks post to the
        // UI thread before calling it.
        onDone();
        showToast(R.string.netBadAndRequest);
    }

    @Subscribe
    public void onEventMainThread(HomeResultBean resultBean) {
    }

    @OnClick(R.id.send_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_button:

                // Blocks the send only when no tag flag is set. Because extend1 starts as "1", the
                // check passes unless selectOnClock has received a position outside 0..3.
                if (TextUtils.isEmpty(extend1) && TextUtils.isEmpty(extend2) && TextUtils.isEmpty(extend3) && TextUtils.isEmpty(extend4)) {
                    showToast("请选择标签内容");
                    return;
                }

                // Stays open until stampReplyResult or showError closes it.
                startProgressDialog(ReplyEvaluateActivity.this, "上传中，文件较大请稍等");

                // Collects public URLs in the order the callbacks complete, which need not be the
                // order of photoPaths.
                ArrayList<String> uploadImagesURL = new ArrayList<>();
                if (photoPaths.size() > 0) {
                    try {
                        for (int i = 0; i < photoPaths.size(); i++) {
                            // The object key has four parts: device seconds plus the cached server
                            // time offset, an MD5 of the current millis and the user's gu_code, a
                            // date folder, and the suffix (i + 1), which keeps keys distinct
                            // within one send. For example, the second photo gets a key ending in
                            // "-2.jpg" under badge/android/<time>/.
                            long timeInSeconds = Calendar.getInstance().getTimeInMillis() / 1000 + CacheUtil.getSysTimeCha();
                            String time = TimeUtils.getCurrentTime();
                            String md5_openid = MD5.EncoderByMd5(System.currentTimeMillis() + CacheUtil.getUserZj().getGu_code());
                            final String uploadName = "badge/android/" + time + "/" + md5_openid + "-" + timeInSeconds + "-" + (i + 1) + ".jpg";

                            // Each photo's upload starts without waiting for the previous one, and
                            // a failure of one upload does not cancel the others.
                            OSSUtil.Companion.uploadImage(photoPaths.get(i), uploadName, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    String uploadImages_URL = "https://" + OSSUtil.Companion.getOssBean().getBucket() + "."
                                            + OSSUtil.Companion.getOssBean().getEndPoint() + "/";
                                    String upserUrl = uploadImages_URL + uploadName;
                                    // Completion is detected by count, under one lock because the
                                    // callbacks run on the SDK's threads, so the next stage runs
                                    // once, when the last photo succeeds. After a failed photo
                                    // upRecords never runs; onFailure closes the progress dialog.
                                    synchronized (uploadImagesURL) {
                                        uploadImagesURL.add(upserUrl);
                                        if (photoPaths.size() == uploadImagesURL.size()) {
                                            // upRecords, and the presenter call that follows it,
                                            // run on this callback thread rather than the UI
                                            // thread.
                                            upRecords(uploadImagesURL);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // 请求异常
                                    if (serviceException != null) {
                                        serviceException.printStackTrace();
                                    }

                                    if (serviceException != null) {
                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                    }
                                    // Closes the progress dialog and tells the user; nothing is sent.
                                    runOnUiThread(() -> showError(clientExcepion));
                                }
                            });
                        }
                    } catch (Exception e) {
                        // An exception while building a key or starting an upload is only printed;
                        // this path closes no dialog.
                        e.printStackTrace();
                    }
                } else {
                    // With no photos, the audio stage starts at once on the UI thread with an
                    // empty list.
                    upRecords(uploadImagesURL);
                }
                break;
        }
    }

    /**
     * Second stage. It uploads the recording if there is one and passes the resulting URL to
     * imagesAllUpLoad; otherwise it calls imagesAllUpLoad directly with an empty audio URL. The
     * photo URL list is passed through untouched.
     */
    private void upRecords(final ArrayList<String> uploadImagesURL) {
        if (!TextUtils.isEmpty(audio_src1)) {
            try {
                String time = TimeUtils.getCurrentTime();
                String md5_openid = MD5.EncoderByMd5(System.currentTimeMillis() + CacheUtil.getUserZj().getGu_code());
                // The audio key has no timestamp or index suffix; only the MD5 of the millis and
                // gu_code tells uploads apart.
                final String uploadName = "badge/android/" + time + "/" + md5_openid + ".mp3";

                OSSUtil.Companion.uploadImage(audio_src1, uploadName, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        String uploadImages_URL = "https://" + OSSUtil.Companion.getOssBean().getBucket() + "."
                                + OSSUtil.Companion.getOssBean().getEndPoint() + "/";
                        String upserUrl = uploadImages_URL + uploadName;
                        // Same rule as for photos: after a failed audio upload the reply is
                        // never sent and onFailure closes the progress dialog.
                        imagesAllUpLoad(uploadImagesURL, upserUrl);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        if (serviceException != null) {
                            serviceException.printStackTrace();
                        }

                        if (serviceException != null) {
                            Log.e("ErrorCode", serviceException.getErrorCode());
                        }
                        runOnUiThread(() -> showError(clientExcepion));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imagesAllUpLoad(uploadImagesURL, "");
        }
    }

    /**
     * Final stage. The audio_src1 parameter hides the field and carries the uploaded URL, not the
     * local path. Photo URLs are joined with "-_-": [a, b, c] becomes "a-_-b-_-c", a single URL
     * stays as it is, and an empty list gives "".
     */
    private void imagesAllUpLoad(ArrayList<String> uploadImagesURL, String audio_src1) {
        //移除空元素
        uploadImagesURL.removeAll(Collections.singleton(null));
        String imagUrl = "";
        //拼图片地址
        for (int i = 0; i < uploadImagesURL.size(); i++) {
            if (i == uploadImagesURL.size() - 1) {
                imagUrl = imagUrl + uploadImagesURL.get(i);
            } else {
                imagUrl = imagUrl + uploadImagesURL.get(i) + "-_-";
            }

        }
        // Sends the four tag flags, the audio URL, the joined photo URLs and the current text; the
        // outcome arrives in stampReplyResult or showError.
        mPresenter.stampReply(poke_id, extend1, extend2, extend3, extend4, audio_src1, imagUrl, editText.getText().toString());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a two-entry action sheet. Entry 0 starts the camera, taking a photo when selectIndex
     * is 1 and a video otherwise. Entry 1 opens the multi-photo picker only in photo mode. Either
     * tap dismisses the sheet.
     */
    private void selectPicDialog() {
        String[] strings = new String[2];

        strings[0] = "拍照";
        strings[1] = "从手机相册中选择";

        if (selectIndex == 2) {
            strings[0] = "拍摄";

        }

        final ActionSheetDialog dialog = new ActionSheetDialog(this, strings,
                null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        try {
                            Intent cameraIntent = selectIndex == 1 ?
                                    captureManager.dispatchTakePictureIntent() : captureManager.dispatchTakeVideoIntent();
                            // selectIndex is the request code here. onActivityResult treats a
                            // result as a camera photo only when it matches
                            // ImageCaptureManager.REQUEST_TAKE_PHOTO with RESULT_OK, and passes
                            // anything else to the picker handler.
                            startActivityForResult(cameraIntent, selectIndex);
                        } catch (IOException e) {
                            // If building the capture intent throws, only the stack trace is
                            // printed and no camera starts.
                            e.printStackTrace();
                        }
                        break;

                    case 1:
                        if (selectIndex == 1) {
                            // The current photoPaths are preselected, so the picker returns the
                            // full new selection of at most PHOTO_SELECT_MAX photos, which then
                            // replaces the list.
                            PhotoPickUtils.startPick()
                                    .setPhotoCount(ImageCaptureManager.PHOTO_SELECT_MAX)
                                    .setShowCamera(true)
                                    .setSelected(photoPaths)
                                    .setSelectType(1)
                                    .start((Activity) mContext, REQUEST_SELECT_PHOTO);
                        }
                        break;
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * On API 23 and above, the dialog for action (0 for photos, anything else for recording) opens
     * only when all four storage, camera and microphone permissions are held. Otherwise all four
     * are requested and onRequestPermissionsResult reopens the dialog chosen by the index field.
     */
    private void checkPermission(int action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            };
            //验证是否许可权限
            if (getContext().checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED
                    && getContext().checkSelfPermission(permissions[1]) == PackageManager.PERMISSION_GRANTED
                    && getContext().checkSelfPermission(permissions[2]) == PackageManager.PERMISSION_GRANTED
                    && getContext().checkSelfPermission(permissions[3]) == PackageManager.PERMISSION_GRANTED) {
                if (action == 0) {
                    selectPicDialog();
                } else {
                    selectRecordDialog();
                }
            } else {
                //许可相应的权限
                requestPermissions(permissions, Constant.REQUEST_CODE_ASK_PERMISSIONS);
            }
        } else {
            //无需动态申请权限
            if (action == 0) {
                selectPicDialog();
            } else {
                selectRecordDialog();
            }
        }
    }

    /**
     * Opens the recorder with the current path. When the recorder reports a file, that path
     * becomes the audio to upload, the adapter shows it and the dialog closes.
     */
    private void selectRecordDialog() {
        StartRecordDialog dialog = new StartRecordDialog(getContext(), audio_src1);
        dialog.setOnClickListener(new StartRecordDialog.OnClickListener() {
            @Override
            public void onClick(String path) {
                audio_src1 = path;
                choosePhotoAdapter.refreshRecord(path);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every requested permission must be granted; the request code is not checked. The dialog
        // to open comes from the index field.
        boolean granted = grantResults.length > 0;
        // Empty grantResults, which the platform returns when the request is interrupted, start as
        // false and stay denied; a single refusal among the four also counts as denied.
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            if (index == 0) {
                selectPicDialog();
            } else {
                selectRecordDialog();
            }

        } else {
            //没有权限
            Alert.getDialog(getContext(),
                    getString(R.string.permissionApp),
                    getString(R.string.noCameraPermissions),
                    getString(R.string.goSetting),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, getString(R.string.__picker_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }
            ).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera photo is appended to photoPaths, while a picker result below replaces the whole
        // list.
        if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            //增加到相册
            captureManager.galleryAddPic();
            String currentPhotoPath = captureManager.getCurrentPhotoPath();
            photoPaths.add(currentPhotoPath);
            choosePhotoAdapter.refreshData(photoPaths);
        } else {
            // Every other result, including a cancelled camera capture, is passed to
            // PhotoPickUtils; the handler acts only on REQUEST_SELECT_PHOTO.
            PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                @Override
                public void onPickSuccess(ArrayList<String> photos, int pickRequesetCode) {
                    switch (pickRequesetCode) {
                        case REQUEST_SELECT_PHOTO:
                            // The picker was started with the current list preselected, so
                            // clearing before adding replaces the list rather than duplicating
                            // entries.
                            photoPaths.clear();
                            photoPaths.addAll(photos);
                            choosePhotoAdapter.refreshData(photoPaths);
                            break;
                    }

                }

                @Override
                public void onPreviewBack(ArrayList<String> photos, int pickRequesetCode) {
                    switch (pickRequesetCode) {
                        case REQUEST_SELECT_PHOTO:
                            // A return from preview also carries the full selection, so the list
                            // is replaced in the same way.
                            photoPaths.clear();
                            photoPaths.addAll(photos);
                            choosePhotoAdapter.refreshData(photoPaths);
                            break;
                    }
                }

                @Override
                public void onPickFail(String error, int pickRequesetCode) {
                    Toast.makeText(ReplyEvaluateActivity.this, error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onPickCancle(int pickRequesetCode) {
                }
            });
        }
    }

    @Override
    public void stampReplyResult(BaseBean baseBean) {
        // Closes the progress dialog opened on send. On HTTP_OK it reports RESULT_OK to the caller
        // and finishes; otherwise it shows the server's info text and keeps the page open so the
        // user can send again.
        stopProgressDialog();

        if (Constant.HTTP_OK.equals(baseBean.getCode())) {
            setResult(RESULT_OK);
            finish();
        } else {
            showToast(baseBean.getInfo());
        }
    }

    /**
     * Clears all four flags, then sets the one for the tapped position; for example, position 2
     * gives "", "", "1", "". A position above 3 leaves all four empty, which the send check then
     * rejects.
     */
    @Override
    public void selectOnClock(int position, String content) {
        extend1 = "";
        extend2 = "";
        extend3 = "";
        extend4 = "";
        switch (position) {
            case 0:
                extend1 = "1";
                break;
            case 1:
                extend2 = "1";
                break;
            case 2:
                extend3 = "1";
                break;
            case 3:
                extend4 = "1";
                break;
        }
    }
}
