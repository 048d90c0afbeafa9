/*
 * Account settings screen that shows the user's email, name, birthday, gender, notification state
 * and temperature unit, and routes edits either to the injected presenter or to child screens.
 * onCreate must inflate the layout, bind the views and inject the presenter before asking it to
 * load the user and the notification setting; the presenter answers through the AccountView
 * methods. Birthday and gender come back through onActivityResult, the name through
 * NameSavedListener, and notification choices through the SettingListDialogFragment listener. The
 * temperature unit is also read from and written to AppPreferences directly, and the push flag is
 * read from there.
 */
package co.cysavan.awair.feature.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.TemperatureUnit;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayActivity;
import co.cysavan.awair.feature.account.gender.AccountSettingGenderActivity;
import co.cysavan.awair.feature.account.name.AccountSettingNameDialogFragment;
import co.cysavan.awair.fragment.SettingListDialogFragment;
import co.cysavan.awair.model.UserProfile;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.HelpLinks;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSettingActivity extends BaseActivity implements AccountView,
        SettingListDialogFragment.SettingEventListener, AccountSettingNameDialogFragment.NameSavedListener {

    //UIs
    View closeBtn;

    TextView accountTv;

    View changePasswordContainer;

    View nameContainer;
    TextView nameView;

    View birthdayContainer;
    TextView birthdayView;

    View genderContainer;
    TextView genderView;

    View notificationContainer;

    TextView notificationView;

    View unitFContainer;

    RadioButton unitFButton;

    View unitCContainer;

    RadioButton unitCButton;

    View privacyPolicyContainer;

    View termOfUseContainer;

    View warrantyContainer;

    View openSourceLicenseContainer;

    View supportContainer;

    View submitFeedbackContainer;

    View logOutButton;

    //member variables
    @Inject
    AccountContract presenter;

    /**
     * Mirrors the PREF_UNIT_OF_DEGREE flag: true means Celsius is selected.
     */
    private boolean useCelsius;


    //Lifecycle
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled child screen leaves the labels untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 1 is the one used to launch the birthday screen in onCreate and 2 the
                // gender screen; a missing result Intent clears the label to empty text.
                case 1:
                    String birthday = data != null ? data.getStringExtra("RESULT_BIRTHDAY") : "";
                    birthdayView.setText(birthday);
                    break;
                case 2:
                    String gender = data != null ? data.getStringExtra("RESULT_GENDER") : "";
                    genderView.setText(gender);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_setting);

        // Views can only be bound after setContentView has inflated the layout, and injection must
        // happen before the presenter is used below.
        ButterKnife.bind(this);

        // Builds the screen's subcomponent with this activity as both the Activity and the
        // AccountView plus its lifecycle stream, then fills the presenter field.
        AwairApplication.getApplicationComponent().getAccountSettingBuilder().setActivity(this).setLifecycle(lifecycle()).setView(this).build().inject(this);

        // Both loads answer asynchronously through setAccountEmail, setNameText,
        // setNotificationEnabled and the other AccountView callbacks.
        presenter.getUser();
        presenter.loadNotificationSetting();

        // Must come after binding because it reads and wires the unit radio buttons.
        setupUnitToggle();

        closeBtn.setOnClickListener(v -> finish());
        changePasswordContainer.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.reset_password);
            builder.setMessage(getString(R.string.reset_password_body));
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.send, (dialog, which) -> {
                // The email comes from UserSession, not from the text shown on screen; success is
                // reported through onPasswordResetSent.
                UserProfile user = UserSession.getInstance().getUser();
                presenter.requestPasswordReset(user.getEmail());
            });

            builder.setNegativeButton(R.string.cancel, null);
            builder.create().show();
        });


        // The name dialog reports back through onNameSaved.
        nameContainer.setOnClickListener(v -> AccountSettingNameDialogFragment.newInstance().show(getSupportFragmentManager(), "nameDialog"));
        birthdayContainer.setOnClickListener(v -> {
            Intent intent = new Intent(this, AccountSettingBirthdayActivity.class);
            startActivityForResult(intent, 1);
        });
        genderContainer.setOnClickListener(v -> {
            Intent intent = new Intent(this, AccountSettingGenderActivity.class);
            startActivityForResult(intent, 2);
        });
        notificationContainer.setOnClickListener(v -> {
            String currStatus;
            // The push flag defaults to true when it was never stored, so the dialog then starts
            // on On.
            if (AppPreferences.getInstance(AccountSettingActivity.this).getBoolean("PREF_FCM_ENABLED", true)) {
                currStatus = getResources().getString(R.string.common_on);
            } else
                currStatus = getResources().getString(R.string.common_off);
            // The dialog answers through onEvent because this activity is set as its listener.
            SettingListDialogFragment dialogFragment
                    = SettingListDialogFragment.newInstance(getResources().getString(R.string.account_setting_push_notification), currStatus);
            dialogFragment.setListener(AccountSettingActivity.this);
            dialogFragment.show(getSupportFragmentManager(), "notification dialog");
        });

        privacyPolicyContainer.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HelpLinks.PRIVACY.getUrl())));
        });

        termOfUseContainer.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HelpLinks.TERMS_OF_USE.getUrl())));
        });

        warrantyContainer.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HelpLinks.WARRANTY.getUrl())));
        });

        openSourceLicenseContainer.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HelpLinks.OPEN_SOURCE_LICENSE.getUrl())));
        });

        supportContainer.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HelpLinks.SUPPORT.getUrl())));
        });

        submitFeedbackContainer.setOnClickListener(v -> {
            // Builds a mailto URI whose address comes from HelpLinks and whose body is
            // percent-encoded so that newlines and spaces survive inside the query.
            Uri uri = Uri.parse(
                    "mailto:" + HelpLinks.TROUBLE_SHOOTING.getUrl() + "?body="
                            + Uri.encode(buildFeedbackBody())
            );
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
            startActivity(sendIntent);
        });

        logOutButton.setOnClickListener(v -> showLogoutDialog());
    }

    @Override
    public void setAccountEmail(String email) {
        // The account string resource is a format with one slot, which is filled with the email.
        accountTv.setText(String.format(getString(R.string.account), email));
    }

    @Override
    public void setNameText(String name) {
        nameView.setText(name);

    }

    @Override
    public void setGender(String gender) {
        genderView.setText(gender);
    }

    @Override
    public void onNameSaved(String fullName) {
        nameView.setText(fullName);
    }

    @Override
    public void setBirthday(String birthday) {
        birthdayView.setText(birthday);
    }

    /**
     * Log out is complete so close this screen.
     */
    @Override
    public void onLogOutComplete() {
        // The event is tracked only when a session user exists; a JSON failure is printed and does
        // not stop the logout.
        UserProfile userProfile = UserSession.getInstance().getUser();
        if (userProfile != null) {
            String email = userProfile.getEmail();
            try {
                JSONObject propDetail = new JSONObject();
                propDetail.put("email", email);
                trackEvent("Log Out", propDetail);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Clears the app-level session, then returns result code 1000 to the caller before
        // closing.
        AwairApplication.logout();
        setResult(1000);
        finish();
    }

    /**
     * Notification is updated so update the UI.
     *
     * @param enabled True if notification is enabled.
     */
    @Override
    public void setNotificationEnabled(boolean enabled) {
        // Called by NotificationObserver, which may call it again whenever the stored preference
        // changes.
        String currStatus;
        if (enabled) {
            currStatus = getResources().getString(R.string.common_on);
        } else
            currStatus = getResources().getString(R.string.common_off);

        notificationView.setText(currStatus);
    }

    /**
     * Password reset email is sent.
     */
    @Override
    public void onPasswordResetSent() {
        // Shows nothing when no session user exists.
        UserProfile userProfile = UserSession.getInstance().getUser();
        if (userProfile != null) {
            String info = String.format(getString(R.string.reset_password_completed), userProfile.getEmail());
            showToast(info, false);
        }
    }

    private void setupUnitToggle() {
        useCelsius = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE");
        // The initial state is set before the change listener is attached below, so opening the
        // screen does not send a unit patch.
        if (useCelsius) {
            unitCButton.setChecked(true);
            unitFButton.setChecked(false);
        } else {
            unitFButton.setChecked(true);
            unitCButton.setChecked(false);
        }

        // Tapping a row only flips the radio buttons; the unitFButton listener stores the choice
        // and sends the request.
        unitCContainer.setOnClickListener(view -> {
            unitCButton.setChecked(true);
            unitFButton.setChecked(false);
        });

        unitFContainer.setOnClickListener(view -> {
            unitFButton.setChecked(true);
            unitCButton.setChecked(false);
        });

        // Only the Fahrenheit button has a listener, because selecting Celsius unchecks it and
        // takes the else branch. For example, tapping the Celsius row stores true and patches
        // CELSIUS. Tapping a row that is already selected changes no checked state, so nothing is
        // sent.
        unitFButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                useCelsius = false;
                AppPreferences.getInstance(AccountSettingActivity.this).putBoolean("PREF_UNIT_OF_DEGREE", useCelsius);
                presenter.changeTemperatureUnit(TemperatureUnit.FAHRENHEIT);
            } else {
                useCelsius = true;
                AppPreferences.getInstance(AccountSettingActivity.this).putBoolean("PREF_UNIT_OF_DEGREE", useCelsius);
                presenter.changeTemperatureUnit(TemperatureUnit.CELSIUS);
            }
        });
    }


    private String buildFeedbackBody() {
        StringBuilder emailBody = new StringBuilder();
        // The body is the prefix and a blank line, the info title, then one line each for the
        // account email, the device model followed by the OS release in parentheses, and the app
        // version.
        String emailPrefix = getResources().getString(R.string.help_email_prefix) + "\n\n";
        String emailTitle = getResources().getString(R.string.help_email_info_title) + "\n";
        String accountTitle = getResources().getString(R.string.help_email_account_title) + " ";
        String emailAccount = UserSession.getInstance().getUser().getEmail();
        // A missing email becomes empty so the account line does not read as the text null.
        if (emailAccount == null) {
            emailAccount = "";
        }
        String accountText = emailAccount + "\n";
        String deviceTitle = getResources().getString(R.string.help_email_device_title) + " ";
        String deviceText = Build.MODEL + " ";
        String version = "(" + Build.VERSION.RELEASE + ")\n";
        String appVersionTitle = getResources().getString(R.string.help_email_app_version_title) + " ";
        String appVersion = "4.0.0";

        emailBody.append(emailPrefix);
        emailBody.append(emailTitle);
        emailBody.append(accountTitle);
        emailBody.append(accountText);
        emailBody.append(deviceTitle);
        emailBody.append(deviceText);
        emailBody.append(version);
        emailBody.append(appVersionTitle);
        emailBody.append(appVersion);

        return emailBody.toString();
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.logout);
        builder.setMessage(getString(R.string.logout_body));
        builder.setCancelable(true);
        // Only a confirmed Yes starts the logout; completion arrives through onLogOutComplete.
        builder.setPositiveButton(R.string.yes, (dialog, which) -> presenter.logOut());
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Uses the same lookup as the notification row click, again defaulting to On when the flag is
     * unset.
     */
    private void refreshNotificationView() {
        String currStatus;
        if (AppPreferences.getInstance(AccountSettingActivity.this).getBoolean("PREF_FCM_ENABLED", true)) {
            currStatus = getResources().getString(R.string.common_on);
        } else
            currStatus = getResources().getString(R.string.common_off);

        notificationView.setText(currStatus);
    }

    //SettingEventListener callbacks
    @Override
    public void onEvent(String tag, String... args) {

        // Events from other senders are ignored. A title of FINISH re-reads the stored flag to
        // refresh the label.
        if (tag.equals(SettingListDialogFragment.class.getSimpleName())) {

            // args[0] is the dialog title; for the push setting args[1] holds the choice.
            // Boolean.parseBoolean yields true only for the text true in any case, so any other
            // value turns notifications off.
            String title = args[0];
            if (title.equals(getResources().getString(R.string.account_setting_push_notification))) {
                boolean noti_on = Boolean.parseBoolean(args[1]);
                presenter.changeNotification(noti_on);

            } else if (title.equals("FINISH"))
                refreshNotificationView();

        }
    }

}
