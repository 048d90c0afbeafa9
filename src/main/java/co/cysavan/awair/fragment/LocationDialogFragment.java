/*
 * Runs a dialog that asks the user to enable location, or confirms the current location, and
 * reports the choice to the hosting activity. onCreateView binds the views and calls updateView.
 * Depending on whether location is enabled, updateView either shows an enable prompt or shows a
 * spinner and starts LocationClient updates. onLocationChanged keeps the coordinates and hands the
 * Location to LocationAddressIntentService, whose result returns through addressReceiver to
 * onAddressFound or onAddressError. Button clicks then dismiss, send an empty location, ask the
 * host to enable location, or send the address with its coordinates through LocationEventListener,
 * which onAttach requires the activity to implement.
 */
package co.cysavan.awair.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.location.LocationAddressIntentService;
import co.cysavan.awair.location.LocationAddressResultReceiver;
import co.cysavan.awair.location.LocationClient;
import co.cysavan.awair.location.LocationUtils;

public class LocationDialogFragment extends DialogFragment
        implements LocationClient.ClientListener, LocationAddressResultReceiver.AddressListener, View.OnClickListener {

    /**
     * Filled by LocationDialogFragment_ViewBinding when ButterKnife.bind runs in onCreateView, so
     * these are null before that point; the three button views change labels and roles between the
     * enable prompt, the confirm state and the error state.
     */
    View locationProgressbar;
    TextView titleView;
    TextView bodyView;
    TextView negativeView;
    TextView positiveView;
    TextView otherView;

    private AwairApplication app;
    private LocationClient locationProvider;
    private LocationAddressResultReceiver addressReceiver;
    private LocationEventListener listener;

    /**
     * Set by onLocationChanged and onAddressFound; saveLocation sends all three, and positiveView
     * only becomes clickable for saving once onAddressFound has run.
     */
    private double latitude;
    private double longitude;
    private String address;

    public static LocationDialogFragment newInstance() {
        return new LocationDialogFragment();
    }

    /**
     * Reports a cleared location, with address null and both coordinates as the string "0". It
     * first greys the buttons and disables clear and use so they can't fire twice, leaving cancel
     * as the only clickable button.
     */
    private void saveEmptyLocation() {
        negativeView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        negativeView.setClickable(true);
        otherView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        otherView.setClickable(false);
        positiveView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        positiveView.setClickable(false);
        if (listener != null)
            listener.onEvent("LocationDialogFragment",
                    "SAVE_LOCATION",
                    null,
                    String.valueOf(0),
                    String.valueOf(0));
    }

    /**
     * Shared by location and address failures: hides the spinner, shows the failure text, relabels
     * the negative button as the one remaining action and hides the other two.
     */
    private void showLocationError() {
        locationProgressbar.setVisibility(View.GONE);
        bodyView.setText(getResources().getString(R.string.failed_get_location));
        bodyView.setVisibility(View.VISIBLE);
        negativeView.setTextColor(getResources().getColor(R.color.awair_azure));
        negativeView.setText(getResources().getString(R.string.yes));
        negativeView.setClickable(true);
        positiveView.setVisibility(View.GONE);
        otherView.setVisibility(View.GONE);
    }

    /**
     * Same button lock-out as saveEmptyLocation, but sends the stored address and coordinates;
     * String.valueOf turns a latitude of 37.5 into "37.5".
     */
    private void saveLocation() {
        negativeView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        negativeView.setClickable(true);
        otherView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        otherView.setClickable(false);
        positiveView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        positiveView.setClickable(false);
        if (listener != null)
            listener.onEvent("LocationDialogFragment",
                    "SAVE_LOCATION",
                    address,
                    String.valueOf(latitude),
                    String.valueOf(longitude));
    }

    public void updateView() {
        String cancel = getResources().getString(R.string.cancel).toUpperCase();
        String clear = getResources().getString(R.string.clear).toUpperCase();
        String use = getResources().getString(R.string.use).toUpperCase();

        // When location is off, the dialog becomes an allow/don't-allow prompt and no updates are
        // requested; otherwise it waits on a spinner for an address.
        if (!LocationUtils.isLocationEnabled(getContext())) {
            titleView.setText(getResources().getString(R.string.location_request_title));
            bodyView.setText(getResources().getString(R.string.location_request_body));
            negativeView.setText(getResources().getString(R.string.dont_allow));
            positiveView.setText(getResources().getString(R.string.allow));
            otherView.setVisibility(View.GONE);
        } else {
            locationProgressbar.setVisibility(View.VISIBLE);
            titleView.setText(getResources().getString(R.string.location_confirm_title));
            bodyView.setVisibility(View.INVISIBLE);
            otherView.setVisibility(View.VISIBLE);
            negativeView.setText(cancel);
            negativeView.setClickable(true);
            otherView.setText(clear);
            // Clear and use stay disabled until onAddressFound supplies an address to confirm.
            otherView.setClickable(false);
            positiveView.setText(use);
            positiveView.setClickable(false);

            // Guarded so that calling updateView again while a request is running doesn't start a
            // second one.
            if (!locationProvider.isRequesting())
                locationProvider.startLocationUpdates();
        }
    }

    @Override
    public void onAddressFound(String data) {
        // Callbacks can arrive after the fragment is detached, when getResources would throw, so
        // they return early unless the fragment is added.
        if (!isAdded())
            return;
        address = data;
        locationProgressbar.setVisibility(View.GONE);
        // The address is formatted into the confirm text, and the result is parsed as HTML so
        // markup in the resource renders styled.
        bodyView.setText(Html.fromHtml(String.format(getResources().getString(R.string.location_confirm_body), data)));
        bodyView.setVisibility(View.VISIBLE);
        negativeView.setTextColor(getResources().getColor(R.color.awair_azure));
        negativeView.setClickable(true);
        positiveView.setTextColor(getResources().getColor(R.color.awair_azure));
        positiveView.setClickable(true);
        otherView.setTextColor(getResources().getColor(R.color.awair_azure));
        otherView.setClickable(true);
    }

    @Override
    public void onLocationError() {
        if (!isAdded())
            return;
        showLocationError();
    }

    @Override
    public void onAddressError() {
        if (!isAdded())
            return;
        showLocationError();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement LocationEventListener; otherwise attaching fails with a
        // ClassCastException.
        try {
            this.listener = (LocationEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location_dialog_negative:
                this.dismissAllowingStateLoss();
                break;

            case R.id.tv_location_dialog_other:
                saveEmptyLocation();
                break;

            case R.id.tv_location_dialog_positive:
                // With location off this button is the allow button, so the host is asked to turn
                // location on instead of a location being saved.
                if (!LocationUtils.isLocationEnabled(getContext())) {
                    listener.onEvent("LocationDialogFragment",
                            "REQUEST_LOCATION_SERVICE");
                } else {
                    saveLocation();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both collaborators call back into this fragment; the no-argument Handler ties address
        // results to the thread running onCreate.
        locationProvider = new LocationClient(getContext(), this);
        addressReceiver = new LocationAddressResultReceiver(new Handler(), this);
        app = (AwairApplication) getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_dialog_location, container);
        ButterKnife.bind(this, layout);
        // requestFeature has to happen before the dialog gets its content, which the fragment sets
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);

        negativeView.setOnClickListener(this);
        positiveView.setOnClickListener(this);
        otherView.setOnClickListener(this);
        updateView();

        return layout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops updates so onLocationChanged is no longer driven once detached, then drops the
        // activity reference.
        locationProvider.stopLocationUpdates();
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!isAdded())
            return;

        latitude = location.getLatitude();
        longitude = location.getLongitude();

        // The receiver and location travel as extras under these keys; the service answers through
        // addressReceiver, which calls onAddressFound or onAddressError.
        Intent intent = new Intent(getContext(), LocationAddressIntentService.class);
        intent.putExtra("co.cysavan.awair.location.RECEIVER", addressReceiver);
        intent.putExtra("co.cysavan.awair.location.INPUT_LOCATION_DATA_EXTRA", location);
        getContext().startService(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null)
            return;

        // Fixes the width at 285dp converted to pixels while keeping the height the window already
        // has.
        int width = (int) app.displayHelper.dpToPixels(285.0F);
        int height = getDialog().getWindow().getAttributes().height;
        getDialog().getWindow().setLayout(width, height);
    }

    public void dismissDialog() {
        this.dismissAllowingStateLoss();
    }

    /**
     * Events are the fragment name plus varargs: "SAVE_LOCATION" with address, latitude and
     * longitude, or "REQUEST_LOCATION_SERVICE" alone.
     */
    public interface LocationEventListener {
        void onEvent(String fragment, String... data);
    }
}
