// Stand-in for MPAndroidChart (com.github.mikephil.charting; chart views, not served by any
// reachable registry): base of the chart views; keeps data and components, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;

    public Chart(Context context) {
        super(context);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
