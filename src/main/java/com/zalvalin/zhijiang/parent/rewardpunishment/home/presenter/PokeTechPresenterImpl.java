/*
 * Fetches a list of PokeTechBean entries for the cached user, sending both u_id and s_id. It
 * passes the list wrapper to the view, or the throwable to showError.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeTechBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class PokeTechPresenterImpl extends IUserContract.PokeTechPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getPokeTechList() {
        // With no model, no request is made and the view receives nothing.
        if (mModel == null)
            return;

        // getUserZj() is read twice in the same call, once for u_id and once for s_id. No page
        // argument is sent.
        PsyUrlUtils.sendNet(mModel.getPokeTechList(CacheUtil.getUserZj().getU_id(), CacheUtil.getUserZj().getS_id()), new ApiCallback<BaseListBean<PokeTechBean>>() {
            @Override
            public void onSuccess(BaseListBean<PokeTechBean> bean) {
                mView.getPokeTechListResult(bean);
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
