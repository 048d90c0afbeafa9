/*
 * Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, not served by any registry
 * here): the slices of a pie with their colours; PieDataSet(List<PieEntry>, String), setColors,
 * setSliceSpace, setDrawValues, plus the getters the stand-in PieChart reads.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private boolean drawValues = true;

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values != null ? values : new ArrayList<PieEntry>();
        this.label = label;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Kept only; the stand-in chart draws slices without gaps (the app passes 0). */
    public void setSliceSpace(float spaceDp) {
        this.sliceSpace = spaceDp;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
