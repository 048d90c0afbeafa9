/*
 * Runs a dialog for entering Wi-Fi credentials in one of two modes chosen by newInstance. In
 * password mode the network name comes from the arguments and only a password is typed. In
 * add-network mode the user types a name and picks a security type, and
 * WifiSecuritySpinnerListener shows or hides the password field. Saving, from the button or the
 * keyboard, disables the buttons, shows a progress bar, stamps lastSaveTime and reports the values
 * through DialogEventListener.logEvent. The static resetSaveProgress later restores the buttons.
 * The save and cancel buttons, progress bar, lastSaveTime and currentFragment are static so that
 * static code and the helper classes in this package can reach them.
 */
package co.cysavan.awair.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.custom.WifiEditText;
import co.cysavan.awair.model.Measurement;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.TypefaceManager;

import java.util.ArrayList;
import java.util.Arrays;

public class SetupWifiDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so each onCreateView overwrites it with the newest dialog's button. The spinner
     * listener and resetSaveProgress reach it without an instance.
     */
    static TextView saveButton;
    private static TextView cancelButton;
    /**
     * Read from the "isEnterPassword" argument in onCreate; it selects the layout set up in
     * setupViewsForMode.
     */
    boolean enterPasswordMode;
    private Spinner securitySpinner;
    private static ProgressBar progressBar;
    private WifiEditText nameEdit;
    WifiEditText passwordEdit;
    ImageView passwordToggle;
    private DialogEventListener listener;
    private AwairApplication app;
    private TextView titleView;
    View wepUnableMsgContainer;
    TextView wepUnableMsgTextView;
    private String wifiName;
    private String wifiSecurity;
    private InputMethodManager inputMethodManager;
    /**
     * Passed with every logged event; resetSaveProgress does nothing when its own fromList
     * argument is true.
     */
    boolean fromList;
    /**
     * Filled in onStart and used by the static resetSaveProgress to restore the cancel button's
     * color.
     */
    private static int azureColor;
    /**
     * Set by newInstance and cleared in dismissAllowingStateLoss, whichever instance is being
     * dismissed.
     */
    public static SetupWifiDialogFragment currentFragment;

    private TextView nameLabel;
    TextView passwordLabel;
    private TextView securityLabel;

    /**
     * Epoch milliseconds of the last accepted save, or 0 after resetSaveProgress;
     * WifiPasswordCooldownListener measures its 15-second window from it.
     */
    static long lastSaveTime;

    /**
     * Built during field initialization with this fragment, so the listener can reach
     * package-private views once onCreateView has run.
     */
    private AdapterView.OnItemSelectedListener spinnerListener = new WifiSecuritySpinnerListener(this);

    /**
     * Called on every password text change and after the spinner selects a password-protected
     * type. An empty password grays the button and makes it unclickable; any text restores the
     * azure color and clickability.
     */
    final void updateSaveButton() {
        if (!StringUtil.isNullOrEmpty(passwordEdit.getText().toString())) {
            saveButton.setTextColor(getResources().getColor(R.color.awair_azure));
            saveButton.setClickable(true);
        } else {
            saveButton.setTextColor(getResources().getColor(R.color.awair_gray_4));
            saveButton.setClickable(false);
        }
    }

    /**
     * The editor-action path calls this whatever state the button is in, so the clickable and
     * enabled checks are what block a save that isn't allowed (a save in progress disables it).
     */
    private void saveWifiConfig() {
        if (saveButton.isClickable() && saveButton.isEnabled()) {
            lastSaveTime = System.currentTimeMillis();
            // Locks both buttons and swaps the save button for the progress bar so a second save
            // cannot start until resetSaveProgress runs.
            getActivity().runOnUiThread(() -> {
                saveButton.setEnabled(false);
                cancelButton.setTextColor(getResources().getColor(R.color.awair_gray_4));
                cancelButton.setEnabled(false);
                saveButton.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            });

            // The report is posted as a separate message on the current thread's looper, so it
            // runs after this call returns.
            Handler handler = new Handler();
            handler.post(() -> {
                // In password mode the stored name and security go out with the typed password. In
                // add mode, any spinner choice other than the first sends the typed name, password
                // and choice. The first choice sends a null password. The values follow
                // "WIFI_CONFIG" in the order name, password, security.
                if (enterPasswordMode) {
                    listener.logEvent("SetupWifiDialogFragment", fromList, "WIFI_CONFIG", wifiName, passwordEdit.getText().toString(), wifiSecurity);
                } else if (!securitySpinner.getSelectedItem().toString().equals(securitySpinner.getItemAtPosition(0).toString())) {
                    listener.logEvent("SetupWifiDialogFragment", fromList, "WIFI_CONFIG", nameEdit.getText().toString(), passwordEdit.getText().toString(), securitySpinner.getSelectedItem().toString());
                } else {
                    listener.logEvent("SetupWifiDialogFragment", fromList, "WIFI_CONFIG", nameEdit.getText().toString(), null, securitySpinner.getSelectedItem().toString());
                }
            });
        }
    }


    /**
     * Gives the title, the three labels and both buttons the same localized medium typeface.
     */
    private void applyTypeface() {
        titleView.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
        nameLabel.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
        passwordLabel.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
        securityLabel.setTypeface(TypefaceManager.getLocalizedMediumTypeface());

        cancelButton.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
        saveButton.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
    }

    /**
     * Must run after the views are found in onCreateView, because it reads and changes them.
     */
    private void setupViewsForMode() {
        if (enterPasswordMode) {
            titleView.setText(getResources().getString(R.string.enter_password));
            nameEdit.setText(wifiName);

            // The name is fixed in password mode, so the field takes no focus from keys or touch.
            nameEdit.setFocusable(false);
            nameEdit.setFocusableInTouchMode(false);

            // no need to show security
            securitySpinner.setVisibility(View.GONE);
            securityLabel.setVisibility(View.GONE);

            // reveal keyboard on focus change of the password field
            passwordEdit.setOnFocusChangeListener((v, hasFocus) -> passwordEdit.post(() -> inputMethodManager.showSoftInput(passwordEdit, InputMethodManager.SHOW_IMPLICIT)));

            // The focus listener is registered before this request so that the first focus already
            // opens the soft keyboard.
            passwordEdit.requestFocus();

        } else {
            titleView.setText(getResources().getString(R.string.add_network));

            // The order of this array matters: the spinner listener treats position 0 as no
            // password, 1 and 2 as unsupported, and the rest as needing a password.
            ArrayList<String> securityList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.wifi_security)));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, securityList);

            securitySpinner.setAdapter(adapter);
            securitySpinner.setOnItemSelectedListener(spinnerListener);

            // hide Password, eye toggle button if selected default and Add Network
            passwordEdit.setVisibility(View.GONE);
            passwordLabel.setVisibility(View.GONE);
            passwordToggle.setVisibility(View.GONE);
        }
    }

    /**
     * Fades the WEP message container from alpha 0 to 1 over 800 ms; the listener makes it visible
     * just as the fade starts.
     */
    final void showWepUnableMessage() {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(wepUnableMsgContainer, "alpha", 0f, 1f).setDuration(800L);

        animatorSet.playSequentially(fadeInAnimator);
        animatorSet.addListener(new WepMessageAnimatorListener(this));
        animatorSet.start();
    }

    /**
     * Logs DISMISS, hides the keyboard if the password field holds focus, clears currentFragment,
     * then lets the superclass dismiss.
     */
    @Override
    public void dismissAllowingStateLoss() {
        if (listener != null) {
            listener.logEvent("SetupWifiDialogFragment", fromList, "DISMISS");
        }

        Activity activity = getActivity();
        if (activity != null) {
            // The keyboard work is posted to the UI thread when an activity is attached; without
            // one it runs directly.
            activity.runOnUiThread(() -> {
                if (passwordEdit.isFocused()) {
                    passwordEdit.clearFocus();
                    inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                }
            });

        } else if (passwordEdit.isFocused()) {
            passwordEdit.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
        }

        if (currentFragment != null) {
            currentFragment = null;
        }

        super.dismissAllowingStateLoss();
    }

    /**
     * The host context must implement DialogEventListener; otherwise attaching fails with a
     * ClassCastException naming the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (DialogEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View clicked) {
        // Cancel dismisses the dialog and save goes through saveWifiConfig's checks; other views
        // are ignored.
        switch (clicked.getId()) {

            case R.id.tv_wifi_dialog_cancel:
                dismissAllowingStateLoss();
                break;

            case R.id.tv_wifi_dialog_save:
                saveWifiConfig();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // WIFI_NAME and WIFI_SECURITY are read only in password mode, so in add mode wifiName and
        // wifiSecurity stay null.
        if (getArguments() != null) {
            enterPasswordMode = getArguments().getBoolean("isEnterPassword");
            fromList = getArguments().getBoolean("FROM_LIST");

            if (enterPasswordMode) {
                wifiName = getArguments().getString("WIFI_NAME");
                wifiSecurity = getArguments().getString("WIFI_SECURITY");
            }
        }

        app = ((AwairApplication) getActivity().getApplicationContext());

        inputMethodManager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));

        // onAttach runs before onCreate, so the listener is normally set by this point.
        if (listener != null) {
            listener.logEvent("SetupWifiDialogFragment", fromList, "CREATE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_wifi, container);
        // ButterKnife fills the WEP message fields through SetupWifiDialogFragment_ViewBinding.
        ButterKnife.bind(this, v);

        // The no-title feature is requested here, before the dialog's content is installed, which
        // the window requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().setCanceledOnTouchOutside(false);
        titleView = (TextView) v.findViewById(R.id.tv_wifi_dialog_title);
        nameLabel = (TextView) v.findViewById(R.id.tv_wifi_dialog_name);
        passwordLabel = (TextView) v.findViewById(R.id.tv_wifi_dialog_pw);

        securityLabel = (TextView) v.findViewById(R.id.tv_wifi_dialog_security);

        securitySpinner = (Spinner) v.findViewById(R.id.spin_wifi_dialog_security);

        cancelButton = (TextView) v.findViewById(R.id.tv_wifi_dialog_cancel);
        cancelButton.setOnClickListener(this);

        saveButton = (TextView) v.findViewById(R.id.tv_wifi_dialog_save);
        saveButton.setOnClickListener(this);

        nameEdit = (WifiEditText) v.findViewById(R.id.et_wifi_dialog_name);
        passwordEdit = (WifiEditText) v.findViewById(R.id.et_wifi_dialog_pw);
        passwordToggle = (ImageView) v.findViewById(R.id.iv_wifi_dialog_pw);

        passwordEdit.setPasswordToggle(passwordToggle, true);

        passwordEdit.addTextChangedListener(new SetupWifiTextWatcher(this));

        // Back presses are reported to the field through WifiPasswordCooldownListener, which
        // answers from the time since the last save.
        passwordEdit.setOnAccountEditTextListener(new WifiPasswordCooldownListener(this));

        passwordEdit.setOnEditorActionListener((v1, actionId, event) -> {
            // Either a hardware Enter key or the IME Done action triggers a save; saveWifiConfig
            // still refuses when the button is unclickable or disabled.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                saveWifiConfig();
                return true;
            }
            return false;
        });

        progressBar = (ProgressBar)v.findViewById(R.id.pb_wifi_dialog);
        progressBar.setVisibility(View.INVISIBLE);

        applyTypeface();
        setupViewsForMode();

        // Save starts unclickable; the text watcher or spinner listener enables it once the input
        // allows a save.
        saveButton.setClickable(false);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Releases the static views only if they still belong to this fragment's view.
        if (getView() != null && saveButton == getView().findViewById(R.id.tv_wifi_dialog_save)) {
            saveButton = null;
            cancelButton = null;
            progressBar = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // dismissAllowingStateLoss checks for this null before logging, so a dismissal after
        // detach skips the log.
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }

        // The dialog is 285 dp wide, converted to pixels, and keeps whatever height its window
        // attributes already hold.
        int width = 285;
        int dpWidth = (int) app.displayHelper.dpToPixels(width);
        getDialog().getWindow().setLayout(dpWidth, getDialog().getWindow().getAttributes().height);
        azureColor = getResources().getColor(R.color.awair_azure);
    }

    /**
     * The measurement's label becomes the network name and its unit the security type. The
     * instance is recorded as currentFragment as soon as it is created.
     */
    public static SetupWifiDialogFragment newInstance(boolean isEnterPassword, Measurement measurement, boolean fromList) {
        SetupWifiDialogFragment fragment = new SetupWifiDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isEnterPassword", isEnterPassword);
        args.putBoolean("FROM_LIST", fromList);
        if (measurement != null) {
            args.putString("WIFI_NAME", measurement.getLabel());
            args.putString("WIFI_SECURITY", measurement.getUnit());
        }
        fragment.setArguments(args);
        currentFragment = fragment;
        return fragment;
    }


    /**
     * Has an effect only when fromList is false and the views exist. Expects onStart to have
     * set azureColor.
     */
    public static void resetSaveProgress(boolean success, boolean fromList) {
        // The progress bar being non-null stands for the views existing. Resetting lastSaveTime to
        // 0 also ends the back-key cooldown.
        if (!fromList && progressBar != null) {
            progressBar.setVisibility(View.GONE);
            saveButton.setEnabled(true);
            cancelButton.setEnabled(true);
            cancelButton.setTextColor(azureColor);
            saveButton.setVisibility(View.VISIBLE);
            lastSaveTime = 0;
        }
    }


    /**
     * Receives each event as a screen name, the fromList flag, then an event name such as CREATE,
     * DISMISS or WIFI_CONFIG with its values.
     */
    public interface DialogEventListener {
        void logEvent(String screen, boolean fromList, String... params);
    }
}
