/*
 * Shows a dialog that cannot be cancelled, where the user edits a first and last name and saves
 * them. onCreate builds the injection subcomponent, which supplies the presenter, and creates the
 * validity subject. onActivityCreated wires the listeners and then asks the presenter for the
 * stored name, which comes back through showNames. showNames fills both fields and watches them;
 * whether both are non-empty flows through validSubject to the save button's selected state, and a
 * click goes through only while the button is selected. A successful save returns through
 * onNameSaved, which notifies the host activity and closes the dialog.
 */
package co.cysavan.awair.feature.account.name;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseDialogFragment;
import co.cysavan.awair.custom.WifiEditText;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.ToastUtil;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import javax.inject.Inject;

public class AccountSettingNameDialogFragment extends BaseDialogFragment implements NameView {
  TextView titleTv;
  TextView firstTv;
  TextView lastTv;
  WifiEditText firstEditText;
  WifiEditText lastEditText;
  TextView cancelButton;
  TextView saveButton;

  @Inject NamePresenter presenter;

  public interface NameSavedListener {
    void onNameSaved(String displayName);
  }

  private NameSavedListener listener;
  /**
   * Holds the latest validity value, so a new subscriber receives it at once; it starts as false
   * in onCreate, so the save button begins unselected.
   */
  BehaviorSubject<Boolean> validSubject;

  private InputMethodManager inputMethodManager;

  public static AccountSettingNameDialogFragment newInstance() {
    return new AccountSettingNameDialogFragment();
  }

  @Override public void showError() {
    ToastUtil.showToast(getActivity(), getResources().getString(R.string.please_try_again), false);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // distinctUntilChanged updates the button only when validity flips, for example from false to
    // true, not on every keystroke; this stream and the others here end at DESTROY.
    validSubject.distinctUntilChanged()
        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
        .subscribe(new SaveButtonObserver(this));

    // Runs on both gaining and losing focus; posting the keyboard request runs it after the
    // current focus handling has finished.
    firstEditText.setOnFocusChangeListener((view, isFocused) ->{
      firstEditText.post(() -> inputMethodManager.showSoftInput(firstEditText,
          InputMethodManager.SHOW_IMPLICIT));
    });

    // Requesting focus after the listener is set makes the first field's listener fire, so the
    // keyboard opens for that field.
    firstEditText.requestFocus();

    cancelButton.setOnClickListener(view -> dismissAllowingStateLoss());

    // The filter drops clicks while the button is unselected, which is whenever either field is
    // empty.
    RxView.clicks(saveButton)
        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
        .filter(v -> saveButton.isSelected())
        .subscribe(new SaveNameObserver(this));

    // The names arrive later, delivered on the main thread to showNames, which is where field
    // validation starts.
    presenter.getUserName();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host activity must implement NameSavedListener, or this cast throws ClassCastException.
    listener = (NameSavedListener) activity;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the activity, the lifecycle stream and this fragment as the NameView; presenter is set
    // only after inject below.
    NameSubcomponent.Builder componentBuilder =
        AwairApplication.getApplicationComponent().getNameBuilder();
    componentBuilder.withActivity(getActivity());
    componentBuilder.withLifecycleProvider(lifecycle());
    componentBuilder.withLifecycle(this);

    NameSubcomponent component = componentBuilder.build();
    component.inject(this);

    validSubject = BehaviorSubject.create(false);
    inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    // The back key and touches outside the dialog do not close it; only cancel or a successful
    // save do.
    setCancelable(false);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_dialog_user_name, container);
    // Fills the view fields through AccountSettingNameDialogFragment_ViewBinding; they are null
    // before this point.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onStart() {
    super.onStart();
    if (getDialog() != null && getDialog().getWindow() != null) {
      // Fixes the width at 285 dp converted to pixels and keeps the window's current height.
      getDialog().getWindow().setLayout(DisplayHelper.dpToPx(285.0F, getResources()),
          getDialog().getWindow().getAttributes().height);
    }

  }

  @Override public void onNameSaved(String displayName) {
    listener.onNameSaved(displayName);
    dismissAllowingStateLoss();
  }

  @Override public void showNames(String firstName, String lastName) {
    // A null name leaves that field as it was.
    if (firstName != null){
      firstEditText.setText(firstName);
    }
    if (lastName != null){
      lastEditText.setText(lastName);
    }

    // textChanges emits the current text on subscribe, so combineLatest gives an initial validity
    // for the prefilled names; for example, first "Ann" and last "" gives false.
    Observable.combineLatest(RxTextView.textChanges(lastEditText), RxTextView.textChanges(firstEditText),
        (last, first) -> last.length() != 0 && first.length() != 0)
        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
        .subscribe(new ValidityObserver(this));
  }
}
