/*
 * Fetches the notice document for a language by requesting "<language>.json" relative to the
 * Retrofit base URL.
 */
package co.cysavan.awair.api;

import co.cysavan.awair.api.response.notice.NoticeResponse;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NoticeService {

    @GET("{language}.json")
    Observable<NoticeResponse> getNotice(@Path("language") String language);
}
