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
    public Observable<BaseListBean<CategoryBean>> getLevel1List(String u_id) {
        return RxService.createApi(RpApi.class).getLevel1List(u_id);
    }

    /**
     * Paging values go as strings, passed through unchanged, so the caller picks page_index and
     * page_size. Argument order must match RpApi.getPokeList.
     */
    @Override
    public Observable<PokeListBean> getPokeList(String u_id, String ability_id, String page_index, String page_size, String teacher_id) {
       return RxService.createApi(RpApi.class).getPokeList(u_id,ability_id,page_index,page_size,teacher_id);
    }
}
