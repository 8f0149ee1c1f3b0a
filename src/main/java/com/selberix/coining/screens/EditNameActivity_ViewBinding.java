/*
 * Binds EditNameActivity's name field and its save and back buttons from the source view, failing
 * on a missing id or a view of the wrong type. Clicks go to onSaveClicked and onBackClicked
 * through debouncing listeners. unbind clears everything and throws if called a second time.
 */
package com.selberix.coining.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberix.coining.R;
import com.selberix.coining.widgets.CounterEditText;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  private View saveButtonView;

  private View backButtonView;

  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target) {
    // With no explicit view, the lookup covers the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    this.target = target;

    // Must be a CounterEditText; another view type at this id throws.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.edit_name_edt, "field 'nameEditText'", CounterEditText.class);
    saveButtonView = Utils.findRequiredView(source, R.id.edit_name_save_btn, "method 'onSaveClicked'");
    // Debouncing keeps a fast double tap from saving twice.
    saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    backButtonView = Utils.findRequiredView(source, R.id.edit_name_back_btn, "method 'onBackClicked'");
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
    EditNameActivity target = this.target;
    // target serves as the bound flag: null means already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;

    // Detaching listeners releases the activity the anonymous classes hold.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
