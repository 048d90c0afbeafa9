/*
 * Stand-in for Stetho 1.5's OkHttp 3 interceptor (com.facebook.stetho:stetho-okhttp3, its jars are
 * not served here): passes each request on unchanged; nothing is reported to an inspector.
 */
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
