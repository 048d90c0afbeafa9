/*
 * Holds the spaces that Jackson reads from the "data" key. The field is declared as ArrayList, so
 * callers receive that concrete, mutable list type.
 */
package co.cysavan.awair.api.response;

import co.cysavan.awair.api.model.spaceroom.Space;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class DeviceListResponse {

    public ArrayList<Space> getData() {
        return data;
    }

    public void setData(ArrayList<Space> data) {
        this.data = data;
    }

    @JsonProperty("data")
    private ArrayList<Space> data;
}
