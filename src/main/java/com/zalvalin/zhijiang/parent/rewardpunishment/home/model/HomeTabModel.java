/*
 * Groups four RpApi requests: version check, login, OSS configuration and index data for a user.
 * Each method creates the API from RxService anew and returns its Observable without adding
 * operators; nothing here subscribes.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.HomeIndexBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.OSSBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.VersionBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import java.util.HashMap;

import rx.Observable;

public class HomeTabModel implements IUserContract.HomeTabModel {

    @Override
    public Observable<BaseClassBean<VersionBean>> checkVersion(String m_type, String version) {
        // The third argument is fixed at "10"; callers supply only m_type and version.
        return RxService.createApi(RpApi.class).checkVersion(m_type,version, "10");
    }

    @Override
    public Observable<BaseClassBean<UserZjBean>> login(String mobile, String pwd) {
        // Makes the same loginZj call as LoginModelImpl.login, with mobile and pwd passed
        // unchanged.
        return RxService.createApi(RpApi.class).loginZj(mobile,pwd);
    }
    @Override
    public Observable<OSSBean> getOSSConfig() {
        // The request goes out with an empty parameter map; nothing is put into it here.
        HashMap<String,String> map = new HashMap<>();
        return RxService.createApi(RpApi.class).getOSSConfig(map);
    }

    /**
     * Identifies the user by u_id.
     */
    @Override
    public Observable<BaseClassBean<HomeIndexBean>> getIndexInfo(String u_id) {
        return RxService.createApi(RpApi.class).getIndexInfo(u_id);
    }
}
