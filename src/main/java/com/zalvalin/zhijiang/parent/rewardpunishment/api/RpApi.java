/*
 * Retrofit endpoint declarations for the parent client, each returning an RxJava Observable that
 * performs the call when subscribed. Most calls are form-encoded POSTs, and the interceptor in
 * this document rebuilds their fields, adding api_id, a timestamp and, when a token is held, a mac
 * signature. The GET calls receive the same additions as query parameters. Responses are parsed
 * into bean wrappers for a single object, a list, or a bare status. The two generic methods take a
 * full URL and return the raw body text.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.api;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.CategoryBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.HomeIndexBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.OSSBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeTechBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyInfoJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.VersionBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * APi
 */

public interface RpApi {
    /**
     * 获取token
     */
    @GET("auth/fetchToken")

    Observable<TokenBean> getToken(@Query("api_id") String api_id,
                                   @Query("api_appkey") String api_appkey);



    /**
     * Loads the home page data for one user, sent as the form field u_id.
     */
    @FormUrlEncoded
    @POST("stampFamily/getIndexInfo")
    Observable<BaseClassBean<HomeIndexBean>> getIndexInfo(@Field("u_id") String u_id);




    /**
     * Logs in with username and password; because these travel as form fields, they also enter the
     * map passed to the mac computation whenever a token is held.
     */
    @FormUrlEncoded
    @POST("stampFamily/loginZj")
    Observable<BaseClassBean<UserZjBean>> loginZj(@Field("username") String username,
                                                  @Field("password") String password);

    @FormUrlEncoded
    @POST("stampFamily/getPokeInfo")
    Observable<BaseClassBean<PokeInfoBean>> getPokeInfo(@Field("poke_id") String poke_id);

    /**
     * Pages through poke entries; page and pagesize are strings, so callers format the numbers
     * themselves, e.g. "1" and "20".
     */
    @FormUrlEncoded
    @POST("stampFamily/getPokeList")
    Observable<PokeListBean> getPokeList(@Field("u_id") String u_id,
                                         @Field("s_id") String s_id,
                                         @Field("csc_id") String csc_id,
                                         @Field("page") String page,
                                         @Field("pagesize") String pagesize);

    @FormUrlEncoded
    @POST("stampFamily/getPokeTechList")
    Observable<BaseListBean<PokeTechBean>> getPokeTechList(@Field("u_id") String u_id,
                                                           @Field("s_id") String s_id);

    /**
     * Asks the server about a client version; the response wraps a single VersionBean.
     */
    @FormUrlEncoded
    @POST("stampFamily/checkVersion")
    Observable<BaseClassBean<VersionBean>> checkVersion(@Field("m_type") String m_type,
                                                        @Field("version") String version,
                                                        @Field("p_id") String p_id);

    @FormUrlEncoded
    @POST("stampFamily/getStampApplyInfoList")
    Observable<BaseClassBean<StampApplyInfoJzBean>> getStampApplyInfoList(@Field("u_id") String u_id,
                                                                          @Field("sa_id") String sa_id);




    /**
     * The parameter named csc_id is sent under the form key s_id, so the server sees it as s_id.
     */
    @FormUrlEncoded
    @POST("stampFamily/getStampApplyList")
    Observable<BaseClassBean<StampApplyJzBean>> getStampApplyJzList(@Field("u_id") String u_id,
                                                                    @Field("s_id") String csc_id,
                                                                    @Field("page") String page,
                                                                    @Field("pagesize") String pagesize);

    /**
     * Fields come from the caller's map as they are; the interceptor still appends api_id, mac and
     * timestamp to them.
     */
    @FormUrlEncoded
    @POST("stampFamily/addStampApply")
    Observable<BaseBean> addStampApply(@FieldMap Map<String, String> param);

    /**
     * 删除家长申请贴纸消息
     */
    @FormUrlEncoded
    @POST("stampFamily/deleteStampApplyInfo")
    Observable<BaseBean> deleteStampApplyInfo(@Field("u_id") String u_id,
                                              @Field("fa_id") String fa_id);


    @FormUrlEncoded
    @POST("stampFamily/getReportList")
    Observable<BaseListBean<ReportBean>> getReportList(@Field("u_id") String u_id);

    /**
     * Fetches one report, selected by ccr_id, for the given user.
     */
    @FormUrlEncoded
    @POST("stampFamily/getReportInfo")
    Observable<BaseClassBean<ReportInfoBean>> getReportInfo(@Field("u_id") String u_id,
                                                            @Field("ccr_id") String ccr_id);

    /**
     * The path contains /stampV2 but also appSts, so the interceptor leaves this URL unrewritten
     * while still appending its parameters to the form.
     */
    @FormUrlEncoded
    @POST("stampV2/appSts")
    Observable<OSSBean> getOSSConfig(@FieldMap Map<String, String> param);

    @GET
    Observable<String> Obget(@Url String url,
                                      @QueryMap Map<String, String> params);

    /**
     * Same as Obget but as a form POST, so the interceptor also rewrites a /stampV2 path and adds
     * its signing fields to params.
     */
    @FormUrlEncoded
    @POST
    Observable<String> Obpost(@Url String url,
                             @FieldMap Map<String, String> params);

    /**
     * Loads top-level categories for the s_id given.
     */
    @FormUrlEncoded
    @POST("stampFamily/getLevel1List")
    Observable<BaseListBean<CategoryBean>> getLevel1List(
                                                         @Field("s_id") String s_id
                                                       );

    /**
     * Sends a reply built from caller-supplied fields, which the interceptor again extends.
     */
    @FormUrlEncoded
    @POST("stampFamily/stampReply")
    Observable<BaseBean> stampReply(@FieldMap Map<String, String> param);


}
