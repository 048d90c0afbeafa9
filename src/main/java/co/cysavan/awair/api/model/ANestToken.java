package co.cysavan.awair.api.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The token content of a Nest OAuth redirect (NestOauthRedirectResponse "content"). No caller
 * reads its fields.
 */
@Keep
@KeepClassMembers
public class ANestToken {
}
