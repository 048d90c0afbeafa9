/*
 * Dialog that lists the display modes a device can show and lets the user pick one. onCreate reads
 * the device id and model from the arguments and injects the presenter through a subcomponent
 * built with that id. onCreateView binds the views, sets up the list and subscribes a
 * DisplayModeObserver, which rebuilds the adapter each time the stored mode emits. A tap reaches
 * onModeSelected, which hands the model, id and chosen mode to the presenter.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseDialogFragment;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.feature.device.setting.awair.displaymode.adapter.AwairDisplayModeAdapter;
import co.cysavan.awair.util.DensityUtil;
import co.cysavan.awair.util.SettingsEnums;

import javax.inject.Inject;

public class AwairDisplayModeDialogFragment extends BaseDialogFragment implements
        DisplayModeView, AwairDisplayModeAdapter.OnModeSelectedListener {

    TextView closeView;

    RecyclerView recyclerView;

    /**
     * DisplayModeObserver replaces this with a new adapter on every emitted mode instead of
     * updating it in place.
     */
    AwairDisplayModeAdapter adapter;

    @Inject
    DisplayModePresenter presenter;

    private int deviceId;
    /**
     * This stays null when the arguments carry no device_type.
     */
    private DeviceModel deviceType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceId = getArguments().getInt("device_id");
            if (getArguments().getSerializable("device_type") != null) {
                deviceType = (DeviceModel) getArguments().getSerializable("device_type");
            }
        }

        // Injection has to run here, before onCreateView uses presenter. deviceId is read first so
        // that the module is built with the real id instead of 0.
        AwairApplication.getApplicationComponent()
                .displayModeSubcomponent(new ActivityModule(getActivity()),
                        new AwairDisplayModeModule(this, lifecycle(), deviceId))
                .inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_dialog_awair_display_mode, container, false);
        // This fills closeView and recyclerView from the layout. The listener and list setup below
        // need both to be non-null.
        ButterKnife.bind(this, rootView);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // Color 0 is fully transparent, so the decoration only adds an empty 20 dp gap between
        // mode rows.
        RecyclerView.ItemDecoration mDecoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dpToPx(getContext(), 20))
                .color(0)
                .build();
        recyclerView.addItemDecoration(mDecoration);

        closeView.setOnClickListener(v -> {
            // The state-loss variant lets the dialog close even after its state has been saved.
            dismissAllowingStateLoss();
        });

        presenter.observeModes().subscribe(new DisplayModeObserver(this));
        return rootView;
    }

    /**
     * Stores the id and model under the same keys that onCreate reads back.
     */
    public static AwairDisplayModeDialogFragment newInstance(DeviceModel type, int deviceId) {
        final AwairDisplayModeDialogFragment dialog = new AwairDisplayModeDialogFragment();
        Bundle args = new Bundle();
        args.putInt("device_id", deviceId);
        args.putSerializable("device_type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onModeSelected(SettingsEnums.DisplayMode2 mode) {
        presenter.setDisplayMode(deviceType, deviceId, mode);
    }
}
