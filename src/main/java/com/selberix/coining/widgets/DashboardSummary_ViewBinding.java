/*
 * Binds DashboardSummary's fields: for each bound id it finds the child view in a source view and
 * assigns it to the matching field, and unbind nulls all of them again. Lookups go through
 * ButterKnife's Utils, which throws with the quoted field name when a view is missing or has the
 * wrong type.
 */
package com.selberix.coining.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberix.coining.R;

public class DashboardSummary_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null means the bindings were already cleared.
   */
  private DashboardSummary target;

  @UiThread
  public DashboardSummary_ViewBinding(DashboardSummary target) {
    // The target serves as its own search root, which works because DashboardSummary inflates its
    // layout into itself before binding.
    this(target, target);
  }

  @UiThread
  public DashboardSummary_ViewBinding(DashboardSummary target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dashboard_summary_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.accumulateTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_summary_accumulate, "field 'accumulateTextView'", TextView.class);
    target.targetTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_summary_target, "field 'targetTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_summary_date, "field 'dateTextView'", TextView.class);
    // summaryProgressView and innerBackground are plain View fields, so they are looked up without
    // a type check.
    target.summaryProgressView = Utils.findRequiredView(source, R.id.dashboard_summary_progress, "field 'summaryProgressView'");
    target.piggyImage = Utils.findRequiredViewAsType(source, R.id.dashboard_summary_progress_pig, "field 'piggyImage'", ImageView.class);
    target.percentTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_summary_progress_text, "field 'percentTextView'", TextView.class);
    target.innerBackground = Utils.findRequiredView(source, R.id.dashboard_summary_background, "field 'innerBackground'");
    target.goalReachedPigImage = Utils.findRequiredViewAsType(source, R.id.dashboard_summary_goal_reached_pig, "field 'goalReachedPigImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardSummary target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // view.
    this.target = null;

    target.progressBar = null;
    target.accumulateTextView = null;
    target.targetTextView = null;
    target.dateTextView = null;
    target.summaryProgressView = null;
    target.piggyImage = null;
    target.percentTextView = null;
    target.innerBackground = null;
    target.goalReachedPigImage = null;
  }
}
