/*
 * Pairs an Android Path with the Paint used to draw it and the segment's start and end
 * coordinates. The start values are fixed at construction, while the end values can be moved
 * later. Only the x coordinates can be read back.
 */
package co.cysavan.awair.feature.device.metric;

import android.graphics.Paint;
import android.graphics.Path;

public class PathLayer {

    private Path path;
    private Paint paint;
    private float startX, startY, endX, endY;

    public PathLayer(Path path, Paint paint, float startX, float startY, float endX, float endY) {
        this.path = path;
        this.paint = paint;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public Path getPath() {
        return path;
    }

    public float getEndX() {
        return endX;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getStartX() {
        return startX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }
}
