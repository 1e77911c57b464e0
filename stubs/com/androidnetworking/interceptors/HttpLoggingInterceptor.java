// Stand-in for Fast Android Networking's HttpLoggingInterceptor: logs each request and its answer.
package com.androidnetworking.interceptors;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("AndroidNetworking", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("AndroidNetworking", response.code() + " " + request.url());
        return response;
    }
}
