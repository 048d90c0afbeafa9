/*
 * Lets the user pick or clear a birth year and returns it to the calling activity. onCreate binds
 * views, injects the presenter, wires the picker and toolbar, then asks the presenter to load the
 * user. showBirthday then creates yearSubject, which the picker and the save click read, and
 * returnBirthday sets the result and closes the screen.
 */
package co.cysavan.awair.feature.account.birthday;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.TypefaceManager;
import co.cysavan.awair.widget.DatePickerView;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class AccountSettingBirthdayActivity extends BaseActivity implements AccountSettingBirthdayView {

  View backButton;
  View saveButton;

  View toolbarProgressBar;

  View clearView;

  DatePickerView datePickerView;

  /**
   * Null until showBirthday runs.
   */
  BehaviorSubject<Integer> yearSubject;
  BehaviorSubject<Boolean> saveEnabledSubject;

  @Inject AccountSettingBirthdayPresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_setting_birthday);
    ButterKnife.bind(this);
    // Starts false, so save taps are dropped until the user changes the year.
    saveEnabledSubject = BehaviorSubject.create(false);

    AwairApplication.getApplicationComponent().getAccountSettingBirthdayBuilder()
            .setActivity(this)
            .setLifecycle(lifecycle())
            .setView(this)
            .build().inject(this);

    // distinctUntilChanged skips the repeated true values that come from each picker move.
    saveEnabledSubject.distinctUntilChanged()
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .subscribe(new SaveEnabledSubscriber(this));

    // setting up date picker view
    datePickerView.setTypeface(TypefaceManager.getLocalizedLightTypeface());
    datePickerView.setOnDateChangedListener(year -> {
      yearSubject.onNext(year);
      saveEnabledSubject.onNext(true);
    });

    // setting up toolbar behaviors
    backButton.setOnClickListener(view -> {
      finish();
    });
    // The clear view saves a null year at once, without the selected check that the save button
    // has.
    RxView.clicks(clearView)
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .subscribe(new SaveClickSubscriber(this));
    // The selected state serves as the enabled flag here.
    RxView.clicks(saveButton)
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .filter(click -> saveButton.isSelected())
            .subscribe(new SaveSubscriber(this));

    presenter.loadUser();
  }

  @Override public void showLoading() {
    toolbarProgressBar.setVisibility(View.VISIBLE);
    saveButton.setVisibility(View.GONE);
  }

  @Override public void hideLoading() {
    toolbarProgressBar.setVisibility(View.GONE);
    saveButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void showBirthday(Integer birthday) {
    yearSubject = BehaviorSubject.create(birthday);
    // replay(1).refCount() shares one subscription between the two chains below and replays the
    // latest year to the second chain.
    Observable years = yearSubject
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .replay(1)
            .refCount();

    // A missing year shows as 1990, e.g. null maps to 1990, while yearSubject itself still holds
    // null.
    years
            .map(year -> (year == null) ? 1990 : (Integer) year)
            .subscribe(new DatePickerSubscriber(this));

    // skip(1) drops the stored year, so only later changes enable save.
    years
            .skip(1)
            .subscribe(new BirthdaySelectedSubscriber(this));
  }

  @Override
  public void returnBirthday(String birthday) {
    String birthdayString;
    // A fixed suffix is appended to the year in a Korean locale.
    birthdayString = LocaleUtil.isKorean() ? birthday + "\ub144" : birthday;

    Intent intent = new Intent();
    intent.putExtra("RESULT_BIRTHDAY", birthdayString);
    setResult(RESULT_OK, intent);
    finish();
  }
}
