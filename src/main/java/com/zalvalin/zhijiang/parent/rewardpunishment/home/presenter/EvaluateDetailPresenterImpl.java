/*
 * Fetches a single poke record by its id and passes the wrapped PokeInfoBean to the view, or the
 * throwable to showError on failure. It reads nothing from CacheUtil, so the request carries only
 * the given pokeId.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class EvaluateDetailPresenterImpl extends IUserContract.EvaluateDetailPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getPokeInfo(String pokeId) {

        // Without a model the call does nothing, so the view receives no callback at all.
        if (mModel == null)
            return;

        PsyUrlUtils.sendNet(mModel.getPokeInfo(pokeId), new ApiCallback<BaseClassBean<PokeInfoBean>>() {
            @Override
            public void onSuccess(BaseClassBean<PokeInfoBean> bean) {
                mView.getPokeInfoResult(bean);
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
