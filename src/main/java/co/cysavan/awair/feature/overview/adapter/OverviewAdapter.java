/*
 * Flattens spaces, rooms and devices into one list of OverviewItem rows and renders them in a
 * RecyclerView. setSpace builds one space grouped under room dividers, while setSpaces builds all
 * given spaces under space headers with the room name on each device row; both clear and rebuild
 * the shared items list before notifying. getItemViewType reads each row's type,
 * onCreateViewHolder inflates the matching holder and onBindViewHolder fills it. Device taps go to
 * the DeviceClickListener, glow toggles to the OverviewPresenter, and space header taps to
 * dayNightPresenter followed by overviewView.showDevices.
 */
package co.cysavan.awair.feature.overview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.overview.OverviewPresenter;
import co.cysavan.awair.feature.overview.OverviewView;
import co.cysavan.awair.feature.overview.model.OverviewItem;
import co.cysavan.awair.util.WeatherDisplay;
import co.cysavan.awair.util.display.DeviceUtils;
import co.cysavan.awair.widget.recyclerview.markers.RecyclerMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * A recyclerview adapter for the main Awair dashboard. This class
 * handles the logic for device grouping and allows the grouping
 * of multiple devices to exist in the same room.
 *
 * View types: 1 is a device item, 2 a room divider, 3 a space divider.
 */
public class OverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerMarker {
  private Context context;
  private OverviewView overviewView;
  private final SpaceListAdapter dayNightPresenter;
  private final OverviewPresenter presenter;
  private final DeviceClickListener deviceClickListener;
  private final SpaceMarker spaceMarker;
  /**
   * Flat row list shared by all methods: rebuilt by setSpace or setSpaces and indexed by adapter
   * position in getItemViewType and onBindViewHolder.
   */
  private List<OverviewItem> items;

  public OverviewAdapter(OverviewView overviewView, OverviewPresenter presenter,
                         DeviceClickListener deviceClickListener, SpaceMarker spaceMarker,
                         SpaceListAdapter dayNightPresenter) {

    this.overviewView = overviewView;
    this.presenter = presenter;
    this.dayNightPresenter = dayNightPresenter;
    // The constructor throws ClassCastException unless the view passed in is an OverviewActivity;
    // this context supplies toasts, strings, colors and drawables.
    this.context = (OverviewActivity) overviewView;
    this.deviceClickListener = deviceClickListener;
    this.spaceMarker = spaceMarker;

    this.items = new ArrayList<>();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Stays null for any view type other than 1, 2 or 3, so every OverviewItem type must be one of
    // those.
    RecyclerView.ViewHolder viewHolder = null;

    if (1 == viewType) {
      // Inflating with attachToRoot false lets RecyclerView attach the row itself, while parent
      // still supplies the layout params.
      View devicePrimaryView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_device, parent, false);
      viewHolder = new DeviceItemHolder(devicePrimaryView);
    } else if (2 == viewType) {
      View roomDividerView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_room_divider, parent, false);
      viewHolder = new RoomDividerItemHolder(roomDividerView);
    } else if (3 == viewType) {
      View spaceDividerView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_space_divider, parent, false);
      viewHolder = new SpaceDividerItemHolder(spaceDividerView);
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);

    if (1 == viewType) {
      final OverviewItem overviewItem = items.get(position);
      DeviceItemHolder deviceItemHolder = ((DeviceItemHolder) holder);
      deviceItemHolder.primaryText.setText(overviewItem.getDevice().getName());

      // A null roomName marks rows from buildRoomItems, where a room divider above already names
      // the room, so the device model label is shown instead; rows from buildSpaceItems carry the
      // room name and hide the first secondary text.
      if(overviewItem.getRoomName() == null) {
        deviceItemHolder.secondaryTextFirst.setVisibility(View.VISIBLE);
        deviceItemHolder.secondaryTextSecond.setText(getDeviceLabel(overviewItem.getDevice()));
      } else {
        deviceItemHolder.secondaryTextFirst.setVisibility(View.GONE);
        deviceItemHolder.secondaryTextSecond.setText(overviewItem.getRoomName());
      }

      deviceItemHolder.scoreView.setAnimationEnabled(false);
      // A stale score resets the view rather than showing an old value; otherwise the score's
      // color and number are applied.
      if (DeviceUtils.isDeviceScoreStale(overviewItem.getDevice())) {
        deviceItemHolder.scoreView.reset();
      } else {
        String color = overviewItem.getDevice().getScore().getColor();
        deviceItemHolder.scoreView.setInitColor(color);
        deviceItemHolder.scoreView.setScore(overviewItem.getDevice().getScore().getScore());
      }

      deviceItemHolder.itemView
              .setOnClickListener(view -> deviceClickListener.onDeviceClick(overviewItem.getDevice()));

      // The listener is attached for every device row, but the container is visible only for Glow
      // models. Only the space owner can toggle: the owner id string is compared with the current
      // user's id as text. The request asks for the opposite of the current glow state, and the
      // spinner replaces the icon until the next bind resets them.
      deviceItemHolder.onOffContainer.setOnClickListener(v -> {
        if (overviewItem.getSpace().getOwnerId().equals(presenter.getUser().getUserId().toString())) {
          deviceItemHolder.onOffProgressBar.setVisibility(View.VISIBLE);
          deviceItemHolder.onOffIcon.setVisibility(View.GONE);
          presenter.updateToggle(overviewItem.getDevice().getType(), overviewItem.getDevice().getId(),
                  !DeviceUtils.isGlowEnabled(overviewItem.getDevice()));
        } else {
          // Non-owners get a short toast made from the glow_people_click_message format with the
          // space name filled in.
          Toast.makeText(context,
                  String.format(context.getString(R.string.glow_people_click_message),
                          overviewItem.getSpace().getName()), Toast.LENGTH_SHORT).show();
        }
      });

      // Progress bar and icon visibility are restored on every bind because holders are reused;
      // without this, a row could keep the spinner left by an earlier toggle.
      if (DeviceModel.AWAIR_GLOW == overviewItem.getDevice().getType()
              || DeviceModel.AWAIR_GLOW_C == overviewItem.getDevice().getType()) {
        deviceItemHolder.onOffContainer.setVisibility(View.VISIBLE);
        deviceItemHolder.onOffProgressBar.setVisibility(View.GONE);
        deviceItemHolder.onOffIcon.setVisibility(View.VISIBLE);
        // A stale device always shows an unselected grey icon, whatever its last glow state;
        // otherwise selected and azure mean on, and grey means off.
        if (DeviceUtils.isDeviceScoreStale(overviewItem.getDevice())) {
          deviceItemHolder.onOffIcon.setSelected(false);
          deviceItemHolder.onOffIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(context,
                  R.color.pinkish_grey_two));
        } else {
          boolean enabled = DeviceUtils.isGlowEnabled(overviewItem.getDevice());
          deviceItemHolder.onOffIcon.setSelected(enabled);
          if (enabled) {
            deviceItemHolder.onOffIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.awair_azure));
          } else {
            deviceItemHolder.onOffIcon
                    .setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.pinkish_grey_two));
          }
        }
      } else {
        deviceItemHolder.onOffContainer.setVisibility(View.GONE);
      }
    } else if (2 == viewType) {
      // Room divider rows come from the OverviewItem(int, Room) constructor, the only one that
      // sets room.
      final Room room = items.get(position).getRoom();

      RoomDividerItemHolder roomDividerItemHolder = ((RoomDividerItemHolder) holder);
      roomDividerItemHolder.roomNameText.setText(room.getName());
    } else if (3 == viewType) {
      final OverviewItem overviewItem = items.get(position);
      SpaceDividerItemHolder spaceDividerItemHolder = ((SpaceDividerItemHolder) holder);
      spaceDividerItemHolder.spaceName.setText(overviewItem.getSpace().getName());

      // Tapping a space header makes that space the selection in dayNightPresenter and then asks
      // the view to show devices.
      spaceDividerItemHolder.spaceDividerContainer
              .setOnClickListener(view -> {
                dayNightPresenter.selectSpace(overviewItem.getSpace());
                overviewView.showDevices();
              });

      // Location name and weather icon are set only when the space has a location; the icon is the
      // small resource for the current weather condition.
      if(overviewItem.getSpace().getLocation() != null) {
        spaceDividerItemHolder.locationName
                .setText(overviewItem.getSpace().getLocation().getLocationName());
        spaceDividerItemHolder.smalWeatherImg
                .setImageDrawable(context.getResources()
                        .getDrawable(WeatherDisplay.getWeatherIconSmall(
                                overviewItem.getSpace().getWeather().getCondition())));
      }
    }
  }

  /**
   * Builds the model label shown when a row has no room name; any type other than the five checked
   * yields an empty string. For example, a Glow whose functionality is named N gives "Glow - N",
   * and a Glow with no functionality gives just "Glow".
   */
  private String getDeviceLabel(ADevice d) {
    StringBuilder label = new StringBuilder();
    if(d.getType() == DeviceModel.AWAIR_MINT) {
      label.append("Mint");
    } else if(d.getType() == DeviceModel.AWAIR_OMNI) {
      label.append("Omni");
    } else if(d.getType() == DeviceModel.AWAIR_GLOW) {
      label.append("Glow");
      if(d.getFunctionality() != null) {
        label.append(" - ");
        label.append(d.getFunctionality().getName());
      }
    } else if(d.getType() == DeviceModel.AWAIR_GLOW_C) {
      label.append("Glow C");
    } else if(d.getType() == DeviceModel.AWAIR_R2) {
      label.append("2nd Edition");
    }
    return label.toString();
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * An empty device list only dismisses the dialog and leaves the previous rows in place;
   * otherwise the rows are cleared, rebuilt for this one space and the whole list is redrawn.
   */
  public void setSpace(final Space space, final List<ADevice> devices) {
    if (devices.isEmpty()) {
      overviewView.dismissDialog();
    } else {
      items.clear();
      buildRoomItems(space, devices);
      notifyDataSetChanged();
    }
  }

  /**
   * Only an empty space list is short-circuited; an empty device list still clears the rows and
   * rebuilds them.
   */
  public void setSpaces(List<Space> spaces, List<ADevice> devices) {
    if (spaces.isEmpty()) {
      overviewView.dismissDialog();
    } else {
      items.clear();
      buildSpaceItems(spaces, devices);
      notifyDataSetChanged();
    }
  }

  /**
   * True when no room lists a device, including a space with no rooms; it checks room contents,
   * not whether those devices appear in the devices list given to buildSpaceItems.
   */
  private boolean isEmptySpace(Space space) {
    List<Room> tempRoomList = space.getRooms();

    for(Room r : tempRoomList) {
      if(!r.getDevices().isEmpty()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getType();
  }

  /**
   * Adds a room divider (type 2) for each room that lists devices, then one device row (type 1)
   * per id match against devices, in the room's order. Example: room A lists x and y, and devices
   * holds y, x and z; the rows are A, x, y, and z is dropped because no room lists it. A room
   * whose devices have no match still gets a divider.
   */
  private void buildRoomItems(final Space space, final List<ADevice> devices) {
    for (Room room: space.getRooms()) {
      if (!room.getDevices().isEmpty()) {
        items.add(new OverviewItem(2, room));
        for (ADevice roomDevice : room.getDevices()) {
          for (ADevice device : devices) {
            if (roomDevice.getId().equals(device.getId())) {
              items.add(new OverviewItem(1, space, device, null));
            }
          }
        }
      }
    }
  }

  /**
   * Appends without clearing, so a caller other than setSpaces must clear items first or rows
   * repeat. A space header (type 3) appears only for a space with a device in some room, and each
   * matching device row follows its header with its room name. Matching is by id, so an id present
   * twice in devices yields two rows.
   */
  public void buildSpaceItems(List<Space> spaces, List<ADevice> devices) {
    for (Space space : spaces) {
      if (!isEmptySpace(space)) {
        items.add(new OverviewItem(3, space));
      }
      for (Room room : space.getRooms()) {
        String roomName = room.getName();

        for (ADevice roomDevice : room.getDevices()) {
          for (ADevice device : devices) {
            if (roomDevice.getId().equals(device.getId())) {
              items.add(new OverviewItem(1, space, device, roomName));
            }
          }
        }
      }
    }
  }
}
