/*
 * Looks up each of the activity's view fields by id in a root view and stores it, casting where
 * the field has a narrower type. unbind clears them all again. The one-argument constructor uses
 * the window's decor view as the root. The binding keeps a reference to its target so that unbind
 * runs once; a second call throws.
 */
package co.cysavan.awair.feature.device.firmware;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.SkyblueButton;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class FirmwareUpdateActivity_ViewBinding implements Unbinder {
    private FirmwareUpdateActivity activity;

    public FirmwareUpdateActivity_ViewBinding(FirmwareUpdateActivity firmwareUpdateActivity) {
        // setContentView must already have run, because the lookups below search the decor view's
        // hierarchy for ids from the activity's layout.
        this(firmwareUpdateActivity, firmwareUpdateActivity.getWindow().getDecorView());
    }

    public FirmwareUpdateActivity_ViewBinding(FirmwareUpdateActivity firmwareUpdateActivity, View view) {
        this.activity = firmwareUpdateActivity;
        // findRequiredViewAsType throws an IllegalStateException quoting the description string
        // when the id is absent or the view has another type. A layout missing any of these ids
        // therefore fails at bind time rather than at first use.
        firmwareUpdateActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.firmware_update_tool_bar, "field 'toolbar'", AwairToolbar.class);
        firmwareUpdateActivity.deviceImage = Utils.findRequiredViewAsType(view, R.id.firmware_update_device_image, "field 'deviceImage'", ImageView.class);
        firmwareUpdateActivity.versionTitleView = Utils.findRequiredViewAsType(view, R.id.firmware_update_current_version_title, "field 'versionTitleView'", TextView.class);
        firmwareUpdateActivity.versionView = Utils.findRequiredViewAsType(view, R.id.firmware_update_current_version, "field 'versionView'", TextView.class);
        firmwareUpdateActivity.descriptionView = Utils.findRequiredViewAsType(view, R.id.firmware_update_current_version_description, "field 'descriptionView'", TextView.class);
        firmwareUpdateActivity.updateButton = Utils.findRequiredViewAsType(view, R.id.firmware_update_button, "field 'updateButton'", SkyblueButton.class);
        // The containers and the contact button use findRequiredView with no cast, because their
        // fields are declared as plain View.
        firmwareUpdateActivity.statusContainer = Utils.findRequiredView(view, R.id.firmware_update_status_container, "field 'statusContainer'");
        firmwareUpdateActivity.updatingContainer = Utils.findRequiredView(view, R.id.firmware_update_updating_container, "field 'updatingContainer'");
        firmwareUpdateActivity.failContainer = Utils.findRequiredView(view, R.id.firmware_update_fail_container, "field 'failContainer'");
        firmwareUpdateActivity.doneContainer = Utils.findRequiredView(view, R.id.firmware_update_done_container, "field 'doneContainer'");
        firmwareUpdateActivity.retryButton = Utils.findRequiredViewAsType(view, R.id.firmware_update_retry_button, "field 'retryButton'", SkyblueButton.class);
        firmwareUpdateActivity.contactUsButton = Utils.findRequiredView(view, R.id.firmware_update_contact_us_button, "field 'contactUsButton'");
        firmwareUpdateActivity.doneButton = Utils.findRequiredViewAsType(view, R.id.firmware_update_done_button, "field 'doneButton'", SkyblueButton.class);
        firmwareUpdateActivity.failTitleView = Utils.findRequiredViewAsType(view, R.id.firmware_update_fail_title, "field 'failTitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        FirmwareUpdateActivity target = this.activity;
        // Guards against a second unbind. The target reference is dropped before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // After this, every view field reads as null, so any code that reaches a view after unbind
        // hits a NullPointerException.
        target.toolbar = null;
        target.deviceImage = null;
        target.versionTitleView = null;
        target.versionView = null;
        target.descriptionView = null;
        target.updateButton = null;
        target.statusContainer = null;
        target.updatingContainer = null;
        target.failContainer = null;
        target.doneContainer = null;
        target.retryButton = null;
        target.contactUsButton = null;
        target.doneButton = null;
        target.failTitleView = null;
    }
}
