/*
 * Runs a three-step profile form (name, birth year, gender) inside one activity, sliding between
 * three containers rather than opening new screens. currentStep records which container is shown,
 * and the top button and back handling switch on it to move forward or backward. The two skip
 * flags decide whether birth year or gender is sent as null. On the gender step the values go to
 * ProfilePresenter.saveProfile, which reports back through the ProfileView methods.
 */
package co.cysavan.awair.feature.register.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.model.Gender;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.register.profile.field.ProfileField;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.TypefaceManager;
import co.cysavan.awair.widget.DatePickerView;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements ProfileView {
	@Inject ProfilePresenter presenter;
	TextView titleView;
	TextView descriptionView;

	View nameContainer;
	EditText firstNameEditText;
	EditText lastNameEditText;
	View firstNameDeleteButton;
	View lastNameDeleteButton;

	View birthContainer;
	TextView birthSkipTv;
	DatePickerView datePickerView;

	/**
	 * Set to NAME in onCreate and moved one step per next or back press: NAME to BIRTHDAY to
	 * GENDER, and back the same way.
	 */
	private ProfileField currentStep;
	/**
	 * Set by the skip text and reset by the top button, so a skip can be undone by going back and
	 * pressing the top button on that step.
	 */
	private boolean birthSkipped;
	private boolean genderSkipped;

	View genderContainer;
	TextView genderSkipTv;
	TextView maleTv;
	TextView femaleTv;
	View maleContainer;
	View femaleContainer;

	View topBackButton;
	TextView topTextButton;
	ProgressBar progress;

	private InputMethodManager inputMethodManager;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs first so the presenter is set before any listener can call it. The
		// subcomponent receives this activity both as Activity and as ProfileView.
		ProfileSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getProfileBuilder();
		builder.activity(this);
		builder.lifecycleProvider(lifecycle());
		builder.profileView(this);
		builder.build().inject(this);

		setContentView(R.layout.activity_profile);
		// Binding needs the layout that setContentView inflated, and every later step uses the
		// bound views.
		ButterKnife.bind(this);

		currentStep = ProfileField.NAME;
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		setupViews();

		// Runs after setupViews. With both names empty it leaves the top button at half alpha and
		// unclickable.
		updateNextButtonState();
		focusFirstName();
	}

	/**
	 * The system back key steps backward through the form just like the on-screen back button.
	 * Only on the name step does it finish the activity.
	 */
	@Override public void onBackPressed() {
		onBackClicked();
	}

	@Override public void showLoading() {
		topTextButton.setVisibility(View.INVISIBLE);
		progress.setVisibility(View.VISIBLE);
	}

	@Override public void hideLoading() {
		topTextButton.setVisibility(View.VISIBLE);
		progress.setVisibility(View.GONE);
	}

	@Override public void navigateToOverview() {
		startActivity(new Intent(this, OverviewActivity.class));
		finish();
	}

	private void setupViews() {
		setTopButtonEnabled(false);

		// Pressing the top button on the birthday or gender step clears that step's skip flag, so
		// the chosen value is sent even if the step had been skipped earlier.
		topTextButton.setOnClickListener(view -> {
			if (ProfileField.NAME == currentStep) {
				hideKeyboard();
			} else if (ProfileField.BIRTHDAY == currentStep) {
				birthSkipped = false;
			} else if (ProfileField.GENDER == currentStep) {
				genderSkipped = false;
			}

			onNextClicked();
		});
		topBackButton.setOnClickListener(view -> onBackClicked());

		firstNameEditText.addTextChangedListener(new FirstNameTextWatcher(this));
		firstNameDeleteButton.setOnClickListener(view -> firstNameEditText.setText(""));

		lastNameEditText.addTextChangedListener(new LastNameTextWatcher(this));
		lastNameDeleteButton.setOnClickListener(view -> lastNameEditText.setText(""));

		// Enter advances only when both names are non-empty, the same rule that enables the top
		// button. Otherwise the key falls through to default handling.
		lastNameEditText.setOnKeyListener((view, keyCode, event) -> {
			if ((keyCode == KeyEvent.KEYCODE_ENTER) &&
					!(StringUtil.isNullOrEmpty(firstNameEditText.getText().toString()))
							&& !(StringUtil.isNullOrEmpty(lastNameEditText.getText().toString()))) {
				hideKeyboard();
				onNextClicked();
				return true;
			}

			return false;
		});

		// The two containers act as a pair of options: selecting one deselects the other. Before
		// the first tap, neither is selected.
		maleContainer.setOnClickListener(view -> {
			maleContainer.setSelected(true);
			femaleContainer.setSelected(false);
		});

		femaleContainer.setOnClickListener(view -> {
			maleContainer.setSelected(false);
			femaleContainer.setSelected(true);
		});

		genderSkipTv.setOnClickListener(view -> {
			genderSkipped = true;
			onNextClicked();
		});

		birthSkipTv.setOnClickListener(view -> {
			birthSkipped = true;
			onNextClicked();
		});

		applyTypefaces();
	}

	/**
	 * Example: a first name "Ann" with an empty last name leaves the button disabled until the
	 * last name gets a character.
	 */
	final void updateNextButtonState() {
		if (!StringUtil.isNullOrEmpty(firstNameEditText.getText().toString())
				&& !StringUtil.isNullOrEmpty(lastNameEditText.getText().toString())) {
			setTopButtonEnabled(true);
		} else {
			setTopButtonEnabled(false);
		}
	}

	/**
	 * Returns female whenever male is not selected, so the caller must first check that one of the
	 * two is selected, as onNextClicked does.
	 */
	private Gender selectedGender() {
		return (maleContainer.isSelected()) ? Gender.male : Gender.female;
	}

	private void hideKeyboard() {
		if (firstNameEditText.isFocused()) {
			firstNameEditText.clearFocus();
			inputMethodManager.hideSoftInputFromWindow(firstNameEditText.getWindowToken(), 0);
		}

		if (lastNameEditText.isFocused()) {
			lastNameEditText.clearFocus();
			inputMethodManager.hideSoftInputFromWindow(lastNameEditText.getWindowToken(), 0);
		}
	}

	/**
	 * Each container animation starts before currentStep changes. The GENDER case leaves
	 * currentStep as it is, so a failed save keeps the form on the gender step.
	 */
	private void onNextClicked() {
		switch (currentStep) {
			case NAME:
				goToBirthday();
				currentStep = ProfileField.BIRTHDAY;
				break;
			case BIRTHDAY:
				goToGender();
				currentStep = ProfileField.GENDER;
				break;
			case GENDER:
				// Birth year is null when skipped. Gender is null when skipped or when neither
				// option was tapped. Example: a year chosen and the top button pressed with no
				// gender selected sends the year and a null gender.
				presenter.saveProfile(firstNameEditText.getText().toString(),
						lastNameEditText.getText().toString(),
						birthSkipped ? null : datePickerView.getSelectedYear(),
						genderSkipped || !(maleContainer.isSelected() || femaleContainer.isSelected())
								? null : selectedGender().toString());
				break;
		}
	}

	private void onBackClicked() {
		switch (currentStep) {
			case NAME:
				finish();
				break;
			case BIRTHDAY:
				goBackToName();
				currentStep = ProfileField.NAME;
				break;
			case GENDER:
				goBackToBirthday();
				currentStep = ProfileField.BIRTHDAY;
				break;
		}
	}

	/**
	 * The keyboard request is posted 200 ms later through a Handler on the current thread's
	 * looper, after the focus request has been made.
	 */
	private void focusFirstName() {
		firstNameEditText.requestFocus();
		(new Handler()).postDelayed(() ->
						inputMethodManager.showSoftInput(firstNameEditText, InputMethodManager.SHOW_IMPLICIT),
				200);
	}

	private void applyTypefaces() {
		topTextButton.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
		titleView.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
		descriptionView.setTypeface(TypefaceManager.getLocalizedLightTypeface());
		maleTv.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
		femaleTv.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
		birthSkipTv.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
		genderSkipTv.setTypeface(TypefaceManager.getLocalizedMediumTypeface());
		datePickerView.setTypeface(TypefaceManager.getLocalizedLightTypeface());
	}

	private void setTopButtonEnabled(boolean enabled) {
		if (enabled) {
			topTextButton.setAlpha(1f);
			topTextButton.setClickable(true);
		} else {
			topTextButton.setAlpha(0.5f);
			topTextButton.setClickable(false);
		}
	}

	public void goBackToBirthday() {
		animateTransition(genderContainer, birthContainer, false);
		descriptionView.setText(R.string.profile_body_birth);
	}

	public void goToBirthday() {
		//show the back button
		topBackButton.setVisibility(View.VISIBLE);
		topBackButton.animate().alpha(1f).setDuration(300).start();

		animateTransition(nameContainer, birthContainer, true);
		descriptionView.setText(R.string.profile_body_birth);
	}

	public void goToGender() {
		animateTransition(birthContainer, genderContainer, true);
		descriptionView.setText(R.string.profile_body_gender);
	}

	public void goBackToName() {
		animateTransition(birthContainer, nameContainer, false);
		descriptionView.setText(R.string.profile_body_name);

		focusFirstName();
	}

	/**
	 * Animates the transition shown by direction flag.
	 *
	 * @param hideView - view to hide.
	 * @param showView - view to show.
	 * @param isNext   - forward/backward.
	 */
	private void animateTransition(View hideView, View showView, boolean isNext) {
		showView.setVisibility(View.VISIBLE);
		Animation inAnimationFromRight =
				new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f);
		inAnimationFromRight.setDuration(300);

		Animation outAnimationToRight =
				new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f);
		outAnimationToRight.setDuration(300);

		Animation inAnimationFromLeft =
				new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f);
		inAnimationFromLeft.setDuration(300);

		Animation outAnimationToLeft =
				new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f);
		outAnimationToLeft.setDuration(300);

		// Going forward, the hidden view slides from 0 to -1 of its own width (out to the left)
		// while the shown view slides from +1 to 0 (in from the right). Going back mirrors this.
		// Every slide lasts 300 ms and moves only horizontally.
		if (isNext) {
			hideView.startAnimation(outAnimationToLeft);
			showView.startAnimation(inAnimationFromLeft);
		} else {
			hideView.startAnimation(outAnimationToRight);
			showView.startAnimation(inAnimationFromRight);
		}

		// The outgoing view is set GONE right after its animation starts, without waiting for the
		// animation to end.
		hideView.setVisibility(View.GONE);
	}
}
