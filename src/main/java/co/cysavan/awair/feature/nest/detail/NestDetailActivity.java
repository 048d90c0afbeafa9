/*
 * Screen for editing a thermostat rule with three rows (CO2, VOC, dust), each with an on/off
 * toggle and five level views; it also offers disconnecting and shows a trigger history list.
 * onCreate binds the views and injects the presenter and ObjectMapper. It then parses the
 * thermostat and an optional rule from JSON intent extras, copies the rule into the rows, and asks
 * the presenter for the trigger history. User actions go to the presenter with this device's id
 * and the thermostat's id. The presenter answers through the NestDetailView callbacks, which drive
 * a touch-blocking progress overlay, a short status message and the history list. Row state lives
 * only in the views: toggle checked states and level-view selected flags are read back when
 * saving.
 */
package co.cysavan.awair.feature.nest.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.ARule;
import co.cysavan.awair.api.model.nest.ANestThermostat;
import co.cysavan.awair.api.request.RuleDataRequest;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.feature.nest.detail.triggerhistory.TriggerHistoryAdapter;
import co.cysavan.awair.feature.nest.detail.triggerhistory.TriggerHistoryRow;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.TypefaceManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tonicartos.superslim.LayoutManager;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class NestDetailActivity extends BaseActivity implements NestDetailView {

    /**
     * Namespaces the intent extra keys below with the class's full name, so they are unlikely to
     * clash with other extras.
     */
    private static final String PREFIX = "co.cysavan.awair.feature.nest.detail.NestDetailActivity";
    public static final String ARG_DEVICE_ID = PREFIX + ".device_id";
    public static final String ARG_DEVICE_TYPE = PREFIX + ".device_type";
    /**
     * ARG_DEVICE and ARG_RULE carry JSON strings, not objects; onCreate parses them with
     * objectMapper into ANestThermostat and ARule.
     */
    public static final String ARG_DEVICE = PREFIX + ".device";
    public static final String ARG_RULE = PREFIX + ".rule";
    /**
     * Package looked up by openNestApp, either to launch the installed app or to open its store
     * page.
     */
    private static final String NEST_PACKAGE_NAME = "com.nest.android";

    @BindView(R.id.tv_ds_top_title) TextView titleTv;
    @BindView(R.id.tv_ds_top_save) TextView saveTv;
    @BindView(R.id.condition_tv) TextView conditionTv;
    @BindView(R.id.recent_tv) TextView recentTv;
    @BindView(R.id.dust_unit) TextView dustUnit;
    @BindView(R.id.co2_opa_tv) TextView co2OpaTv;
    @BindView(R.id.voc_opa_tv) TextView vocOpaTv;
    @BindView(R.id.dust_opa_tv) TextView dustOpaTv;
    @BindView(R.id.move_to_nest) TextView moveToNest;
    @BindView(R.id.nest_disconnect_tv) TextView desconnectTv;
    @BindView(R.id.acitivity_message_tv) TextView messageTv;

    @BindView(R.id.iv_ds_top_close) View closeBtn;
    @BindView(R.id.iv_ds_top_back) View backBtn;
    /**
     * Overlay shown by showLoading and hidden by showMessage; progress is the spinner that
     * showMessage swaps out for messageTv while a message is shown.
     */
    @BindView(R.id.progressBar_rl) RelativeLayout progressBarRl;
    @BindView(R.id.pb_ds_top) ProgressBar progress;

    @BindView(R.id.top_toggle_btn) ImageButton topToggleIbtn;

    @BindView(R.id.co2_toggle_btn) ToggleButton co2ToggleBtn;
    @BindView(R.id.voc_toggle_btn) ToggleButton vocToggleBtn;
    @BindView(R.id.dust_toggle_btn) ToggleButton dustToggleBtn;

    /**
     * nestCondition and nestRecentActivity are the two tabs that toggleTopTab switches between.
     */
    @BindView(R.id.nest_condition) ScrollView nestCondition;
    @BindView(R.id.nest_recent_activity) FrameLayout nestRecentActivity;

    @BindView(R.id.nest_trigger_history_recycler_view) RecyclerView triggerHistoryRecyclerView;
    @BindView(R.id.nest_trigger_history_empty_view) TextView triggerHistoryEmptyView;

    /**
     * Bound in the listed order, so index 0 is the opacity5 view and index 4 the opacity1 view;
     * that list index is what getSelectedCo2Index returns and what applyCo2Level selects, and the
     * VOC and dust lists follow the same order.
     */
    @BindViews(value={R.id.co2_opacity5_iv,R.id.co2_opacity4_iv,
            R.id.co2_opacity3_iv,R.id.co2_opacity2_iv,R.id.co2_opacity1_iv})
    List<ImageView> co2IvArrList;
    @BindViews(value={R.id.voc_opacity5_iv,R.id.voc_opacity4_iv,
            R.id.voc_opacity3_iv,R.id.voc_opacity2_iv,R.id.voc_opacity1_iv})
    List<ImageView> vocIvArrList;
    @BindViews(value={R.id.dust_opacity5_iv,R.id.dust_opacity4_iv,
            R.id.dust_opacity3_iv,R.id.dust_opacity2_iv,R.id.dust_opacity1_iv})
    List<ImageView> dustIvArrList;

    private TriggerHistoryAdapter triggerHistoryAdapter;


    /**
     * Filled by the subcomponent during onCreate; kept non-private because the members injector
     * assigns the field directly.
     */
    @Inject @SuppressWarnings("unused") NestDetailPresenter presenter;
    @Inject @SuppressWarnings("unused") ObjectMapper objectMapper;

    private DeviceModel deviceType;

    private String deviceId;
    private ANestThermostat nestThermostat;
    /**
     * Null when no rule exists yet or when parsing failed; saveRule uses this to choose create or
     * update, and showDisconnectDialog uses it to choose deleting an event or a rule.
     */
    private ARule rule;

    /**
     * Display texts for the five level views, looked up by a view's integer tag on click and by
     * the rule level in the apply methods; any index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] co2Levels = {"0", "1000", "1500", "2000", "3000"};
    private String[] vocLevels = {"0", "345", "849", "1200", "1487"};
    private String[] dustLevels = {"0", "7", "22.46", "37.43", "52.4"};

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view and
        // fails if one is missing.
        setContentView(R.layout.activity_nest_detail);
        ButterKnife.bind(this);

        // Injection must come before objectMapper is used below and before loadTriggerHistories
        // calls the presenter; the module gets this activity as the view and lifecycle() as the
        // activity event stream.
        AwairApplication.getApplicationComponent().nestDetailSubcomponent(
                new ActivityModule(this),
                new NestDetailModule(this, lifecycle())
        ).inject(this);

        initListeners();

        // A missing ARG_DEVICE_ID yields 0, so deviceId becomes "0".
        deviceId = String.valueOf(getIntent().getIntExtra(ARG_DEVICE_ID, 0));
        deviceType = (DeviceModel) getIntent().getSerializableExtra(ARG_DEVICE_TYPE);

        // If either JSON string fails to parse, applyRule is skipped and the rows keep the state
        // the layout gives them.
        try {
            nestThermostat = objectMapper.readValue(getIntent().getStringExtra(ARG_DEVICE), ANestThermostat.class);
            rule = objectMapper.readValue(getIntent().getStringExtra(ARG_RULE), ARule.class);

            // applyRule also accepts a null rule, for example when the ARG_RULE JSON is the
            // literal null, and then switches all three rows off.
            applyRule(rule);
        } catch (IOException e) {
            e.printStackTrace();
        }

        triggerHistoryAdapter = new TriggerHistoryAdapter();
        triggerHistoryRecyclerView.setLayoutManager(new LayoutManager(this));
        triggerHistoryRecyclerView.setAdapter(triggerHistoryAdapter);

        // Runs after the adapter is attached, so showTriggerHistories or showEmpty always finds a
        // ready RecyclerView, even if the presenter answers at once.
        loadTriggerHistories();
    }

    private void initListeners(){

        closeBtn.setOnClickListener(onClickListener);
        backBtn.setOnClickListener(onClickListener);
        // Save is silently ignored unless at least one switched-on row has a selected level view.
        saveTv.setOnClickListener(v -> {
            if (hasSelectedLevel()) {
                saveRule();
            }
        });
        moveToNest.setOnClickListener(onClickListener);
        desconnectTv.setOnClickListener(onClickListener);
        setTitleTypeface();
        topToggleIbtn.setOnClickListener(onClickListener);
        // The top toggle starts selected, matching the condition tab shown and the recent-activity
        // tab hidden just below; toggleTopTab relies on this pairing.
        topToggleIbtn.setSelected(true);

        dustUnit.setText(Html.fromHtml("\u00B5g/m\u00B3"));

        nestCondition.setVisibility(View.VISIBLE);
        nestRecentActivity.setVisibility(View.INVISIBLE);

        // Each toggle change enables or disables its row's five level views; the views' selected
        // flags are left unchanged.
        co2ToggleBtn.setOnCheckedChangeListener((compoundButton, b) -> onCo2ToggleChanged());
        vocToggleBtn.setOnCheckedChangeListener((compoundButton, b) -> onVocToggleChanged());
        dustToggleBtn.setOnCheckedChangeListener((compoundButton, b) -> onDustToggleChanged());

        // Index 0 (the opacity5 view) gets no click listener, so it can only become selected
        // through applyCo2Level; the VOC and dust loops below skip index 0 the same way.
        for (int i=0; i<co2IvArrList.size(); i++) {
            if (i == 0)
                continue;

            co2IvArrList.get(i).setOnClickListener(view -> {

                // Taps on a row whose toggle is off change nothing.
                if (!co2ToggleBtn.isChecked()) {
                    return;
                }

                // Every view in the row is cleared before the tapped one is selected, so a tap
                // leaves exactly one level selected in the row.
                for (View otherView : co2IvArrList) {
                    otherView.setSelected(false);
                }

                view.setSelected(true);
                // The view's tag must be a string holding an integer, used as the index into
                // co2Levels; a null or non-numeric tag throws NumberFormatException. Example: tag
                // "2" shows "1500". The VOC and dust listeners use their own arrays the same way.
                co2OpaTv.setText(co2Levels[Integer.parseInt((String) view.getTag())]);

            });
        }
        for (int i=0;i<vocIvArrList.size(); i++) {
            if (i == 0)
                continue;

            vocIvArrList.get(i).setOnClickListener(view -> {

                if (!vocToggleBtn.isChecked()) {
                    return;
                }

                for (View otherView : vocIvArrList) {
                    otherView.setSelected(false);
                }

                view.setSelected(true);
                vocOpaTv.setText(vocLevels[Integer.parseInt((String) view.getTag())]);

            });
        }
        for (int i=0;i<dustIvArrList.size(); i++) {
            if (i == 0)
                continue;

            dustIvArrList.get(i).setOnClickListener(view -> {
                if (!dustToggleBtn.isChecked()) {
                    return;
                }

                for (View otherView : dustIvArrList) {
                    otherView.setSelected(false);
                }
                view.setSelected(true);
                dustOpaTv.setText(dustLevels[Integer.parseInt((String) view.getTag())]);

                });
        }
    }

    /**
     * Example: CO2 on with the index 2 view selected and VOC and dust off gives 2, -1, -1, so the
     * result is true.
     */
    private boolean hasSelectedLevel() {
        int selectedCo2Index = getSelectedCo2Index();
        int selectedVocIndex = getSelectedVocIndex();
        int selectedDustIndex = getSelectedDustIndex();
        return selectedCo2Index != -1 || selectedVocIndex != -1 || selectedDustIndex != -1;
    }

    /**
     * Asks for confirmation; on yes, with no rule the presenter deletes the event for the two
     * device ids, otherwise it deletes the rule by its id. Cancel just closes the dialog.
     */
    private void showDisconnectDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.disconnected);
        builder.setMessage(getString(R.string.disconnected_message));

        builder.setCancelable(true);

        builder.setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            if (rule == null) {
                presenter.deleteEvent(deviceId, nestThermostat.getDeviceId());
            } else {
                presenter.deleteRule(deviceId, nestThermostat.getDeviceId(), rule.getId());
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Returns -1 while the toggle is off, even if a view is still selected (applyCo2Level leaves
     * one selected when it switches a row off); otherwise returns the first selected index in list
     * order, or -1 if none is selected.
     */
    private int getSelectedCo2Index() {
        if (!co2ToggleBtn.isChecked()) {
            return -1;
        }

        for (int i = 0; i < co2IvArrList.size(); i++) {
            if (co2IvArrList.get(i).isSelected()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Same rules as getSelectedCo2Index, applied to the dust row.
     */
    private int getSelectedDustIndex() {
        if (!dustToggleBtn.isChecked()) {
            return -1;
        }

        for (int i = 0; i < dustIvArrList.size(); i++) {
            if (dustIvArrList.get(i).isSelected()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Passes the thermostat's id first and this device's id second, matching the presenter's
     * (nestThermostatId, eventId) order.
     */
    private void loadTriggerHistories() {
        presenter.getNestTriggerHistories(nestThermostat.getDeviceId(), deviceId);
    }

    /**
     * Each level is the selected view's list index, or -1 when the row is off or has no selection,
     * and each on flag is true when that index is not -1. Example: CO2 index 2, VOC off, dust
     * index 0 gives co2On true with level 2, vocOn false with level -1, and dustOn true with level
     * 0.
     */
    private RuleDataRequest buildRuleDataRequest() {
        int selectedCo2Index = getSelectedCo2Index();
        int selectedVocIndex = getSelectedVocIndex();
        int selectedDustIndex = getSelectedDustIndex();

        RuleDataRequest ruleDataRequest = new RuleDataRequest();

        ruleDataRequest.setCo2On(selectedCo2Index != -1);
        ruleDataRequest.setVocOn(selectedVocIndex != -1);
        ruleDataRequest.setDustOn(selectedDustIndex != -1);

        ruleDataRequest.setCo2Level(selectedCo2Index);
        ruleDataRequest.setVocLevel(selectedVocIndex);
        ruleDataRequest.setDustLevel(selectedDustIndex);

        return ruleDataRequest;
    }

    /**
     * Same rules as getSelectedCo2Index, applied to the VOC row.
     */
    private int getSelectedVocIndex() {
        if (!vocToggleBtn.isChecked()) {
            return -1;
        }

        for (int i = 0; i < vocIvArrList.size(); i++) {
            if (vocIvArrList.get(i).isSelected()) {
                return i;
            }
        }

        return -1;
    }

    private void openNestApp(){
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(NEST_PACKAGE_NAME);

        if(launchIntent != null){
            startActivity(launchIntent);
        } else{
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + NEST_PACKAGE_NAME));
            startActivity(intent);
        }
    }

    private void closeScreen(){
        finish();
    }

    /**
     * Selected means the condition tab with Save visible; unselected means the recent-activity tab
     * with Save set to GONE, so no rule can be saved from that tab.
     */
    private void toggleTopTab(){
        topToggleIbtn.setSelected(!topToggleIbtn.isSelected());
        if (topToggleIbtn.isSelected()) {
            conditionTv.setTextColor(getResources().getColor(R.color.awair_toggle_txt_on));
            recentTv.setTextColor(getResources().getColor(R.color.awair_gray_7));
            nestCondition.setVisibility(View.VISIBLE);
            nestRecentActivity.setVisibility(View.INVISIBLE);
            saveTv.setVisibility(View.VISIBLE);
        } else {
            conditionTv.setTextColor(getResources().getColor(R.color.awair_gray_7));
            recentTv.setTextColor(getResources().getColor(R.color.awair_toggle_txt_on));
            nestCondition.setVisibility(View.INVISIBLE);
            nestRecentActivity.setVisibility(View.VISIBLE);
            saveTv.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches build the request from the views' state at the moment Save is tapped.
     */
    private void saveRule() {
        if (rule == null) { // Rule does not already exist, create rule
            presenter.createRule(deviceId, nestThermostat.getDeviceId(), buildRuleDataRequest());
        } else { // Update existing rule
            presenter.updateRule(rule.getId(), deviceId, nestThermostat.getDeviceId(), buildRuleDataRequest());
        }
    }

    /**
     * Set as an instance field initializer at construction, so it already exists when
     * initListeners runs in onCreate; it dispatches by view id for the close, back, top toggle,
     * open-app and disconnect views.
     */
    View.OnClickListener onClickListener = view -> {
        switch (view.getId()){
            case R.id.iv_ds_top_close:{
                closeScreen();
                break;
            }
            case R.id.iv_ds_top_back:{
                closeScreen();
                break;
            }
            case R.id.top_toggle_btn:{
                toggleTopTab();
                break;
            }
            case R.id.move_to_nest:
                openNestApp();
                break;
            case R.id.nest_disconnect_tv:
                showDisconnectDialog();
                break;
            default:
                break;

        }
    };

    private void setTitleTypeface(){
        titleTv.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
    }

    /**
     * Called from the toggle's change listener; setChecked with the state the toggle already has
     * does not fire the listener again, so this does not recurse.
     */
    private void onCo2ToggleChanged(){
        if(co2ToggleBtn.isChecked()){
            co2ToggleBtn.setChecked(true);
            enableCo2Buttons();
        }else{
            co2ToggleBtn.setChecked(false);
            disableCo2Buttons();
        }
    }

    private void onDustToggleChanged(){
        if(dustToggleBtn.isChecked()){
            dustToggleBtn.setChecked(true);
            enableDustButtons();
        }else{
            dustToggleBtn.setChecked(false);
            disableDustButtons();
        }
    }

    private void onVocToggleChanged(){
        if(vocToggleBtn.isChecked()){
            vocToggleBtn.setChecked(true);
            enableVocButtons();
        }else{
            vocToggleBtn.setChecked(false);
            disableVocButtons();
        }
    }

    /**
     * Disabling leaves each view's selected flag as it is, so a previous selection shows again
     * when the row is enabled.
     */
    private void disableCo2Buttons(){
        for (ImageView imageView : co2IvArrList) {
            imageView.setEnabled(false);
        }
    }

    private void disableDustButtons(){

        for (ImageView imageView : dustIvArrList) {
            imageView.setEnabled(false);
        }
    }

    private void disableVocButtons(){

        for (ImageView imageView : vocIvArrList) {
            imageView.setEnabled(false);
        }
    }

    private void enableCo2Buttons(){
        for (ImageView imageView : co2IvArrList) {
            imageView.setEnabled(true);
        }
    }

    private void enableDustButtons(){
        for (ImageView imageView : dustIvArrList) {
            imageView.setEnabled(true);
        }
    }

    private void enableVocButtons(){
        for (ImageView imageView : vocIvArrList) {
            imageView.setEnabled(true);
        }
    }

    /**
     * A non-null text swaps the spinner for the message for 700 ms, then clears the message,
     * restores the spinner for the next showLoading, hides the overlay and allows touches again.
     * Null hides the overlay and allows touches at once.
     */
    private void showMessage(@Nullable String text){
        if(text != null){
            progress.setVisibility(View.GONE);
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(text);
            new Handler().postDelayed(() -> {
                messageTv.setText("");
                messageTv.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                progressBarRl.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }, 700);
        }else{
            progressBarRl.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void hideLoading() {
        showMessage(null);
    }

    @Override
    public void showEmpty() {
        triggerHistoryRecyclerView.setVisibility(View.GONE);
        triggerHistoryEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        showMessage(getResources().getString(R.string.save_fail));
    }

    @Override
    public void showLoading() {
        // Blocks every touch on the window until hideLoading, showError or showSaveSuccess clears
        // the flag through showMessage.
        progressBarRl.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void showSaveSuccess() {
        showMessage(getResources().getString(R.string.save_complete));
    }

    @Override
    public void showDeleteSuccess() {
        // Unchecking the toggles afterwards fires each listener only for a toggle that was
        // checked, and that listener disables its row again.
        disableCo2Buttons();
        disableVocButtons();
        disableDustButtons();
        setAllToggles(false);
    }

    @Override
    public void showTriggerHistories(List<TriggerHistoryRow> triggerHistories) {
        // Showing the list also hides the empty view, reversing showEmpty.
        triggerHistoryRecyclerView.setVisibility(View.VISIBLE);
        triggerHistoryEmptyView.setVisibility(View.GONE);
        triggerHistoryAdapter.setItems(triggerHistories);
    }

    @Override
    public void refreshTriggerHistories() {
        finish();
    }

    private void setAllToggles(boolean isOn){
        co2ToggleBtn.setChecked(isOn);
        vocToggleBtn.setChecked(isOn);
        dustToggleBtn.setChecked(isOn);
    }

    private void applyRule(ARule rule) {
        // A rule whose meta is null or empty counts as no rule; otherwise only the first meta
        // entry is read.
        if (rule == null || ListUtil.isEmpty(rule.getMeta())) {
            // Turn everything off.
            applyCo2Level(null);
            applyVocLevel(null);
            applyDustLevel(null);
        } else {
            applyCo2Level(rule.getMeta().get(0).getCo2());
            applyVocLevel(rule.getMeta().get(0).getVoc());
            applyDustLevel(rule.getMeta().get(0).getDust());
        }
    }

    private void applyCo2Level(Integer level) {
        // Null, a negative value or a value above 4 shows CO2 as off, with the index 3 view
        // preselected and its text shown. The views are disabled directly here because setChecked
        // fires the listener only when the state changes.
        if (level == null || level < 0 || level > 4) {
            co2ToggleBtn.setChecked(false);
            level = 3;
            for (int i = 0; i < co2IvArrList.size(); i++) {
                ImageView imageView = co2IvArrList.get(i);
                imageView.setEnabled(false);
                if (i == level) {
                    co2OpaTv.setText(co2Levels[3]);
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
            }
        } else {
            // Example: level 2 checks the toggle, enables all five views, selects the one at list
            // index 2 and shows co2Levels[2], "1500".
            co2ToggleBtn.setChecked(true);
            for (int i = 0; i < co2IvArrList.size(); i++) {
                ImageView imageView = co2IvArrList.get(i);
                imageView.setEnabled(true);
                if (i == level) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
            }

            if (co2Levels.length > level) {
                co2OpaTv.setText(co2Levels[level]);
            } else {
                co2OpaTv.setText(co2Levels[0]);
            }
        }
    }

    private void applyVocLevel(Integer level) {
        // Null, a negative value or a value above 4 switches VOC off, with the index 1 view
        // preselected and vocLevels[1], "345", shown; as in applyCo2Level, the views are disabled
        // directly here.
        if (level == null || level < 0 || level > 4) {
            vocToggleBtn.setChecked(false);
            level = 1;
            for (int i = 0; i < vocIvArrList.size(); i++) {
                ImageView imageView = vocIvArrList.get(i);
                imageView.setEnabled(false);
                if (i == level) {
                    vocOpaTv.setText(vocLevels[1]);
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
            }
        } else {
            // Example: level 4 selects the last list view (opacity1) and shows "1487".
            vocToggleBtn.setChecked(true);
            for (int i = 0; i < vocIvArrList.size(); i++) {
                ImageView imageView = vocIvArrList.get(i);
                imageView.setEnabled(true);
                if (i == level) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
            }

            if (vocLevels.length > level) {
                vocOpaTv.setText(vocLevels[level]);
            } else {
                vocOpaTv.setText(vocLevels[0]);
            }
        }
    }

    private void applyDustLevel(Integer level) {
        // The off state works as for VOC: the index 1 view is preselected and dustLevels[1], "7",
        // is shown.
        if (level == null || level < 0 || level > 4) {
            dustToggleBtn.setChecked(false);
            level = 1;
            for (int i = 0; i < dustIvArrList.size(); i++) {
                ImageView imageView = dustIvArrList.get(i);
                imageView.setEnabled(false);
                if (i == level) {
                    dustOpaTv.setText(dustLevels[1]);
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
            }
        } else {
            // Example: level 0 selects list index 0, the view with no click listener, and shows
            // "0".
            dustToggleBtn.setChecked(true);
            for (int i = 0; i < dustIvArrList.size(); i++) {
                ImageView imageView = dustIvArrList.get(i);
                imageView.setEnabled(true);
                if (i == level) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
            }

            if (dustLevels.length > level) {
                dustOpaTv.setText(dustLevels[level]);
            } else {
                dustOpaTv.setText(dustLevels[0]);
            }
        }
    }
}
