/*
 * Shows a report as a PDF. initdata reads ccr_id from the intent and, once the storage permissions
 * are held, asks the presenter for the report. getReportInfoResult stores the report's url and
 * starts ViewPDFTask to load it into the PDFView behind a progress dialog. The save action in the
 * title starts DownloadPDFTask on the same url. A permission request returns through
 * onRequestPermissionsResult, which resumes the same fetch.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.zalvalin.mvplibrary.utils.Alert;
import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.ReportInfoModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.ReportInfoPresenterImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.util.DownloadPDFTask;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.util.ViewPDFTask;

public class ReportInfoActivity extends RpBaseActivity<ReportInfoPresenterImpl, ReportInfoModelImpl> implements IUserContract.ReportInfoView {

    TitleBuilder titleBuilder;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    String ccr_id;
    /**
     * Stays null until getReportInfoResult receives a non-empty URL; the save action passes
     * whatever value it holds when tapped.
     */
    String url;

    @Override
    public View getTitleView() {
        // The title text comes from the launching intent's "name" extra.
        String name = getIntent().getStringExtra("name");
        titleBuilder = new TitleBuilder(this)
                .setTitleText(name)
                .setLeftImage(R.drawable.icon_back)
                .setViewLineVisiable()
                .setLeftOnClickListener(v -> finish())
                .setRightText(getString(R.string.save))
                .setRightOnClickListener(v -> {
                    //下载
                    MaterialDialog downloadDialog = new MaterialDialog.Builder(this)
                            .title(getString(R.string.downloading))
                            .cancelable(false)
                            .progress(false, 150, false)
                            .show();
                    // The progress dialog cannot be cancelled by the user; it is handed to the
                    // task, and the activity keeps no reference to it.
                    DownloadPDFTask downloadTask = new DownloadPDFTask(getContext(), downloadDialog);
                    downloadTask.execute(url);
                });
        return titleBuilder.build();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reportinfo;
    }

    @Override
    public void initView(Bundle savedInstanceState) {


    }

    @Override
    public void initdata() {

        ccr_id = getIntent().getStringExtra("ccr_id");

        // The report is fetched only after the storage permission check passes, either here or in
        // onRequestPermissionsResult.
        checkPermission();
    }

    @Override
    public void showError(Throwable e) {
        // Ends the loading state that checkPermission or onRequestPermissionsResult started with
        // onLoading.
        onDone();
        showToast(R.string.netBadAndRequest);
    }

    @Override
    public void getReportInfoResult(BaseClassBean<ReportInfoBean> baseClassBean) {
        // Ends the loading state first. On HTTP_OK with an empty url nothing more happens and no
        // message is shown; any other code shows the server's info text.
        onDone();

        if (Constant.HTTP_OK.equals(baseClassBean.getCode())) {
            if (!TextUtils.isEmpty(baseClassBean.getData().getUrl())) {
                url = baseClassBean.getData().getUrl();

                MaterialDialog viewDialog = new MaterialDialog.Builder(this)
                        .title("加载中")
                        .cancelable(false)
                        .progress(false, 150, false)
                        .show();

                // ViewPDFTask receives the non-cancellable dialog and the PDFView to render into.
                ViewPDFTask viewPDFTask = new ViewPDFTask(getContext(), viewDialog, pdfView);
                viewPDFTask.execute(url);
            }
        } else {
            showToast(baseClassBean.getInfo());
        }

    }

    /**
     * On API 23 and above, the fetch runs only when both storage permissions are held; otherwise
     * both are requested and the flow continues in onRequestPermissionsResult. Below API 23 the
     * fetch runs at once.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (getContext().checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED
                    && getContext().checkSelfPermission(permissions[1]) == PackageManager.PERMISSION_GRANTED) {
                onLoading();
                mPresenter.getReportInfo(ccr_id);
            } else {
                requestPermissions(permissions, Constant.REQUEST_CODE_ASK_PERMISSIONS);
            }
        } else {

            onLoading();
            mPresenter.getReportInfo(ccr_id);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Proceeds when the first result, for WRITE_EXTERNAL_STORAGE, is granted; the second
        // result and the request code are not checked. When it is denied, the alert is shown and
        // the report is not fetched.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onLoading();
            mPresenter.getReportInfo(ccr_id);
        } else {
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
}
