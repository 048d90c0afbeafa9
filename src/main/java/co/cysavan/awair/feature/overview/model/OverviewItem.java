/*
 * Row model for OverviewAdapter, where type chooses the row kind and which fields matter. The
 * (type, Space) constructor serves space headers, (type, Room) room dividers and the four-argument
 * form device rows. Fields a constructor does not set stay null, so a room divider has no space
 * and a device row has no room.
 */
package co.cysavan.awair.feature.overview.model;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;

public class OverviewItem {

    private int type;
    private Space space;
    private String roomName;
    private Room room;
    private ADevice device;

    public OverviewItem(int type, Space space) {
        this.type = type;
        this.space = space;
    }

    public OverviewItem(int type, Space space, ADevice device, String roomName) {
        this.type = type;
        this.space = space;
        this.device = device;
        this.roomName = roomName;
    }

    public OverviewItem(int type, Room room) {
        this.type = type;
        this.room = room;
    }

    public int getType() {
        return type;
    }

    public Space getSpace() {
        return space;
    }

    public String getRoomName() {
        return roomName;
    }

    public Room getRoom() {
        return room;
    }

    public ADevice getDevice() {
        return device;
    }
}
