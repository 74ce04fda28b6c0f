/*
 * Shows the details of one evaluation, identified by the poke_id extra, in a single list whose
 * pull gestures are switched off. initdata reads poke_id and the reply_content list from the
 * launching intent, shows the loading state and asks the presenter for the info. getPokeInfoResult
 * clears the loading state and either fills the adapter or toasts the server message. Tapping the
 * adapter's reply action opens ReplyEvaluateActivity with the same two extras, any return from it
 * triggers a fresh fetch, and a network error closes the screen.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.EvaluateDetailsAdatper;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.EvaluateDetailModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.EvaluateDetailPresenterImpl;

import java.util.ArrayList;

/**
 * @ClassName: EvaluateDetailsActivity
 * @Description: 点评消息
 */
public class EvaluateDetailsActivity extends RpBaseActivity<EvaluateDetailPresenterImpl, EvaluateDetailModelImpl> implements IUserContract.EvaluateDetailView {
    @BindView(R.id.swipe_target)
    RecyclerView recycle;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    EvaluateDetailsAdatper adapter;
    TitleBuilder titleBuilder;

    /**
     * Id of the evaluation shown; set once in initdata and reused for every refetch and for the
     * reply screen.
     */
    String poke_id;
    /**
     * Created up front so addAll in initdata has a target; its contents are forwarded as they are
     * to the reply screen.
     */
    ArrayList<String> reply_content = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.recycler_swipe_layout;
    }

    @Override
    public View getTitleView() {
        titleBuilder = new TitleBuilder(this)
                .setTitleText(getString(R.string.evaluatedDetail))
                .setLeftImage(R.mipmap.icon_back_white)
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
        // With both gestures off, the layout only hosts the list; data is loaded in initdata and
        // again after returning from the reply screen.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);

        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter = new EvaluateDetailsAdatper(this));
        recycle.setHasFixedSize(true);

        adapter.setOnClockListener(new EvaluateDetailsAdatper.OnClickListener() {
            @Override
            public void OnClock() {
                Intent intent = new Intent(EvaluateDetailsActivity.this,ReplyEvaluateActivity.class);
                intent.putExtra("reply_content",reply_content);
                intent.putExtra("poke_id",poke_id);
                // onActivityResult does not look at the request code, so whatever the reply screen
                // returns, the details are fetched again.
                startActivityForResult(intent,103);
            }
        });

    }

    @Override
    public void initdata() {
        poke_id = getIntent().getStringExtra("poke_id");
        reply_content.addAll(getIntent().getStringArrayListExtra("reply_content"));

        onLoading();
        mPresenter.getPokeInfo(poke_id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches with the stored poke_id on every result, including a cancelled reply, so a
        // reply made on the next screen shows up here.
        mPresenter.getPokeInfo(poke_id);
    }

    @Override
    public void showError(Throwable e) {
        onDone();
        showToast(getString(R.string.netBadAndRequest));
        // The screen has nothing to show without data, so a failed request closes it after the
        // toast.
        finish();
    }

    /** *****************************************          presenter回调          ************************************************ */

    @Override
    public void getPokeInfoResult(BaseClassBean<PokeInfoBean> result) {
        onDone();
        // Only a code equal to Constant.HTTP_OK replaces the adapter data; any other code keeps
        // the previous contents and shows the server's info text.
        if (Constant.HTTP_OK.equals(result.getCode())){
            PokeInfoBean data = result.getData();
            adapter.setData(data);
        }else {
            showToast(result.getInfo());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
