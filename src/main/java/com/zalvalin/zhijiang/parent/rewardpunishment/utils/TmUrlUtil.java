/*
 * Builds signed request parameters and sends them through the RpApi service, parsing each JSON
 * response with Gson into the caller's type. The signature is EncryptionUtils.hamcsha1 over the
 * map formatted by UrlUtil.formatUrlMap, keyed with the application's token. sendNet first fetches
 * and stores a token when the application holds none. send fetches a fresh one and resends the
 * same request whenever the parsed BaseBean carries either token-failure code.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalvalin.mvplibrary.RxManager;
import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.mvplibrary.utils.EncryptionUtils;
import com.zalvalin.mvplibrary.utils.LogUtil;
import com.zalvalin.mvplibrary.utils.UrlUtil;
import com.zalvalin.mvplibrary.utils.helper.RxUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.RpApplication;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class TmUrlUtil {
	public static final int GET = 0;
	public static final int POST = 1;

	public static String getmac(Map<String, String> map){
		// Adds api_id and token to the caller's own map; the result is null when no token is held.
		map.put("api_id", "YOUR_API_ID");
		if (RpApplication.getInstance().getToken() !=null) {
			map.put("token", RpApplication.getInstance().getToken().getToken());

		}
		String str = UrlUtil.formatUrlMap(map, true, false);
		LogUtil.i("str:"+str);
		if (str!=null&& RpApplication.getInstance().getToken() !=null) {
			return EncryptionUtils.hamcsha1(str.getBytes(), RpApplication.getInstance().getToken().getToken().getBytes());
		}
		return null;
	}
	/**
	 * Signs the map exactly as given, without adding api_id or token, using the passed token as
	 * the key.
	 */
	public static String getmac(Map<String, String> map,String token){
		String str = UrlUtil.formatUrlMap(map, true, false);
		LogUtil.i("str:"+str);
		String mac = EncryptionUtils.hamcsha1(str.getBytes(), token.getBytes());
		LogUtil.i("mac:"+mac);

		return mac;
	}


	public static <T> void sendNet(String url, Map<String, String> map, int method, TypeToken mTypeToken, Action1<T> onNext, Action1<Throwable> onError) {
		sendNet(url,map,method,mTypeToken,onNext,onError,false,null);

	}
	public static <T> void sendNet(String url, Map<String, String> map, int method, TypeToken mTypeToken, Action1<T> onNext, Action1<Throwable> onError, RxManager rxManager) {
		sendNet(url,map,method,mTypeToken,onNext,onError,false,rxManager);

	}
	/**
	 * Holds the request until a token exists; a failed token fetch goes to onError and nothing is
	 * sent.
	 */
	public static <T> void sendNet(final String url, final Map<String, String> params, final int method, final TypeToken mTypeToken, final Action1<T> onNext,final Action1<Throwable> onError, final boolean needUserId, final RxManager rxManager) {
		if (RpApplication.getInstance().getToken() !=null) {
			send(url,params,method,mTypeToken,onNext,onError,needUserId,rxManager);

		}else {
			getToken("YOUR_API_ID", "YOUR_APP_SECRET").subscribe(new Action1<TokenBean>() {
				@Override
				public void call(TokenBean token) {
					RpApplication.getInstance().setToken(token);
					send(url,params,method,mTypeToken,onNext,onError,needUserId,rxManager);
				}

			}, onError);
		}
	}
	private static <T> void send(final String url, final Map<String, String> params, final int method, final TypeToken mTypeToken, final Action1<T> onNext,final Action1<Throwable> onError, final boolean needUserId, final RxManager rxManager) {
		Subscription rxSubscription;

		// Works on a copy so the caller's params stay unchanged, which lets a retry re-sign them
		// from scratch with the new token.
		Map<String, String> map = new HashMap<String, String>();
		map.putAll(params);

		if (needUserId) {
			map.put("u_id", CacheUtil.getUser().getTeacher_id());
		}
		map.put("api_id", "YOUR_API_ID");
		map.put("token", RpApplication.getInstance().getToken()
				.getToken());
		String str = UrlUtil.formatUrlMap(map, true, false);
		LogUtil.i("str:"+str);
		String mac = EncryptionUtils.hamcsha1(str.getBytes(), RpApplication.getInstance().getToken()
				.getToken().getBytes());
		// Timestamp and mac are added after the signature is computed, so neither is part of the
		// signed string. The timestamp is whole seconds plus CacheUtil.getSysTimeCha(): 5999 ms
		// gives 5 plus that value.
		map.put("timestamp", ""
				+ (Calendar.getInstance().getTimeInMillis() / 1000+CacheUtil.getSysTimeCha()));
		map.put("mac", ""+mac);

		// Only GET (0) issues a GET; any other method value, not just POST, is sent as a POST.
		if (method==GET) {
			rxSubscription=RxService.creategpApi(RpApi.class)
					.Obget(url, map)
					.compose(RxUtil.rxSchedulerHelper())
					.subscribe(new Action1<String>() {
						@Override
						public void call(String response) {
							// Only malformed JSON is caught here; request errors reach onError
							// through the second subscribe argument.
							try {


								Gson gson = new Gson();
								T mt= gson.fromJson(response,
										mTypeToken.getType());
								// A token failure clears the stored token, fetches another and
								// repeats this send with the original arguments; the return keeps
								// onNext from seeing the failed response.
								if (mt instanceof BaseBean) {
									if (((BaseBean)mt).getCode().equals("80010002")||((BaseBean)mt).getCode().equals("80010000")) {
										//tokenfaile
										RpApplication.getInstance().clearToken();
										getToken("YOUR_API_ID", "YOUR_APP_SECRET").subscribe(new Action1<TokenBean>() {
											@Override
											public void call(TokenBean token) {
												RpApplication.getInstance().setToken(token);
												send(url,params,method,mTypeToken,onNext,onError,needUserId,rxManager);
											}

										}, onError);
										return;
									}
								}

								onNext.call(mt);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();

								onError.call(e);
							}
						}
					}, onError);
		}else {
			rxSubscription=RxService.creategpApi(RpApi.class)
					.Obpost(url, map)
					.compose(RxUtil.rxSchedulerHelper())
					.subscribe(new Action1<String>() {
						@Override
						public void call(String response) {
							try {


								Gson gson = new Gson();
								T mt= gson.fromJson(response,
										mTypeToken.getType());
								if (mt instanceof BaseBean) {
									if (((BaseBean)mt).getCode().equals("80010002")||((BaseBean)mt).getCode().equals("80010000")) {
										//tokenfaile
										RpApplication.getInstance().clearToken();
										getToken("YOUR_API_ID", "YOUR_APP_SECRET").subscribe(new Action1<TokenBean>() {
											@Override
											public void call(TokenBean token) {
												RpApplication.getInstance().setToken(token);
												send(url,params,method,mTypeToken,onNext,onError,needUserId,rxManager);
											}

										}, onError);
										return;
									}
								}

								onNext.call(mt);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();

								onError.call(e);
							}
						}
					}, onError);
		}

		// Only this request's subscription is registered; the token fetch on a retry is not,
		// though the resend registers its own.
		if (rxManager!=null) {
			rxManager.add(rxSubscription);
		}
	}

	public static Observable<TokenBean> getToken(String apiId, String appKey) {
		// Unsigned call with just the id and key; sendNet and send subscribe to it and store the
		// resulting TokenBean.
		return RxService.createApi(RpApi.class)
				.getToken(apiId, appKey)
				.compose(RxUtil.<TokenBean>rxSchedulerHelper());
	}
}
