/*
 * Shows room types as selectable rows with a checkmark each and keeps exactly one kind selected.
 * onBindViewHolder paints each row from its RoomType's selected flag. A tap rewrites the flags
 * across the whole list, reports the chosen kind to the owning RoomSettingsActivity through
 * setKind, and redraws every row.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.RoomType;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity;

import java.util.ArrayList;

public class RoomSettingsAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list by reference, so the selected flags changed by taps are visible to
     * whoever passed it in.
     */
    private ArrayList<RoomType> roomTypes;
    private RoomSettingsActivity activity;

    public RoomSettingsAdapter(ArrayList<RoomType> roomTypes, RoomSettingsActivity activity) {
        this.roomTypes = roomTypes;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_room, parent, false);
        return new RoomSettingsItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RoomType roomType = roomTypes.get(position);
        RoomSettingsItemHolder roomItemHolder = (RoomSettingsItemHolder) holder;
        roomItemHolder.roomItemText.setText(roomType.getName());
        if(roomType.getSelected()) {
            selectItem(roomItemHolder);
        } else {
            deselectItem(roomItemHolder);
        }
        roomItemHolder.button.setOnClickListener(view -> {
            // Tapping the already selected row does nothing. Otherwise every entry whose kind
            // equals the tapped one is selected and every other is cleared. For example, with HOME
            // selected and OFFICE tapped, HOME becomes false, OFFICE becomes true and
            // setKind("OFFICE") is called.
            if(roomType.getSelected()) return;

            for(int i=0; i < roomTypes.size(); i++) {
                RoomType currentRoomType = roomTypes.get(i);
                if(roomType.getKind().equals(currentRoomType.getKind())) {
                    currentRoomType.setSelected(true);
                    activity.setKind(currentRoomType.getKind());
                } else {
                    currentRoomType.setSelected(false);
                }
            }
            // Rebinds all rows so the old checkmark turns transparent and the new one turns azure.
            notifyDataSetChanged();
        });
    }

    /**
     * Selection is shown by both the view's selected state and an azure tint; deselectItem undoes
     * both with a transparent tint.
     */
    public void selectItem(RoomSettingsItemHolder roomItemHolder) {
        roomItemHolder.checkImage.setSelected(true);
        roomItemHolder.checkImage.setColorFilter(ContextCompat.getColor(activity, R.color.awair_azure));
    }

    public void deselectItem(RoomSettingsItemHolder roomItemHolder) {
        roomItemHolder.checkImage.setSelected(false);
        roomItemHolder.checkImage.setColorFilter(ContextCompat.getColor(activity, R.color.transparent));
    }

    @Override
    public int getItemCount() {
        return roomTypes.size();
    }


    /**
     * Swaps in a new list and redraws all rows; later taps mutate this new list.
     */
    public void setRoomTypes(ArrayList<RoomType> roomTypes) {

        this.roomTypes = roomTypes;
        notifyDataSetChanged();
    }

}
