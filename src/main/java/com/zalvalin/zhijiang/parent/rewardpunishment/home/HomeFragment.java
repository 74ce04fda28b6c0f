/*
 * Shows the current account, seven counts from the server and five entry points, and at start-up
 * also fetches OSS settings and checks the version. initView paints the cached account and
 * placeholder counts at once. initdata then starts three presenter requests, and their answers
 * come back through the HomeTabView callbacks below. The user-list entry is opened for a result: a
 * successful return repaints the account from the cache and re-requests the counts, while the
 * other entries just open their screens. Any error passed to showError ends as the same network
 * toast.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalin.mvplibrary.utils.Alert;
import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseFragment;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.HomeIndexBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.OSSBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.VersionBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.HomeTabModel;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.HomeTabPresenter;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.OSSUtil;

/**
 * 首页：当前账号、首页统计（getIndexInfo）、各功能入口。启动时还取 OSS 配置并检查版本。
 */
public class HomeFragment extends RpBaseFragment<HomeTabPresenter, HomeTabModel> implements IUserContract.HomeTabView {
    /**
     * Request code for the account switch, matched in onActivityResult; results with other request
     * codes are ignored there.
     */
    private static final int REQUEST_USER = 1;

    /**
     * Bound fields stay package-private because the binding class in this package assigns and
     * clears them directly.
     */
    @BindView(R.id.tv_account_name)
    TextView tv_account_name;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_dcz)
    TextView tv_dcz;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.tv_tech_num)
    TextView tv_tech_num;
    @BindView(R.id.tv_misson_totle_num)
    TextView tv_misson_totle_num;
    @BindView(R.id.tv_misson_cp_num)
    TextView tv_misson_cp_num;
    @BindView(R.id.tv_report_num)
    TextView tv_report_num;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public View getTitleView() {
        return new TitleBuilder(getActivity()).setTitleText(getString(R.string.home_title))
                .setViewLineVisiable().build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        showAccount();
        // Passes a fresh bean so each label gets its format text before any request answers;
        // count() turns an empty or null field into "0".
        showCounts(new HomeIndexBean());
    }

    @Override
    public void initdata() {
        // Each call has its own result callback (getIndexInfoResult, getOSSConfigResult,
        // showcheckVersion); none of them waits for another here.
        mPresenter.getIndexInfo();
        mPresenter.getOSSConfig();
        // versionName() gives "" when the package lookup fails, and that string is still sent.
        mPresenter.checkVersion(versionName());
    }

    /**
     * The cached account's user name, or its login account when it has none.
     */
    private void showAccount() {
        UserZjBean user = CacheUtil.getUserZj();
        // With no cached account the label keeps whatever text it already had.
        if (user != null) {
            tv_account_name.setText(getString(R.string.home_account,
                    TextUtils.isEmpty(user.getUsername()) ? user.getT_code() : user.getUsername()));
        }
    }

    /**
     * Expects a non-null bean; each label is its own format string filled with one count.
     */
    private void showCounts(HomeIndexBean bean) {
        tv_total.setText(getString(R.string.home_total, count(bean.getTotal())));
        tv_dcz.setText(getString(R.string.home_dcz, count(bean.getDcz())));
        tv_reply_num.setText(getString(R.string.home_reply_num, count(bean.getReply_num())));
        tv_tech_num.setText(getString(R.string.home_tech_num, count(bean.getTech_num())));
        tv_misson_totle_num.setText(getString(R.string.home_misson_totle_num, count(bean.getMisson_totle_num())));
        tv_misson_cp_num.setText(getString(R.string.home_misson_cp_num, count(bean.getMisson_cp_num())));
        tv_report_num.setText(getString(R.string.home_report_num, count(bean.getReport_num())));
    }

    /**
     * Placeholder for absent counts: null or "" gives "0", while "12" comes back unchanged; no
     * other check is made, so non-numeric text shows as it is.
     */
    private static String count(String num) {
        return TextUtils.isEmpty(num) ? "0" : num;
    }

    private String versionName() {
        try {
            // Reads this app's own installed versionName; flags 0 asks for no extra package data.
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @OnClick({R.id.tv_evaluate_record, R.id.tv_poke_tech, R.id.tv_declare_badge, R.id.tv_report_list, R.id.tv_user_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluate_record:
                startActivity(new Intent(getActivity(), EvaluateRecordActivity.class));
                break;
            case R.id.tv_poke_tech:
                startActivity(new Intent(getActivity(), PokeTechActivity.class));
                break;
            case R.id.tv_declare_badge:
                startActivity(new Intent(getActivity(), DeclareBadgeActivity.class));
                break;
            case R.id.tv_report_list:
                startActivity(new Intent(getActivity(), ReportListActivity.class));
                break;
            case R.id.tv_user_list:
                // Opened for a result so that choosing another account can refresh this screen;
                // see onActivityResult.
                startActivityForResult(new Intent(getActivity(), UserListActivity.class), REQUEST_USER);
                break;
        }
    }

    /**
     * Another account was chosen in UserListActivity (it is already cached): show it and reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as the default RESULT_CANCELED on back, keeps the
        // current account and counts.
        if (requestCode == REQUEST_USER && resultCode == Activity.RESULT_OK) {
            showAccount();
            mPresenter.getIndexInfo();
        }
    }

    @Override
    public void showError(Throwable e) {
        // The throwable is not inspected, so every failure shows the one generic network message.
        Toast.makeText(getContext(), R.string.netExceptionStr, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getIndexInfoResult(BaseClassBean<HomeIndexBean> result) {
        // Only a code equal to Constant.HTTP_OK repaints the counts; any other code keeps the
        // previous counts and shows the server's info text.
        if (Constant.HTTP_OK.equals(result.getCode())) {
            showCounts(result.getData());
        } else {
            Toast.makeText(getContext(), result.getInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOSSConfigResult(OSSBean result) {
        // Handed to OSSUtil as received, with no code check in this class.
        OSSUtil.Companion.initOSS(result);
    }

    /**
     * Auto-login is WelcomeActivity's; this screen never calls login.
     */
    @Override
    public void loginResult(BaseClassBean<UserZjBean> result) {

    }

    /**
     * A newer version is shown with its notes; the positive button opens its url in the browser.
     */
    @Override
    public void showcheckVersion(BaseClassBean<VersionBean> result) {
        final VersionBean version = result.getData();
        // Only is_update equal to "1" shows the dialog; missing data, "0" or any other value
        // returns without a prompt.
        if (version == null || !"1".equals(version.getIs_update()))
            return;
        // The title carries the new version and the body its notes; the cancel button gets no
        // listener.
        Alert.getDialog(getActivity(),
                getString(R.string.home_new_version, version.getVersion()),
                version.getContent(),
                getString(R.string.home_update),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // version is final so the listener can read its url when the button is
                        // pressed; ACTION_VIEW hands the url to whichever app handles it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
                    }
                }, getString(R.string.__picker_cancel), null
        ).show();
    }
}
