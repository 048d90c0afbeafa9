/*
 * Shows a list of sounds as a single-choice list in which each row shows the sound's title and a
 * check image that is tinted when that sound is enabled. The selection is stored on the items
 * themselves through setEnabled, and selectedPosition mirrors it. updateSelection enables only the
 * item at the given index, disables all others, then redraws every row. Tapping a row runs
 * updateSelection for that row and passes the tapped item's description to the listener.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.sound.Sounds;
import co.cysavan.awair.api.model.sound.StatusInfo;

public class SoundItemAdapter extends RecyclerView.Adapter {
    private Sounds sounds;
    private Context context;
    private final SoundSelectListener listener;
    private int selectedPosition;

    public SoundItemAdapter(final Sounds sounds, final Context context, SoundSelectListener listener, int selectedPosition) {
        this.sounds = sounds;
        this.context = context;
        this.listener = listener;
        // This mutates the caller's Sounds right away. A position outside 0..size-1, such as -1,
        // leaves every item disabled.
        updateSelection(selectedPosition);
    }

    private void updateSelection(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The list is walked in full so that the previously checked item is cleared. With three
        // items and position 1, the flags become false, true, false.
        for (int i = 0; i < sounds.getSounds().size(); i++) {
            if (i == selectedPosition) {
                sounds.getSounds().get(i).setEnabled(true);
            } else {
                sounds.getSounds().get(i).setEnabled(false);
            }
        }
        // A full refresh is used because at least two rows change, the old checked row and the new
        // one.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_check_text, parent, false);
        return new SoundItemViewHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StatusInfo sound = sounds.getSounds().get(position);
        SoundItemViewHolder soundItemViewHolder = (SoundItemViewHolder) holder;

        soundItemViewHolder.primaryText.setText(sound.getTitle());
        // Both branches set the selected state and the tint, so a recycled holder never keeps the
        // previous row's check.
        if (sound.isEnabled()) {
            soundItemViewHolder.checkImage.setSelected(true);
            soundItemViewHolder.checkImage.setColorFilter(ContextCompat.getColor(context, R.color.awair_azure));
        } else {
            soundItemViewHolder.checkImage.setSelected(false);
            soundItemViewHolder.checkImage.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        }

        // The lambda captures the position this row was bound with and uses it both to reselect
        // and to look up the item.
        soundItemViewHolder.itemView.setOnClickListener(v -> {
            updateSelection(position);
            // The listener receives the description, not the title shown in the row.
            listener.onSoundSelected(sounds.getSounds().get(position).getDescription());
        });

    }

    @Override
    public int getItemCount() {
        return sounds.getSounds().size();
    }


}
