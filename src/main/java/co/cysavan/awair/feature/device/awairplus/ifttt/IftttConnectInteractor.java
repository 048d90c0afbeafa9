package co.cysavan.awair.feature.device.awairplus.ifttt;

/**
 * The IFTTT connect screen as its presenter sees it; IftttConnectActivity implements it and hands
 * itself to the component builder.
 */
public interface IftttConnectInteractor {

    void setupConnectButton(String connectionId, String email, String userToken);

    void showToast(String text, boolean isLong);
}
