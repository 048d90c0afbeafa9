package co.cysavan.awair.deeplink;

import android.content.Intent;
import android.os.Bundle;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.util.ListUtil;

import java.util.List;

/**
 * 알림 진행을 위해 딥링크로부터 필요한 정보를 담는다.
 */
public class NotificationDeepLinkIntent extends DeepLinkIntent {

	/** 사용자가 등록한 기기 목록. 선택적으로 주어진다. */
	private List<ADevice> devices;

	/**
	 * Constructor.
	 * @param devices 사용자가 등록한 기기 정보
	 */
	public NotificationDeepLinkIntent(List<ADevice> devices) {
		this.devices = devices;
	}

	/**
	 * {@link #devices}가 있을 경우, 첫번째 기기의 정보를 담은 Bundle을 반환한다.
	 * @return 기기 정보를 담은 extras, 없으면 빈 Bundle 반환
	 */
	@Override
	public Bundle getExtras() {
		final Bundle bundle = new Bundle();

		// Only the first device is used. A null or empty list yields an empty Bundle, so
		// DeviceMainActivity gets no id, type or pager position.
		if (!ListUtil.isEmpty(devices)) {
			ADevice firstDevice = devices.get(0);

			// add device id
			bundle.putInt("KEY_DEVICE_ID", firstDevice.getId());

			// add device type
			bundle.putSerializable("KEY_DEVICE_TYPE", firstDevice.getType());

			// add page index
			bundle.putInt("KEY_DEVICE_MAIN_VIEW_PAGER_POSITION", 4);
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
