/*
 * Shows a list of SpaceType choices for SpaceSettingsActivity and lets the user pick one. Each
 * bound row gets its icon, its name and a selected or unselected style. A tap marks that row as
 * the only selected item, reports the index through activity.updateKind and redraws all rows. The
 * list is held by reference and its items' selected flags are changed in place, so the caller's
 * list sees every change. selectionEnabled is read at tap time, so taps do nothing once
 * disableSelection has run.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.models.SpaceType;

import java.util.ArrayList;

public class SpaceSettingsAdapter extends RecyclerView.Adapter {

    private ArrayList<SpaceType> spaceTypes;
    private SpaceSettingsActivity activity;
    private boolean selectionEnabled;

    public SpaceSettingsAdapter(SpaceSettingsActivity activity, ArrayList<SpaceType> spaceTypes,
                                boolean selectionEnabled) {
        this.activity = activity;
        this.spaceTypes = spaceTypes;
        this.selectionEnabled = selectionEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpaceSettingsItemHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_select_space, parent, false));
    }

    /**
     * The click listeners read selectionEnabled when tapped, so this also blocks taps on rows that
     * are already bound.
     */
    public void disableSelection() {
        this.selectionEnabled = false;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SpaceType currentSpace = spaceTypes.get(position);
        final SpaceSettingsItemHolder roomTypeHolder = (SpaceSettingsItemHolder) holder;
        roomTypeHolder.img.setImageResource(currentSpace.getIconResId());
        roomTypeHolder.titleText.setText(currentSpace.getName());
        // Both branches set every styled property, so a recycled holder never keeps the previous
        // row's look.
        if (currentSpace.getSelected()) {
            setSelectedStyle(roomTypeHolder);
        } else {
            setUnselectedStyle(roomTypeHolder);
        }
        roomTypeHolder.button.setOnClickListener(view -> {
            // Tapping the row that is already selected changes nothing and does not call
            // updateKind again.
            if (currentSpace.getSelected() || !selectionEnabled) return;
            // Example with three items, item 0 selected, tapping item 2: items 0 and 1 become
            // unselected, item 2 becomes selected and updateKind(2) is called once.
            // notifyDataSetChanged then rebinds all three with the new styles.
            for (int i = 0; i < spaceTypes.size(); i++) {
                BaseSpaceRoomType item = spaceTypes.get(i);
                if (position == i) { // New selection
                    item.setSelected(true);
                    activity.updateKind(position);
                } else { // Others are unselected
                    item.setSelected(false);
                }
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Selected look: the icon is marked selected and tinted azure, the title is framed by the
     * bg_seleced_space drawable, and the title text turns azure.
     */
    public void setSelectedStyle(SpaceSettingsItemHolder roomTypeHolder) {
        roomTypeHolder.img.setSelected(true);
        roomTypeHolder.img.setColorFilter(ContextCompat.getColor(activity, R.color.awair_azure));
        roomTypeHolder.titleBoundary
                .setBackground(activity.getResources().getDrawable(R.drawable.bg_seleced_space));
        roomTypeHolder.titleText
                .setTextColor(activity.getResources().getColor(R.color.awair_azure));
    }

    /**
     * Counterpart of setSelectedStyle: gray icon tint, the frame background removed, gray title
     * text.
     */
    public void setUnselectedStyle(SpaceSettingsItemHolder roomTypeHolder) {
        roomTypeHolder.img.setSelected(false);
        roomTypeHolder.img.setColorFilter(ContextCompat.getColor(activity, R.color.awair_gray_4));
        roomTypeHolder.titleBoundary.setBackground(null);
        roomTypeHolder.titleText
                .setTextColor(activity.getResources().getColor(R.color.awair_gray_5));
    }

    @Override
    public int getItemCount() {
        return spaceTypes.size();
    }

    /**
     * Replaces the whole list and redraws; later taps change the selected flags in the new list.
     */
    public void setSpaceTypes(ArrayList<SpaceType> spaceTypes) {
        this.spaceTypes = spaceTypes;
        notifyDataSetChanged();
    }

}
