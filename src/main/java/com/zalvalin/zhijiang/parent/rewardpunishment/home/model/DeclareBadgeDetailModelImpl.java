/*
 * Fetches and deletes stamp application records through RpApi, creating the API from RxService on
 * each call and returning its Observable without adding operators.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyInfoJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import rx.Observable;

public class DeclareBadgeDetailModelImpl implements IUserContract.DeclareBadgeDetailModel {
    @Override
    public Observable<BaseClassBean<StampApplyInfoJzBean>> getStampApplyInfoList(String u_id, String sa_id) {
        // The user id and sa_id pass straight through in that order to
        // RpApi.getStampApplyInfoList.
        return RxService.createApi(RpApi.class).getStampApplyInfoList(u_id,sa_id);
    }

    /**
     * Needs both the user id and fa_id.
     */
    @Override
    public Observable<BaseBean> deleteStampApplyInfo(String u_id, String fa_id) {
        return RxService.createApi(RpApi.class).deleteStampApplyInfo(u_id,fa_id);
    }
}
