package com.selsatec.data.net;

import android.content.Context;

import com.selsatec.data.PreferenceManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit apis for the server url. Every call carries the token that
 * PreferenceManager stores, as the "token" header.
 */
public class MrService {
    private static final String TOKEN_HEADER = "token";
    /**
     * A Java system property of this name replaces the url given to setUrl (a local server).
     */
    private static final String URL_PROPERTY = "mr.server.url";

    private static volatile MrService sInstance;
    private Retrofit mRetrofit;

    /**
     * The token comes from PreferenceManager, so no context is kept here.
     */
    public static void init(Context context) {
        sInstance = new MrService();
    }

    public static MrService getInstance() {
        return sInstance;
    }

    /**
     * init must run first. Apis created before a later setUrl keep the old url.
     */
    public static void setUrl(String url) {
        url = System.getProperty(URL_PROPERTY, url);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = sInstance.getToken();
                        if (!StringUtils.isEmpty(token)) {
                            request = request.newBuilder().header(TOKEN_HEADER, token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        sInstance.mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public <T> T createApi(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }

    public String getToken() {
        return PreferenceManager.getsInstance().getToken();
    }
}
