package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

/**
 * Submits a new stamp application for the cached user.
 */
public class ReleaseDeclarePresenterImpl extends IUserContract.ReleaseDeclarePresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void addStampApply(String title, String reason, String startTime, String endTime) {
        if (mModel == null)
            return;

        // Title, reason and both times are passed through unchanged, with no format or ordering
        // check here. The raw BaseBean goes to the view.
        PsyUrlUtils.sendNet(mModel.addStampApply(CacheUtil.getUserZj().getU_id(), title, reason, startTime, endTime), new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                mView.addStampApplyResult(bean);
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
