/*
 * Shows a one-field dialog for renaming a device and keeps its save button enabled only while the
 * field holds text. onCreate builds the injection subcomponent and the validity subject,
 * onCreateView binds the views, and onActivityCreated wires the streams before asking the
 * presenter to load. Typed text flows through ValidSubscriber into validSubject, then through
 * SaveEnabledSubscriber to the button's selected state. That state gates the clicks
 * SaveClickSubscriber passes to presenter.save. The presenter answers through showName, showError
 * and close.
 */
package co.cysavan.awair.feature.device.setting.name;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseDialogFragment;
import co.cysavan.awair.custom.WifiEditText;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.ToastUtil;

import javax.inject.Inject;

public class DeviceSettingNameDialogFragment extends BaseDialogFragment implements DeviceSettingNameView {
    TextView titleTv;
    TextView firstTv;
    TextView lastTv;

    TextView cancelButton;
    TextView saveButton;

    WifiEditText firstEditText;
    WifiEditText lastEditText;

    @Inject DeviceSettingNamePresenter presenter;
    /**
     * Holds the latest validity value. It starts false in onCreate, so save begins disabled, and
     * it must exist before onActivityCreated subscribes to it.
     */
    rx.subjects.BehaviorSubject<Boolean> validSubject;

    private InputMethodManager inputMethodManager;

    @Override
    public void showName(String name) {
        // A null name leaves the field empty, but the text listener below is still attached.
        if (name != null) {
            firstEditText.setText(name);
        }

        // Skips the initial text and emits whether the entered name is non-empty
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(firstEditText)
                .skip(1)
                .map(text -> text.length() != 0)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle(), com.trello.rxlifecycle.FragmentEvent.DESTROY))
                .subscribe(new ValidSubscriber(this));
    }

    @Override
    public void showError() {
        ToastUtil.showToast(getActivity(),
                getContext().getString(R.string.please_try_again), false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // distinctUntilChanged touches the button only when validity flips. For example, typing a
        // second letter sends true again, and that repeat is dropped.
        validSubject.distinctUntilChanged()
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle(), com.trello.rxlifecycle.FragmentEvent.DESTROY))
                .subscribe(new SaveEnabledSubscriber(this));

        // Posting delays the keyboard request until the focused field has been handled. The
        // listener is set before requestFocus so that this focus change triggers it.
        firstEditText.setOnFocusChangeListener((v, hasFocus) ->
                firstEditText.post(() ->
                        inputMethodManager.showSoftInput(firstEditText, InputMethodManager.SHOW_IMPLICIT)));

        firstEditText.requestFocus();

        cancelButton.setOnClickListener(v -> this.dismissAllowingStateLoss());

        // Only clicks while the save button is enabled are passed on
        com.jakewharton.rxbinding.view.RxView.clicks(saveButton)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle(), com.trello.rxlifecycle.FragmentEvent.DESTROY))
                .filter(onValidSaveClicked -> saveButton.isSelected())
                .subscribe(new SaveClickSubscriber(this));

        // Load runs last so the views and subject are wired before showName can arrive.
        presenter.load();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DeviceSettingNameSubcomponent.Builder builder =
                AwairApplication.getApplicationComponent().getDeviceSettingNameBuilder();
        builder.bindActivity(getActivity());
        builder.bindFragment((Fragment) this);
        builder.bindLifecycle(lifecycle());
        builder.bindView(this);
        DeviceSettingNameSubcomponent deviceSettingNameSubcomponent = builder.build();
        deviceSettingNameSubcomponent.inject(this);

        // Created after injection but before any view exists, since onActivityCreated and
        // ValidSubscriber both read it.
        this.validSubject = rx.subjects.BehaviorSubject.create(false);
        inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_user_name, container);
        ButterKnife.bind(this, rootView);

        this.saveButton.setClickable(false);
        this.titleTv.setText(getString(R.string.pref_room_name));

        // The shared layout has first and last name parts; only the first field is kept for the
        // device name.
        firstTv.setVisibility(View.GONE);
        lastTv.setVisibility(View.GONE);
        lastEditText.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is forced to 285 dp only when a dialog window exists; the height keeps its
        // current value.
        if (getDialog() != null && getDialog().getWindow() != null) {
            int dialogLayoutWidth = DisplayHelper.dpToPx(285.0F, getResources());
            getDialog().getWindow().setLayout(dialogLayoutWidth,
                    getDialog().getWindow().getAttributes().height);
        }
    }

    @Override
    public void close() {
        this.dismissAllowingStateLoss();
    }
}
