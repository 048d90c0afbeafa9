/*
 * Lets the user pick a ringtone or toggle-button sound for a device. The intent extra
 * KEY_SOUND_OPTION_TYPE decides which JSON asset list is loaded and which extra holds the current
 * choice. The list is parsed with Gson and shown in a RecyclerView with the current sound
 * preselected. Tapping an item asks the injected SoundPresenter to play it. Leaving through
 * hardware back or the toolbar back button returns the adapter's selected title, with a result
 * code that differs by sound kind; isRingtone is the state that drives both the playback call and
 * that code.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.sound.Sounds;
import co.cysavan.awair.api.model.sound.StatusInfo;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.setting.sound.selectsound.adapter.SoundItemAdapter;
import co.cysavan.awair.feature.device.setting.sound.selectsound.adapter.SoundSelectListener;
import co.cysavan.awair.util.AssetReader;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import java.util.List;

import javax.inject.Inject;

public class SelectSoundActivity extends BaseActivity implements SelectSoundView, SoundSelectListener {

    /**
     * These fields are null until the SelectSoundComponent in onCreate runs inject(this), so
     * nothing may use the presenter before then.
     */
    @Inject
    DeviceModel deviceType;
    @Inject
    Integer deviceID;
    @Inject
    SoundPresenter presenter;

    AwairToolbar toolbar;
    TextView descTitle;
    RecyclerView listView;


    private SoundItemAdapter adapter;
    private Sounds soundList;
    /**
     * Index of the incoming sound name in the parsed list, handed to the adapter as its initial
     * selection.
     */
    private Integer selectedIndex;

    /**
     * Defaults to true and is overwritten by both known option types; it picks both the playback
     * kind and the result code.
     */
    private Boolean isRingtone = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_select_sound);
        // Views are bound first because the switch below writes to toolbar and descTitle.
        ButterKnife.bind(this);

        // The component is given this activity as both the view and the lifecycle source, and must
        // be injected before onSoundSelected can reach the presenter.
        SelectSoundComponent.Builder soundComponent = AwairApplication.getApplicationComponent().getSelectSoundBuilder();
        soundComponent.bindActivity(this);
        soundComponent.bindLifecycle(lifecycle());
        soundComponent.bindView(this);
        soundComponent.build().inject(this);
        String optionType = getIntent().getStringExtra("KEY_SOUND_OPTION_TYPE");

        String title;
        String sounds = null;
        String currentSoundName = null;
        // Each branch sets the same things from its own sources: the sound kind, the titles, the
        // asset JSON and the current sound name; "ringtone" loads ringtones.json and reads
        // KEY_RINGTONE_SOUND.
        switch (optionType) {
            case "ringtone":
                isRingtone = true;
                title = getResources().getString(R.string.ringtone_title);
                toolbar.setTitle(title);
                // The option title is formatted into select_sound_title, so one string serves both
                // kinds.
                descTitle.setText(String.format(getResources().getString(R.string.select_sound_title), title));
                sounds = AssetReader.Companion.loadJsonFromAsset("ringtones.json", getBaseContext());
                currentSoundName = getIntent().getStringExtra("KEY_RINGTONE_SOUND");
                break;
            case "toggleButton":
                isRingtone = false;
                title = getResources().getString(R.string.toggle_button_title);
                toolbar.setTitle(title);
                descTitle.setText(String.format(getResources().getString(R.string.select_sound_title), title));
                sounds = AssetReader.Companion.loadJsonFromAsset("toggle_button_sounds.json", getBaseContext());
                currentSoundName = getIntent().getStringExtra("KEY_TOGGLE_SOUND");
                break;
            default:
                finish();
                break;
        }

        // Parsing must come before the index lookup and showSounds, since both read soundList.
        soundList = new Gson().fromJson(sounds, Sounds.class);
        // selectedIndex must be set before showSounds, because the adapter is built with it.
        selectedIndex = findSoundIndex(currentSoundName, soundList.getSounds());
        showSounds(soundList);

        toolbar.setOnToolbarClickListener(new SelectSoundToolbarListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back is consumed by returning true and counts as confirming: the current
        // selection is returned before finishing, the same as the toolbar back button.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishSelection(true);
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Linear search that compares value with each StatusInfo title, so with duplicate titles the
     * first one wins; for value "Chime" over titles [Bell, Chime] it returns 1. If no title
     * matches, it throws IllegalStateException instead of returning a default.
     */
    private int findSoundIndex(String value, List<StatusInfo> soundList) {
        for (StatusInfo item : soundList) {
            if (value.equals(item.getTitle())) {
                return soundList.indexOf(item);
            }
        }
        throw new IllegalStateException("Can not find sound index with sound name");
    }
    /**
     * Sets up a vertical, fixed-size list with a 0.5dp gray divider, then builds the adapter with
     * this activity passed twice and the preselected index; calling it again would stack another
     * divider.
     */
    public void showSounds(Sounds soundList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);
        listView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .size(DisplayHelper.dpToPx(0.5f, getResources()))
                .color(R.color.awair_gray_3)
                .build());
        adapter = new SoundItemAdapter(soundList, this, this, selectedIndex);
        listView.setAdapter(adapter);
    }

    /**
     * With useResult false the activity closes without setting a result here.
     */
    public void finishSelection(boolean useResult) {
        if (useResult) {
            sendResult();
        }
        finish();
    }

    @Override
    public void onSoundSelected(String soundName) {
        // Only previews the sound; the value returned to the caller comes from the adapter's
        // selected position when the screen closes.
        presenter.playSound(isRingtone, soundName);
    }

    /**
     * Reads the title at the adapter's selected position, not selectedIndex, so a selection
     * changed in the list is what gets returned under RESPONSE_SELECT_SOUND.
     */
    private void sendResult() {
        Intent intent = new Intent();
        intent.putExtra("RESPONSE_SELECT_SOUND", soundList.getSounds().get(adapter.getSelectedPosition()).getTitle());

        // The result code tells the caller which kind of sound was chosen.
        if (isRingtone) {
            setResult(702, intent);
        } else {
            setResult(802, intent);
        }
    }
}
