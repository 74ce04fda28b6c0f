/*
 * Fetches a PokeTechBean list through RpApi and returns the Observable; the API instance is
 * created from RxService on every call, and none is kept in a field.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeTechBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import rx.Observable;

/**
 * Lists items for one user and s_id; both ids pass through unchanged to RpApi.
 */
public class PokeTechModelImpl implements IUserContract.PokeTechModel {


    @Override
    public Observable<BaseListBean<PokeTechBean>> getPokeTechList(String u_id, String s_id) {
        return RxService.createApi(RpApi.class).getPokeTechList(u_id,s_id);
    }
}
