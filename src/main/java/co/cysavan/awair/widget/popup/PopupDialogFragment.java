/*
 * Shows a fixed-size popup dialog built from a layout; the fragment listens for clicks itself and
 * dismisses when the button area is tapped.
 */
package co.cysavan.awair.widget.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.cysavan.awair.R;
import co.cysavan.awair.util.DisplayHelper;

public class PopupDialogFragment extends DialogFragment implements
    View.OnClickListener {

  public static PopupDialogFragment newInstance() {
    return new PopupDialogFragment();
  }

  @Override
  public void onClick(View view) {
    dismiss();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_popup, null);
    v.findViewById(R.id.timeline_popup_btn_layout).setOnClickListener(this);
    builder.setView(v);
    Dialog d = builder.create();
    // The window animation style is set on the created dialog before it is returned to be shown.
    d.getWindow().getAttributes().windowAnimations = R.style.AwairPopupOut;
    return d;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The size is set in onStart because the dialog's window exists by then; 301 by 384dp is about
    // 602 by 768px at density 2.
    int width = DisplayHelper.dpToPx(301, getResources());
    int height = DisplayHelper.dpToPx(384, getResources());
    getDialog().getWindow().setLayout(width, height);
  }
}
