/*
 * Row data for the display-mode list: icon and title resource ids, the mode the row selects and
 * whether it is the current mode. Values are set only in the constructor and there are no setters,
 * so a changed selection means building new items.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode.adapter;

import co.cysavan.awair.util.SettingsEnums;

public class DisplayModeItem {
  private int iconRes;
  private int titleRes;
  private SettingsEnums.DisplayMode2 modeOption;
  private boolean checked;

  public DisplayModeItem(int iconRes, int titleRes,
      SettingsEnums.DisplayMode2 modeOption, boolean checked)  {
    this.iconRes = iconRes;
    this.titleRes = titleRes;
    this.modeOption = modeOption;
    this.checked = checked;
  }

  public SettingsEnums.DisplayMode2 getModeOption() {
    return modeOption;
  }

  public int getIconRes() {
    return iconRes;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public boolean isChecked() {
    return checked;
  }
}
