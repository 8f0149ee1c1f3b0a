/*
 * Binds the dashboard views of a DashboardFragment from a given root view and routes a click on
 * the summary view to the fragment's onDashboardSummaryClicked; unbind reverses this. The
 * constructor writes each found view straight into the fragment's fields and keeps the summary
 * view in view2131820854 so that unbind can detach its listener later. A binding can be cleared
 * only once: unbind nulls target, and a second call throws IllegalStateException.
 */
package com.selberix.coining.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberix.coining.R;
import com.selberix.coining.widgets.BatteryIcon;
import com.selberix.coining.widgets.DashboardSummary;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  private View view2131820854;

  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; findRequiredView fails on a missing
    // id, and the string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.dashboard_summary, "field 'dashboardSummary' and method 'onDashboardSummaryClicked'");
    target.dashboardSummary = Utils.castView(view, R.id.dashboard_summary, "field 'dashboardSummary'", DashboardSummary.class);
    view2131820854 = view;
    // DebouncingOnClickListener filters quick repeated taps before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDashboardSummaryClicked();
      }
    });
    target.connectionStatusText = Utils.findRequiredViewAsType(source, R.id.dashboard_bluetooth_status, "field 'connectionStatusText'", TextView.class);
    target.batteryIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_battery_icon, "field 'batteryIcon'", BatteryIcon.class);
    target.lastEventText = Utils.findRequiredViewAsType(source, R.id.dashboard_last_event, "field 'lastEventText'", TextView.class);
    target.newCoinText = Utils.findRequiredViewAsType(source, R.id.dashboard_new_coin, "field 'newCoinText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardSummary = null;
    target.connectionStatusText = null;
    target.batteryIcon = null;
    target.lastEventText = null;
    target.newCoinText = null;

    // Removing the listener stops the summary view from holding the fragment through the anonymous
    // listener after unbinding.
    view2131820854.setOnClickListener(null);
    view2131820854 = null;
  }
}
