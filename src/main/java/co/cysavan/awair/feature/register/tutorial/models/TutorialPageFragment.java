/*
 * Shows one tutorial page: newInstance stores a TutorialItem in the argument Bundle, onCreate
 * reads it back, and onCreateView fills the title, description and optional icon from it. The host
 * activity must implement OnFragmentInteractionListener, checked in onAttach and released in
 * onDetach.
 */
package co.cysavan.awair.feature.register.tutorial.models;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import co.cysavan.awair.BaseFragment;
import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class TutorialPageFragment extends BaseFragment {

  private OnFragmentInteractionListener listener;
  private TutorialItem item;

  public TutorialPageFragment() {
  }

  /**
   * The item travels in the arguments, which the framework keeps when it recreates the fragment
   * through the empty constructor; a field set directly would not survive that.
   */
  public static TutorialPageFragment newInstance(TutorialItem item) {
    TutorialPageFragment fragment = new TutorialPageFragment();

    Bundle args = new Bundle();
    args.putSerializable("KEY_ITEM", item);
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      listener = (OnFragmentInteractionListener) activity;
    } catch (ClassCastException e) {
      // Rethrown with the host's description so the failure names the activity that lacks the
      // interface.
      throw new ClassCastException(
          activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      item = (TutorialItem) getArguments().getSerializable("KEY_ITEM");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_tutorial_pager, container, false);

    AwairTextView title = view.findViewById(R.id.tutorial_title);
    AwairTextView description = view.findViewById(R.id.tutorial_description);
    ImageView icon = view.findViewById(R.id.tutorial_icon);

    // item stays null unless the fragment was made by newInstance, so this line depends on that
    // path.
    title.setText(item.getTitle());
    description.setText(item.getDescription());
    // Without an icon the ImageView is left untouched.
    if (item.hasIcon()) {
      icon.setImageDrawable(getActivity().getResources().getDrawable(item.getIconRes()));
    }

    return view;
  }

  @Override public void onDetach() {
    super.onDetach();
    listener = null;
  }

  public interface OnFragmentInteractionListener {
  }
}
