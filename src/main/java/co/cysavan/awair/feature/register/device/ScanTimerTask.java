/*
 * Each time the Timer fires, run logs the activity's current scanRetryCount and then increments
 * it. It runs on the Timer's thread.
 */
package co.cysavan.awair.feature.register.device;

import android.util.Log;

import java.util.TimerTask;

class ScanTimerTask extends TimerTask {
  final SetupBleActivity activity;

  ScanTimerTask(SetupBleActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    Log.d(SetupBleActivity.TAG, "ScanTime : " + activity.scanRetryCount);
    activity.scanRetryCount++;
  }
}
