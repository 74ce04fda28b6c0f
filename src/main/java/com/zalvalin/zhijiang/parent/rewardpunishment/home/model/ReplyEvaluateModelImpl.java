/*
 * Collects a reply to a poke into one map and sends it through RpApi.stampReply, returning the
 * resulting Observable.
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

public class ReplyEvaluateModelImpl implements IUserContract.ReplyEvaluateModel {
    @Override
    public Observable<BaseBean> stampReply(String u_id, String poke_id, String extend1, String extend2, String extend3, String extend4, String audio_src, String img_src, String content) {
        Map<String, String> map = new HashMap<>();
        // The ids and the four extend values are put unconditionally, so null arguments become
        // null map entries.
        map.put("u_id",u_id);
        map.put("poke_id",poke_id);
        map.put("extend1",extend1);
        map.put("extend2",extend2);
        map.put("extend3",extend3);
        map.put("extend4",extend4);

        // The audio and image sources are optional and left out when null; an empty string is
        // still put.
        if(audio_src!=null){
            map.put("audio_src",  audio_src);
        }
        if(img_src!=null){
            map.put("img_src",  img_src);
        }

        // content is left out when null or empty, so a blank reply carries no content key.
        if (content != null && content.length() > 0) {
            Uri.encode(content);

            map.put("content",  content);
        }
        return RxService.createApi(RpApi.class).stampReply(map);
    }
}
