/*
 * Rewrites each outgoing POST and GET so the server receives api_id, a timestamp and, once a token
 * is held, a mac computed from the request's parameters plus the token. POST form bodies are
 * rebuilt field by field. Multipart bodies pass with only the path rewrite. GET queries are parsed
 * from the URL string and extended in place. The token itself is only fed to the mac and is never
 * added as a field.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.application;

import android.util.Log;

import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TmUrlUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 为请求追加 api_id、mac 签名和时间戳参数
 */

public class AppendParameterInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();
        if ("POST".equals(chain.request().method())) {
            // Whole seconds since the epoch, plus the value from CacheUtil.getSysTimeCha();
            // integer division drops the milliseconds, so 5999 ms gives 5.
            long timestamp = Calendar.getInstance().getTimeInMillis() / 1000 + CacheUtil.getSysTimeCha();
            FormBody.Builder params = new FormBody.Builder();
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // Inserts a path segment before stampV2, e.g. host/stampV2/x becomes
            // host/1.1.2/stampV2/x. The appSts endpoint is excluded, and the > 0 test skips a URL
            // that begins with /stampV2.
            if (url.indexOf("/stampV2") > 0&&url.indexOf("appSts")<0) {
                requestBuilder.url(url.replace("/stampV2", "/1.1.2/stampV2"));
            }






            // The body is copied into a buffer and decoded, using the content type's charset or
            // UTF-8, only so its length can be logged.
            Buffer requestBuffer = new Buffer();
            RequestBody requestBody = originalRequest.body();
            requestBody.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            String bodyString = requestBuffer.readString(charset);
            // 请求体可能含有密码等敏感字段，只记录长度
            Log.i("转换后", "length=" + bodyString.length());


            Map<String, String> requestMap = new HashMap<>();
            // Each form field goes two ways: the signing map gets the encoded name with the
            // decoded value, while the new form gets both encoded so addEncoded does not escape
            // them twice.
            if (originalRequest.body() instanceof FormBody) {
                FormBody oidFormBody = (FormBody) originalRequest.body();
                if (oidFormBody.size() > 0) {
                    for (int i = 0; i < oidFormBody.size(); i++) {
                        requestMap.put(oidFormBody.encodedName(i), oidFormBody.value(i));
                        params.addEncoded(oidFormBody.encodedName(i), oidFormBody.encodedValue(i));
                    }
                }
            } else if (originalRequest.body() instanceof MultipartBody) {
                // Multipart uploads keep their original body and get no api_id, mac or timestamp.
                return chain.proceed(requestBuilder.build());
            }

            params.addEncoded("api_id", Constant.API_ID);
            requestMap.put("api_id", Constant.API_ID);
            // Without a token no mac is added, so requests made before a token exists carry only
            // api_id and timestamp.
            if (RpApplication.getInstance().getToken() != null) {
                requestMap.put("token", RpApplication.getInstance().getToken().getToken());
                params.addEncoded("mac", TmUrlUtil.getmac(requestMap, RpApplication.getInstance().getToken().getToken()));
            }
            // The timestamp is appended after the mac is computed, so it is not part of the signed
            // map.
            params.addEncoded("timestamp", timestamp + "");

            // The rebuilt form replaces the original body; a body that is neither form nor
            // multipart is replaced by a form holding only the added fields.
            requestBuilder.method(originalRequest.method(), params.build());
            return chain.proceed(requestBuilder.build());


        } else if ("GET".equals(chain.request().method())) {
            // Query pairs are split by hand from the URL text, so values stay percent-encoded as
            // they appear. A piece like a or a=b=c is left out of the signature but stays in the
            // URL.
            String[] urlParts = url.split("\\?");
            TreeMap<String, String> queryMap = new TreeMap<String, String>();
            if (urlParts.length > 1) {
                String[] unEncodeStr = urlParts[1].split("&");
                for (String str : unEncodeStr) {
                    String[] pair = str.split("=");
                    if (pair.length == 2) {
                        queryMap.put(pair[0], pair[1]);
                    }
                }
            }
            Set<String> keys = queryMap.keySet();
            Iterator it = keys.iterator();
            Map<String, String> requestMap = new HashMap<>();
            // Building from the original URL keeps every existing query parameter, and the new
            // ones are appended after them.
            HttpUrl.Builder gParams = originalRequest.url().newBuilder();
            while (it.hasNext()) {
                String key = it.next().toString();
                String value = queryMap.get(key).toString();
                requestMap.put(key, value);

            }
            gParams.addQueryParameter("api_id", Constant.API_ID);
            requestMap.put("api_id", Constant.API_ID);
            if (RpApplication.getInstance().getToken() != null) {
                requestMap.put("token", RpApplication.getInstance().getToken().getToken());
                gParams.addQueryParameter("mac", TmUrlUtil.getmac(requestMap, RpApplication.getInstance().getToken().getToken()));

            }
            long timestamp = Calendar.getInstance().getTimeInMillis() / 1000 + CacheUtil.getSysTimeCha();
            gParams.addQueryParameter("timestamp", timestamp + "");
            Request.Builder requestBuilder = originalRequest.newBuilder();
            requestBuilder.url(gParams.build());
            return chain.proceed(requestBuilder.build());


        }
        // Methods other than POST and GET, such as PUT or DELETE, are sent untouched.
        return chain.proceed(originalRequest);

    }
}
