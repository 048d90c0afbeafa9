/*
 * Rebuilds a DeepLinkIntent from a Parcel as a DefaultDeepLinkIntent, whatever subclass wrote it.
 */
package co.cysavan.awair.deeplink;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class DeepLinkIntentCreator implements Parcelable.Creator<DeepLinkIntent> {

	@Override
	public DeepLinkIntent createFromParcel(Parcel source) {
		// Reads in the order writeToParcel writes: target class, then extras Bundle, then flags
		// int.
		final Class<?> clazz = (Class<?>) source.readValue(DeepLinkIntentCreator.class.getClassLoader());
		final Bundle extras = source.readBundle(DeepLinkIntentCreator.class.getClassLoader());
		final int flags = source.readInt();

		return new DefaultDeepLinkIntent(clazz, extras, flags);
	}

	@Override
	public DeepLinkIntent[] newArray(int size) {
		return new DeepLinkIntent[size];
	}
}
