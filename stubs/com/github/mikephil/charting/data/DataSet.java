// Stand-in for MPAndroidChart (com.github.mikephil.charting; chart views, not served by any
// reachable registry): base of the data sets; keeps the entries, ignores the look setters.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.List;

public abstract class DataSet<T extends Entry> {

    private final List<T> entries;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public void setColor(int color) {
    }

    public void setColors(int... colors) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTypeface(Typeface typeface) {
    }

    public void setDrawIcons(boolean enabled) {
    }
}
