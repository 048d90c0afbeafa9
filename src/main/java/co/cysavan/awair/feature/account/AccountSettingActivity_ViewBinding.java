/*
 * Binds every view field of AccountSettingActivity to its layout id, and clears the fields again
 * on unbind. The constructor looks up each id under a root view and assigns the result straight
 * into the activity's package-visible fields, so the layout must contain every listed id. unbind
 * nulls the same fields and may be called only once per binding.
 */
package co.cysavan.awair.feature.account;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
    private AccountSettingActivity target;

    public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
        // Without an explicit root, the search runs under the activity window's decor view, which
        // holds the whole inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public AccountSettingActivity_ViewBinding(AccountSettingActivity target, View source) {
        this.target = target;

        // Each required lookup throws when its id is absent and names the field through the
        // description string; the AsType variants also cast the view to the given class.
        target.closeBtn = Utils.findRequiredView(source, R.id.iv_ac_top_close, "field 'closeBtn'");
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.tv_ac_account_head, "field 'accountTv'", TextView.class);
        target.changePasswordContainer = Utils.findRequiredView(source, R.id.account_setting_change_password_container, "field 'changePasswordContainer'");
        target.nameContainer = Utils.findRequiredView(source, R.id.account_setting_name_container, "field 'nameContainer'");
        target.nameView = Utils.findRequiredViewAsType(source, R.id.account_setting_name_view, "field 'nameView'", TextView.class);
        target.birthdayContainer = Utils.findRequiredView(source, R.id.account_setting_birthday_container, "field 'birthdayContainer'");
        target.birthdayView = Utils.findRequiredViewAsType(source, R.id.account_setting_birthday_view, "field 'birthdayView'", TextView.class);
        target.genderContainer = Utils.findRequiredView(source, R.id.account_setting_gender_container, "field 'genderContainer'");
        target.genderView = Utils.findRequiredViewAsType(source, R.id.account_setting_gender_view, "field 'genderView'", TextView.class);
        target.notificationContainer = Utils.findRequiredView(source, R.id.account_setting_notification_container, "field 'notificationContainer'");
        target.notificationView = Utils.findRequiredViewAsType(source, R.id.account_setting_notification_view, "field 'notificationView'", TextView.class);
        target.unitFContainer = Utils.findRequiredView(source, R.id.account_setting_unit_f_container, "field 'unitFContainer'");
        target.unitFButton = Utils.findRequiredViewAsType(source, R.id.account_setting_unit_f, "field 'unitFButton'", RadioButton.class);
        target.unitCContainer = Utils.findRequiredView(source, R.id.account_setting_unit_c_container, "field 'unitCContainer'");
        target.unitCButton = Utils.findRequiredViewAsType(source, R.id.account_setting_unit_c, "field 'unitCButton'", RadioButton.class);
        target.privacyPolicyContainer = Utils.findRequiredView(source, R.id.account_setting_privacy_policy_container, "field 'privacyPolicyContainer'");
        target.termOfUseContainer = Utils.findRequiredView(source, R.id.account_setting_term_of_use_container, "field 'termOfUseContainer'");
        target.warrantyContainer = Utils.findRequiredView(source, R.id.account_setting_warranty_container, "field 'warrantyContainer'");
        target.openSourceLicenseContainer = Utils.findRequiredView(source, R.id.account_setting_open_source_license_container, "field 'openSourceLicenseContainer'");
        target.supportContainer = Utils.findRequiredView(source, R.id.account_setting_support_container, "field 'supportContainer'");
        target.submitFeedbackContainer = Utils.findRequiredView(source, R.id.account_setting_submit_feedback_container, "field 'submitFeedbackContainer'");
        // The logout field is bound to the whole logout row container, so a tap anywhere in that
        // row triggers the click listener.
        target.logOutButton = Utils.findRequiredView(source, R.id.account_setting_logout_container, "field 'logOutButton'");
    }

    @Override
    public void unbind() {
        // Copying target and then clearing it first makes a second unbind fail with
        // IllegalStateException rather than run again.
        AccountSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.closeBtn = null;
        target.accountTv = null;
        target.changePasswordContainer = null;
        target.nameContainer = null;
        target.nameView = null;
        target.birthdayContainer = null;
        target.birthdayView = null;
        target.genderContainer = null;
        target.genderView = null;
        target.notificationContainer = null;
        target.notificationView = null;
        target.unitFContainer = null;
        target.unitFButton = null;
        target.unitCContainer = null;
        target.unitCButton = null;
        target.privacyPolicyContainer = null;
        target.termOfUseContainer = null;
        target.warrantyContainer = null;
        target.openSourceLicenseContainer = null;
        target.supportContainer = null;
        target.submitFeedbackContainer = null;
        target.logOutButton = null;
    }
}
