/*
 * Builds the form map for a new stamp application and sends it through RpApi.addStampApply,
 * returning the resulting Observable.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import android.net.Uri;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ReleaseDeclareModelImpl implements IUserContract.ReleaseDeclareModel

{
    @Override
    public Observable<BaseBean> addStampApply(String u_id, String sa_id, String chuo_id, String remark, String img_src) {

        Map<String, String> map = new HashMap<>();
        // u_id, sa_id and chuo_id are always put, even when null, since HashMap accepts null
        // values.
        map.put("u_id",u_id);
        map.put("sa_id",sa_id);
        map.put("chuo_id",chuo_id);
        // remark is added only when it is non-empty, while img_src is added whenever it is
        // non-null, so an empty image string is still sent.
        if (remark != null && remark.length() > 0) {
            Uri.encode(remark);

            map.put("remark",  remark);
        }
        if(img_src!=null){
            map.put("img_src",  img_src);
        }


        return RxService.createApi(RpApi.class).addStampApply(map);
    }
}
