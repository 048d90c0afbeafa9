/*
 * Provides singleton Retrofit instances, one for each backend host. Each one pairs a base URL
 * passed through apiUrl with a JSON converter and RxCallAdapterFactory. Six of them share the
 * injected OkHttpClient, and with it the bearer-token interceptor from HttpClientModule. The two
 * Nest providers build their own client, so their requests carry neither that header nor the
 * Stetho interceptor.
 */
package co.cysavan.awair.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import co.cysavan.awair.network.MapperConverterFactory;
import co.cysavan.awair.network.RxCallAdapterFactory;

@Module
public class APIModule {

    @Provides
    @Singleton
    Retrofit provideApiRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        String baseUrl = "https://mobile-app.service.example/";
        if ("post21Production".toLowerCase().contains("staging")) {
            baseUrl = baseUrl.replace("https://", "https://stg-");
        }

        // The shared ObjectMapper means request and response bodies follow the same Jackson
        // settings as the rest of the app.
        return new Retrofit.Builder()
                .baseUrl(apiUrl(baseUrl))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(okHttpClient).build();
    }

    @Provides
    @Singleton
    Retrofit provideInternalRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        String baseUrl = "https://internal.service.example/";
        if ("post21Production".toLowerCase().contains("staging")) {
            baseUrl = baseUrl.replace("https://", "https://stg-");
        }

        return new Retrofit.Builder()
                .baseUrl(apiUrl(baseUrl))
                .addConverterFactory(MapperConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(okHttpClient).build();
    }


    @Provides
    @Singleton
    Retrofit provideInternalJsonRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        String baseUrl = "https://internal.service.example/";
        if ("post21Production".toLowerCase().contains("staging")) {
            baseUrl = baseUrl.replace("https://", "https://stg-");
        }

        return new Retrofit.Builder()
                .baseUrl(apiUrl(baseUrl))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(okHttpClient).build();
    }

    @Provides
    @Singleton
    Retrofit provideNoticeRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        String baseUrl = "https://app-notice.service.example/";
        if ("post21Production".toLowerCase().contains("staging")) {
            baseUrl = baseUrl.replace("https://", "https://stg-");
        }

        return new Retrofit.Builder()
                .baseUrl(apiUrl(baseUrl))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(okHttpClient).build();
    }

    @Provides
    @Singleton
    Retrofit provideOtaRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        String baseUrl = "https://ota.service.example/";
        if ("post21Production".toLowerCase().contains("staging")) {
            baseUrl = baseUrl.replace("https://", "https://stg-");
        }

        return new Retrofit.Builder()
                .baseUrl(apiUrl(baseUrl))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(okHttpClient).build();
    }

    /**
     * This is the only provider declared public, so code outside the package can call it directly
     * to get the same builder output.
     */
    @Provides
    @Singleton
    public Retrofit provideMyRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        String baseUrl = "https://my.service.example/";
        if ("post21Production".toLowerCase().contains("staging")) {
            baseUrl = baseUrl.replace("https://", "https://stg-");
        }

        return new Retrofit.Builder()
                .baseUrl(apiUrl(baseUrl))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(okHttpClient).build();
    }

    @Provides
    @Singleton
    Retrofit provideNestRetrofit(ObjectMapper objectMapper) {
        // Nest hosts have no staging rewrite, but apiUrl can still replace them.
        String baseUrl = "https://developer-api.nest.com/";

        // This dedicated client copies the shared client's timeouts but none of its interceptors.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(1, TimeUnit.MINUTES);
        builder.readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .baseUrl(apiUrl(baseUrl))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(client).build();
    }

    @Provides
    @Singleton
    Retrofit provideNestHomeRetrofit(ObjectMapper objectMapper) {
        String baseUrl = "https://api.home.nest.com/";

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(1, TimeUnit.MINUTES);
        builder.readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .baseUrl(apiUrl(baseUrl))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(client).build();
    }


    /**
     * The system property "awair.api.url", where set, points every base URL at one server (the
     * API stand-in of the start and the tests); unset, the URLs above stay. IftttConnectPresenter
     * builds TokenApi's Retrofit on it too.
     */
    public static String apiUrl(String baseUrl) {
        // The property wins even after the "stg-" rewrite, so that prefix has no effect while the
        // property is set. A value without a trailing slash makes Retrofit's baseUrl throw
        // IllegalArgumentException.
        return System.getProperty("awair.api.url", baseUrl);
    }
}
