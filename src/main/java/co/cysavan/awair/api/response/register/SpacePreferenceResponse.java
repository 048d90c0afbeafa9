/*
 * Binds the JSON "data" array into an ArrayList of Space; the getter hands back that same list,
 * and an absent key leaves it null rather than empty.
 */
package co.cysavan.awair.api.response.register;

import co.cysavan.awair.api.model.spaceroom.Space;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class SpacePreferenceResponse {
    @JsonProperty("data")
    private ArrayList<Space> data;

    public ArrayList<Space> getData() {
        return data;
    }

    public void setData(ArrayList<Space> data) {
        this.data = data;
    }
}
