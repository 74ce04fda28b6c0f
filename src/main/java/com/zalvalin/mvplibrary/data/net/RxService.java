package com.zalvalin.mvplibrary.data.net;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit services. init must run first (the application does it) with a base URL ending in "/".
 */
public class RxService {

    private static Retrofit sRetrofit;
    private static Retrofit sGpRetrofit;

    public static void init(String baseUrl, Interceptor interceptor) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        sRetrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Scalars first, so Observable<String> gets the raw body of a full @Url request.
        sGpRetrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /** API whose responses are parsed into beans by Gson. */
    public static <T> T createApi(Class<T> clazz) {
        return sRetrofit.create(clazz);
    }

    /** API whose String responses are the raw body. */
    public static <T> T creategpApi(Class<T> clazz) {
        return sGpRetrofit.create(clazz);
    }
}
