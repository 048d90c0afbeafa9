/*
 * Callback pair reporting whether an operation succeeded or failed, carrying no data.
 */
package co.cysavan.awair.callback;

public interface ResultCallback {
    void onSuccess();
    void onFailure();
}
