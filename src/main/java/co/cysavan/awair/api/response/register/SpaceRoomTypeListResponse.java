/*
 * Maps the JSON "data" array onto a list of BaseSpaceRoomType entries.
 */
package co.cysavan.awair.api.response.register;

import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Model class to store/fetch data from api request
 */
public class SpaceRoomTypeListResponse {
    @JsonProperty("data")
    private ArrayList<BaseSpaceRoomType> spaceRoomTypes;

    public ArrayList<BaseSpaceRoomType> getSpaceRoomTypes() {
        return spaceRoomTypes;
    }
}
