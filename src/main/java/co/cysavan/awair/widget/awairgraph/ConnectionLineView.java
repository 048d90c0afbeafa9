/*
 * Draws a horizontal connection line for a graph: a plug bitmap near the left edge, then one
 * straight segment between each pair of neighbouring points at a single fixed height. Each point's
 * value is read as an x pixel position. Each segment takes its colour from the point it starts at:
 * azure when that point is flagged, gray otherwise. The height uses the shared static
 * bottomOffset, which GraphView.drawPinBar also adds, so both bars sit at the same offset below
 * the label area.
 */
package co.cysavan.awair.widget.awairgraph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.metric.DataPoint;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.ListUtil;

import java.util.List;

public class ConnectionLineView extends View {

    public ConnectionLineView(Context context) {
        super(context);
    }

    /**
     * Stores the origin and points, converts the 9dp icon inset and the 2dp stroke to pixels, and
     * decodes the plug bitmap once here rather than on every draw.
     */
    public ConnectionLineView(Context context, int originX, int originY, List<DataPoint> segments) {
        this(context);
        this.originX = originX;
        this.originY = originY;
        this.segments = segments;
        this.iconOffset = DisplayHelper.dpToPx(9f, getResources());
        this.plugBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_plug_on_s);
        linePaint.setStrokeWidth(DisplayHelper.dpToPixelsF(2,getResources()));
        linePaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A view built with only a Context has no points, so it draws nothing beyond the base
        // view.
        if (ListUtil.isEmpty(segments)) {
            return;
        }
        Integer lastColor;
        int size = segments.size();
        DataPoint segment;
        // plug icon drawn at the start of the line
        float x1, x2;
        int y1;
        // The line height is the origin y, moved up by the label height and back down by
        // bottomOffset; every segment and the plug icon share this y.
        y1 = originY - GraphMarkerView.LABEL_HEIGHT + bottomOffset;
        // The bitmap's top is set half its height above y1, so the icon is vertically centred on
        // the line.
        canvas.drawBitmap(plugBitmap, iconOffset,
                y1 - plugBitmap.getHeight() / 2, linePaint);

        // The counter only advances inside the condition below, so each point is visited once;
        // with 3 points the pairs (0,1) and (1,2) are drawn and the last point starts no line.
        for (int i = 0; i < size; ) {
            segment = segments.get(i);
            // The colour is picked from the starting point, so a flagged point colours the segment
            // to its right.
            lastColor = segment.isFlagged()? getResources().getColor(R.color.awair_azure) : getResources().getColor(R
                    .color.awair_gray_2);
            // the last point has no next point, so no line starts from it
            if (++i < size) {
                DataPoint nextSegment = segments.get(i);
                linePaint.setColor(lastColor);
                Path linePath = new Path();
                x1 = segment.getValue();
                x2 = nextSegment.getValue();
                linePath.moveTo(x1, y1);
                linePath.lineTo(x2, y1);
                canvas.drawPath(linePath, linePaint);
            }
        }
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int originX;
    private int originY;
    private List<DataPoint> segments;
    private int iconOffset;
    private Bitmap plugBitmap;
    /**
     * Resolved once at class load through the application context, so that context must exist
     * before this class is first used; GraphView reads it for its pin bar.
     */
    public static final int bottomOffset;
    static {
        bottomOffset = DisplayHelper.dpToPx(10,AwairApplication.getAppContext().getResources());
    }

}
