/*
 * Shows a paged list of stamp applications together with three counters. Each fetch goes through
 * mPresenter.getStampApplyJzList(page), and its answer comes back in getStampApplyJzListResult.
 * That callback replaces the list when page is 1 and appends otherwise, moves page forward only
 * when items arrived, and fills the counters. A pull to refresh resets page to 1. A load-more asks
 * for the current page. Tapping a row opens the detail screen or the release screen, and returning
 * from either reloads page 1.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.DeclareBadgeAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.DeclareBadgeModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.DeclareBadgePresenterImpl;

import java.util.ArrayList;

import static com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant.HTTP_OK;

public class DeclareBadgeActivity extends RpBaseActivity<DeclareBadgePresenterImpl, DeclareBadgeModelImpl>
        implements IUserContract.DeclareBadgeView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_declare_time)
    TextView tv_declare_time;
    @BindView(R.id.tv_pass_time)
    TextView tv_pass_time;
    @BindView(R.id.tv_approval_time)
    TextView tv_approval_time;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    DeclareBadgeAdapter adapter;
    TitleBuilder titleBuilder;
    /**
     * This is the next page to request. It starts at 1 and grows only after a successful non-empty
     * result, so a load-more that follows an empty or failed answer asks for the same page again.
     */
    int page=1;
    @Override
    public View getTitleView() {
        titleBuilder = new TitleBuilder(this)
                .setTitleText(getString(R.string.parentSendBadge))
                .setLeftImage(R.drawable.icon_back)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setViewLineVisiable();
        return titleBuilder.build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_declarebadge;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // initEvent, called from initdata, calls a method on adapter, so the adapter must already
        // be created here by then.
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeclareBadgeAdapter(this);
        swipe_target.setAdapter(adapter);

    }

    @Override
    public void initdata() {
        // This is the first fetch. Its answer arrives in getStampApplyJzListResult, and onDone
        // there ends the base loading state on success.
        mPresenter.getStampApplyJzList(page);

        initEvent();
    }

    private void initEvent() {
        adapter.setOnClockListener(new DeclareBadgeAdapter.OnClockListener() {
            @Override
            public void onClickRecordDetail(int position, StampApplyJzBean.StampApplyInfo info) {
                // The detail screen reads these five keys back with getStringExtra, so the key
                // names must match there exactly.
                Intent intent = new Intent(DeclareBadgeActivity.this, DeclareBadgeDetailActivity.class);
                intent.putExtra("sa_id", info.getSa_id());
                intent.putExtra("chuo_name", info.getChuo_name());
                intent.putExtra("chuo_id", info.getChuo_id());
                intent.putExtra("is_must_img", info.getIs_must_img());
                intent.putExtra("is_must_remark", info.getIs_must_remark());
                // The request codes 100 and 101 are never checked on return; onActivityResult
                // reloads for either code and for any result code.
                startActivityForResult(intent, 100);
            }

            @Override
            public void onClickStartDeclare(int position, StampApplyJzBean.StampApplyInfo info) {
                // The release screen gets the same keys as the detail screen except chuo_name.
                Intent intent = new Intent(DeclareBadgeActivity.this, ReleaseDeclareActivity.class);
                intent.putExtra("sa_id", info.getSa_id());
                intent.putExtra("chuo_id", info.getChuo_id());
                intent.putExtra("is_must_img", info.getIs_must_img());
                intent.putExtra("is_must_remark", info.getIs_must_remark());
                startActivityForResult(intent, 101);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This refreshes unconditionally, so even a screen closed with Back reloads the list from
        // page 1 and updates the counters.
        onRefresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(Throwable e) {
        // Both swipe indicators are cleared so that a failed request leaves the layout ready for
        // another pull; the list keeps its current rows.
        onDone();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }


    @Override
    public void onLoadMore() {
        // page was already advanced by the last non-empty result, so this asks for the page that
        // follows the rows shown.
        mPresenter.getStampApplyJzList(page);
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the result handler replace the rows instead of appending them.
        page=1;
        mPresenter.getStampApplyJzList(page);
    }

    @Override
    public void getStampApplyJzListResult(BaseClassBean<StampApplyJzBean> bean) {
        // Both indicators stop before the code check, so an error answer also ends the spinners.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (HTTP_OK.equals(bean.getCode())) {
            onDone();
            if (bean.getData() != null && bean.getData().getInfo() != null && bean.getData().getInfo().size() > 0) {
                // For example, after the first load page is 2. A load-more that returns items
                // appends them and sets page to 3. A later empty answer shows noMoreData and
                // leaves page at 3.
                if (page==1){
                    adapter.refreshData(bean.getData().getInfo());
                }else {
                    adapter.addData(bean.getData().getInfo());
                }
                page++;
            } else {
                // An empty first page clears any old rows. On a later page the rows stay and a
                // toast appears, unless the adapter holds nothing, in which case the list is
                // simply cleared.
                if (page==1){
                    adapter.refreshData(new ArrayList<>());
                }else if (adapter.getItemCount() > 0) {
                    showToast(R.string.noMoreData);
                } else {
                    adapter.refreshData(new ArrayList<>());
                }
            }
            // The counters update whenever num is present, even when the list itself came back
            // empty.
            if (bean.getData() != null && bean.getData().getNum() != null) {
                tv_declare_time.setText(bean.getData().getNum().getTotal_num());
                tv_pass_time.setText(bean.getData().getNum().getAccept_num());
                tv_approval_time.setText(bean.getData().getNum().getIng_num());
            }
        } else {
            // On a non-200 code only the server's message is shown; the rows, the counters and
            // page stay unchanged.
            showToast(bean.getInfo());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
