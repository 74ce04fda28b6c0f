/*
 * Fetches one report's details for the cached user, sending u_id and the given id. It passes the
 * wrapped ReportInfoBean to the view, or the throwable to showError.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class ReportInfoPresenterImpl extends IUserContract.ReportInfoPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getReportInfo(String id) {
        // Returns early, with no view callback, when no model is attached.
        if (mModel == null)
            return;
        PsyUrlUtils.sendNet(mModel.getReportInfo(CacheUtil.getUserZj().getU_id(), id), new ApiCallback<BaseClassBean<ReportInfoBean>>() {
            @Override
            public void onSuccess(BaseClassBean<ReportInfoBean> bean) {
                mView.getReportInfoResult(bean);
            }

            @Override
            public void onFailure(int code, String message, Throwable throwable) {
                // The code and message are not forwarded, so the view sees only the throwable.
                mView.showError(throwable);
            }

            @Override
            public void onCompleted() {

            }
        }, mRxManager);
    }
}
