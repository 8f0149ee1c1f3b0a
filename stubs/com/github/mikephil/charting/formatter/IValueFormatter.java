// Stand-in for MPAndroidChart (com.github.mikephil.charting; chart views, not served by any
// reachable registry): turns a value into the label drawn beside it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
