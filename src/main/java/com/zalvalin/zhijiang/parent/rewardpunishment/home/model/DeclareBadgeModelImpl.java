package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import rx.Observable;

/**
 * Passes the four values to RpApi in the same order. That order must match RpApi's
 * getStampApplyJzList.
 */
public class DeclareBadgeModelImpl implements IUserContract.DeclareBadgeModel {
    @Override
    public Observable<BaseClassBean<StampApplyJzBean>> getStampApplyJzList(String u_id, String s_id, String page, String pagesize) {
        return RxService.createApi(RpApi.class).getStampApplyJzList(u_id,s_id,page,pagesize);
    }
}
