/*
 * Loads one page of the cached user's stamp application list and passes the response to the view.
 * The request carries the user's u_id and s_id from CacheUtil, the page, and a fixed "100". A
 * failure goes to showError with only the throwable.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class DeclareBadgePresenterImpl extends IUserContract.DeclareBadgePresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getStampApplyJzList(int page) {
        // With no model the call returns without sending anything, and the view receives no
        // callback.
        if (mModel == null)
            return;
        // The int page is turned into text with String.valueOf, so page 2 goes out as "2".
        // getUserZj() is called twice, once for each id.
        PsyUrlUtils.sendNet(mModel.getStampApplyJzList(CacheUtil.getUserZj().getU_id(), CacheUtil.getUserZj().getS_id(), String.valueOf(page), "100"), new ApiCallback<BaseClassBean<StampApplyJzBean>>() {
            @Override
            public void onSuccess(BaseClassBean<StampApplyJzBean> bean) {
                mView.getStampApplyJzListResult(bean);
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
