/*
 * Collects score widgets in a mutable list. The constructor skips a null first score, but
 * addWidget adds anything, including null, and getWidgets returns the live list.
 */
package co.cysavan.awair.feature.device.metric;

import co.cysavan.awair.widget.ScoreData;

import java.util.ArrayList;
import java.util.List;

public class WidgetGroup {

    private List<ScoreData> widgets = new ArrayList<>();

    public WidgetGroup(ScoreData score) {
        if (score != null) {
            widgets.add(score);
        }
    }

    public List<ScoreData> getWidgets() {
        return widgets;
    }

    public void addWidget(ScoreData score) {
        widgets.add(score);
    }
}
