/*
 * Binds ReviewFragment's views with ButterKnife. The constructor finds each required view in the
 * inflated layout, casts it and stores it in the fragment's fields, and gives the three period
 * buttons click listeners that forward to onPeriodClicked. unbind reverses this by clearing the
 * fields and listeners, and works only once per binding.
 */
package com.selberix.coining.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberix.coining.R;
import com.selberix.coining.widgets.SummaryGraph;

public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  /**
   * The three period buttons are held here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View view2131820860;

  private View view2131820861;

  private View view2131820862;

  @UiThread
  public ReviewFragment_ViewBinding(final ReviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.review_period_week_button, "field 'weekButton' and method 'onPeriodClicked'");
    target.weekButton = Utils.castView(view, R.id.review_period_week_button, "field 'weekButton'", Button.class);
    view2131820860 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one's reset has run
    // on the main thread, so a quick double tap runs onPeriodClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button before onPeriodClicked receives it.
        target.onPeriodClicked(Utils.<Button>castParam(p0, "doClick", 0, "onPeriodClicked", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.review_period_month_button, "field 'monthButton' and method 'onPeriodClicked'");
    target.monthButton = Utils.castView(view, R.id.review_period_month_button, "field 'monthButton'", Button.class);
    view2131820861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPeriodClicked(Utils.<Button>castParam(p0, "doClick", 0, "onPeriodClicked", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.review_period_year_button, "field 'yearButton' and method 'onPeriodClicked'");
    target.yearButton = Utils.castView(view, R.id.review_period_year_button, "field 'yearButton'", Button.class);
    view2131820862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPeriodClicked(Utils.<Button>castParam(p0, "doClick", 0, "onPeriodClicked", 0));
      }
    });
    // The remaining views need only lookup and a type cast, as none of them has a listener.
    target.summaryGraph = Utils.findRequiredViewAsType(source, R.id.review_graph, "field 'summaryGraph'", SummaryGraph.class);
    target.rangeText = Utils.findRequiredViewAsType(source, R.id.review_graph_range, "field 'rangeText'", TextView.class);
    target.currentMoneyText = Utils.findRequiredViewAsType(source, R.id.review_current_money, "field 'currentMoneyText'", TextView.class);
    target.goalText = Utils.findRequiredViewAsType(source, R.id.review_goal, "field 'goalText'", TextView.class);
    target.remainingText = Utils.findRequiredViewAsType(source, R.id.review_remaining, "field 'remainingText'", TextView.class);
    target.recentlyDateText = Utils.findRequiredViewAsType(source, R.id.review_recently_date, "field 'recentlyDateText'", TextView.class);
    target.recentlyAmountText = Utils.findRequiredViewAsType(source, R.id.review_recently_amount, "field 'recentlyAmountText'", TextView.class);
    target.accumulateDescriptionText = Utils.findRequiredViewAsType(source, R.id.review_accumulate_description, "field 'accumulateDescriptionText'", TextView.class);
    target.accumulateAmountText = Utils.findRequiredViewAsType(source, R.id.review_accumulate_amount, "field 'accumulateAmountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFragment target = this.target;
    // A second unbind fails at once, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekButton = null;
    target.monthButton = null;
    target.yearButton = null;
    target.summaryGraph = null;
    target.rangeText = null;
    target.currentMoneyText = null;
    target.goalText = null;
    target.remainingText = null;
    target.recentlyDateText = null;
    target.recentlyAmountText = null;
    target.accumulateDescriptionText = null;
    target.accumulateAmountText = null;

    // Removing the listeners drops their captured reference to the fragment, so these views no
    // longer hold it.
    view2131820860.setOnClickListener(null);
    view2131820860 = null;
    view2131820861.setOnClickListener(null);
    view2131820861 = null;
    view2131820862.setOnClickListener(null);
    view2131820862 = null;
  }
}
