/*
 * Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, not served by any registry
 * here): the chart description; only setEnabled, the one member the app calls. The stand-in chart
 * draws no description text.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
