/*
 * Works like ScoreRetryObserver but calls markRead. When the request finishes, successfully or
 * not, the presenter's markRead for the stored type and position runs on the main thread after
 * 3000 ms.
 */
package co.cysavan.awair.feature.device.score;

import android.os.Handler;
import android.os.Looper;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SwitchRetryObserver extends ApiErrorSubscriber<Object> {

  final ScorePresenter owner;
  final DeviceModel deviceType;
  final int position;

  SwitchRetryObserver(ScorePresenter owner, DeviceModel deviceType, int position) {
    this.owner = owner;
    this.deviceType = deviceType;
    this.position = position;
  }

  @Override public void onError(Throwable e) {
    super.onError(e);

    // Both callbacks post the same delayed call, so the outcome of the request does not change
    // what happens to the slot.
    new Handler(Looper.getMainLooper()).postDelayed(() -> owner.markRead(deviceType, position), 3000);
  }

  @Override public void onNext(Object o) {
    super.onNext(o);

    new Handler(Looper.getMainLooper()).postDelayed(() -> owner.markRead(deviceType, position), 3000);
  }
}
