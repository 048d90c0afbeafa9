/*
 * Actions the room settings screen asks for: create, update or delete a room in a space.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

public interface RoomSettingsPresenter {
  void deleteRoomPreference(String spaceId, String roomId);

  void createRoom(String roomName, String roomType, String spaceId);

  void updateRoom(
      String homekitUuid,
      String roomName,
      String roomType,
      String spaceId,
      String roomId);
}
