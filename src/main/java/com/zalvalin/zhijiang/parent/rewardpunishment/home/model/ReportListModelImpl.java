/*
 * Lists reports for a single user by handing u_id to RpApi.getReportList; the API is created from
 * RxService on each call, and its Observable is returned as is.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import rx.Observable;

public class ReportListModelImpl implements IUserContract.ReportListModel {
    @Override
    public Observable<BaseListBean<ReportBean>> getReportList(String u_id) {
        return RxService.createApi(RpApi.class).getReportList(u_id);
    }
}
