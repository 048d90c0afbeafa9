/*
 * Looks up each required view of the gender screen by resource ID, stores it in the activity's
 * package-private fields and clears the fields again on unbind. findRequiredView fails, naming the
 * field, when a view is missing, and findRequiredViewAsType also checks that the view is an
 * ImageView.
 */
package co.cysavan.awair.feature.account.gender;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class AccountSettingGenderActivity_ViewBinding implements Unbinder {
  private AccountSettingGenderActivity target;

  public AccountSettingGenderActivity_ViewBinding(AccountSettingGenderActivity target) {
    // Searches the whole window's decor view, so setContentView must have run first, as it does in
    // the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingGenderActivity_ViewBinding(AccountSettingGenderActivity target,
      View source) {
    this.target = target;

    target.backButton = Utils.findRequiredView(source, R.id.toolbar_back_button, "field 'backButton'");
    target.saveButton = Utils.findRequiredView(source, R.id.toolbar_save_button, "field 'saveButton'");
    target.toolbarProgressBar = Utils.findRequiredView(source, R.id.toolbar_progress_bar, "field 'toolbarProgressBar'");
    target.maleContainer = Utils.findRequiredView(source, R.id.ll_gender_fragment_male, "field 'maleContainer'");
    target.maleImage = Utils.findRequiredViewAsType(source, R.id.iv_gender_male, "field 'maleImage'", ImageView.class);
    target.femaleContainer = Utils.findRequiredView(source, R.id.ll_gender_fragment_female, "field 'femaleContainer'");
    target.femaleImage = Utils.findRequiredViewAsType(source, R.id.iv_gender_female, "field 'femaleImage'", ImageView.class);
    target.clearView = Utils.findRequiredView(source, R.id.tv_gender_clear, "field 'clearView'");
  }

  @Override
  public void unbind() {
    AccountSettingGenderActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the activity is null, so any later use of them by the
    // activity or its observers would hit null.
    target.backButton = null;
    target.saveButton = null;
    target.toolbarProgressBar = null;
    target.maleContainer = null;
    target.maleImage = null;
    target.femaleContainer = null;
    target.femaleImage = null;
    target.clearView = null;
  }
}
