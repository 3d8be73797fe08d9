/*
 * OkHttp interceptor that adds the saved login token as a "token" header when one exists. It logs
 * the method and URL, runs the request, and logs the status, elapsed milliseconds and up to 1 MB
 * of the response body.
 */
package com.selbelor.youtudriver.utils.net;

import android.text.TextUtils;

import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.utils.LgU;
import com.selbelor.youtudriver.utils.SharePreUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上登录用户的 token 请求头（服务器据此识别用户），并打印请求和响应
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // SharePreUtils stores values as strings, so the cast holds. A missing key falls back to
        // "".
        String token = (String) SharePreUtils.get(App.getInstance(), "token", "");
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any "token" header the request already carried instead of adding a
            // second one.
            request = request.newBuilder().header("token", token).build();
        }
        LgU.d("request: " + request.method() + " " + request.url());
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        LgU.d("response: " + response.code() + " " + request.url() + " ("
                + (System.currentTimeMillis() - start) + "ms)\n" + response.peekBody(1024 * 1024).string());
        return response;
    }
}
