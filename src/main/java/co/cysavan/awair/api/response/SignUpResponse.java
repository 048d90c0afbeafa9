package co.cysavan.awair.api.response;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Answer of sign-up (POST v1/users). The app reads none of its fields; the user confirms the
 * e-mail and signs in next.
 */
@Keep
@KeepClassMembers
public class SignUpResponse {
}
