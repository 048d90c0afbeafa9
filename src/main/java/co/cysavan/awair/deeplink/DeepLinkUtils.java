package co.cysavan.awair.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.SensorType;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.util.StringUtil;

import java.util.List;

/**
 * 딥링크 처리를 위한 스태틱 유틸클래스.
 */
public final class DeepLinkUtils {

	/** awair 스키마의 url이면 authority를, 아니면 빈 문자열을 반환한다. */
	public static String extractAuthority(String uri) {
		// Empty or non-awair input gives "" and never null. An awair URI without an authority can
		// still give null from getAuthority.
		if (isAwairUri(uri)) {
			final Uri parsedUri = Uri.parse(uri);
			return parsedUri.getAuthority();
		}
		return "";
	}

	/**
	 * 주어진 url이 awair 스키마에 해당하는지 여부를 반환한다.
	 * @param url url
	 * @return awair 스키마 해당 여부
	 */
	public static boolean isAwairUri(String url) {
		if (StringUtil.isNullOrEmpty(url)) {
			return false;
		}

		final Uri uri = Uri.parse(url);
		final String scheme = uri.getScheme();
		return "awair".equals(scheme);
	}

	private static boolean isInteger(String value) {
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * 딥링크 URL로부터 만든 {@link DeepLinkIntent}를 Overview 화면 Intent에 담아 반환한다.
	 * @param context {@link Context}
	 * @param source 원본이 되는 {@link Intent}
	 * @param devices Nullable - 사용자 기기 정보 리스트 (알림 딥링크에 사용된다)
	 * @return 딥링크에 해당하는 target {@link Intent}
	 */
	public static Intent resolveDeepLink(
			final Context context,
			final Intent source,
			List<ADevice> devices
	) {
		// Every path except IFTTT returns this Overview intent. Any DeepLinkIntent is attached to
		// it as an extra for OverviewActivity to open next.
		final Intent intent = new Intent(context, OverviewActivity.class);

		// A null source yields a plain Overview intent with no deep link extra.
		if (source == null) {
			return intent;
		}

		final Uri uri = source.getData();

		if (uri != null) {
			// The authority must match exactly. An unknown or null authority attaches nothing.
			final String authority = uri.getAuthority();

			// 알림 딥링크
			if ("notifications".equals(authority)) {
				// devices may be null. NotificationDeepLinkIntent then produces empty extras.
				intent.putExtra(
						"co.cysavan.awair.feature.overview.OverviewActivity.deep_link_intent",
						new NotificationDeepLinkIntent(devices)
				);
			}

			// 분석 딥링크
			else if ("trend".equals(authority)) {
				final String paramDeviceType = uri.getQueryParameter("deviceType");
				final String paramDeviceId = uri.getQueryParameter("deviceId");
				final String paramComponentType = uri.getQueryParameter("component");

				// 기기 타입, 기기 id 중 하나라도 빠지면 대시보드 진입
				if (!StringUtil.isNullOrEmpty(paramDeviceType) && !StringUtil.isNullOrEmpty(paramDeviceId)
						&& isInteger(paramDeviceId)) {
					// deviceId is checked above to be a decimal integer such as "12", so text like
					// "abc" falls back to the dashboard.
					DeviceModel deviceType = DeviceModel.fromValue(paramDeviceType);
					Integer deviceId = Integer.valueOf(paramDeviceId);
					// The component and timestamp are optional and are passed through unchecked,
					// so either may be null.
					SensorType componentType = SensorType.fromCode(paramComponentType);
					String timestamp = uri.getQueryParameter("timestamp");
					intent.putExtra(
						"co.cysavan.awair.feature.overview.OverviewActivity.deep_link_intent",
						new TrendDeepLinkIntent(deviceType, deviceId, componentType, timestamp)
					);
				}
			}

			// 설정 딥링크
			else if ("preference".equals(authority)) {
				final String paramDeviceType = uri.getQueryParameter("deviceType");
				final String paramDeviceId = uri.getQueryParameter("deviceId");

				// 2가지 파라미터 중에 하나라도 빠지면 대시보드 진입
				if (!StringUtil.isNullOrEmpty(paramDeviceType) && !StringUtil.isNullOrEmpty(paramDeviceId)
						&& isInteger(paramDeviceId)) {
					DeviceModel deviceType = DeviceModel.fromValue(paramDeviceType);
					// deviceId was checked above to be a decimal integer.
					Integer deviceId = Integer.valueOf(paramDeviceId);
					intent.putExtra(
						"co.cysavan.awair.feature.overview.OverviewActivity.deep_link_intent",
						new PreferenceDeepLinkIntent(deviceType, deviceId)
					);
				}
			}

			// 튜토리얼 딥링크
			else if ("tutorial".equals(authority)) {
				final String paramDeviceType = uri.getQueryParameter("deviceType");
				final String paramDeviceId = uri.getQueryParameter("deviceId");

				// 2가지 파라미터 중에 하나라도 빠지면 대시보드 진입
				if (!StringUtil.isNullOrEmpty(paramDeviceType) && !StringUtil.isNullOrEmpty(paramDeviceId)
						&& isInteger(paramDeviceId)) {
					DeviceModel deviceType = DeviceModel.fromValue(paramDeviceType);
					// deviceId was checked above to be a decimal integer.
					Integer deviceId = Integer.valueOf(paramDeviceId);
					intent.putExtra(
						"co.cysavan.awair.feature.overview.OverviewActivity.deep_link_intent",
						new TutorialDeepLinkIntent(deviceType, deviceId)
					);
				}
			}

			// 수면 리포트 딥링크
			else if ("sleep-report".equals(authority)) {
				final String paramDeviceType = uri.getQueryParameter("deviceType");
				final String paramDeviceId = uri.getQueryParameter("deviceId");
				// Unlike trend, a sleep report needs the timestamp, so a missing one drops the
				// deep link entirely.
				final String paramTimestamp = uri.getQueryParameter("timestamp");

				// 3가지 파라미터 중에 하나라도 빠지면 대시보드 진입
				if (    !StringUtil.isNullOrEmpty(paramDeviceType)
						&& !StringUtil.isNullOrEmpty(paramDeviceId)
						&& isInteger(paramDeviceId)
						&& !StringUtil.isNullOrEmpty(paramTimestamp)) {
					DeviceModel deviceType = DeviceModel.fromValue(paramDeviceType);
					// deviceId was checked above to be a decimal integer.
					Integer deviceId = Integer.valueOf(paramDeviceId);
					intent.putExtra(
						"co.cysavan.awair.feature.overview.OverviewActivity.deep_link_intent",
						new SleepReportDeepLinkIntent(deviceType, deviceId, paramTimestamp)
					);
				}
			}

			// IFTTT 딥링크
			else if ("ifttt".equals(authority)) {
				// Overview 액티비티가 아닌 원래 intent를 그대로 반환한다
				return source;
			}
		}

		// This is reached when data is null, the authority is unknown or parameters are missing,
		// and the user lands on Overview without a deep link extra. An IFTTT link returns the
		// source intent earlier, unchanged.
		return intent;
	}
}
