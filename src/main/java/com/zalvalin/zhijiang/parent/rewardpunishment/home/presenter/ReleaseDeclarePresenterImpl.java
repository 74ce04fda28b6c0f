/*
 * Submits a new stamp application for the cached user, combining its u_id with the caller's saId,
 * chuoId, remark and imgSrc. The outcome is reported through addStampApplyResult or showError.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class ReleaseDeclarePresenterImpl extends IUserContract.ReleaseDeclarePresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void addStampApply(String saId, String chuoId, String remark, String imgSrc) {
        // With no model the submission is dropped silently, and the view gets neither
        // addStampApplyResult nor showError.
        if (mModel == null)
            return;

        // The ids, remark and image URLs are passed through unchanged, with no check
        // here. The raw BaseBean goes to the view.
        PsyUrlUtils.sendNet(mModel.addStampApply(CacheUtil.getUserZj().getU_id(), saId, chuoId, remark, imgSrc), new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                mView.addStampApplyResult(bean);
            }

            @Override
            public void onFailure(int code, String message, Throwable throwable) {
                // The error code and message from the callback are discarded, so only the
                // throwable reaches the view.
                mView.showError(throwable);
            }

            @Override
            public void onCompleted() {

            }
        }, mRxManager);
    }
}
