package co.cysavan.awair.deeplink;

import android.content.Intent;
import android.os.Bundle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.SensorType;
import co.cysavan.awair.feature.device.DeviceMainActivity;

/**
 * 트렌드 진행을 위해 딥링크로부터 필요한 정보를 담는다.
 */
public class TrendDeepLinkIntent extends DeepLinkIntent {

	/** 기기 타입. 인자로 주어짐. */
	private DeviceModel deviceType;

	/** 기기 id. 인자로 주어짐. */
	private Integer deviceId;

	/** 센서 타입. 인자로 주어짐. */
	private SensorType componentType;

	/** timestamp. 인자로 주어짐. */
	private String timestamp;

	/**
	 * Constructor.
	 * @param deviceType 기기 타입
	 * @param deviceId 기기 id
	 * @param componentType 센서 타입
	 * @param timestamp timestamp
	 */
	public TrendDeepLinkIntent(DeviceModel deviceType, Integer deviceId, SensorType componentType, String timestamp) {
		this.deviceType = deviceType;
		this.deviceId = deviceId;
		this.componentType = componentType;
		this.timestamp = timestamp;
	}

	/**
	 * {@link #deviceType}, {@link #deviceId}, {@link #componentType}, {@link #timestamp}을 가진 {@link Bundle}을 반환한다.
	 * @return deviceType, deviceId, componentType, timestamp을 가진 {@link Bundle}
	 */
	@Override
	public Bundle getExtras() {
		final Bundle bundle = new Bundle();

		// deviceId is unboxed for putInt, so it must be non-null. The component and timestamp may
		// be null because resolveDeepLink does not check them.
		bundle.putInt("KEY_DEVICE_ID", deviceId);
		bundle.putSerializable("KEY_DEVICE_TYPE", deviceType);
		// These two keys are "component_type" and "timestamp", not the KEY_ style used elsewhere.
		// The receiver must read these exact names.
		bundle.putSerializable("component_type", componentType);
		bundle.putString("timestamp", timestamp);
		bundle.putInt("KEY_DEVICE_MAIN_VIEW_PAGER_POSITION", 2);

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
