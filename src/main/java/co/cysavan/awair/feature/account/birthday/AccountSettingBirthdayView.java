package co.cysavan.awair.feature.account.birthday;

/**
 * Presenter callbacks: toggle progress, show the stored year, return the saved one.
 */
public interface AccountSettingBirthdayView {
  void showLoading();
  void showBirthday(Integer birthday);
  void hideLoading();
  void returnBirthday(String birthday);
}
