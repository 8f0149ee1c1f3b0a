/*
 * Connects a CoiningToolbar to its device container and new button by id, and routes the button's
 * clicks to onNewClicked. unbind undoes both.
 */
package com.selberix.coining.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberix.coining.R;

public class CoiningToolbar_ViewBinding implements Unbinder {
  private CoiningToolbar target;

  private View newButtonView;

  @UiThread
  public CoiningToolbar_ViewBinding(CoiningToolbar target) {
    // The toolbar itself is the root in which the views are looked up.
    this(target, target);
  }

  @UiThread
  public CoiningToolbar_ViewBinding(CoiningToolbar target, View source) {
    this.target = target;

    target.deviceContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_device_container, "field 'deviceContainer'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.new_btn, "field 'newButton' and method 'onNewClicked'");
    target.newButton = Utils.castView(view, R.id.new_btn, "field 'newButton'", ImageView.class);
    // Kept so unbind can remove the click listener from this view after the target's fields are
    // cleared.
    newButtonView = view;
    // A debouncing listener, so a quick repeat tap does not call onNewClicked a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoiningToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceContainer = null;
    target.newButton = null;

    newButtonView.setOnClickListener(null);
    newButtonView = null;
  }
}
