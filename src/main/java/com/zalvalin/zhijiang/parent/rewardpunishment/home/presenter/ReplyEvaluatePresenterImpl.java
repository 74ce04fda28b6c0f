package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

/**
 * Sends a reply to a poke record with its extend values, audio, images and text.
 */
public class ReplyEvaluatePresenterImpl extends IUserContract.ReplyEvaluatePresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void stampReply(String pokeId,String extend1,String extend2,String extend3,String extend4,String audioSrc,String imgSrc,String content) {
        if (mModel == null)
            return;

        // The arguments are positional, so pokeId to content fill the model's slots in that
        // order and swapping two moves a value to another slot. No value is checked here.
        PsyUrlUtils.sendNet(mModel.stampReply(CacheUtil.getUserZj().getU_id(),
                pokeId,
                extend1,
                extend2,
                extend3,
                extend4,
                audioSrc,
                imgSrc,
                content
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
