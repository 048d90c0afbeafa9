/*
 * Shows a list of spaces or rooms as cards in a RecyclerView, followed by one trailing card that
 * either starts adding an entry or finishes the screen, and forwards taps to a
 * RoomDeviceSettingNavigator. showSpaces and showRooms rebuild the item list, and each item's
 * index serves as its view type. Selection is kept as a position that updateSelection copies into
 * every item's selected flag. The mode given at construction decides which type list and request
 * code the add and settings taps pass on, so the matching type list must be set before those taps.
 * Rooms also need setRoomTypes before they are bound. setClickable turns off all tap handling.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingNavigator;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceFragment;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.SpaceRoomItem;
import co.cysavan.awair.util.LocationNames;
import co.cysavan.awair.util.TypefaceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpaceRoomAdapter extends RecyclerView.Adapter {

    /**
     * Cards in display order; each item's index doubles as its view type (0 location card, 1 add
     * card, 2 refresh card).
     */
    private List<SpaceRoomItem> items = new ArrayList<>();

    /**
     * Receives every navigation request from card taps. When it is the
     * SpaceRoomPreferenceFragment, showRooms also drives its step transition.
     */
    private RoomDeviceSettingNavigator listener;
    /**
     * Type lists forwarded to the navigator: spaceRoomTypes in mode 0 and roomTypes in mode 1.
     * roomTypes is also searched to label room cards.
     */
    private ArrayList<BaseSpaceRoomType> spaceRoomTypes, roomTypes;
    /**
     * Set by showRooms and passed along with room-related navigation. It stays null until rooms
     * are shown.
     */
    private String sourceTag;

    /**
     * Position of the selected card. It starts at 0, so the first card is marked after the first
     * rebuild unless showRoomsWithSelection sets it. A value of -1, or one past the end of the
     * list, marks nothing.
     */
    private int selectedPosition;

    /**
     * 0 routes add and settings taps with the space type list and 1 with the room type list; any
     * other value makes those taps do nothing.
     */
    private int mode;

    /**
     * Boxed flag checked by every tap handler; false ignores taps without changing how the cards
     * look.
     */
    private Boolean clickable = true;

    /**
     * Replaced by the parent's context in onCreateViewHolder; used for colours, icons and name
     * localizing.
     */
    private Context context;

    /**
     * Chooses the trailing card: the add card when true, the refresh card when false. It is read
     * only when the list is rebuilt.
     */
    private boolean showAddItem = true;

    /**
     * When false, cards are always drawn unselected and tapping a room skips selectRoom, though
     * selectedPosition still changes.
     */
    private boolean selectable;

    /**
     * Marks exactly the item at selectedPosition as selected, clears the rest, then redraws every
     * card. With 3 items and selectedPosition 1, the flags become false, true, false.
     */
    private void updateSelection() {
        for (int i = 0; i < items.size(); i++) {
            if (selectedPosition == i) {
                items.get(i).setSelected(true);
            } else {
                items.get(i).setSelected(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * selectable must not be null, because it is unboxed into a primitive field.
     */
    public SpaceRoomAdapter(RoomDeviceSettingNavigator listener, int mode, Context context, Boolean selectable) {
        this.listener = listener;
        this.context = context;
        this.mode = mode;
        this.selectable = selectable;
    }

    // View types: 0 = space/room card, 1 = one-image card, 2 = refresh card
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the latest parent context, which the colour lookups and bindKindIcon use
        // afterwards.
        context = parent.getContext();
        if (viewType == 0) {
            return new HomeRoomCardHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_homeroom_card, parent, false));
        } else if (1 == viewType) {
            return new OneImageCardHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_homeroom_one_image_card, parent, false));
        } else if (2 == viewType) {
            return new RefreshItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_homeroom_refresh_card, parent, false));
        }

        // showSpaces and showRooms only build items with index 0, 1 or 2, so those three branches
        // cover every item this class creates.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast in each branch relies on onCreateViewHolder having built the matching holder
        // for the same type.
        int type = getItemViewType(position);
        if (type == 0) {
            HomeRoomCardHolder homeRoomCardHolder = (HomeRoomCardHolder) holder;
            // Rooms overwrite this title with their own name further down.
            homeRoomCardHolder.titleText.setText(items.get(position).getLocation().getName());
            // The button and count are highlighted in azure only when selection is enabled and the
            // item is flagged. Otherwise they are reset to grey, which also clears the styling of
            // a reused view.
            if (selectable) {
                if (items.get(holder.getAdapterPosition()).getSelected()) {
                    homeRoomCardHolder.holderButton.setSelected(true);
                    homeRoomCardHolder.spaceDeviceCount.setSelected(true);
                    homeRoomCardHolder.spaceDeviceCount.setTextColor(ContextCompat.getColor(context, R.color.awair_azure));
                } else {
                    homeRoomCardHolder.holderButton.setSelected(false);
                    homeRoomCardHolder.spaceDeviceCount.setSelected(false);
                    homeRoomCardHolder.spaceDeviceCount.setTextColor(ContextCompat.getColor(context, R.color.awair_gray_4));
                }
            } else {
                homeRoomCardHolder.holderButton.setSelected(false);
                homeRoomCardHolder.spaceDeviceCount.setSelected(false);
                homeRoomCardHolder.spaceDeviceCount.setTextColor(ContextCompat.getColor(context, R.color.awair_gray_4));
            }
            ((HomeRoomCardHolder) holder).settingImage.setOnClickListener(v -> {
                // The settings icon opens type selection for an existing entry: request 3 with
                // space types in mode 0, request 4 with room types in mode 1. The lambda reads the
                // item at the position captured when this card was bound.
                if (clickable) {
                    if (mode == 0) {
                        listener.showRoomTypeSelection(3, spaceRoomTypes, items.get(position).getLocation(), sourceTag);
                    } else if (mode == 1) {
                        listener.showRoomTypeSelection(4, roomTypes, items.get(position).getLocation(), sourceTag);
                    }
                }

            });
            ((HomeRoomCardHolder) holder).holderButton.setOnClickListener(v -> {
                if (clickable) {
                    // Records the tapped position and redraws before routing. Spaces open the
                    // device location; rooms open the editor and, when selectable, select the room
                    // by its id.
                    selectedPosition = holder.getAdapterPosition();
                    // Redraws the whole list, so the previously selected card loses its highlight
                    // before navigation starts.
                    updateSelection();
                    if (items.get(position).getLocation() instanceof Space) {
                        listener.showDeviceLocation(items.get(position).getLocation());

                    } else if (items.get(position).getLocation() instanceof Room) {
                        listener.showDeviceLocationEditor(items.get(position).getLocation());
                        if (selectable) {
                            listener.selectRoom(items.get(position).getLocation().getId());
                        }
                    }
                }
            });

            // Space cards show a device count formatted with the default locale, a location
            // description and a kind icon.
            if (items.get(position).getLocation() instanceof Space) {
                Space item = (Space) items.get(position).getLocation();
                homeRoomCardHolder.spaceDeviceCount.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
                homeRoomCardHolder.spaceDeviceCount.setText(String.format(Locale.getDefault(), "%d", item.getDeviceCount()));

                // Uses the no_location string when the space has no location.
                if (item.getLocation() != null) {
                    homeRoomCardHolder.descText.setText(item.getLocation().getLocationName());
                } else {
                    homeRoomCardHolder.descText.setText(context.getText(R.string.no_location));
                }
                // Passes the item's selected flag, but bindKindIcon still draws the off icon
                // unless selection is enabled.
                if (items.get(holder.getAdapterPosition()).getSelected()) {
                    bindKindIcon(homeRoomCardHolder.spaceImage, item.getKind(), true);
                } else {
                    bindKindIcon(homeRoomCardHolder.spaceImage, item.getKind(), false);
                }
            } else if (items.get(position).getLocation() instanceof Room) {
                // Room cards carry no device count, so the count view is hidden.
                homeRoomCardHolder.spaceDeviceCount.setVisibility(View.GONE);
                Room item = (Room) items.get(position).getLocation();
                homeRoomCardHolder.titleText.setText(item.getName());
                // roomTypes must already be set, or this loop throws NullPointerException. The
                // description becomes the name of the type whose kind equals the room's kind. The
                // loop does not stop early, so the last match wins; with no match, the text keeps
                // its previous value.
                for (BaseSpaceRoomType baseSpaceRoomType : roomTypes) {
                    if (baseSpaceRoomType.getKind().equals(item.getKind())) {
                        homeRoomCardHolder.descText.setText(baseSpaceRoomType.getName());
                    }
                }
                // The check mark shows only on the selected room while selection is enabled.
                if (selectable) {
                    if (items.get(position).getSelected()) {
                        homeRoomCardHolder.selectedRoomImage.setVisibility(View.VISIBLE);
                    } else {
                        homeRoomCardHolder.selectedRoomImage.setVisibility(View.GONE);
                    }
                } else {
                    homeRoomCardHolder.selectedRoomImage.setVisibility(View.GONE);
                }
            }
        } else if (1 == type) {
            OneImageCardHolder oneImageCardHolder = (OneImageCardHolder) holder;
            // The add card opens type selection for a new entry: request 1 with space types and an
            // empty tag in mode 0, request 2 with room types and the current sourceTag in mode 1.
            oneImageCardHolder.holderButton.setOnClickListener(v -> {
                if (clickable) {
                    if (mode == 0) {
                        listener.showRoomTypeSelectionForName(1, spaceRoomTypes, "");
                    } else if (mode == 1) {
                        listener.showRoomTypeSelectionForName(2, roomTypes, sourceTag);
                    }
                }

            });
        } else if (2 == type) {
            RefreshItemHolder refreshItemHolder = (RefreshItemHolder) holder;
            // The refresh card only asks the navigator to finish the screen.
            refreshItemHolder.refreshCardButton.setOnClickListener(v -> {
                if (clickable) {
                    listener.finishScreen();
                }
            });
        }

    }

    /**
     * Loads the on or off drawable for kind HOME, OFFICE or OTHERS through Glide as a bitmap. The
     * tint is azure when the card is selected and selection is enabled, and grey otherwise. For
     * example, OFFICE with selected true and selectable false gives office_off tinted grey. NONE
     * or any other kind leaves the image view as it was, and a null kind throws
     * NullPointerException.
     */
    private void bindKindIcon(ImageView imageView, String kind, boolean selected) {
        if (!kind.equals("NONE")) {
            if (kind.equals("HOME")) {
                if (selected && selectable) {
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.home_on));
                    request.into(imageView);
                    imageView.setColorFilter(ContextCompat.getColor(context, R.color.awair_azure));
                } else {
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.home_off));
                    request.into(imageView);
                    imageView.setColorFilter(ContextCompat.getColor(context, R.color.awair_gray_4));
                }
            } else if (kind.equals("OFFICE")) {
                if (selected && selectable) {
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.office_on));
                    request.into(imageView);
                    imageView.setColorFilter(ContextCompat.getColor(context, R.color.awair_azure));
                } else {
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.office_off));
                    request.into(imageView);
                    imageView.setColorFilter(ContextCompat.getColor(context, R.color.awair_gray_4));
                }
            } else if (kind.equals("OTHERS")) {
                if (selected && selectable) {
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.others_on));
                    request.into(imageView);
                    imageView.setColorFilter(ContextCompat.getColor(context, R.color.awair_azure));
                } else {
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.others_off));
                    request.into(imageView);
                    imageView.setColorFilter(ContextCompat.getColor(context, R.color.awair_gray_4));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The card type is the item's stored index, so it is fixed when the items are built rather
        // than worked out from the position.
        return items.get(position).getIndex();
    }

    /**
     * Only stored, with no redraw; the next tap in mode 0 uses it.
     */
    public void setSpaceRoomTypes(ArrayList<BaseSpaceRoomType> spaceRoomTypes) {
        this.spaceRoomTypes = spaceRoomTypes;
    }

    /**
     * Redraws immediately, but the trailing card changes only on the next showSpaces or showRooms,
     * since the list is built there.
     */
    public void setShowAddItem(boolean showAddItem) {
        this.showAddItem = showAddItem;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebuilds the list with one card per space in the given order, each name localized, then adds
     * the trailing add or refresh card. For 2 spaces with showAddItem true, the indices are 0, 0,
     * 1 and getItemCount returns 3. The kept selectedPosition is then applied to the new list.
     */
    public void showSpaces(List<Space> spaces) {
        items.clear();
        for (Space space : spaces) {
            LocationNames.Companion.localizeName(space, context);
            items.add(new SpaceRoomItem(0, space, false));
        }
        if (showAddItem) {
            items.add(new SpaceRoomItem(1, null, false));
        } else {
            items.add(new SpaceRoomItem(2, null, false));
        }

        // updateSelection already redraws; the call below redraws once more.
        updateSelection();

        notifyDataSetChanged();
    }

    /**
     * Performs the same rebuild for rooms and stores sourceTag for later taps. When the navigator
     * is the SpaceRoomPreferenceFragment, it then animates to the room step on Lollipop and later,
     * or switches to it directly on older versions.
     */
    public void showRooms(List<Room> rooms, String sourceTag) {
        items.clear();
        for (Room room : rooms) {
            LocationNames.Companion.localizeName(room, context);
            items.add(new SpaceRoomItem(0, room, false));
        }
        if (showAddItem) {
            items.add(new SpaceRoomItem(1, null, false));
        } else {
            items.add(new SpaceRoomItem(2, null, false));
        }

        updateSelection();
        this.sourceTag = sourceTag;
        notifyDataSetChanged();

        if (listener instanceof SpaceRoomPreferenceFragment) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((SpaceRoomPreferenceFragment) listener).animateToRoomStep();
            } else {
                ((SpaceRoomPreferenceFragment) listener).showRoomStepFromSpace();
            }
        }

    }

    public void showRoomsWithSelection(List<Room> rooms, String sourceTag, Room room) {
        // Selects the card of the given room before rebuilding. For rooms A, B, C and a room with
        // B's id, selectedPosition becomes 1 and showRooms marks B; with no matching id, -1 leaves
        // every card unselected.
        selectedPosition = indexOfRoom(rooms, room);
        showRooms(rooms, sourceTag);
    }

    /**
     * room and its id must be non-null, since the id is compared with equals. The result is
     * rooms.indexOf of the first element whose id matches, or -1 if none does.
     */
    private int indexOfRoom(List<Room> rooms, Room room) {
        for (Room r : rooms) {
            if (room.getId().equals(r.getId())) {
                return rooms.indexOf(r);
            }
        }
        return -1;
    }

    /**
     * Boxed, so passing null makes the next tap throw when a handler unboxes it.
     */
    public void setClickable(Boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Must be called before room cards are bound, since onBindViewHolder loops over this list to
     * label them; taps in mode 1 also pass it on.
     */
    public void setRoomTypes(ArrayList<BaseSpaceRoomType> roomTypes) {
        this.roomTypes = roomTypes;
    }
}
