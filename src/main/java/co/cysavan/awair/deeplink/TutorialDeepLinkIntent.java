package co.cysavan.awair.deeplink;

import android.content.Intent;
import android.os.Bundle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.register.tutorial.TutorialActivity;

/**
 * 튜토리얼 진행을 위해 딥링크로부터 필요한 정보를 담는다.
 */
public class TutorialDeepLinkIntent extends DeepLinkIntent {

	/** 기기 타입. 인자로 주어짐. */
	private DeviceModel deviceType;

	/** 기기 id. 인자로 주어짐. */
	private Integer deviceId;

	/**
	 * Constructor.
	 * @param deviceType 기기 타입
	 * @param deviceId 기기 id
	 */
	public TutorialDeepLinkIntent(DeviceModel deviceType, Integer deviceId) {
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

		// deviceId is unboxed for putInt, so a null value throws NullPointerException.
		bundle.putInt("KEY_DEVICE_ID", deviceId);
		bundle.putSerializable("KEY_DEVICE_TYPE", deviceType);
		// This flag is always false for intents built by this class.
		bundle.putBoolean("KEY_FROM_PREFACTIVITY", false);

		return bundle;
	}

	@Override
	public Class<?> getTargetClass() {
		return TutorialActivity.class;
	}

	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_CLEAR_TOP;
	}
}
