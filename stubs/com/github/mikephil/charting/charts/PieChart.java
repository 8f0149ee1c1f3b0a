// Stand-in for MPAndroidChart (com.github.mikephil.charting; chart views, not served by any
// reachable registry): pie chart view; keeps its data and highlight, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * The look setters are accepted and ignored. A highlight's x is the entry's position in the data
 * set, as for the real pie chart.
 */
public class PieChart extends Chart<PieData> {

    private OnChartValueSelectedListener listener;
    private Highlight highlighted;

    public PieChart(Context context) {
        super(context);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Highlights the entry at x and tells the listener, as a tap on that slice would. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    /**
     * Highlights the entry at x (an x past the entries throws IndexOutOfBoundsException); a data
     * set index out of range clears the highlight. The listener hears of it only when callListener.
     */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        PieData data = getData();
        Entry entry = null;
        highlighted = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSetCount()) {
            highlighted = new Highlight(x, Float.NaN, dataSetIndex);
            entry = data.getDataSetByIndex(dataSetIndex).getEntryForIndex((int) x);
        }
        if (callListener && listener != null) {
            if (highlighted == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(entry, highlighted);
            }
        }
    }

    /** The highlighted values, or null when none. */
    public Highlight[] getHighlighted() {
        return highlighted == null ? null : new Highlight[]{highlighted};
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setRotationAngle(float angle) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setHoleColor(int color) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setCenterText(CharSequence text) {
    }

    public void setCenterTextTypeface(Typeface typeface) {
    }

    public void setCenterTextSize(float size) {
    }
}
