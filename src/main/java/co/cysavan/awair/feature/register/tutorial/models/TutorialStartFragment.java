/*
 * Holds the views of the tutorial start screen: a default layout with device images, text and a
 * button, plus a glow set of images, back and next controls and text.
 * TutorialStartFragment_ViewBinding fills them.
 */
package co.cysavan.awair.feature.register.tutorial.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.cysavan.awair.BaseFragment;
import co.cysavan.awair.custom.SkyblueButton;

public class TutorialStartFragment extends BaseFragment {

    /**
     * Package-private so the binding class in this package can assign them directly.
     */
    ImageView awairImage;
    ImageView awairLightImage;
    ImageView glowImage;
    ImageView omniImage;
    ImageView omniLightImage;
    TextView titleView;
    TextView descriptionView;
    SkyblueButton buttonContainer;
    View tutorialContainer;

    // glow state
    View tutorialGlowContainer;
    ImageView glowTutorialImage1;
    ImageView glowTutorialImage2;
    ImageView glowTutorialImage3;
    ImageView glowBackButton;
    TextView glowNextButton;
    TextView glowTitleView;
    TextView glowDescriptionView;

}
