/*
 * Connects ProfileActivity's nineteen view fields to the inflated layout for ButterKnife. The
 * constructor looks up each view by id beneath the source view and assigns it straight to the
 * package-visible field. unbind nulls the same fields, so the activity no longer holds its views.
 * The one-argument form takes the window's decor view as the source, so it must run after
 * setContentView, as in ProfileActivity.onCreate.
 */
package co.cysavan.awair.feature.register.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.DatePickerView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as cleared.
   */
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw and name the quoted field
    // in the message. A layout that drops one of these ids therefore fails here rather than later
    // with a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_profile_explain_name, "field 'descriptionView'", TextView.class);
    // Containers and buttons that are used only through View methods are bound without a cast.
    target.nameContainer = Utils.findRequiredView(source, R.id.rl_profile_name_container, "field 'nameContainer'");
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.et_profile_first_name, "field 'firstNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.et_profile_last_name, "field 'lastNameEditText'", EditText.class);
    target.firstNameDeleteButton = Utils.findRequiredView(source, R.id.profile_first_name_delete_button, "field 'firstNameDeleteButton'");
    target.lastNameDeleteButton = Utils.findRequiredView(source, R.id.profile_last_name_delete_button, "field 'lastNameDeleteButton'");
    target.birthContainer = Utils.findRequiredView(source, R.id.profile_birthday_container, "field 'birthContainer'");
    target.birthSkipTv = Utils.findRequiredViewAsType(source, R.id.profile_birthday_skip, "field 'birthSkipTv'", TextView.class);
    // The view under this id must be a DatePickerView or a subclass, or the typed lookup throws.
    target.datePickerView = Utils.findRequiredViewAsType(source, R.id.profile_date_picker, "field 'datePickerView'", DatePickerView.class);
    target.genderContainer = Utils.findRequiredView(source, R.id.rl_profile_gender_container, "field 'genderContainer'");
    target.genderSkipTv = Utils.findRequiredViewAsType(source, R.id.tv_profile_gender_skip, "field 'genderSkipTv'", TextView.class);
    target.maleTv = Utils.findRequiredViewAsType(source, R.id.tv_profile_male, "field 'maleTv'", TextView.class);
    target.femaleTv = Utils.findRequiredViewAsType(source, R.id.tv_profile_female, "field 'femaleTv'", TextView.class);
    target.maleContainer = Utils.findRequiredView(source, R.id.ll_profile_gender_male, "field 'maleContainer'");
    target.femaleContainer = Utils.findRequiredView(source, R.id.ll_profile_gender_female, "field 'femaleContainer'");
    target.topBackButton = Utils.findRequiredView(source, R.id.profile_back_button, "field 'topBackButton'");
    target.topTextButton = Utils.findRequiredViewAsType(source, R.id.tv_profile_top, "field 'topTextButton'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.pb_profile_top, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.nameContainer = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.firstNameDeleteButton = null;
    target.lastNameDeleteButton = null;
    target.birthContainer = null;
    target.birthSkipTv = null;
    target.datePickerView = null;
    target.genderContainer = null;
    target.genderSkipTv = null;
    target.maleTv = null;
    target.femaleTv = null;
    target.maleContainer = null;
    target.femaleContainer = null;
    target.topBackButton = null;
    target.topTextButton = null;
    target.progress = null;
  }
}
