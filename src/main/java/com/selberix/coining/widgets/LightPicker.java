/*
 * Lets the user pick a light colour from a ring of twelve equal pie slices coloured from
 * light_color_set. The highlighted slice marks the selected index. Taps reach onValueSelected,
 * which forwards them to an optional outside listener and records the slice index stored in the
 * entry. A tap outside any slice re-highlights the current index, so a slice always stays
 * selected. In the layout editor no chart is created.
 */
package com.selberix.coining.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.selberix.coining.R;
import com.selberix.coining.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import static com.selberix.coining.data.BusinessLogic.DEFAULT_LIGHT_COLOR_INDEX;

public class LightPicker extends FrameLayout implements OnChartValueSelectedListener {

    private PieChart pieChart;
    /**
     * Starts at the default index and is highlighted as soon as setLightData has filled the chart.
     */
    private int selectedLightIndex = DEFAULT_LIGHT_COLOR_INDEX;
    private OnChartValueSelectedListener onChartValueSelectedListener;

    public LightPicker(@NonNull Context context) {
        super(context);
        init();
    }

    public LightPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightPicker(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor no chart is built, and pieChart stays null.
        if (!isInEditMode()) {
            pieChart = new PieChart(getContext());
            addView(pieChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pieChartSetup();
            setLightData();
        }
    }

    private void pieChartSetup() {
        Description description = pieChart.getDescription();
        description.setEnabled(false);
        // User rotation is off, so each slice keeps a fixed position for the fixed start angle.
        pieChart.setRotationEnabled(false);
        pieChart.setRotationAngle(-105);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHoleRadius(45f);
        pieChart.setTransparentCircleRadius(0f);

        Legend pieLegend = pieChart.getLegend();
        pieLegend.setEnabled(false);

        pieChart.setCenterText(getContext().getString(R.string.light));
        pieChart.setCenterTextTypeface(Utilities.getBoldTypeface());
        pieChart.setCenterTextSize(18f);

        pieChart.setOnChartValueSelectedListener(this);
    }

    private void setLightData(){
        List<PieEntry> entries = new ArrayList<>();
        // Each entry has value 1, so all twelve slices are equal. Its index i is stored as entry
        // data, and onValueSelected reads it back.
        for (int i = 0; i < 12; ++i) {
            entries.add(new PieEntry(1, i));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Light");
        dataSet.setColors(getResources().getIntArray(R.array.light_color_set));

        // The highlighted slice is pushed 16 units outward to show the selection.
        dataSet.setSelectionShift(16f);
        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
        // Highlighting happens after setData, since a highlight needs the entries to exist.
        updateSelectedLightOnChart();
    }

    private void updateSelectedLightOnChart(){
        // The two-argument highlightValue also fires the chart's selection listener, so
        // onValueSelected runs and the outside listener is notified.
        pieChart.highlightValue(selectedLightIndex, 0);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener onChartValueSelectedListener){
        this.onChartValueSelectedListener = onChartValueSelectedListener;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (onChartValueSelectedListener != null){
            onChartValueSelectedListener.onValueSelected(e, h);
        }
        // The index is updated after forwarding, so a listener that calls getSelectedLightIndex
        // during the callback still sees the old value.
        selectedLightIndex = (int) e.getData();
    }

    @Override
    public void onNothingSelected() {
        // Re-highlights the stored index when a tap clears the selection, so the ring never shows
        // no selection.
        setSelectedLightIndex(selectedLightIndex);
    }

    public void setSelectedLightIndex(int lightIndex){
        selectedLightIndex = lightIndex;
        updateSelectedLightOnChart();
    }

    /**
     * Passing false highlights without calling the selection listener, so the outside listener is
     * not told about this change.
     */
    public void setSelectedLightIndexOnlyView(int lightIndex) {
        selectedLightIndex = lightIndex;
        pieChart.highlightValue(selectedLightIndex, 0, false);
    }

    public int getSelectedLightIndex(){
        return selectedLightIndex;
    }
}
