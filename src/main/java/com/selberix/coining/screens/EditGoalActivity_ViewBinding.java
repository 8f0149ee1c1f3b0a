/*
 * Connects EditGoalActivity to its layout: the constructor fills the date and target fields from
 * the source view, failing on a missing id or wrong type, and routes the save and back buttons to
 * the activity's handlers. unbind clears fields and listeners in the same order and may run only
 * once.
 */
package com.selberix.coining.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberix.coining.R;
import com.selberix.coining.widgets.DatePickerEditText;

public class EditGoalActivity_ViewBinding implements Unbinder {
  private EditGoalActivity target;

  private View saveButtonView;

  private View backButtonView;

  @UiThread
  public EditGoalActivity_ViewBinding(EditGoalActivity target) {
    // Searches the activity's whole decor view when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoalActivity_ViewBinding(final EditGoalActivity target, View source) {
    this.target = target;

    // The date field must be a DatePickerEditText, since the activity reads the picked date from
    // it.
    target.datePickerEditText = Utils.findRequiredViewAsType(source, R.id.edit_goal_date_edt, "field 'datePickerEditText'", DatePickerEditText.class);
    target.targetEditText = Utils.findRequiredViewAsType(source, R.id.edit_goal_target_edt, "field 'targetEditText'", EditText.class);
    saveButtonView = Utils.findRequiredView(source, R.id.edit_goal_save_btn, "method 'onSaveClicked'");
    // Debounced, so a quick double tap calls onSaveClicked only once.
    saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // The back button's view is kept so unbind can remove its listener.
    backButtonView = Utils.findRequiredView(source, R.id.edit_goal_back_btn, "method 'onBackClicked'");
    backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGoalActivity target = this.target;
    // Nulling target before the rest makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePickerEditText = null;
    target.targetEditText = null;

    // Listeners are removed so the buttons stop holding the activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
