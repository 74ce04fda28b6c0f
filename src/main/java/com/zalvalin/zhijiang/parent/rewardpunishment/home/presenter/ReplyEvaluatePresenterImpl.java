package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

/**
 * Sends a reply to a stamp application with six image slots.
 */
public class ReplyEvaluatePresenterImpl extends IUserContract.ReplyEvaluatePresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void stampReply(String applyId,String reply,String r_img1,String r_img2,String r_img3,String r_img4,String r_img5,String r_img6) {
        if (mModel == null)
            return;

        // The image arguments are positional, so r_img1 to r_img6 fill the model's slots in that
        // order and swapping two moves an image to another slot. No value is checked here.
        PsyUrlUtils.sendNet(mModel.stampReply(CacheUtil.getUserZj().getU_id(),
                applyId,
                reply,
                r_img1,
                r_img2,
                r_img3,
                r_img4,
                r_img5,
                r_img6
        ), new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                mView.stampReplyResult(bean);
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
