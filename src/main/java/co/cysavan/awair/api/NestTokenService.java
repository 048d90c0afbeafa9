/*
 * Revokes a Nest access token by placing it in the path of a DELETE; the untyped reply signals
 * only success.
 */
package co.cysavan.awair.api;

import rx.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface NestTokenService {
    @DELETE("oauth2/access_tokens/{nest_token}")
    Observable<Object> deleteNestToken(@Path("nest_token") String nestToken);
}
