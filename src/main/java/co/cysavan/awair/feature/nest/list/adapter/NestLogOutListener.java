/*
 * Receives a tap on the log-out row's button.
 */
package co.cysavan.awair.feature.nest.list.adapter;

public interface NestLogOutListener {

    void onLogOutClick();
}
