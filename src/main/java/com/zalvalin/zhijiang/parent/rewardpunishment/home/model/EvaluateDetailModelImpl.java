/*
 * Loads one PokeInfoBean by poke_id through RpApi, creating the API from RxService on each call
 * and returning its Observable without subscribing.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import rx.Observable;

public class EvaluateDetailModelImpl implements IUserContract.EvaluateDetailModel {
    @Override
    public Observable<BaseClassBean<PokeInfoBean>> getPokeInfo(String poke_id) {
        return RxService.createApi(RpApi.class).getPokeInfo(poke_id);
    }
}
