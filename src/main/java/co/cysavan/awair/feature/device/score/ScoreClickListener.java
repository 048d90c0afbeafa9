/*
 * Forwards five view events to the host activity as score tooltip calls, each with its own integer
 * code (attached 3, detached 2, selected 4, pressed 5, released 6) and the view that raised it.
 */
package co.cysavan.awair.feature.device.score;

import android.view.View;

import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.widget.ViewActionListener;

class ScoreClickListener implements ViewActionListener {
  final ScoreFragment fragment;

  ScoreClickListener(ScoreFragment scoreFragment) {
    this.fragment = scoreFragment;
  }

  @Override
  public void onViewAttached(View view) {
  // Does nothing while the fragment has no activity, since getActivity returns null then.
  // Otherwise it casts the host to DeviceMainActivity, which throws ClassCastException for any
  // other host type; the other four handlers follow the same rule.
  if (this.fragment.getActivity() != null) {
      ((DeviceMainActivity) this.fragment.getActivity()).showScoreTooltip(3, view);
    }
  }

  @Override
  public void onViewDetached(View view) {
  if (this.fragment.getActivity() != null) {
      ((DeviceMainActivity) this.fragment.getActivity()).showScoreTooltip(2, view);
    }
  }

  @Override
  public void onViewSelected(View view) {
  if (this.fragment.getActivity() != null) {
      ((DeviceMainActivity) this.fragment.getActivity()).showScoreTooltip(4, view);
    }
  }

  @Override
  public void onViewPressed(View view) {
  if (this.fragment.getActivity() != null) {
      ((DeviceMainActivity) this.fragment.getActivity()).showScoreTooltip(5, view);
    }
  }

  @Override
  public void onViewReleased(View view) {
  if (this.fragment.getActivity() != null) {
      ((DeviceMainActivity) this.fragment.getActivity()).showScoreTooltip(6, view);
    }
  }
}
