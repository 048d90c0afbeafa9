/*
 * Screen that lists the Nest thermostats for one device, passed in through the intent, and lets
 * the user open a thermostat or log out of Nest. The presenter is injected in onCreate and is
 * asked to load devices on every onResume using the stored "nest_token" preference. It answers
 * through the NestListView callbacks. onSuccess and onFailure raise and lower a progress overlay
 * that also makes the window ignore touches, so the two must always come in pairs. Logging out and
 * the no-Nest dialog both hand the stored token to the presenter, whose subscribers finish this
 * screen when their call emits.
 */
package co.cysavan.awair.feature.nest.list;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.feature.nest.detail.NestDetailActivity;
import co.cysavan.awair.feature.nest.list.adapter.NestItemAdapter;
import co.cysavan.awair.feature.nest.list.adapter.NestItemClickListener;
import co.cysavan.awair.feature.nest.list.adapter.NestItemModel;
import co.cysavan.awair.feature.nest.list.adapter.NestLogOutListener;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.TypefaceManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import javax.inject.Inject;

/**
 * UI for Nest thermostats list.
 */
public class NestListActivity extends BaseActivity implements NestListView, NestItemClickListener, NestLogOutListener {
    /**
     * Intent extra keys read in onCreate: the device id must be stored as an int and the device
     * type as a Serializable DeviceModel.
     */
    private static final String DEVICE_ID_KEY = "co.cysavan.awair.feature.nest.list.NestListActivity.device_id";
    private static final String DEVICE_TYPE_KEY = "co.cysavan.awair.feature.nest.list.NestListActivity.device_type";
    @Inject
    NestListPresenter presenter;
    @Inject
    ObjectMapper objectMapper;
    TextView titleTv;
    View closeBtn;
    View backBtn;
    RelativeLayout progressBarRl;
    RecyclerView nestRecyclerView;
    private NestItemAdapter adapter;
    /**
     * Taken from the intent, 0 when the extra is missing. It is sent to the presenter as an int
     * for loading and as a string for removal.
     */
    private int deviceId;
    private DeviceModel deviceType;

    private void initViews() {
        // Both the close and back buttons just finish the activity.
        closeBtn.setOnClickListener((View v) -> closeScreen());
        backBtn.setOnClickListener((View v) -> closeScreen());
        initTitle();
        adapter = new NestItemAdapter(this, this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        nestRecyclerView.setLayoutManager(llm);
        // gray dividers between the rows
        HorizontalDividerItemDecoration.Builder dividerBuilder = new HorizontalDividerItemDecoration.Builder(this);
        dividerBuilder.color(getResources().getColor(R.color.awair_gray_3));
        // Divider thickness of one pixel.
        dividerBuilder.size(1);
        nestRecyclerView.addItemDecoration(dividerBuilder.build());
        nestRecyclerView.setAdapter(adapter);
    }

    private void initTitle() {
        titleTv.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onLogOutClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.leave_page);
        builder.setMessage(getString(R.string.leave_message));
        builder.setCancelable(true);
        // On confirm, every device id and rule held by the adapter is removed along with the
        // token. The token is read from preferences at click time.
        builder.setPositiveButton(R.string.yes, (DialogInterface dialog, int which) -> {
            String token = AppPreferences.getInstance(this).getString("nest_token");
            presenter.removeDevices(String.valueOf(deviceId), adapter.getDeviceIds(), adapter.getRules(), token);
        });

        builder.setNegativeButton(R.string.cancel, null);

        builder.show();
    }

    @Override
    public void showNoNestDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(R.string.no_nest_title);
        alertDialog.setMessage(R.string.no_nest_message);

        alertDialog.setPositiveButton(android.R.string.ok, (DialogInterface dialog, int id0) -> {
            String token = AppPreferences.getInstance(this).getString("nest_token");
            presenter.deleteNestToken(token);
        });

        // The dialog is not cancelable, so OK is the only way out, and OK deletes the stored
        // token.
        alertDialog.setCancelable(false);

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nest_device_list);
        ButterKnife.bind(this);
        // Injection fills presenter and objectMapper. The module receives this activity as the
        // view, plus its lifecycle stream, which the presenter uses to end subscriptions at
        // DESTROY.
        AwairApplication.getApplicationComponent()
                .nestListSubcomponent(new ActivityModule(this), new NestListModule(this, lifecycle()))
                .inject(this);

        deviceId = getIntent().getIntExtra(DEVICE_ID_KEY, 0);
        // Null when the extra is absent; it is only forwarded to the detail screen.
        deviceType = (DeviceModel) getIntent().getSerializableExtra(DEVICE_TYPE_KEY);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail screen reloads the list with the
        // current token.
        String token = AppPreferences.getInstance(this).getString("nest_token");
        presenter.loadNestDevices(token, deviceId);
    }

    @Override
    public void onSuccess() {
        progressBarRl.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE blocks all input to the window until onFailure clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void showDevices(List<NestItemModel> devices) {
        adapter.setItems(devices);
    }

    @Override
    public void onFailure() {
        progressBarRl.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onItemClick(NestItemModel model) {
        Intent intent = new Intent(this, NestDetailActivity.class);
        try {
            intent.putExtra("co.cysavan.awair.feature.nest.detail.NestDetailActivity.device_id", this.deviceId);
            intent.putExtra("co.cysavan.awair.feature.nest.detail.NestDetailActivity.device_type", deviceType);
            // The thermostat and the rule travel to the detail screen as JSON strings built by the
            // injected mapper.
            intent.putExtra("co.cysavan.awair.feature.nest.detail.NestDetailActivity.device",
                    objectMapper.writeValueAsString(model.getThermostat()));
            intent.putExtra("co.cysavan.awair.feature.nest.detail.NestDetailActivity.rule",
                    objectMapper.writeValueAsString(model.getRule()));
        } catch (JsonProcessingException e) {
            // If serialisation fails, the trace is printed and the detail screen still starts,
            // possibly without the device or rule extras.
            e.printStackTrace();
        }
        startActivity(intent);
    }
}
