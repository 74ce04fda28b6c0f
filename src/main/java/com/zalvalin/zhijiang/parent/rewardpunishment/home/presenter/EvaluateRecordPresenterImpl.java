/*
 * Drives a record screen through two requests. getLevel1List fetches the category list for the
 * cached user's s_id. getPokeList fetches one page of poke records filtered by a category string.
 * Both go through PsyUrlUtils.sendNet with mRxManager, hand successful beans straight to the view,
 * and send the throwable to showError on failure. The code does not enforce calling them in that
 * order, so getPokeList accepts any category.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.CategoryBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class EvaluateRecordPresenterImpl extends IUserContract.EvaluateRecordPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getLevel1List() {
        if (mModel == null)
            return;

        // Only s_id is sent here, not u_id, so the categories depend on the cached user's s_id
        // alone.
        PsyUrlUtils.sendNet(mModel.getLevel1List(CacheUtil.getUserZj().getS_id()), new ApiCallback<BaseListBean<CategoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<CategoryBean> bean) {
                mView.getLevel1ListResult(bean);
            }

            @Override
            public void onFailure(int code, String message, Throwable throwable) {
                mView.showError(throwable);
            }

            @Override
            public void onCompleted() {

            }
        }, mRxManager);

    }

    @Override
    public void getPokeList(String category,int page) {
        if (mModel == null)
            return;

        // Page 1 is sent as "1", followed by a fixed "10". The category string passes through
        // unchanged and is not checked here.
        PsyUrlUtils.sendNet(mModel.getPokeList(CacheUtil.getUserZj().getU_id(), CacheUtil.getUserZj().getS_id(), category, String.valueOf(page), "10"), new ApiCallback<PokeListBean>() {
            @Override
            public void onSuccess(PokeListBean bean) {
                mView.getPokeListResult(bean);
            }

            @Override
            public void onFailure(int code, String message, Throwable throwable) {
                mView.showError(throwable);
            }

            @Override
            public void onCompleted() {

            }
        }, mRxManager);
    }
}
