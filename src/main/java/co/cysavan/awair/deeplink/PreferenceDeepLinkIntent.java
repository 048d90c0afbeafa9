package co.cysavan.awair.deeplink;

import android.content.Intent;
import android.os.Bundle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.register.preference.PreferenceActivity;

/**
 * 설정 진행을 위해 딥링크로부터 필요한 정보를 담는다.
 */
public class PreferenceDeepLinkIntent extends DeepLinkIntent {

	/** 기기 타입. 인자로 주어짐. */
	private DeviceModel deviceType;

	/** 기기 id. 인자로 주어짐. */
	private Integer deviceId;

	/**
	 * Constructor.
	 * @param deviceType 기기 타입
	 * @param deviceId 기기 id
	 */
	public PreferenceDeepLinkIntent(DeviceModel deviceType, Integer deviceId) {
		this.deviceType = deviceType;
		this.deviceId = deviceId;
	}

	/**
	 * {@link #deviceType}, {@link #deviceId}을 가진 {@link Bundle}을 반환한다.
	 * @return {@link #deviceType}, {@link #deviceId}을 가진 {@link Bundle}
	 */
	@Override
	public Bundle getExtras() {
		final Bundle bundle = new Bundle();

		// putInt takes an int, so deviceId is unboxed here and a null deviceId throws
		// NullPointerException. resolveDeepLink builds this only after deviceId passed its
		// non-empty check.
		bundle.putInt("KEY_DEVICE_ID", deviceId);
		bundle.putSerializable("KEY_DEVICE_TYPE", deviceType);

		return bundle;
	}

	@Override
	public Class<?> getTargetClass() {
		return PreferenceActivity.class;
	}

	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_CLEAR_TOP;
	}
}
