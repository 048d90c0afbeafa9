/*
 * Turns off pull-to-refresh while the gesture detector has claimed a touch sequence and turns it
 * back on at ACTION_UP. It returns false so the WebView still receives every event.
 */
package co.cysavan.awair.feature.weatherdetail

import android.view.MotionEvent
import android.view.View

internal class WeatherDetailTouchListener(val activity: WeatherDetailActivity)
    : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!activity.touching) activity.touching = activity.gestureDetector!!.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) activity.touching = false
        activity.refreshLayout.isEnabled = !activity.touching
        return false
    }
}
