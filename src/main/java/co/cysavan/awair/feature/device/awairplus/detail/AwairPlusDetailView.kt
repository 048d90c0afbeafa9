/*
 * Empty view interface that the subcomponent binds and the data source receives.
 */
package co.cysavan.awair.feature.device.awairplus.detail

interface AwairPlusDetailView {}
