/*
 * Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, not served by any registry
 * here): one pie slice value; PieEntry(float) and getValue().
 */
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
