/*
 * Holds one row of the display mode list: a title string resource, the mode it selects and whether
 * it shows a check mark; only checked can change after construction.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode.adapter;

public class DisplayModeItem {

  private int titleRes;

  private DisplayMode2 mode;

  private boolean checked;

  public DisplayModeItem(int titleRes, DisplayMode2 mode, boolean checked) {
    this.titleRes = titleRes;
    this.mode = mode;
    this.checked = checked;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public DisplayMode2 getMode() {
    return mode;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}
