/*
 * Tests the token and request-signing layer. AppendParameterInterceptor appends api_id, a mac and
 * a timestamp to requests, and the app fetches a new token when the server refuses one. The stub
 * server can expire all tokens or give them zero lifetime, and it counts token fetches so each
 * test can tell how many refetches happened. Tokens are held by RpApplication and fetched through
 * RpApi.getToken, and TmUrlUtil sends its GET and POST through the same signing.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.AppendParameterInterceptor;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.RpApplication;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.CategoryBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.HomeIndexBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.HomeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.LoginActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TmUrlUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rx.functions.Action1;
import stubserver.StubServer;

import static com.zalvalin.zhijiang.parent.rewardpunishment.HomeTest.showsCounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Token and signing under every request. */
public class SigningTest extends AppTest {

    @Test
    public void refusedTokenIsFetchedAgainAndRequestResent() {
        loggedIn();
        // Installs a fresh token first, so the refusal that follows comes from expiry and not from
        // a missing token.
        RpApplication.getInstance().setToken(RxService.createApi(RpApi.class).getToken("12", "s").toBlocking().first());
        // Expiring every token makes the home screen's first request get refused.
        server.expireAllTokens();
        int fetches = server.tokenFetchCount();
        HomeActivity home = start(HomeActivity.class, new Intent());
        // showsCounts from HomeTest confirms the home data arrived after the retry.
        waitFor("counts", () -> showsCounts(home, "12", "10", "1", "3", "3", "2", "2"));
        assertTrue(server.tokenFetchCount() > fetches);
    }

    @Test
    public void givesUpAfterFiveRefusedTokens() {
        // With zero lifetime every fetched token is already expired, so every retry is refused
        // too.
        server.tokenLifetimeSeconds = 0;
        // finally restores the 3600-second lifetime so later tests get lasting tokens.
        try {
            int fetches = server.tokenFetchCount();
            SpUtils.putString(RuntimeEnvironment.getApplication(), "agreePrivacy", "1");
            LoginActivity login = start(LoginActivity.class, new Intent());
            ((EditText) login.findViewById(R.id.name_et)).setText("parent01");
            ((EditText) login.findViewById(R.id.password_et)).setText("123456");
            login.findViewById(R.id.login_bt).performClick();
            waitFor("failure", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(login.getString(R.string.netExceptionStr), ShadowToast.getTextOfLatestToast());
            // One login attempt makes six token fetches in all, then shows the network error toast
            // and opens no next screen.
            assertEquals(fetches + 6, server.tokenFetchCount());
            assertNull(next(login));
        } finally {
            server.tokenLifetimeSeconds = 3600;
        }
    }

    // Appended fields come last (api_id, mac, timestamp in seconds); values with spaces, '+' and Chinese sign as the backend checks; no token, no mac.
    @Test
    public void interceptorSignsFormAndQuery() throws Exception {
        RpApplication.getInstance().setToken(RxService.createApi(RpApi.class).getToken("12", "s").toBlocking().first());
        // A one-element array lets the lambda record the request it last saw.
        Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AppendParameterInterceptor())
                .addInterceptor(chain -> chain.proceed(sent[0] = chain.request())).build();
        FormBody form = new FormBody.Builder().add("u_id", "1001").add("remark", "早上 a+b").build();
        String answer = client.newCall(new Request.Builder().url(server.baseUrl() + "stampFamily/getIndexInfo").post(form).build())
                .execute().body().string();
        // Code 200 means the server accepted the signature; the whole body is the failure message
        // if not.
        assertTrue(answer, answer.contains("\"code\":\"200\""));
        FormBody signed = (FormBody) sent[0].body();
        // The two original fields keep indexes 0 and 1, so the appended ones start at index 2.
        assertEquals("api_id mac timestamp", signed.name(2) + " " + signed.name(3) + " " + signed.name(4));
        assertEquals("12", signed.value(2));
        // The map holds what the mac covers here: the form fields, api_id and the token, without
        // timestamp or mac.
        Map<String, String> map = new HashMap<>();
        map.put("u_id", "1001");
        map.put("remark", "早上 a+b");
        map.put("api_id", "12");
        map.put("token", RpApplication.getInstance().getToken().getToken());
        // StubServer.mac is the server side's own computation, so equality means the server would
        // accept this mac.
        assertEquals(StubServer.mac(map, map.get("token")), signed.value(3));
        // The timestamp is in seconds and must be within a minute of now.
        assertTrue(Math.abs(Long.parseLong(signed.value(4)) - System.currentTimeMillis() / 1000) < 60);
        // Query values are URL-encoded here, and the server still accepts the signature.
        answer = client.newCall(new Request.Builder().url(server.baseUrl() + "stampFamily/getLevel1List?name=早上%20a%2Bb").build())
                .execute().body().string();
        assertTrue(answer, answer.contains("\"code\":\"200\""));
        // With the token cleared, the next call goes out without a mac.
        RpApplication.getInstance().clearToken();
        client.newCall(new Request.Builder().url(server.baseUrl() + "stampFamily/getIndexInfo").post(form).build()).execute().close();
        FormBody unsigned = (FormBody) sent[0].body();
        // Only api_id and timestamp follow the two form fields.
        assertEquals("api_id timestamp", unsigned.name(2) + " " + unsigned.name(3));
    }

    @Test
    public void tmUrlUtilSendsSignedGetAndPost() {
        // got collects both results and errors, so a failure still ends the waits; the casts below
        // then fail on an error object.
        List<Object> got = new ArrayList<>();
        Action1<Throwable> fail = e -> got.add(e);
        TmUrlUtil.sendNet(server.baseUrl() + "stampFamily/getLevel1List", new HashMap<>(), TmUrlUtil.GET,
                new TypeToken<BaseListBean<CategoryBean>>() {}, got::add, fail);
        waitFor("GET", () -> !got.isEmpty());
        assertEquals("品德", ((BaseListBean<CategoryBean>) got.get(0)).getData().get(0).getClass_name());
        // Expiring tokens before the POST forces a refetch, and the final check expects exactly
        // one.
        server.expireAllTokens();
        int fetches = server.tokenFetchCount();
        Map<String, String> form = new HashMap<>();
        form.put("u_id", "1001");
        TmUrlUtil.sendNet(server.baseUrl() + "stampFamily/getIndexInfo", form, TmUrlUtil.POST,
                new TypeToken<BaseClassBean<HomeIndexBean>>() {}, got::add, fail);
        waitFor("POST", () -> got.size() > 1);
        assertEquals("12", ((BaseClassBean<HomeIndexBean>) got.get(1)).getData().getTotal());
        assertEquals(fetches + 1, server.tokenFetchCount());
    }
}
