package co.cysavan.awair.api.response.register;

import co.cysavan.awair.api.model.spaceroom.Room;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Model class to store/fetch data from api request
 */
public class RoomListResponse {
    /**
     * There is no setter, so Jackson fills this private field through its annotation.
     */
    @JsonProperty("data")
    private ArrayList<Room> rooms;

    public ArrayList<Room> getRooms() {
        return rooms;
    }
}
