/*
 * Lowercase constants, so each name() is the lowercase provider string itself.
 */
package co.cysavan.awair.api.model;

public enum LoginProvider {
    facebook,
    google
}
