/*
 * Wires each view field of a TutorialStartFragment to a view found under a given root, and clears
 * them again on unbind. The constructor needs the inflated layout as its root, and unbind may run
 * once; a second call throws because the target reference is already gone.
 */
package co.cysavan.awair.feature.register.tutorial.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.SkyblueButton;

public class TutorialStartFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private TutorialStartFragment target;

    /**
     * Every lookup is required: Utils throws IllegalStateException naming the field when an id is
     * absent from source, and findRequiredViewAsType also throws when the view is not of the given
     * class, so a layout that drops or retypes one of these ids fails here rather than later.
     */
    public TutorialStartFragment_ViewBinding(TutorialStartFragment target, View source) {
        this.target = target;

        // The container fields are typed as plain View, so they use Utils.findRequiredView with no class argument.
        // The others pass the class that matches the declared field type.
        target.tutorialContainer = Utils.findRequiredView(source, R.id.tutorial_container, "field 'tutorialContainer'");
        target.awairImage = Utils.findRequiredViewAsType(source, R.id.tutorial_awair_image, "field 'awairImage'", ImageView.class);
        target.awairLightImage = Utils.findRequiredViewAsType(source, R.id.tutorial_awair_light, "field 'awairLightImage'", ImageView.class);
        target.glowImage = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_image, "field 'glowImage'", ImageView.class);
        target.omniImage = Utils.findRequiredViewAsType(source, R.id.tutorial_omni_image, "field 'omniImage'", ImageView.class);
        target.omniLightImage = Utils.findRequiredViewAsType(source, R.id.tutorial_omni_light, "field 'omniLightImage'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tutorial_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tutorial_description, "field 'descriptionView'", TextView.class);
        // Looked up as a SkyblueButton, so the view with this id must be that class or a subclass.
        target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.rl_tutorial_def_btn_container, "field 'buttonContainer'", SkyblueButton.class);
        target.tutorialGlowContainer = Utils.findRequiredView(source, R.id.tutorial_glow_container, "field 'tutorialGlowContainer'");
        target.glowTutorialImage1 = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_image_1, "field 'glowTutorialImage1'", ImageView.class);
        target.glowTutorialImage2 = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_image_2, "field 'glowTutorialImage2'", ImageView.class);
        target.glowTutorialImage3 = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_image_3, "field 'glowTutorialImage3'", ImageView.class);
        target.glowBackButton = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_back, "field 'glowBackButton'", ImageView.class);
        target.glowNextButton = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_next, "field 'glowNextButton'", TextView.class);
        target.glowTitleView = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_title, "field 'glowTitleView'", TextView.class);
        target.glowDescriptionView = Utils.findRequiredViewAsType(source, R.id.tutorial_glow_description, "field 'glowDescriptionView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field nulls below still have an object to act on after
        // the member is cleared.
        TutorialStartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing before the nulls makes a repeat call hit the check above.
        this.target = null;

        // Nulling every field releases the fragment's references into the view hierarchy once the
        // bindings are dropped.
        target.tutorialContainer = null;
        target.awairImage = null;
        target.awairLightImage = null;
        target.glowImage = null;
        target.omniImage = null;
        target.omniLightImage = null;
        target.titleView = null;
        target.descriptionView = null;
        target.buttonContainer = null;
        target.tutorialGlowContainer = null;
        target.glowTutorialImage1 = null;
        target.glowTutorialImage2 = null;
        target.glowTutorialImage3 = null;
        target.glowBackButton = null;
        target.glowNextButton = null;
        target.glowTitleView = null;
        target.glowDescriptionView = null;
    }
}
