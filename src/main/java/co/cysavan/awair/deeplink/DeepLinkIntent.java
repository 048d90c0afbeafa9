package co.cysavan.awair.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 딥링킹에 필요한 intent를 생성한다.
 * 일반적인 Intent와 다르게 {@link Parcelable}로 관리가 된다.
 */
public abstract class DeepLinkIntent implements Parcelable {

	/**
	 * {@link Intent}에 대한 부가정보 extras를 반환한다.
	 * @return intent의 부가정보 extras
	 */
	public abstract Bundle getExtras();

	/**
	 * {@link Intent}의 플래그 값을 반환한다.
	 * @return intent의 플래그 값
	 */
	public abstract int getFlags();

	/**
	 * 이동대상이 되는 클래스를 반환한다.
	 * @return 이동대상이 되는 클래스
	 */
	public abstract Class<?> getTargetClass();

	/**
	 * 정의된 extra, flag, class 정보를 토대로 {@link Intent}를 생성하여 반환한다.
	 * @param context 현재 컨텍스트
	 * @return intent
	 */
	public Intent createIntent(final Context context) {
		final Intent intent = new Intent(context, getTargetClass());
		// Null extras are skipped, so the Intent is left without an extras bundle.
		if (getExtras() != null) {
			intent.putExtras(getExtras());
		}
		// A flag value of 0 adds nothing, so the call is skipped.
		if (getFlags() != 0) {
			intent.addFlags(getFlags());
		}
		return intent;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * {@link Parcelable}로 관리하기 위해 필요한 creator
	 */
	public static final Parcelable.Creator<DeepLinkIntent> CREATOR = new DeepLinkIntentCreator();

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is class, extras, flags, and DeepLinkIntentCreator reads in this same
		// order. Any subclass comes back as a DefaultDeepLinkIntent that holds only these three
		// values.
		dest.writeValue(getTargetClass());
		dest.writeBundle(getExtras());
		dest.writeInt(getFlags());
	}
}
