// Stand-in for Fast Android Networking's OkHttp logging interceptor (obfuscated): logs each request and its answer.
package c.c.e;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class c_2 implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("AndroidNetworking", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("AndroidNetworking", response.code() + " " + request.url());
        return response;
    }
}
