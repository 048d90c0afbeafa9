/*
 * Draws a row of dots into a bitmap and puts it into the widget_indicators image of a RemoteViews,
 * with the dot at currentPosition drawn in azure and the rest in gray. Every size is computed once
 * from the system display density. One Paint held in the companion object is shared by all calls.
 */
package co.cysavan.awair.appwidget.widget.indicator

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import co.cysavan.awair.R

class WidgetIndicators {
    companion object {

        private val density = Resources.getSystem().displayMetrics.density
        private val indicatorSize: Int = (32 * density).toInt()
        private val spacing = 16 * density
        private val gap = 4 * density
        private val paint = Paint()

        fun updateIndicators(context: Context, views: RemoteViews, currentPosition: Int, totalCount: Int) {
            paint.style = Paint.Style.FILL
            paint.isAntiAlias = true
            paint.setARGB(255, 255, 255, 255)

            // The row of dots is centred horizontally in a 330 px wide bitmap
            val width: Float = spacing * totalCount + Math.max(0, totalCount + 1) * gap
            // Each slot starts one spacing plus one gap after the last, and the dot's centre sits
            // half a spacing into it. With density 2 and three dots, width is 32*3 + 4*8 = 128, so
            // the first centre is 6 + 101 + 16 = 123 and the next two fall at 163 and 203.
            var startPoint = 3 * density + (330 - width) / 2
            val bodyY: Float = indicatorSize / 2f
            val bitmap = Bitmap.createBitmap(
                330,
                indicatorSize, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            for (i in 0 until totalCount) {
                val cx: Float = (2 * startPoint + spacing) / 2
                if (i == currentPosition) {
                    paint.color = ContextCompat.getColor(context, R.color.awair_azure)
                } else {
                    paint.color = ContextCompat.getColor(context, R.color.awair_gray_3)
                }
                // The radius is a fixed 10 px and is not scaled by density; a currentPosition
                // outside 0 until totalCount leaves every dot gray.
                canvas.drawCircle(cx, bodyY, 10f, paint)
                startPoint += spacing + gap
            }
            views.setImageViewBitmap(R.id.widget_indicators, bitmap)
        }
    }
}
