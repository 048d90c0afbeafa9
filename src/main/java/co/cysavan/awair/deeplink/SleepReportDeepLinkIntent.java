package co.cysavan.awair.deeplink;

import android.content.Intent;
import android.os.Bundle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.DeviceMainActivity;

/**
 * 수면 리포트 진행을 위해 딥링크로부터 필요한 정보를 담는다.
 */
public class SleepReportDeepLinkIntent extends DeepLinkIntent {

	/** 기기 타입. 인자로 주어짐. */
	private DeviceModel deviceType;

	/** 기기 id. 인자로 주어짐. */
	private Integer deviceId;

	/** timestamp. 인자로 주어짐. */
	private String timestamp;

	/**
	 * Constructor.
	 * @param deviceType 기기 타입
	 * @param deviceId 기기 id
	 * @param timestamp timestamp
	 */
	public SleepReportDeepLinkIntent(DeviceModel deviceType, Integer deviceId, String timestamp) {
		this.deviceType = deviceType;
		this.deviceId = deviceId;
		this.timestamp = timestamp;
	}

	/**
	 * {@link #deviceType}, {@link #deviceId}, {@link #timestamp}를 가진 {@link Bundle}을 반환한다.
	 * @return {@link #deviceType}, {@link #deviceId}, {@link #timestamp}을 가진 {@link Bundle}
	 */
	@Override
	public Bundle getExtras() {
		final Bundle bundle = new Bundle();

		// deviceId is unboxed for putInt, so it must be non-null. resolveDeepLink checks it before
		// building this object.
		bundle.putInt("KEY_DEVICE_ID", deviceId);
		bundle.putSerializable("KEY_DEVICE_TYPE", deviceType);
		// The timestamp is passed on as the raw query string and is not parsed here.
		bundle.putString("KEY_TIMESTAMP", timestamp);
		// This uses pager position 4, the same page that NotificationDeepLinkIntent selects.
		bundle.putInt("KEY_DEVICE_MAIN_VIEW_PAGER_POSITION", 4);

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
