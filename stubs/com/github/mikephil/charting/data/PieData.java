/*
 * Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, not served by any registry
 * here): the data of a pie chart; PieData(PieDataSet), setValueFormatter, and getDataSet for the
 * stand-in PieChart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

public class PieData {
    private final PieDataSet dataSet;
    private IValueFormatter valueFormatter;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
