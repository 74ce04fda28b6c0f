/*
 * Lets the user write a reason and attach photos, uploads each photo to OSS storage through
 * OSSUtil, and then sends the reason, the two ids from the launching intent and the joined photo
 * URLs through the presenter's addStampApply. Photos come from the camera via ImageCaptureManager
 * or from the PhotoPickUtils picker, opened only after a storage and camera permission check.
 * photoPaths is the one list shared by the grid adapter, the photo counter, the send checks and
 * the upload loop. initView must run first, since it reads the intent extras and builds the
 * adapter. addStampApplyResult ends the flow, closing the screen with RESULT_OK when the returned
 * code equals Constant.HTTP_OK.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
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
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.EmblemBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.ChoosePhotoAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.ReleaseDeclareModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.ReleaseDeclarePresenterImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPickUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.utils.ImageCaptureManager;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.MD5;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.OSSUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TimeUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.widget.ActionSheetDialog;
import com.zalvalin.zhijiang.parent.rewardpunishment.widget.listener.OnOperItemClickL;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * 申请申报
 */
public class ReleaseDeclareActivity extends RpBaseActivity<ReleaseDeclarePresenterImpl, ReleaseDeclareModelImpl> implements IUserContract.ReleaseDeclareView {
    /**
     * These bound fields are not private, so ReleaseDeclareActivity_ViewBinding can assign them
     * directly before initView uses them.
     */
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.words_num_tv)
    TextView wordsNumTv;
    @BindView(R.id.ck_uploadorginal)
    CheckBox ck_uploadorginal;
    @BindView(R.id.tv_photo_num)
    TextView tv_photo_num;
    @BindView(R.id.recycler_photo)
    RecyclerView recycler_photo;
    EmblemBean badge;

    /**
     * Both flags are compared with "1" in onViewClicked. Any other value, including null when the
     * extra is absent, makes the photos or the reason optional.
     */
    String is_must_img;
    String is_must_remark;
    /**
     * Local file paths of the chosen photos. The adapter is refreshed from this list and the
     * counter shows its size. The upload loop treats uploads as finished when the URL count
     * reaches its size, so it must not change while uploads are pending.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    private ChoosePhotoAdapter choosePhotoAdapter;
    /**
     * Value 1 makes the dialog offer photo capture and enables the picker branch. It is also
     * passed as the request code to startActivityForResult for camera intents.
     */
    private int selectIndex = 1;
    private ImageCaptureManager captureManager;
    /**
     * Request code for the picker, checked inside the PhotoPickUtils handler callbacks to
     * recognise its results.
     */
    private static final int REQUEST_SELECT_PHOTO = 77;

    TitleBuilder titleBuilder;
    @Override
    public Context getContext() {
        return ReleaseDeclareActivity.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_declare;
    }

    @Override
    public View getTitleView() {
        // The back arrow finishes without setting a result, so the caller receives the default
        // cancelled result.
        titleBuilder = new TitleBuilder(this)
                .setTitleText(getString(R.string.badgeDeclare))
                .setLeftImage(R.drawable.icon_back)
                .setViewLineVisiable()
                .setLeftOnClickListener(view -> finish());
        return titleBuilder.build();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Created before any capture, because it holds the path of the last taken photo that
        // onActivityResult reads.
        captureManager = new ImageCaptureManager(this);

        // sa_id and chuo_id are not used until the send, where they are passed unchanged to
        // addStampApply.
        sa_id = getIntent().getStringExtra("sa_id");
        chuo_id = getIntent().getStringExtra("chuo_id");
        is_must_img = getIntent().getStringExtra("is_must_img");
        is_must_remark = getIntent().getStringExtra("is_must_remark");
        tv_photo_num.setText(String.format(getString(R.string.totalPhoto), photoPaths.size() + ""));

        // The adapter starts empty and later always receives photoPaths through refreshData. It
        // therefore shows the same order that the delete positions index.
        choosePhotoAdapter = new ChoosePhotoAdapter(ReleaseDeclareActivity.this, new ArrayList<>());
        choosePhotoAdapter.setCanSave(false);
        choosePhotoAdapter.setPhotoSelectListener(new ChoosePhotoAdapter.PhotoSelectListener() {
            @Override
            public void photoSelect() {
                // Tapping the add cell resets to photo mode. The permission check then decides
                // whether the picker dialog opens now or after the permission request.
                selectIndex = 1;
                checkPermission();
            }

            @Override
            public void photoDelete(int position) {
                // The position comes from the adapter, which shows photoPaths in the same order,
                // so it removes the matching path.
                photoPaths.remove(position);
                choosePhotoAdapter.refreshData(photoPaths);
                tv_photo_num.setText(String.format(getString(R.string.totalPhoto), photoPaths.size() + ""));
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycler_photo.setLayoutManager(gridLayoutManager);
        recycler_photo.setAdapter(choosePhotoAdapter);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 1000. For example, 12 characters display as
                // "12/1000". Nothing here stops longer input.
                int length = s.toString().length();
                wordsNumTv.setText(length + "/" + 1000);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // On press, the parent is asked not to intercept touches, so the text box can
                // scroll its own content inside a scrolling parent. On release, interception is
                // allowed again. Returning false leaves normal EditText handling in place.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // The original-image option cannot be ticked with no photos chosen. It is unchecked again
        // and a hint is shown.
        ck_uploadorginal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //当点击了原图上传的时候判断已经选择的图片的数量  为0 提示先选择图片
            if (isChecked) {
                if (photoPaths.size() <= 0) {
                    showToast(getString(R.string.notChoisePicStr));
                    ck_uploadorginal.setChecked(false);
                }
            }
        });
    }

    String chuo_id, sa_id;

    @OnClick(R.id.send_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_button:
                // The reason is checked before the photos, so only one hint shows per tap and
                // nothing is uploaded when a required part is missing.
                if (("1".equals(is_must_remark) && TextUtils.isEmpty(editText.getText().toString()))) {
                    showToast("请填写申报理由");
                    return;
                }
                if (("1".equals(is_must_img) && photoPaths.size() == 0)) {
                    showToast("请添加照片");
                    return;
                }

                // The dialog stays open until addStampApplyResult or showError closes it.
                startProgressDialog(this, "上传中，文件较大请稍等");
                // Filled by the upload callbacks and used as their lock, so concurrent successes
                // do not lose entries.
                ArrayList<String> uploadImagesURL = new ArrayList<>();
                if (photoPaths.size() > 0) {
                    try {
                        for (int i = 0; i < photoPaths.size(); i++) {
                            // Seconds since the epoch plus the offset from
                            // CacheUtil.getSysTimeCha(). For example, a clock value of 1000 s with
                            // an offset of 3 gives 1003.
                            long time = Calendar.getInstance().getTimeInMillis() / 1000 + CacheUtil.getSysTimeCha();
                            String imageName = TimeUtils.getCurrentTime();
                            String name = MD5.EncoderByMd5(System.currentTimeMillis() + CacheUtil.getUserZj().getGu_code());
                            // The key has the form
                            // badge/android/<imageName>/<md5>-<time>-<i+1>.jpg. The index suffix
                            // keeps keys apart when name and time repeat within one loop, so the
                            // third photo ends in "-3.jpg".
                            final String uploadName = "badge/android/" + imageName + "/" + name + "-" + time + "-" + (i + 1) + ".jpg";
                            OSSUtil.Companion.uploadImage(photoPaths.get(i), uploadName, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    String ImageHostURL = "https://" + OSSUtil.Companion.getOssBean().getBucket() + "." + OSSUtil.Companion.getOssBean().getEndPoint() + "/";
                                    // The callbacks run on the SDK's threads: adding and counting
                                    // under one lock lets exactly one of them send the request.
                                    synchronized (uploadImagesURL) {
                                        uploadImagesURL.add(ImageHostURL + uploadName);
                                        // The success that brings the count to photoPaths.size()
                                        // sends the request. URLs are stored in completion order,
                                        // which can differ from the order the photos were chosen.
                                        if (photoPaths.size() == uploadImagesURL.size()) {
                                            imagesAllUpLoad(uploadImagesURL);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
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

                    } catch (Exception e1) {
                        // An exception thrown while building keys or starting uploads is only
                        // printed here. Uploads already started carry on.
                        e1.printStackTrace();
                    }
                } else {
                    // With no photos, the request is sent at once with an empty list, which joins
                    // to an empty image string.
                    imagesAllUpLoad(uploadImagesURL);
                }
                break;
        }
    }

    private void imagesAllUpLoad(ArrayList<String> uploadImagesURL) {
        //去除空
        uploadImagesURL.removeAll(Collections.singleton(null));
        String imageurl = "";
        // Joins the URLs with "-_-" between them. For example, [a, b, c] gives "a-_-b-_-c", a
        // single URL has no separator, and an empty list gives "".
        for (int i = 0; i < uploadImagesURL.size(); i++) {
            if (i == uploadImagesURL.size() - 1) {
                imageurl = imageurl + uploadImagesURL.get(i);
            } else {
                imageurl = imageurl + uploadImagesURL.get(i) + "-_-";
            }
        }

        //发送邮票申请
        mPresenter.addStampApply(sa_id, chuo_id, editText.getText().toString(), imageurl);

    }

    @Override
    public void initdata() {

    }

    /**
     * @Description: 选择图片dialog
     */
    private void selectPicDialog() {
        // The first item's label follows selectIndex.
        String cameraStr = "拍照";
        if (selectIndex == 2) {
            cameraStr = "拍摄";
        }

        String[] stringItems = {cameraStr, "从手机相册中选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(ReleaseDeclareActivity.this, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照或拍摄
                        try {
                            // Item 0 starts a capture intent with selectIndex as the request code.
                            // If building the intent throws IOException, the error is printed and
                            // no camera opens.
                            Intent intent = selectIndex == 1 ? captureManager.dispatchTakePictureIntent() : captureManager.dispatchTakeVideoIntent();
                            startActivityForResult(intent, selectIndex);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://从手机相册中选择
                        if (selectIndex == 1) {
                            // The picker is capped at PHOTO_SELECT_MAX and preselected with the
                            // current paths. Its result therefore replaces photoPaths rather than
                            // adding to it.
                            PhotoPickUtils.startPick()
                                    .setPhotoCount(ImageCaptureManager.PHOTO_SELECT_MAX)
                                    .setShowCamera(true)
                                    .setSelected(photoPaths)
                                    .setSelectType(1)
                                    .start((Activity) mContext, REQUEST_SELECT_PHOTO);
                        }
                        break;
                }
                // The dialog closes after either item is chosen.
                dialog.dismiss();
            }
        });
    }

    /**
     * @method checkPermission
     * @description 检查权限
     */
    private void checkPermission() {
        // Runtime permission checks apply only from Android M upward. Below that, the dialog opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            boolean hasPermission = true;
            for (String permission : permissions) {
                // The loop stops at the first permission not granted, and then all three are
                // requested together.
                if (getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }

            if (hasPermission) {
                selectPicDialog();
            } else {
                // The answer arrives in onRequestPermissionsResult.
                requestPermissions(permissions, Constant.REQUEST_CODE_ASK_PERMISSIONS);
            }
        } else {
            selectPicDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // The picker dialog opens only when every requested permission is granted.
        boolean granted = grantResults.length > 0;
        // Access counts as granted only if the array is non-empty and every entry is
        // PERMISSION_GRANTED. An empty array counts as denied.
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            selectPicDialog();
        } else {
            // On denial, an explanatory alert is shown instead of the picker.
            Alert.getDialog(getContext(),
                    getString(R.string.permissionApp),
                    getString(R.string.noCameraPermissions),
                    getString(R.string.goSetting),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                        }
                    },
                    getString(R.string.__picker_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                        }
                    }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result appends the new photo to the current list instead of replacing it.
        // galleryAddPic runs before the path is read.
        if (requestCode == ImageCaptureManager.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            captureManager.galleryAddPic();
            String currentPhotoPath = captureManager.getCurrentPhotoPath();
            photoPaths.add(currentPhotoPath);
            choosePhotoAdapter.refreshData(photoPaths);
            tv_photo_num.setText(String.format(getString(R.string.totalPhoto), photoPaths.size() + ""));

        } else {
            // All other results go through PhotoPickUtils, which calls back into this handler.
            PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                @Override
                public void onPickSuccess(ArrayList<String> photos, int requestCode) {
                    if (requestCode == REQUEST_SELECT_PHOTO) {
                        // The list is replaced because the picker was preselected with the
                        // previous photos, so its result is the complete selection.
                        photoPaths.clear();
                        photoPaths.addAll(photos);
                        choosePhotoAdapter.refreshData(photoPaths);
                        tv_photo_num.setText(String.format(getString(R.string.totalPhoto), photoPaths.size() + ""));
                    }
                }

                @Override
                public void onPickFail(String error, int requestCode) {
                    Toast.makeText(ReleaseDeclareActivity.this, error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onPreviewBack(ArrayList<String> photos, int requestCode) {
                    if (requestCode == REQUEST_SELECT_PHOTO) {
                        // Returning from preview carries the possibly edited selection, which
                        // likewise replaces the list.
                        photoPaths.clear();
                        photoPaths.addAll(photos);
                        choosePhotoAdapter.refreshData(photoPaths);
                        tv_photo_num.setText(String.format(getString(R.string.totalPhoto), photoPaths.size() + ""));
                    }
                }

                @Override
                public void onPickCancle(int requestCode) {

                }
            });
        }
    }

    /**
     * 取得文件的大小
     *
     * @return 文件的大小，文件为空或不存在时返回0
     * @throws Exception
     */
    public static int getFileSize(File file) throws Exception {
        // Returns 0 for a null or missing file. Otherwise it returns the stream's available()
        // count as an int, and the stream is closed in finally even if reading throws.
        int filesize = 0;
        if (file == null) {
            return 0;
        }
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            try {
                filesize = fis.available();
            } finally {
                fis.close();
            }
        }
        return filesize;
    }

    @Override
    public void showError(Throwable e) {
        // This is also reached from upload failures on the UI thread. The throwable is not
        // inspected, so every failure shows the same message.
        onDone();
        showToast(R.string.netBadAndRequest);
    }

    @Override
    public void addStampApplyResult(BaseBean resultBean) {
        // The dialog closes before the code is checked. On any other code, the server's info text
        // is shown and the screen stays open with photoPaths intact, so the user can send again.
        stopProgressDialog();
        if (Constant.HTTP_OK.equals(resultBean.getCode())) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showToast(resultBean.getInfo());
        }
    }
}
