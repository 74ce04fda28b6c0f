/*
 * Lists evaluation records, filtered by a category picked in a horizontal tag bar, with
 * pull-to-refresh and paging. initdata requests the top-level categories; when they arrive the tag
 * bar is filled and the first page of records is requested with an empty csc_id. The fields csc_id
 * and page are the shared state. Tag clicks, refresh and returns from the reply or detail screen
 * reset page to 1 and reload. Each page result that has data advances page, so the next load-more
 * asks for the following page.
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
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.CategoryBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.eventbus.HomeResultBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.EvaluateRecordAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.EvaluateTagAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.EvaluateRecordModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.EvaluateRecordPresenterImpl;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @ClassName: EvaluateRecordActivity
 * @Description: 评价记录
 */
public class EvaluateRecordActivity extends RpBaseActivity<EvaluateRecordPresenterImpl, EvaluateRecordModelImpl>
        implements IUserContract.EvaluateRecordView, EvaluateTagAdapter.SelectOnClockListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.title_recycler)
    RecyclerView titleRecycler;
    @BindView(R.id.swipe_target)
    RecyclerView recordRecycler;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_evaluate_num)
    TextView tv_evaluate_num;
    TitleBuilder titleBuilder;
    EvaluateTagAdapter tagAdapter;
    EvaluateRecordAdapter recordAdapter;
    /**
     * Category filter sent with every list request; set to the empty string after categories load
     * and when the first tag is picked.
     */
    String csc_id ;
    /**
     * Next page to request; starts at 1 and only grows after a page with data arrives, so a failed
     * or empty load-more asks for the same page again.
     */
    int  page = 1 ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_record;
    }

    @Override
    public View getTitleView() {
        titleBuilder = new TitleBuilder(this)
                .setTitleText(getString(R.string.evaluateRecord))
                .setLeftImage(R.drawable.icon_back)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setViewLineVisiable();

        return titleBuilder.build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy; the subscriber method for HomeResultBean
        // has an empty body.
        EventBus.getDefault().register(this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        titleRecycler.setLayoutManager(manager);

        titleRecycler.setAdapter(tagAdapter = new EvaluateTagAdapter(this));
        tagAdapter.setSelectOnClockListener(this);

        recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        recordRecycler.setAdapter(recordAdapter = new EvaluateRecordAdapter(this));
        // Reply and detail taps both forward the record's reply list and poke id. The return from
        // either screen reaches onActivityResult, which ignores the request code and reloads page
        // 1.
        recordAdapter.setSelectOnClockListener(new EvaluateRecordAdapter.OnClickListener() {
            @Override
            public void replyOnClock(int position, PokeBean bean) {
                Intent intent = new Intent(EvaluateRecordActivity.this,ReplyEvaluateActivity.class);
                intent.putExtra("reply_content", bean.getReply_contentForArrayList());
                intent.putExtra("poke_id", bean.getPoke_id());
                startActivityForResult(intent, 103);
            }

            @Override
            public void detailOnClick(int position, PokeBean bean) {
                Intent intent = new Intent(EvaluateRecordActivity.this,EvaluateDetailsActivity.class);
                intent.putExtra("reply_content", bean.getReply_contentForArrayList());
                intent.putExtra("poke_id", bean.getPoke_id());
                startActivityForResult(intent, 102);
            }
        });

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initdata() {
        onLoading();
        mPresenter.getLevel1List();
    }

    @Override
    public void showError(Throwable e) {
        onDone();

        // Both indicators are stopped so a failed request does not leave the spinner running; page
        // is left as it was.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        page = 1;
        mPresenter.getPokeList(csc_id, page);
    }

    @Override
    public void onLoadMore() {
        // page already points past the last loaded page, e.g. after page 1 arrives page is 2, so
        // this asks for page 2.
        mPresenter.getPokeList(csc_id, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(HomeResultBean result) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 for any result, so the edited record is shown with its new replies
        // and the list replaces, not appends.
        page = 1;
        mPresenter.getPokeList(csc_id, page);
    }

    /** *****************************************          监听回调          ************************************************ */

    @Override
    public void selectOnClock(int position, CategoryBean category) {
        // Position 0 gives an empty csc_id without reading category; any other position uses that
        // category's id. page is reset so the result replaces the list.
        if (position == 0){
            csc_id = "";
        }else {
            csc_id = category.getCsc_id();
        }
        page = 1 ;
        mPresenter.getPokeList(csc_id, page);
    }

    /** *****************************************          presenter回调          ************************************************ */

    @Override
    public void getLevel1ListResult(BaseListBean<CategoryBean> result) {
        if (Constant.HTTP_OK.equals(result.getCode())){
            // With a missing or empty category list, no record request is made and the record list
            // stays unloaded.
            if (result.getData()!=null && result.getData().size()>0){
                tagAdapter.refreshData(result.getData());

                csc_id = "";
                page = 1 ;
                mPresenter.getPokeList(csc_id, page);
            }
        }else {
            showToast(result.getInfo());
        }
    }

    @Override
    public void getPokeListResult(PokeListBean result) {
        onDone();

        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);

        if (Constant.HTTP_OK.equals(result.getCode())){
            if (result.getData()!=null && result.getData().size()>0){
                // page still holds the number just requested: 1 replaces the adapter contents, a
                // higher page appends.
                if (page==1){
                    recordAdapter.refreshData(result.getData());
                }else {
                    recordAdapter.addData(result.getData());
                }
                // e.g. refresh sets 1, its result fills the list and sets 2, the next load-more
                // requests 2 and on success sets 3.
                page++;
                // The count comes from the server's total_num, not from the items loaded so far.
                tv_evaluate_num.setText(result.getTotal_num()+"次");
            }else {
                // An empty first page clears both the list and the count.
                if (page==1){
                    recordAdapter.refreshData(new ArrayList<PokeBean>());
                    tv_evaluate_num.setText("0次");
                }else {
                    //判断加载更多的时候是否还有更多的数据可以展示，
                    // 有的话提示说没有更多内容，没有的话不提示，有可能后台在没有数据的时候后台返回了个空的List
                    if (recordAdapter.getItemCount()>0)showToast(R.string.noMoreData);
                    else recordAdapter.refreshData(new ArrayList<PokeBean>());
                }
            }
        }else {
            // Any code other than Constant.HTTP_OK clears the list and the count, whichever page
            // was requested.
            showToast(result.getInfo());
            recordAdapter.refreshData(new ArrayList<PokeBean>());
            tv_evaluate_num.setText("0次");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
