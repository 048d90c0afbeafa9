/*
 * Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, not served by any registry
 * here): the type PieData.setValueFormatter takes. Reduced to the value alone (the library also
 * passes the entry, data-set index and view-port handler); the app implements none.
 */
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
    String getFormattedValue(float value);
}
