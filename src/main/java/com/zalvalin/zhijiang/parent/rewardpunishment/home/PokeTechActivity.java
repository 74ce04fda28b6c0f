/*
 * Shows a list of entries fetched by the presenter in a vertical RecyclerView, under a title bar
 * whose back arrow finishes the screen. initView creates the adapter, and only then does initdata
 * start the loading state and the request. The presenter calls back getPokeTechListResult or
 * showError, and both end the loading state. On success the data goes to the adapter; any other
 * code shows the server's message.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zalvalin.mvplibrary.utils.TitleBuilder;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeTechBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter.PokeTechAdapter;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.PokeTechModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.PokeTechPresenterImpl;

public class PokeTechActivity extends RpBaseActivity<PokeTechPresenterImpl, PokeTechModelImpl> implements IUserContract.PokeTechView {
    @BindView(R.id.recycler_poketech)
    RecyclerView recycler_poketech;
    /**
     * Built in getTitleView, with a back arrow that finishes the activity.
     */
    TitleBuilder titleBuilder;
    PokeTechAdapter pokeTechAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poketech;
    }

    @Override
    public View getTitleView() {
        titleBuilder = new TitleBuilder(this).setTitleText(getString(R.string.pokeTech))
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
    public void initView(Bundle savedInstanceState) {
        recycler_poketech.setLayoutManager(new LinearLayoutManager(this));
        // Must exist before initdata starts the request, because the result handler adds straight
        // to this adapter.
        pokeTechAdapter = new PokeTechAdapter(this);
        recycler_poketech.setAdapter(pokeTechAdapter);
    }

    @Override
    public void initdata() {
        // Paired with onDone in both callbacks, so the loading state ends on success, server
        // failure and network error.
        onLoading();
        mPresenter.getPokeTechList();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(Throwable e) {
        onDone();
        // Unlike LoginActivity, the error is not printed; the user sees only the generic network
        // message.
        showToast(getString(R.string.netExceptionStr));
    }

    @Override
    public void getPokeTechListResult(BaseListBean<PokeTechBean> listBean) {
        onDone();
        // Only Constant.HTTP_OK passes data to the adapter; other codes leave the list as it was.
        if (Constant.HTTP_OK.equals(listBean.getCode())) {
            pokeTechAdapter.addData(listBean.getData());
        } else {
            showToast(listBean.getInfo());
        }
    }

}
