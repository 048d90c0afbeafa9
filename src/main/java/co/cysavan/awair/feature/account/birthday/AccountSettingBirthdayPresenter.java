package co.cysavan.awair.feature.account.birthday;

/**
 * Screen actions: load the stored user, or save a year, which may be null.
 */
public interface AccountSettingBirthdayPresenter {
  void saveBirthday(Integer birthday);
  void loadUser();
}
