package co.cysavan.awair.api;

import l.i_2;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface NestTokenService {
    /**
     * Revokes the token by putting it in the path.
     */
    @DELETE("oauth2/access_tokens/{nest_token}")
    i_2<Object> deleteNestToken(@Path("nest_token") String nestToken);
}
