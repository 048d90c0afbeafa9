package co.cysavan.awair.deeplink;

import android.content.Intent;
import android.os.Bundle;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.feature.device.DeviceMainActivity;

/**
 * 점수진행을 위해 딥링크로부터 필요한 정보를 담는다.
 */
public class ScoreDeepLinkIntent extends DeepLinkIntent {

	/** 대상 기기의 정보. 선택적으로 주어진다. */
	private ADevice device;

	/**
	 * Constructor.
	 * @param device 대상 기기 정보
	 */
	public ScoreDeepLinkIntent(ADevice device) {
		this.device = device;
	}

	/**
	 * {@link #device}가 있을 경우, 그 기기의 정보를 담은 Bundle을 반환한다.
	 * @return 기기 정보를 담은 extras, 없으면 빈 Bundle 반환
	 */
	@Override
	public Bundle getExtras() {
		final Bundle bundle = new Bundle();

		// With no device the bundle stays empty. With a device it targets pager position 0 of
		// DeviceMainActivity.
		if (device != null) {

			// add device id
			bundle.putInt("KEY_DEVICE_ID", device.getId());

			// add device type
			bundle.putSerializable("KEY_DEVICE_TYPE", device.getType());

			// add page index
			bundle.putInt("KEY_DEVICE_MAIN_VIEW_PAGER_POSITION", 0);
		}

		return bundle;
	}

	@Override
	public Class<?> getTargetClass() {
		return DeviceMainActivity.class;
	}

	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_CLEAR_TOP;
	}
}
