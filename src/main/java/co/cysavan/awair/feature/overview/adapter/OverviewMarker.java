/*
 * Empty interface: it declares no methods, so implementing it requires nothing.
 */
package co.cysavan.awair.feature.overview.adapter;

public interface OverviewMarker {
}
