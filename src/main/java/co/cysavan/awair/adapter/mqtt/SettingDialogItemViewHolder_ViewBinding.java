/*
 * Looks up each view of a setting dialog row by id in the inflated row and stores it in the
 * matching SettingDialogItemViewHolder field, which SettingDialogAdapter reads when binding. Every
 * lookup is required: a missing id, or a view of another type, throws with the field name in the
 * message. The row layout must therefore hold all eight views with exactly these types.
 */
package co.cysavan.awair.adapter.mqtt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public final class SettingDialogItemViewHolder_ViewBinding implements Unbinder {
    private SettingDialogItemViewHolder holder;

    public SettingDialogItemViewHolder_ViewBinding( SettingDialogItemViewHolder target, View source ) {
        this.holder = target;

        // The container is the whole row and receives the adapter's click handler.
        target.settingDialogContainer = Utils.findRequiredViewAsType( source, R.id.item_setting_dialog_container, "field 'settingDialogContainer'", RelativeLayout.class );
        target.settingDialogCheck = Utils.findRequiredViewAsType( source, R.id.iv_list_setting_check, "field 'settingDialogCheck'", ImageView.class );
        // The display container holds the picture and label that display-mode lists show. The
        // other container holds the title and body shown in all other lists.
        target.settingDialogDisplayContainer = Utils.findRequiredViewAsType(
            source,
            R.id.rl_list_setting_display_container,
            "field 'settingDialogDisplayContainer'",
            RelativeLayout.class
        );
        target.settingDialogDisplayImage = Utils.findRequiredViewAsType( source, R.id.iv_list_setting_display, "field 'settingDialogDisplayImage'", ImageView.class );
        target.settingDialogDisplayText = Utils.findRequiredViewAsType( source, R.id.tv_list_setting_display, "field 'settingDialogDisplayText'", TextView.class );
        target.settingDialogOtherContainer = Utils.findRequiredViewAsType(
            source,
            R.id.rl_list_setting_other_container,
            "field 'settingDialogOtherContainer'",
            RelativeLayout.class
        );
        target.settingDialogOtherTitle = Utils.findRequiredViewAsType( source, R.id.tv_list_setting_other_title, "field 'settingDialogOtherTitle'", TextView.class );
        target.settingDialogOtherBody = Utils.findRequiredViewAsType( source, R.id.tv_list_setting_other_body, "field 'settingDialogOtherBody'", TextView.class );
    }

    @Override
    public void unbind(){
    }
}
