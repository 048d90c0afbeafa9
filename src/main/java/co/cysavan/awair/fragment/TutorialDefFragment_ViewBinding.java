/*
 * ButterKnife binding for TutorialDefFragment. The constructor looks up every tutorial view by id
 * in the inflated layout and writes it into the fragment's package-private fields. unbind then
 * sets each of those fields back to null. The glow panel and the omni panel are bound as two
 * groups of matching roles: container, images, back, next, title and description.
 */
package co.cysavan.awair.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class TutorialDefFragment_ViewBinding implements Unbinder {
  private TutorialDefFragment target;

  public TutorialDefFragment_ViewBinding(TutorialDefFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent, or when the view is not of the requested class,
    // naming the quoted field.
    target.tutorialGlowContainer = Utils.findRequiredView(source, R.id.tutorial_glow_container, "field 'tutorialGlowContainer'");
    target.glowTutorialImage1 = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_image_1, "field 'glowTutorialImage1'", ImageView.class);
    target.glowTutorialImage2 = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_image_2, "field 'glowTutorialImage2'", ImageView.class);
    target.glowBackButton = Utils.findRequiredView(source, R.id.tutorial_glow_back, "field 'glowBackButton'");
    target.glowNextButton = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_next, "field 'glowNextButton'", TextView.class);
    target.glowTitleView = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_title, "field 'glowTitleView'", TextView.class);
    target.glowDescriptionView = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_description, "field 'glowDescriptionView'", TextView.class);
    // The omni title and description must be AwairTextView in the layout; the glow ones need only
    // be TextView.
    target.tutorialOmniContainer = Utils.findRequiredView(source, R.id.tutorial_omni_container, "field 'tutorialOmniContainer'");
    target.omniBackButton = Utils.findRequiredView(source, R.id.tutorial_omni_back, "field 'omniBackButton'");
    target.omniNextButton = Utils.findRequiredViewAsType(source, R.id.tutorial_omni_next, "field 'omniNextButton'", TextView.class);
    target.omniTitleView = Utils.findRequiredViewAsType(source, R.id.tutorial_omni_title, "field 'omniTitleView'", AwairTextView.class);
    target.omniDescriptionView = Utils.findRequiredViewAsType(source, R.id.tutorial_omni_description, "field 'omniDescriptionView'", AwairTextView.class);
    // The swipe and click images fill firstTutorialImage and secondTutorialImage, in that order.
    target.firstTutorialImage = Utils.findRequiredViewAsType(source, R.id.tutorial_swipe_omni_image, "field 'firstTutorialImage'", ImageView.class);
    target.secondTutorialImage = Utils.findRequiredViewAsType(source, R.id.tutorial_click_omni_image, "field 'secondTutorialImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutorialDefFragment target = this.target;
    // The target is dropped before its fields are cleared, so a second unbind call throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialGlowContainer = null;
    target.glowTutorialImage1 = null;
    target.glowTutorialImage2 = null;
    target.glowBackButton = null;
    target.glowNextButton = null;
    target.glowTitleView = null;
    target.glowDescriptionView = null;
    target.tutorialOmniContainer = null;
    target.omniBackButton = null;
    target.omniNextButton = null;
    target.omniTitleView = null;
    target.omniDescriptionView = null;
    target.firstTutorialImage = null;
    target.secondTutorialImage = null;
  }
}
