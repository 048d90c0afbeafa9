/*
 * Marker type for the Nest screen's presenter; it declares no methods.
 */
package co.cysavan.awair.feature.nest;

public interface NestPresenter {
}
