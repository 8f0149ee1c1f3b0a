// Stand-in for MPAndroidChart (com.github.mikephil.charting; chart views, not served by any
// reachable registry): the chart description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
