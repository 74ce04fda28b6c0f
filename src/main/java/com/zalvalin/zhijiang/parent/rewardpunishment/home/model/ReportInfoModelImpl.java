/*
 * Loads one report's details by passing u_id and report_id unchanged to RpApi.getReportInfo; the
 * API comes from RxService on each call, and the Observable is returned without subscribing.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import rx.Observable;

public class ReportInfoModelImpl implements IUserContract.ReportInfoModel {
    @Override
    public Observable<BaseClassBean<ReportInfoBean>> getReportInfo(String u_id, String report_id) {
        return RxService.createApi(RpApi.class).getReportInfo(u_id,report_id);
    }
}
