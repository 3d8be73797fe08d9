/*
 * Builds Retrofit service proxies for the server at BaseUrl. The clients use OkHttp with 90-second
 * timeouts, two logging interceptors, RxJava2 call adapters and FastJson conversion. The singleton
 * holds no state of its own. Each getService or getApiService call builds a new OkHttpClient and
 * Retrofit before creating the proxy. HTTP log text is routed through HttpLogger to the app
 * logger.
 */
package com.selbelor.youtudriver.utils.net;

import com.telridor.retrofit2.converter.FastJsonConverterFactory;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.selbelor.youtudriver.utils.LgU;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 *  Retrofit工具类（单例）
 *
 */


public class RetrofitUtils {
    /** The server; the youtudriver.server property points the app at another one (the stand-in). */
    public static final String BaseUrl = System.getProperty("youtudriver.server", "http://api.example/");
    public final static int DEFAULT_TIME = 10;

    //单例模式
    private static RetrofitUtils mInstance;

    public static RetrofitUtils getInstance() {
        if (mInstance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (RetrofitUtils.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 创建Retrofit*/
    public Retrofit getRetrofit(String url){
        // A new client is built on every call, so interceptors and timeouts are fixed per Retrofit
        // instance. LogInterceptor runs before the body-level HttpLoggingInterceptor.
        OkHttpClient client = new OkHttpClient().newBuilder()//获取一个client对象
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                .retryOnConnectionFailure(true)
                .build();//没有参数属性用的的都是默认值

        //创建服务对象
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//用来定义回调数据的库
                .addConverterFactory(FastJsonConverterFactory.create())  //设置回调解析方式
                .build();
    }

    /**
     * 获取Retrofit-service
     */
    public static <T>T getService(Class<T> service){
        // The interface is bound to BaseUrl on a freshly built Retrofit each time, so callers may
        // want to keep the returned proxy.
        return getInstance().getRetrofit(BaseUrl).create(service);
    }

    /**
     * This is the same as getService(ApiService.class).
     */
    public static ApiService getApiService() {
        return getInstance().getRetrofit(BaseUrl).create(ApiService.class);
    }

    public static class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            // The leading newline starts each OkHttp log message on its own line under the apiData
            // tag.
            LgU.more("apiData", "\n" + message);
        }
    }
}
