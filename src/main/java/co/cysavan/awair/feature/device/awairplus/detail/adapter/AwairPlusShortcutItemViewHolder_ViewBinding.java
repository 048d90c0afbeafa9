/*
 * Connects a shortcut item's card, icon and caption views from an inflated layout to its view
 * holder, and releases them again on unbind. The lookups happen once, in the constructor, and
 * write directly into the holder's fields.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class AwairPlusShortcutItemViewHolder_ViewBinding implements Unbinder {
  private AwairPlusShortcutItemViewHolder target;

  public AwairPlusShortcutItemViewHolder_ViewBinding(AwairPlusShortcutItemViewHolder target,
      View source) {
    this.target = target;

    // The card is found by id inside source, so source may be the card itself or any view that
    // contains it.
    target.shortcutView = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_detail_shortcut, "field 'shortcutView'", CardView.class);
    target.shortcutIcon = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_detail_shortcut_icon, "field 'shortcutIcon'", ImageView.class);
    target.shortcutDescription = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_detail_shortcut_txt, "field 'shortcutDescription'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    AwairPlusShortcutItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder before the fields makes any later unbind throw rather than
    // silently repeat.
    this.target = null;

    target.shortcutView = null;
    target.shortcutIcon = null;
    target.shortcutDescription = null;
  }
}
