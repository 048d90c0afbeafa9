/*
 * Empty interface with no methods; OverviewAdapter receives an instance and stores it.
 */
package co.cysavan.awair.feature.overview.adapter;

public interface SpaceMarker {
}
