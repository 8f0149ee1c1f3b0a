// Stand-in for MPAndroidChart (com.github.mikephil.charting; chart views, not served by any
// reachable registry): base of the chart components.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
