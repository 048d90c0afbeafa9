/*
 * Drives the overview's row of space cards. Position 0 is an all-devices summary card, then comes
 * one card per space in list order, then an add-home card. setSpaces rebuilds these rows, counts
 * devices and picks a selection. The selection lives in selectedIndex, and updateSelectionState
 * copies it into each row's selected flag and rebinds every card. Each selection change, from a
 * click or from code, sends the chosen space, weather visibility and scroll position to the
 * OverviewView and sets refreshing on the OverviewPresenter. setSpaces must run before selectSpace
 * or getSelectedSpace, since both read the rows it builds.
 */
package co.cysavan.awair.feature.overview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.feature.overview.OverviewPresenter;
import co.cysavan.awair.feature.overview.OverviewView;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.overview.model.SpaceSelection;
import co.cysavan.awair.feature.register.preference.spaceroomtype.adapter.HomeRoomCardHolder;
import co.cysavan.awair.feature.register.preference.spaceroomtype.adapter.OneImageCardHolder;
import co.cysavan.awair.feature.register.preference.spaceroomtype.adapter.TitleDescCardHolder;
import co.cysavan.awair.util.TypefaceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpaceListAdapter extends RecyclerView.Adapter {


    /**
     * Receives each selection, weather, scroll, empty-state and button change made by this
     * adapter.
     */
    private final OverviewView navigator;
    /**
     * Supplies the signed-in user for ownership checks and switches the refresh indicator.
     */
    private final OverviewPresenter host;
    private Context context;

    /**
     * Total devices across all spaces from the last setSpaces call; the summary card shows it and
     * selectDefaultSpace branches on it.
     */
    private int deviceCount = 0;
    /**
     * Adapter position of the selected card: 0 is the summary card, and space i of the list sits
     * at i + 1.
     */
    private int selectedIndex = 0;
    /**
     * Makes setSpaces apply the default selection only once; later calls restore the current page
     * instead.
     */
    private Boolean firstLoad = true;


    /**
     * Rows in display order; each SpaceSelection id doubles as its view type (0 summary, 1 space,
     * 2 add-home).
     */
    private List<SpaceSelection> items = new ArrayList<>();


    public SpaceListAdapter(OverviewView navigator, OverviewPresenter host) {
        this.navigator = navigator;
        // The view is also used as the Context through this cast, so any OverviewView that is not
        // an OverviewActivity throws ClassCastException here.
        this.context = (OverviewActivity) navigator;
        this.host = host;
    }

    /**
     * Sums device counts over every room of every space. Spaces with rooms holding 2 and 1
     * devices, plus a room holding 0, give 3; empty lists give 0.
     */
    private int countDevices(List<Space> spaces) {
        int count = 0;

        for (Space space : spaces) {
            List<Room> rooms = space.getRooms();
            for (Room room : rooms) {
                count += room.getDevices().size();
            }
        }
        return count;
    }

    /**
     * Chooses the starting card from deviceCount. With no devices the first space is selected, so
     * spaces must not be empty. With one device, the space holding it is selected. With two or
     * more, the summary card stays selected when there are at least two spaces; a single space is
     * selected instead.
     */
    private void selectDefaultSpace(List<Space> spaces) {

        if (deviceCount == 0) {
            Space space = spaces.get(0);
            selectSpaceAt(space, 1);

        } else if (deviceCount == 1) {

            // Only one space can hold the single device, so at most one selectSpaceAt call
            // happens; its position is its list index plus one, to skip the summary card.
            for (SpaceSelection spaceSelection : items) {
                if (spaceSelection.getId() == 1) {
                    Space space = spaceSelection.getSpace();
                    if (hasDevices(space)) {
                        selectSpaceAt(space, spaces.indexOf(space) + 1);
                    }
                }
            }

        } else if (deviceCount >= 2) {

            if (spaces.size() >= 2) {
                // Keeps the selection setSpaces already applied, which on first load is the
                // summary card because selectedIndex starts at 0.
                return;

            } else {
                navigator.hideAddDeviceButton();

                // A lone space holds all two or more devices, so hasDevices is true and that space
                // is selected at position 1.
                for (SpaceSelection spaceSelection : items) {
                    if (spaceSelection.getId() == 1) {
                        Space space = spaceSelection.getSpace();

                        if (hasDevices(space)) {
                            selectSpaceAt(space, spaces.indexOf(space) + 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns to the summary card with the weather hidden; setSpaces uses this when the current
     * page maps to no space.
     */
    private void resetSelection() {
        selectedIndex = 0;
        updateSelectionState();
        navigator.updateSpace(selectedIndex, null);
        navigator.setWeatherVisibility(View.GONE);
        host.setRefreshing(true);
        navigator.scrollToTop();
    }


    /**
     * viewType is the row's SpaceSelection id: 0 inflates the summary card, 1 a space card, and
     * any other value the add-home card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return new TitleDescCardHolder(
                    LayoutInflater
                            .from(parent
                                    .getContext())
                            .inflate(R.layout
                                    .item_homeroom_title_desc_card, parent, false));
        } else if (viewType == 1) {
            return new HomeRoomCardHolder(
                    LayoutInflater
                            .from(parent
                                    .getContext())
                            .inflate(R.layout
                                    .item_homeroom_card, parent, false));
        } else {
            return new OneImageCardHolder(
                    LayoutInflater
                            .from(parent
                                    .getContext())
                            .inflate(R.layout
                                    .item_homeroom_one_image_card, parent, false));
        }
    }


    /**
     * Marks only the row at selectedIndex as selected and rebinds all rows; an index past the end
     * leaves no row selected.
     */
    public void updateSelectionState() {
        for (int i = 0; i < items.size(); i++) {
            if (selectedIndex == i) {
                items.get(i).setSelected(true);
            } else {
                items.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p, final int i) {

        // Positions come from getAdapterPosition rather than i, and each click reads it again, so
        // listeners act on the holder's current position.
        if (getItemViewType(p.getAdapterPosition()) == 0) {

            // All-devices summary card
            TitleDescCardHolder tholder = (TitleDescCardHolder) p;
            tholder.titleText.setText(context.getResources().getString(R.string.all_devices_title));
            tholder.descText.setText(String.format(context.getResources().getString(R.string.devices_txt), deviceCount));


            if (items.get(p.getAdapterPosition()).getSelected()) {
                tholder.holderButton.setSelected(true);
            } else {
                tholder.holderButton.setSelected(false);
            }

            // Selecting the summary card shows all devices, with the weather hidden, refreshing
            // off and the add-device button visible.
            tholder.holderButton.setOnClickListener(v -> {
                selectedIndex = p.getAdapterPosition();
                updateSelectionState();
                navigator.updateSpace(i, null);
                navigator.setWeatherVisibility(View.GONE);
                host.setRefreshing(false);
                navigator.scrollToTop();
                navigator.hideEmptyState();
                navigator.showDevices();
                navigator.showAddDeviceButton();
            });
        } else if (getItemViewType(p.getAdapterPosition()) == 2) {
            // The add-home card has no selected state; binding only sets its image and click
            // action.
            OneImageCardHolder holder = (OneImageCardHolder) p;
            holder.cardImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_home));
            holder.holderButton.setOnClickListener(v -> navigator.updateDeviceLocation(1, (DeviceLocation) null));
        } else {
            HomeRoomCardHolder holder = (HomeRoomCardHolder) p;

            Space item = items.get(p.getAdapterPosition()).getSpace();
            holder.titleText.setText(item.getName());
            holder.settingImage.setOnClickListener(v -> navigator.updateDeviceLocation(3, item));

            // Selected space cards tint the count text and icon azure, others gray_4; both
            // branches set every property, so recycled holders carry no earlier state.
            if (items.get(p.getAdapterPosition()).getSelected()) {

                holder.holderButton.setSelected(true);
                holder.spaceDeviceCount.setSelected(true);
                holder.spaceDeviceCount.setTextColor(androidx.core.content.ContextCompat.getColor(context,
                        R.color.awair_azure));
                setSpaceIcon(holder.spaceImage, item.getKind(), true);

            } else {
                holder.holderButton.setSelected(false);
                holder.spaceDeviceCount.setSelected(false);
                holder.spaceDeviceCount.setTextColor(androidx.core.content.ContextCompat.getColor(context,
                        R.color.awair_gray_4));
                setSpaceIcon(holder.spaceImage, item.getKind(), false);
            }

            // Clicking a space card selects it at its current position and hides the add-device
            // button and the empty state.
            holder.holderButton.setOnClickListener(v -> {
                if (item instanceof Space) {
                    this.selectSpaceAt(item, p.getAdapterPosition());

                    navigator.hideAddDeviceButton();

                    navigator.hideEmptyState();
                }
            });

            if (item instanceof Space) {
                holder.spaceDeviceCount.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
                // The count comes from the space's own device count, not from its rooms, and is
                // formatted in the default locale.
                holder.spaceDeviceCount.setText(String.format(Locale.getDefault(), "%d",
                        item.getDeviceCount()));

                if (item.getLocation() != null) {
                    holder.descText.setVisibility(View.VISIBLE);
                    holder.descText.setText(item.getLocation().getLocationName());
                } else {
                    holder.descText.setVisibility(View.GONE);
                }
                // The owner id is compared as a string with the user's numeric id. Owned spaces
                // show the settings icon and shared ones the shared-home icon; a null owner id
                // leaves both visibilities unchanged.
                if (item.getOwnerId() != null) {
                    if (item.getOwnerId().equals(Integer.toString(host.getUser().getUserId()))) {
                        holder.sharedHomeImage.setVisibility(View.GONE);
                        holder.settingImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.sharedHomeImage.setVisibility(View.VISIBLE);
                        holder.settingImage.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Loads the on or off drawable for HOME, OFFICE or OTHERS through Glide and tints it azure
     * when selected or gray_4 otherwise. NONE or any other kind leaves the image untouched, and
     * kind must be non-null.
     */
    private void setSpaceIcon(ImageView spaceImage, String kind, boolean isSelected) {

        if (!kind.equals("NONE")) {

            if (kind.equals("HOME")) {

                if (isSelected) {
                    com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.home_on));
                    request.into(spaceImage);
                    spaceImage.setColorFilter(androidx.core.content.ContextCompat.getColor(context,
                            R.color.awair_azure));
                } else {
                    com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.home_off));
                    request.into(spaceImage);
                    spaceImage.setColorFilter(androidx.core.content.ContextCompat.getColor(context,
                            R.color.awair_gray_4));
                }

            } else if (kind.equals("OFFICE")) {

                if (isSelected) {
                    com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.office_on));
                    request.into(spaceImage);
                    spaceImage.setColorFilter(androidx.core.content.ContextCompat.getColor(context,
                            R.color.awair_azure));
                } else {
                    com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.office_off));
                    request.into(spaceImage);
                    spaceImage.setColorFilter(androidx.core.content.ContextCompat.getColor(context,
                            R.color.awair_gray_4));
                }

            } else if (kind.equals("OTHERS")) {

                if (isSelected) {
                    com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.others_on));
                    request.into(spaceImage);
                    spaceImage.setColorFilter(androidx.core.content.ContextCompat.getColor(context,
                            R.color.awair_azure));
                } else {
                    com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap();
                    request.load(Integer.valueOf(R.drawable.others_off));
                    request.into(spaceImage);
                    spaceImage.setColorFilter(androidx.core.content.ContextCompat.getColor(context,
                            R.color.awair_gray_4));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row id serves as the view type, matching the branches in onCreateViewHolder.
        return items.get(position).getId();
    }

    /**
     * Returns true at the first room that has a device; a space without rooms gives false.
     */
    private boolean hasDevices(Space space) {
        List<Room> rooms = space.getRooms();
        for (Room room : rooms) {
            if (room.getDevices().size() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSpaces(List<Space> spaces) {

        // All-devices card first, one card per space, add-home card last
        items.clear();
        items.add(new SpaceSelection(0, null, false));

        for (Space item : spaces) {
            items.add(new SpaceSelection(1, item, false));
        }

        items.add(new SpaceSelection(2, null, false));

        // Re-applies the existing selectedIndex to the new rows before any selection change below.
        updateSelectionState();

        deviceCount = countDevices(spaces);

        // On first load the default rule picks the card. Later loads restore the card for the
        // view's current page: page 2 selects spaces.get(1) at position 2, and page 0 gives -1 and
        // resets to the summary card.
        if (this.firstLoad == true) {
            selectDefaultSpace(spaces);
            this.firstLoad = false;
        } else {
            int sIndex = navigator.getCurrentPage() - 1;

            navigator.getRecyclerView().scrollToPosition(0);

            if (sIndex >= 0) {
                selectSpace(spaces.get(sIndex));
            } else {
                resetSelection();
            }
        }
    }

    /**
     * With rows present, index 0 returns a new Space of kind "All" on every call, and other
     * indexes return their row's space. With no rows, index 0 shows the add-device button and
     * returns null, and other indexes read spaces at selectedIndex directly.
     */
    public Space getSelectedSpace(List<Space> spaces) {
        if (items == null || items.isEmpty()) {
            if (selectedIndex == 0) {
                navigator.showAddDeviceButton();
                return null;
            } else {
                return spaces.get(selectedIndex);
            }
        } else {
            if (selectedIndex == 0) {
                Space allLocation = new Space();
                allLocation.setKind("All");
                return allLocation;
            } else {
                return items.get(selectedIndex).getSpace();
            }
        }
    }

    /**
     * Finds the space by id among the space rows and selects the given object at that index plus
     * one. For spaces A, B, C, selecting B selects position 2; with several matches the last wins,
     * and with no match position 1 is used.
     */
    public void selectSpace(Space space) {

        List<Space> spaces = new ArrayList<>();
        for (SpaceSelection spaceSelection : items) {
            if (spaceSelection.getId() == 1) {
                spaces.add(spaceSelection.getSpace());
            }
        }

        int spaceIndex = 0;
        for (Space item : spaces) {

            if (item.getId().equals(space.getId())) {
                spaceIndex = spaces.indexOf(item);
            }
        }
        this.selectSpaceAt(space, spaceIndex + 1);
    }

    /**
     * Records the index, rebinds, and sends the space to the view with weather shown and
     * refreshing on, then adjusts by ownership. The space's owner id must be non-null.
     */
    private void selectSpaceAt(Space space, int index) {

        selectedIndex = index;
        updateSelectionState();
        navigator.updateSpace(index, space);
        navigator.setWeatherVisibility(View.VISIBLE);
        host.setRefreshing(true);
        navigator.scrollToTop();

        // Owned spaces show their devices. Shared spaces hide the home-setting button and show the
        // weather only when a location is set.
        if (space.getOwnerId().equals(Integer
                .toString(host.getUser().getUserId()))) {
            navigator.showDevices();
            if (navigator.isTooltipShown()) {
                navigator.showRefreshing();
            }
        } else {
            navigator.hideHomeSettingButton();

            if (space.getLocation() == null) {
                navigator.setWeatherVisibility(View.GONE);
            } else {
                navigator.setWeatherVisibility(View.VISIBLE);
            }
        }
    }
}
