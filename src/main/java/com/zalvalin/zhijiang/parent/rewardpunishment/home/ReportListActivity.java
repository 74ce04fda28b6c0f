/*
 * Shows a list of reports in a vertical RecyclerView and opens ReportInfoActivity for a tapped
 * row. initdata shows the loading state and asks the presenter for the list. The presenter answers
 * through getReportListResult or showError, and both hide the loading state first. initView has to
 * run before a result arrives, since getReportListResult fills the adapter that initView creates.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.ReportAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.ReportListModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.ReportListPresenterImpl;

public class ReportListActivity extends RpBaseActivity<ReportListPresenterImpl, ReportListModelImpl> implements IUserContract.ReportListView {

    TitleBuilder titleBuilder;
    @BindView(R.id.recycler_report)
    RecyclerView recycler_report;
    ReportAdapter adapter;

    @Override
    public View getTitleView() {
        titleBuilder = new TitleBuilder(this).setTitleText(getString(R.string.reportList))
                .setLeftImage(R.drawable.icon_back)
                .setViewLineVisiable()
                .setLeftOnClickListener(view -> finish());
        return titleBuilder.build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler_report.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty. It is filled only by a successful getReportListResult, so the
        // screen shows no rows while loading or after a failure.
        adapter = new ReportAdapter(this);
        adapter.setOnClockListener(new ReportAdapter.OnClockListener() {
            @Override
            public void onClick(int position, ReportBean bean) {
                Intent intent = new Intent(ReportListActivity.this, ReportInfoActivity.class);
                // The detail screen gets the tapped row's ccr_id and name under these two extra
                // keys, so a rename here must match what ReportInfoActivity reads.
                intent.putExtra("ccr_id", bean.getCcr_id());
                intent.putExtra("name", bean.getName());
                startActivity(intent);
            }
        });
        recycler_report.setAdapter(adapter);
    }

    @Override
    public void initdata() {
        // Both result callbacks call onDone, so the loading state shown here is cleared whichever
        // way the request ends.
        onLoading();
        mPresenter.getReportList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reportlist;
    }

    @Override
    public void showError(Throwable e) {
        // A request failure shows a fixed network message rather than the exception's own text,
        // and the list keeps whatever it held before.
        onDone();
        showToast(R.string.netBadAndRequest);
    }

    @Override
    public void getReportListResult(BaseListBean<ReportBean> result) {
        onDone();
        // Only the string code "200" counts as success, and HTTP_OK.equals also copes with a null
        // code. Any other code shows the server's info text and leaves the list as it was.
        if (Constant.HTTP_OK.equals(result.getCode())) {
            adapter.refreshData(result.getData());
        } else {
            showToast(result.getInfo());
        }
    }

    @Override
    public Context getContext() {
        // The view contract's context is the activity itself.
        return this;
    }
}
