package co.cysavan.awair.api.response;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Answer of GET v1/integrations/nest/oauth2/login (MyService.getNestLogin, which nothing calls).
 * No caller reads its fields.
 */
@Keep
@KeepClassMembers
public class NestLoginResponse {
}
