/*
 * Binds GoalReachDialog's name text, summary widget and close button to the inflated dialog view,
 * failing if one is missing or of the wrong type, and routes close clicks to onCloseClicked. There
 * is no window-based constructor, so the view must be passed in.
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
import com.selberix.coining.widgets.DashboardSummary;

public class GoalReachDialog_ViewBinding implements Unbinder {
  private GoalReachDialog target;

  private View closeButtonView;

  @UiThread
  public GoalReachDialog_ViewBinding(final GoalReachDialog target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.goal_reach_name_txt, "field 'nameText'", TextView.class);
    // Must be a DashboardSummary, because the presenter draws into it.
    target.dashboardSummary = Utils.findRequiredViewAsType(source, R.id.goal_reach_summary, "field 'dashboardSummary'", DashboardSummary.class);
    closeButtonView = Utils.findRequiredView(source, R.id.goal_reach_close_btn, "method 'onCloseClicked'");
    // Debounced, so repeated taps call dismiss once.
    closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalReachDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.dashboardSummary = null;

    // Removing the listener frees the fragment held by the anonymous class.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
