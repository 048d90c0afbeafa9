/*
 * Rebuilds AWeather objects through its Parcel constructor and allocates typed arrays for
 * Android's Parcelable handling.
 */
package co.cysavan.awair.api.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AWeatherCreator implements Parcelable.Creator<AWeather> {
    @Override
    public AWeather createFromParcel(Parcel source) {
        return new AWeather(source);
    }

    @Override
    public AWeather[] newArray(int size) {
        return new AWeather[size];
    }
}
