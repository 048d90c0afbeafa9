/*
 * Binds the views of the Bluetooth setup activity's layout to the activity's fields and clears
 * them again. The constructor looks up each view by resource id under a source view and writes it
 * straight into a SetupBleActivity field. Those fields must therefore stay visible to this package
 * and keep the types used here. unbind reverses every assignment and drops the activity reference,
 * and it works only once. The fields form groups: Bluetooth search, per-model animations, the
 * nougat step, Wi-Fi search, Wi-Fi list, connect, device images and the oreo Bluetooth message.
 */
package co.cysavan.awair.feature.register.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.awairindicator.AwairIndicator;

public class SetupBleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks a binding that was
   * already cleared.
   */
  private SetupBleActivity target;

  /**
   * Searches the activity's whole window decor view, so the layout must already be set on the
   * activity; otherwise the first required lookup fails and the constructor throws.
   */
  public SetupBleActivity_ViewBinding(SetupBleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException naming the field
   * when the id is missing under source, and the typed variant also throws when the view has
   * another class. A failure partway leaves the earlier fields already assigned.
   */
  public SetupBleActivity_ViewBinding(SetupBleActivity target, View source) {
    this.target = target;

    // The indicator is the only field cast to the app's own AwairIndicator widget class.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.setup_indicator, "field 'indicator'", AwairIndicator.class);
    // Bluetooth search step: the container, button, background light and help button are bound as
    // plain View, while the texts, arrow and progress bar get their widget types.
    target.findContainer = Utils.findRequiredView(source, R.id.setup_ble_find_container, "field 'findContainer'");
    // buttonContainer takes the find button's id, so visibility or click changes made through this
    // field act on that button view.
    target.buttonContainer = Utils.findRequiredView(source, R.id.setup_ble_find_button, "field 'buttonContainer'");
    target.bleFindButtonTextView = Utils.findRequiredViewAsType(source, R.id.setup_ble_find_button_text, "field 'bleFindButtonTextView'", TextView.class);
    target.bleFindButtonArrow = Utils.findRequiredViewAsType(source, R.id.setup_ble_find_button_arrow, "field 'bleFindButtonArrow'", ImageView.class);
    target.bleFindProgressBar = Utils.findRequiredViewAsType(source, R.id.setup_ble_find_button_progressbar, "field 'bleFindProgressBar'", ProgressBar.class);
    target.bleFindTitleView = Utils.findRequiredViewAsType(source, R.id.setup_ble_find_title, "field 'bleFindTitleView'", TextView.class);
    target.bleFindDescriptionView = Utils.findRequiredViewAsType(source, R.id.setup_ble_find_description, "field 'bleFindDescriptionView'", TextView.class);
    target.bleFindBackgroundImageView = Utils.findRequiredView(source, R.id.setup_ble_find_awair_light, "field 'bleFindBackgroundImageView'");
    target.bleHelpBtn = Utils.findRequiredView(source, R.id.setup_ble_help_button, "field 'bleHelpBtn'");
    // Animation views per model: the Awair, Glowc and Omni groups each have a container, a device
    // image and a blue-light overlay, all plain View; GlowcTranslationListener moves the two Glowc
    // images together.
    target.bleAwairAnimationContainer = Utils.findRequiredView(source, R.id.setup_awair_animation_container, "field 'bleAwairAnimationContainer'");
    target.bleAwairImage = Utils.findRequiredView(source, R.id.setup_awair_animation_image, "field 'bleAwairImage'");
    target.bleAwairBlueLightImage = Utils.findRequiredView(source, R.id.setup_awair_blue_light_animation_image, "field 'bleAwairBlueLightImage'");
    target.bleGlowcAnimationContainer = Utils.findRequiredView(source, R.id.setup_glowc_animation_container, "field 'bleGlowcAnimationContainer'");
    target.bleGlowcImage = Utils.findRequiredView(source, R.id.setup_glowc_animation_image, "field 'bleGlowcImage'");
    target.bleGlowcBlueLightImage = Utils.findRequiredView(source, R.id.setup_glowc_blue_light_animation_image, "field 'bleGlowcBlueLightImage'");
    target.bleOmniAnimationContainer = Utils.findRequiredView(source, R.id.setup_omni_animation_container, "field 'bleOmniAnimationContainer'");
    target.bleOmniImage = Utils.findRequiredView(source, R.id.setup_omni_animation_image, "field 'bleOmniImage'");
    target.bleOmniBlueLightImage = Utils.findRequiredView(source, R.id.setup_omni_blue_light_animation_image, "field 'bleOmniBlueLightImage'");
    // nougat step: both description containers, under_v76 and over_v76, are bound here, so the
    // layout must hold both ids or binding fails.
    target.nougatContainer = Utils.findRequiredView(source, R.id.setup_ble_nougat_container, "field 'nougatContainer'");
    target.nougatTitleView = Utils.findRequiredViewAsType(source, R.id.setup_ble_nougat_title, "field 'nougatTitleView'", TextView.class);
    target.nougatUnderV76Container = Utils.findRequiredView(source, R.id.setup_ble_nougat_description_container_under_v76, "field 'nougatUnderV76Container'");
    target.nougatOverV76Container = Utils.findRequiredView(source, R.id.setup_ble_nougat_description_container_over_v76, "field 'nougatOverV76Container'");
    target.nougatDescriptionView = Utils.findRequiredViewAsType(source, R.id.setup_ble_nougat_description, "field 'nougatDescriptionView'", TextView.class);
    target.nougatButtonTextView = Utils.findRequiredViewAsType(source, R.id.setup_ble_nougat_button_text, "field 'nougatButtonTextView'", TextView.class);
    target.nougatButtonArrow = Utils.findRequiredView(source, R.id.setup_ble_nougat_arrow, "field 'nougatButtonArrow'");
    target.nougatProgressBar = Utils.findRequiredViewAsType(source, R.id.setup_ble_nougat_button_progressbar, "field 'nougatProgressBar'", ProgressBar.class);
    target.nougatButton = Utils.findRequiredView(source, R.id.setup_ble_nougat_button, "field 'nougatButton'");
    // Wi-Fi search step, with one light image per model (Awair, Glow, Glowc, Omni), each cast to
    // ImageView.
    target.wifiFindContainer = Utils.findRequiredView(source, R.id.setup_wifi_find_container, "field 'wifiFindContainer'");
    target.wifiFindTitleView = Utils.findRequiredViewAsType(source, R.id.setup_wifi_find_title, "field 'wifiFindTitleView'", TextView.class);
    target.wifiFindDescriptionView = Utils.findRequiredViewAsType(source, R.id.setup_wifi_find_description, "field 'wifiFindDescriptionView'", TextView.class);
    target.wifiFindButton = Utils.findRequiredView(source, R.id.setup_wifi_find_button, "field 'wifiFindButton'");
    target.wifiFindButtonTextView = Utils.findRequiredViewAsType(source, R.id.setup_wifi_find_button_text, "field 'wifiFindButtonTextView'", TextView.class);
    target.wifiHelpBtn = Utils.findRequiredView(source, R.id.setup_wifi_help_button, "field 'wifiHelpBtn'");
    target.wifiFindAwairLightImage = Utils.findRequiredViewAsType(source, R.id.setup_wifi_find_awair_light, "field 'wifiFindAwairLightImage'", ImageView.class);
    target.wifiFindGlowLightImage = Utils.findRequiredViewAsType(source, R.id.setup_wifi_find_glow_light, "field 'wifiFindGlowLightImage'", ImageView.class);
    target.wifiFindGlowcLightImage = Utils.findRequiredViewAsType(source, R.id.setup_wifi_find_glowc_light, "field 'wifiFindGlowcLightImage'", ImageView.class);
    target.wifiFindOmniLightImage = Utils.findRequiredViewAsType(source, R.id.setup_wifi_find_omni_light, "field 'wifiFindOmniLightImage'", ImageView.class);
    // Wi-Fi list step; wifiListView is cast to the androidx RecyclerView, so the layout must
    // declare that class or the typed lookup throws.
    target.wifiListContainer = Utils.findRequiredView(source, R.id.setup_wifi_list_container, "field 'wifiListContainer'");
    target.wifiListTitleTv = Utils.findRequiredViewAsType(source, R.id.setup_wifi_list_title, "field 'wifiListTitleTv'", TextView.class);
    target.wifiListDescriptionTv = Utils.findRequiredViewAsType(source, R.id.setup_wifi_list_description, "field 'wifiListDescriptionTv'", TextView.class);
    target.wifiListProgressBar = Utils.findRequiredViewAsType(source, R.id.setup_wifi_list_progressbar, "field 'wifiListProgressBar'", ProgressBar.class);
    target.wifiListMoreBtn = Utils.findRequiredViewAsType(source, R.id.setup_wifi_list_more, "field 'wifiListMoreBtn'", ImageView.class);
    target.wifiListView = Utils.findRequiredViewAsType(source, R.id.setup_wifi_list_view, "field 'wifiListView'", RecyclerView.class);
    // Connect step; like the Wi-Fi search it has one light image per model, but only the Omni one
    // is cast to ImageView and the other three stay plain View.
    target.connectContainer = Utils.findRequiredView(source, R.id.setup_connect_container, "field 'connectContainer'");
    target.connectTitleView = Utils.findRequiredViewAsType(source, R.id.setup_connect_title, "field 'connectTitleView'", TextView.class);
    target.connectDescriptionView = Utils.findRequiredViewAsType(source, R.id.setup_connect_description, "field 'connectDescriptionView'", TextView.class);
    target.connectButtonContainer = Utils.findRequiredView(source, R.id.setup_connect_button, "field 'connectButtonContainer'");
    target.connectButtonTextView = Utils.findRequiredViewAsType(source, R.id.setup_connect_button_text, "field 'connectButtonTextView'", TextView.class);
    target.connectButtonArrow = Utils.findRequiredViewAsType(source, R.id.setup_connect_button_arrow, "field 'connectButtonArrow'", ImageView.class);
    target.connectButtonProgressBar = Utils.findRequiredViewAsType(source, R.id.setup_connect_button_progressbar, "field 'connectButtonProgressBar'", ProgressBar.class);
    target.connectHelpBtn = Utils.findRequiredView(source, R.id.setup_connect_help_button, "field 'connectHelpBtn'");
    target.connectAwairLightImage = Utils.findRequiredView(source, R.id.setup_connect_awair_light, "field 'connectAwairLightImage'");
    target.connectGlowLightImage = Utils.findRequiredView(source, R.id.setup_connect_glow_light, "field 'connectGlowLightImage'");
    target.connectGlowcLightImage = Utils.findRequiredView(source, R.id.setup_connect_glowc_light, "field 'connectGlowcLightImage'");
    target.connectOmniLightImage = Utils.findRequiredViewAsType(source, R.id.setup_connect_omni_light, "field 'connectOmniLightImage'", ImageView.class);
    // Shared background view and one device image per model, all four images cast to ImageView.
    target.backgroundView = Utils.findRequiredView(source, R.id.setup_background, "field 'backgroundView'");
    target.awairImage = Utils.findRequiredViewAsType(source, R.id.setup_awair_image, "field 'awairImage'", ImageView.class);
    target.glowImage = Utils.findRequiredViewAsType(source, R.id.setup_glow_image, "field 'glowImage'", ImageView.class);
    target.glowcImage = Utils.findRequiredViewAsType(source, R.id.setup_glowc_image, "field 'glowcImage'", ImageView.class);
    target.omniImage = Utils.findRequiredViewAsType(source, R.id.setup_omni_image, "field 'omniImage'", ImageView.class);
    // oreo Bluetooth message: a container and a cancel button as plain View, plus the message text
    // as a TextView.
    target.oreoBluetoothMessageContainer = Utils.findRequiredView(source, R.id.setup_oreo_bluetooth_message_container, "field 'oreoBluetoothMessageContainer'");
    target.oreoBluetoothCancelButton = Utils.findRequiredView(source, R.id.setup_oreo_bluetooth_cancel_button, "field 'oreoBluetoothCancelButton'");
    target.oreoBluetoothTextView = Utils.findRequiredViewAsType(source, R.id.setup_oreo_bluetooth_message_view, "field 'oreoBluetoothTextView'", TextView.class);
  }

  /**
   * Clears every field the constructor set, so the activity stops referencing the views; any later
   * access to these fields in the activity sees null.
   */
  @Override
  public void unbind() {
    SetupBleActivity target = this.target;
    // A second call to unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding itself no longer
    // points at the activity.
    this.target = null;

    // This list must stay in step with the constructor: a field bound there but not cleared here
    // would keep holding its view after unbind.
    target.indicator = null;
    target.findContainer = null;
    target.buttonContainer = null;
    target.bleFindButtonTextView = null;
    target.bleFindButtonArrow = null;
    target.bleFindProgressBar = null;
    target.bleFindTitleView = null;
    target.bleFindDescriptionView = null;
    target.bleFindBackgroundImageView = null;
    target.bleHelpBtn = null;
    target.bleAwairAnimationContainer = null;
    target.bleAwairImage = null;
    target.bleAwairBlueLightImage = null;
    target.bleGlowcAnimationContainer = null;
    target.bleGlowcImage = null;
    target.bleGlowcBlueLightImage = null;
    target.bleOmniAnimationContainer = null;
    target.bleOmniImage = null;
    target.bleOmniBlueLightImage = null;
    target.nougatContainer = null;
    target.nougatTitleView = null;
    target.nougatUnderV76Container = null;
    target.nougatOverV76Container = null;
    target.nougatDescriptionView = null;
    target.nougatButtonTextView = null;
    target.nougatButtonArrow = null;
    target.nougatProgressBar = null;
    target.nougatButton = null;
    target.wifiFindContainer = null;
    target.wifiFindTitleView = null;
    target.wifiFindDescriptionView = null;
    target.wifiFindButton = null;
    target.wifiFindButtonTextView = null;
    target.wifiHelpBtn = null;
    target.wifiFindAwairLightImage = null;
    target.wifiFindGlowLightImage = null;
    target.wifiFindGlowcLightImage = null;
    target.wifiFindOmniLightImage = null;
    target.wifiListContainer = null;
    target.wifiListTitleTv = null;
    target.wifiListDescriptionTv = null;
    target.wifiListProgressBar = null;
    target.wifiListMoreBtn = null;
    target.wifiListView = null;
    target.connectContainer = null;
    target.connectTitleView = null;
    target.connectDescriptionView = null;
    target.connectButtonContainer = null;
    target.connectButtonTextView = null;
    target.connectButtonArrow = null;
    target.connectButtonProgressBar = null;
    target.connectHelpBtn = null;
    target.connectAwairLightImage = null;
    target.connectGlowLightImage = null;
    target.connectGlowcLightImage = null;
    target.connectOmniLightImage = null;
    target.backgroundView = null;
    target.awairImage = null;
    target.glowImage = null;
    target.glowcImage = null;
    target.omniImage = null;
    target.oreoBluetoothMessageContainer = null;
    target.oreoBluetoothCancelButton = null;
    target.oreoBluetoothTextView = null;
  }
}
