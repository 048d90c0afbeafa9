/*
 * Names a room type by a key and a display string, both passed unchanged to the base class.
 */
package co.cysavan.awair.api.model.spaceroom;

import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class RoomType extends BaseSpaceRoomType {

    public RoomType(String key, String displayString) {
        super(key, displayString);
    }
}
