/*
 * Holds views for two tutorial panels, glow and omni, each with images, back and next buttons, a
 * title and a description. TutorialDefFragment_ViewBinding fills these fields and clears them.
 */
package co.cysavan.awair.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.cysavan.awair.custom.AwairTextView;

public class TutorialDefFragment extends Fragment {
    View tutorialGlowContainer;
    ImageView glowTutorialImage1;
    ImageView glowTutorialImage2;
    View glowBackButton;
    TextView glowNextButton;
    TextView glowTitleView;
    TextView glowDescriptionView;

    View tutorialOmniContainer;
    View omniBackButton;
    TextView omniNextButton;
    AwairTextView omniTitleView;
    AwairTextView omniDescriptionView;
    ImageView firstTutorialImage;
    ImageView secondTutorialImage;
}
