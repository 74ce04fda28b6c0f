/*
 * Fetches the whole report list for the cached user's u_id, with no page argument. It passes the
 * BaseListBean of ReportBean entries to the view, or the throwable to showError on failure.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class ReportListPresenterImpl extends IUserContract.ReportListPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getReportList() {
        // With no model, nothing is sent and the view gets no callback.
        if (mModel == null)
            return;
        PsyUrlUtils.sendNet(mModel.getReportList(CacheUtil.getUserZj().getU_id()), new ApiCallback<BaseListBean<ReportBean>>() {
            @Override
            public void onSuccess(BaseListBean<ReportBean> bean) {
                mView.getReportListResult(bean);
            }

            @Override
            public void onFailure(int code, String message, Throwable throwable) {
                mView.showError(throwable);
            }

            // onCompleted is left empty, so the view is updated only from onSuccess or onFailure.
            @Override
            public void onCompleted() {

            }
        }, mRxManager);
    }
}
