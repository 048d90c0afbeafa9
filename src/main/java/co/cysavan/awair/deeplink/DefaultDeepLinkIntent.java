package co.cysavan.awair.deeplink;

import android.os.Bundle;

/**
 * 딥링크에 사용될 Intent 오브젝트!
 */
public class DefaultDeepLinkIntent extends DeepLinkIntent {

	/** 이동대상이 되는 클래스. 인자로 주어짐. */
	private final Class<?> targetClass;

	/** {@link Intent}에 대한 부가정보 extras. 인자로 주어짐. */
	private final Bundle extras;

	/** {@link Intent}의 플래그 값. 인자로 주어짐. */
	private final int flags;

	/**
	 * Constructor.
	 * @param targetClass 이동대상이 되는 클래스
	 * @param extras {@link Intent}에 대한 부가정보 extras
	 * @param flags {@link Intent} 플래그 값
	 */
	public DefaultDeepLinkIntent(final Class<?> targetClass, final Bundle extras, final int flags) {
		// Values are stored as given. Null extras and 0 flags are allowed, and createIntent skips
		// both. Every unparceled DeepLinkIntent is rebuilt through this constructor.
		this.targetClass = targetClass;
		this.extras = extras;
		this.flags = flags;
	}

	/**
	 * {@link #extras}를 반환한다.
	 * @return {@link #extras}
	 */
	@Override
	public Bundle getExtras() {
		return extras;
	}

	/**
	 * {@link #flags}를 반환한다.
	 * @return {@link #flags}
	 */
	@Override
	public int getFlags() {
		return flags;
	}

	/**
	 * {@link #targetClass}를 반환한다.
	 * @return {@link #targetClass}
	 */
	@Override
	public Class<?> getTargetClass() {
		return targetClass;
	}
}
