/*
 * Backs one stamp application screen: it can fetch the application's detail records or delete the
 * application. Each action does nothing if no model is attached. Otherwise it builds a model
 * request from the cached user's u_id plus the given applyId, and hands it to PsyUrlUtils.sendNet
 * with a callback and mRxManager. On success the response bean goes unchanged to the matching view
 * method. On failure only the throwable goes to showError; the code and message are dropped.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyInfoJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class DeclareBadgeDetailPresenterImpl extends IUserContract.DeclareBadgeDetailPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getStampApplyInfoList(String applyId) {
        // With no model attached the call returns at once, and the view gets neither a result nor
        // an error.
        if (mModel == null)
            return;
        // The user id is read from CacheUtil when the request is built, so it is whichever user is
        // cached at that moment.
        PsyUrlUtils.sendNet(mModel.getStampApplyInfoList(CacheUtil.getUserZj().getU_id(), applyId), new ApiCallback<BaseClassBean<StampApplyInfoJzBean>>() {
            @Override
            public void onSuccess(BaseClassBean<StampApplyInfoJzBean> bean) {
                mView.getStampApplyInfoListResult(bean);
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
    public void deleteStampApplyInfo(String applyId) {
        if (mModel == null)
            return;
        // The BaseBean result goes to the view as is, and this presenter does not check it for
        // success or failure.
        PsyUrlUtils.sendNet(mModel.deleteStampApplyInfo(CacheUtil.getUserZj().getU_id(), applyId), new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                mView.deleteStampApplyInfoResult(bean);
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
