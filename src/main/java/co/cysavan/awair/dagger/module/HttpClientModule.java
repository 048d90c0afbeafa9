/*
 * Builds the shared OkHttpClient. For every request, an application interceptor reads the stored
 * access token and, when that token is non-empty, adds an Authorization header. A Stetho network
 * interceptor then sees the final request on the wire.
 */
package co.cysavan.awair.dagger.module;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.StringUtil;

@Module
public class HttpClientModule {

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(final Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new StethoInterceptor());
        builder.addInterceptor(chain -> {
            // The token is read for each request, so a token saved after login applies to later
            // calls without rebuilding the client.
            String token = AppPreferences.getInstance(context).getString("PREF_ACCESS_TOKEN");

            Request request = chain.request();
            // With a null or empty token, the original request goes out unchanged, with no
            // Authorization header.
            if (!StringUtil.isNullOrEmpty(token)) {
                Request.Builder requestBuilder = request.newBuilder();
                // header() replaces any Authorization value already present. For example, the
                // token "abc" is sent as "Bearer abc".
                requestBuilder.header("Authorization", "Bearer " + token);
                request = requestBuilder.build();
            }

            return chain.proceed(request);
        });
        builder.connectTimeout(1, TimeUnit.MINUTES);
        builder.readTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }
}
