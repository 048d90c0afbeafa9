/*
 * Holds the toolbar room name that the activity reads at startup and updates from pages.
 */
package co.cysavan.awair.feature.device.sleepreport;

public interface SleepReportPresenter {
    String getRoomName();
    void setRoomName(String roomName);
}
