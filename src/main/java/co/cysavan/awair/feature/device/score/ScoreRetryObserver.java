/*
 * Waits for a request to finish, then calls removeDevice on the presenter for the stored type and
 * position, 3000 ms later on the main thread. Success and failure lead to the same delayed call;
 * only the base-class handling differs.
 */
package co.cysavan.awair.feature.device.score;

import android.os.Handler;
import android.os.Looper;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class ScoreRetryObserver extends ApiErrorSubscriber<Object> {

  final ScorePresenter owner;
  final DeviceModel deviceType;
  final int position;

  ScoreRetryObserver(ScorePresenter owner, DeviceModel deviceType, int position) {
    this.owner = owner;
    this.deviceType = deviceType;
    this.position = position;
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);

    // Posting to a Handler on the main Looper runs removeDevice on the UI thread, whichever thread
    // delivers this callback.
    new Handler(Looper.getMainLooper()).postDelayed(() -> owner.removeDevice(deviceType, position), 3000);
  }

  @Override public void onNext(Object object) {
    super.onNext(object);

    new Handler(Looper.getMainLooper()).postDelayed(() -> owner.removeDevice(deviceType, position), 3000);
  }
}
