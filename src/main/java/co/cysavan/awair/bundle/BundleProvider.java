/*
 * Lets a component hand out the BundleArgs it holds.
 */
package co.cysavan.awair.bundle;

public interface BundleProvider {
    BundleArgs getArgs();
}
