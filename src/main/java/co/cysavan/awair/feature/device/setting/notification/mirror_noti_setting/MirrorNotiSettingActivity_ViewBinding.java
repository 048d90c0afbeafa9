/*
 * Connects the activity's eight view fields to views in its layout and later clears them. The
 * single-argument constructor uses the window's decor view as the search root. Each field is then
 * looked up by id and cast to its declared type. unbind detaches the activity, nulls every field,
 * and may be called only once.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class MirrorNotiSettingActivity_ViewBinding implements Unbinder {
  private MirrorNotiSettingActivity target;

  public MirrorNotiSettingActivity_ViewBinding(MirrorNotiSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MirrorNotiSettingActivity_ViewBinding(MirrorNotiSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, naming the field in its message. A layout change that breaks a binding
    // therefore fails when the screen opens.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mirror_noti_setting_toolbar, "field 'toolbar'", AwairToolbar.class);
    target.displayWithSoundButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mirror_noti_setting_display_with_sound_layout, "field 'displayWithSoundButton'", RelativeLayout.class);
    target.displayWithSoundCheckImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mirror_noti_setting_display_with_sound_check, "field 'displayWithSoundCheckImg'", ImageView.class);
    target.displayOnlyButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mirror_noti_setting_display_only, "field 'displayOnlyButton'", RelativeLayout.class);
    target.displayOnlyCheckImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mirror_noti_setting_display_only_check, "field 'displayOnlyCheckImg'", ImageView.class);
    target.offButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mirror_noti_setting_off, "field 'offButton'", RelativeLayout.class);
    target.offCheckImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mirror_noti_setting_off_check, "field 'offCheckImg'", ImageView.class);
    target.notiDescText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mirror_noti_desc_txt, "field 'notiDescText'", TextView.class);
  }

  @Override
  public void unbind() {
    MirrorNotiSettingActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.displayWithSoundButton = null;
    target.displayWithSoundCheckImg = null;
    target.displayOnlyButton = null;
    target.displayOnlyCheckImg = null;
    target.offButton = null;
    target.offCheckImg = null;
    target.notiDescText = null;
  }
}
