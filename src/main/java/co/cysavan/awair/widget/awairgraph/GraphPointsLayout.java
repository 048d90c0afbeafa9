/*
 * Layout that draws every path layer of a graph series with that layer's own paint. It also keeps
 * the series' score points, which callers read through getGraphPointModels.
 */
package co.cysavan.awair.widget.awairgraph;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.metric.GraphSeries;
import co.cysavan.awair.feature.device.metric.PathLayer;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.widget.ScoreData;

import java.util.List;

public class GraphPointsLayout extends RelativeLayout {
    public GraphPointsLayout(Context context, GraphSeries data, DeviceModel glowMode) {
        super(context);
        // Layouts skip onDraw by default; clearing this flag makes the paths below get painted.
        this.setWillNotDraw(false);
        this.points = data.getItems();
        this.segments = data.getPaths();
        this.glowMode = glowMode;
        this.strokeWidth = DisplayHelper.dpToPixelsF(0.75F, this.getResources());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty path list draws nothing; layers are drawn in list order, so later ones paint
        // over earlier ones.
        if (!ListUtil.isEmpty(this.segments)) {

            for(PathLayer line : segments) {
                canvas.drawPath(line.getPath(),line.getPaint());
            }

        }
    }

    public List<ScoreData> getGraphPointModels() {
        return this.points;
    }

    private List<PathLayer> segments;
    private List<ScoreData> points;
    private float strokeWidth;
    private DeviceModel glowMode;
}
