/*
 * Lets the user pick male, female or no gender and saves the choice through an injected presenter.
 * onCreate binds the views and builds the subcomponent that injects the presenter. It then wires
 * the click streams and calls presenter.load(), which later calls bindGender with the stored
 * value. Two subjects hold the shared state. genderSubject carries the current selection and only
 * exists once bindGender has run. readySubject turns true after the first selection made once the
 * gender is bound, and its value decides whether a save click goes through.
 */
package co.cysavan.awair.feature.account.gender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class AccountSettingGenderActivity extends BaseActivity implements GenderView {
    View backButton;
    View saveButton;
    View toolbarProgressBar;

    View maleContainer;
    ImageView maleImage;

    View femaleContainer;
    ImageView femaleImage;

    View clearView;


    @Inject GenderPresenter presenter;

    /**
     * Starts false and is switched to true only by GenderLoadedObserver; nothing shown sets it
     * back to false, so once the user has made a selection, the save button stays enabled.
     */
    BehaviorSubject<Boolean> readySubject;
    /**
     * Null until bindGender runs; afterwards holds true for male, false for female and null for no
     * gender.
     */
    BehaviorSubject<Boolean> genderSubject;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting_gender);

        ButterKnife.bind(this);

        // Must exist before the subscription below, and its initial false leaves the save button
        // unselected, so saving is blocked until a selection is made.
        readySubject = BehaviorSubject.create(false);

        // Passes this activity both as the Activity and as the GenderView, with its lifecycle
        // stream, so the presenter talks back to this screen; injection must precede
        // presenter.load().
        AwairApplication.getApplicationComponent()
                .getGenderBuilder()
                .activity(this)
                .lifecycle(lifecycle())
                .view(this)
                .build()
                .inject(this);


        // distinctUntilChanged drops repeated true values, so the save button is updated once per
        // change of readiness rather than on every tap.
        readySubject.distinctUntilChanged()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new SaveSelectionObserver(this));


        backButton.setOnClickListener(v -> onBackClicked());

        // Taps made before the gender has loaded are ignored because genderSubject is still null.
        maleContainer.setOnClickListener(v -> {
            if(genderSubject != null) {
                genderSubject.onNext(true);
            }
        });

        femaleContainer.setOnClickListener(v -> {
            if(genderSubject != null) {
                genderSubject.onNext(false);
            }
        });

        // Clearing saves a null gender at once, without the ready gate that applies to the save
        // button.
        RxView.clicks(clearView)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new ClearObserver(this));

        // Saving only goes through once the save button has been enabled
        RxView.clicks(saveButton)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .filter(aVoid -> saveButton.isSelected())
                .subscribe(new SaveObserver(this));


        // The result arrives asynchronously through bindGender once the cached user is read.
        presenter.load();

    }

    public void onBackClicked() {
        finish();
    }

    /**
     * Shows the toolbar progress bar in place of the save button
     */
    @Override
    public void showLoading() {
        toolbarProgressBar.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Called when a save ends, on success and on error alike, so the save button comes back in
        // either case.
        toolbarProgressBar.setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindGender(Boolean isMale) {
        // A new subject is created on every call, seeded with the loaded value, so a reload
        // replaces any unsaved pick.
        genderSubject = BehaviorSubject.create(isMale);

        // replay(1).refCount() shares one upstream subscription between the two observers below
        // and hands the latest value to the second one.
        Observable<Boolean> observable = genderSubject.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY)).replay(1).refCount();
        observable.subscribe(new GenderStateObserver(this));
        // skip(1) drops the seeded value, so only a later tap marks the screen ready, even a
        // re-tap of the current choice.
        observable.skip(1).subscribe(new GenderLoadedObserver(this));
    }

    @Override
    public void finishWithGender(String gender) {

        String genderString;
        // Turns the presenter's "male", "female" or null into a localized label; any non-null
        // value other than "male" gets the female label, and null is returned as a null extra.
        if(gender == null) {
            genderString = null;
        } else if(gender.equals("male")) {
            genderString = getString(R.string.male);
        } else {
            genderString = getString(R.string.female);
        }

        Intent intent = new Intent();
        // The label goes back to the starting activity under the RESULT_GENDER key, together with
        // RESULT_OK.
        intent.putExtra("RESULT_GENDER", genderString);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
