/*
 * Serves two RpApi queries: level-one categories for an s_id, and a paged poke list for a user,
 * s_id and csc_id. Each call creates the API from RxService and returns its Observable as is.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.CategoryBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import rx.Observable;

public class EvaluateRecordModelImpl implements IUserContract.EvaluateRecordModel {
    @Override
    public Observable<BaseListBean<CategoryBean>> getLevel1List(String s_id) {
        // Only s_id is sent; no user id is part of this request.
        return RxService.createApi(RpApi.class).getLevel1List(s_id);
    }

    /**
     * Paging values go as strings, passed through unchanged, so the caller picks page and
     * pagesize. Argument order must match RpApi.getPokeList.
     */
    @Override
    public Observable<PokeListBean> getPokeList(String u_id, String s_id, String csc_id, String page, String pagesize) {
       return RxService.createApi(RpApi.class).getPokeList(u_id,s_id,csc_id,page,pagesize);
    }
}
