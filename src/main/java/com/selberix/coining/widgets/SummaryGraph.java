/*
 * Hosts a bar chart of coin totals over a week, month or year. init creates the chart and styles
 * it once, with zooming, scaling and tap highlighting off. setData turns a list of values into
 * bars at x = 0, 1, 2, and so on. It sets the value axis top, then sets the x-axis label count and
 * the range of the shared RangeAxisValueFormatter. The values come from RangeCalculator.setData,
 * and the formatter uses the same bucket positions.
 */
package com.selberix.coining.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.selberix.coining.R;
import com.selberix.coining.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class SummaryGraph extends FrameLayout {

    private BarChart barChart;
    private int whiteColor;
    private Typeface typeface;
    /**
     * One instance serves as the x-axis formatter, and setData changes its range, which the axis
     * reads when it draws labels.
     */
    RangeAxisValueFormatter rangeAxisValueFormatter;

    public SummaryGraph(@NonNull Context context) {
        super(context);
        init();
    }

    public SummaryGraph(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SummaryGraph(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor nothing is created, and barChart stays null.
        if (!isInEditMode()) {
            // The colour and typeface must be read before setupBarChart, which applies them to the
            // axes.
            whiteColor = ContextCompat.getColor(getContext(), R.color.text_white);
            typeface = Utilities.getDefaultTypeface();
            barChart = new BarChart(getContext());
            addView(barChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setupBarChart();
        }
    }

    private void setupBarChart() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setHighlightPerTapEnabled(false);

        // Left-axis labels get two decimal digits.
        IAxisValueFormatter axisValueFormatter = new DefaultAxisValueFormatter(2);
        rangeAxisValueFormatter = new RangeAxisValueFormatter();

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(whiteColor);
        xAxis.setTypeface(typeface);
        xAxis.setValueFormatter(rangeAxisValueFormatter);


        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTypeface(typeface);
        leftAxis.setTextColor(whiteColor);
        leftAxis.setValueFormatter(axisValueFormatter);
        // The value axis starts at 0, so bar heights read from zero.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setXEntrySpace(4f);
        // The legend is configured but then turned off.
        legend.setEnabled(false);
    }

    /**
     * Each list element becomes a bar at x = i, so the list must be oldest first to match the axis
     * labels. maxAmount sets the top of the value axis.
     */
    public void setData(List<Float> list, double maxAmount, Range range) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            entries.add(new BarEntry(i, list.get(i)));
        }

        YAxis leftAxis = barChart.getAxisLeft();
        // maxAmount is cast to float for the axis, so very large doubles lose precision.
        leftAxis.setAxisMaximum((float) maxAmount);
        // invalidate only schedules a redraw, so on the UI thread the label count and range set
        // below still apply to that draw.
        setDataSet(entries);
        XAxis xAxis = barChart.getXAxis();
        switch (range) {
            case WEEK:
                // Label counts match the list lengths RangeCalculator returns: 7, 5 and 12.
                xAxis.setLabelCount(7);
                rangeAxisValueFormatter.setRange(Range.WEEK);
                break;
            case MONTH:
                xAxis.setLabelCount(5);
                rangeAxisValueFormatter.setRange(Range.MONTH);
                break;
            case YEAR:
                xAxis.setLabelCount(12);
                rangeAxisValueFormatter.setRange(Range.YEAR);
                break;
        }
    }

    private void setDataSet(List<BarEntry> barEntries) {
        // A new data set and BarData are built on each call, replacing the previous bars entirely.
        BarDataSet set = new BarDataSet(barEntries, "Coin");
        set.setColor(whiteColor);
        set.setValueTextColor(whiteColor);
        set.setDrawIcons(false);
        set.setValueTypeface(typeface);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        BarData data = new BarData(dataSets);
        data.setValueTextColor(whiteColor);
        data.setValueTextSize(10f);
        data.setValueTypeface(typeface);
        // Each bar takes 0.8 of one x unit, leaving a 0.2 gap between bars.
        data.setBarWidth(0.8f);
        data.setHighlightEnabled(false);

        // Bar value labels show two decimal digits.
        data.setValueFormatter(new DefaultValueFormatter(2));

        barChart.setData(data);
        barChart.invalidate();
    }

    /**
     * Time spans shared by SummaryGraph, RangeCalculator and RangeAxisValueFormatter.
     */
    public enum Range {
        WEEK, MONTH, YEAR
    }
}
