/*
 * Watches the result of a command sent to one device and switch index, and reloads that glow
 * switch through the presenter three seconds after the call ends. The device and index are
 * captured at construction and passed unchanged to the reload.
 */
package co.cysavan.awair.feature.overview;

import android.os.Handler;
import android.os.Looper;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DelayedRetryObserver extends ApiErrorSubscriber<Object> {
  final OverviewPresenter2 presenter;
  final DeviceModel device;
  final int index;

  DelayedRetryObserver(OverviewPresenter2 presenter, DeviceModel device, int index) {
    this.presenter = presenter;
    this.device = device;
    this.index = index;
  }

  // Success or failure, the glow switch state is reloaded after a short delay.
  @Override
  public void onError(Throwable e) {
    super.onError(e);
    // The Handler is bound to the main looper, so the reload runs on the UI thread whatever thread
    // delivered the error. The delay is 3000 milliseconds.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(
        () -> {
          presenter.loadGlowSwitch(device, index);
        },
        3000);
  }

  /**
   * The reload is scheduled for each emitted item, not on completion, so a stream that emits twice
   * schedules two reloads.
   */
  @Override
  public void onNext(Object object) {
    super.onNext(object);
    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(
        () -> {
          presenter.loadGlowSwitch(device, index);
        },
        3000);
  }
}
