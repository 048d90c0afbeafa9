/*
 * Empty abstract base class that UserSession and SslContextHolder both extend.
 */
package co.cysavan.awair.data;

public abstract class BaseSession {
}
