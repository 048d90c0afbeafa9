/*
 * Marks the view the presenter reports to; it declares no methods.
 */
package co.cysavan.awair.feature.register.preference.interest;

public interface InterestPrefView {
}
