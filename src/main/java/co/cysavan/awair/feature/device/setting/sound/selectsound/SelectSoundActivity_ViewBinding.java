/*
 * Binds SelectSoundActivity's toolbar, description text and list fields to views from its layout
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * so the content view must already be set. Each lookup throws if the id is missing or the view has
 * another type.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class SelectSoundActivity_ViewBinding implements Unbinder {
  private SelectSoundActivity target;

  public SelectSoundActivity_ViewBinding(SelectSoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSoundActivity_ViewBinding(SelectSoundActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_sound_toolbar, "field 'toolbar'", AwairToolbar.class);
    target.descTitle = Utils.findRequiredViewAsType(source, R.id.select_sound_desc, "field 'descTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.select_sound_list, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSoundActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.descTitle = null;
    target.listView = null;
  }
}
