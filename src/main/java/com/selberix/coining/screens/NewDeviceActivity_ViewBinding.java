/*
 * Binds the views of a NewDeviceActivity and routes its start and back buttons to onStartClicked
 * and onBackClicked; unbind undoes this. The one-argument constructor binds against the window's
 * decor view, the two-argument one against any given root. Every lookup is required, so a missing
 * or wrongly typed view fails at bind time with a message naming the field. The two button views
 * are kept in fields so that unbind can detach their listeners, and unbind may be called only
 * once.
 */
package com.selberix.coining.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberix.coining.R;
import com.selberix.coining.widgets.CounterEditText;
import com.selberix.coining.widgets.DatePickerEditText;
import com.selberix.coining.widgets.LightPicker;

public class NewDeviceActivity_ViewBinding implements Unbinder {
  private NewDeviceActivity target;

  private View view2131820772;

  private View view2131820773;

  @UiThread
  public NewDeviceActivity_ViewBinding(NewDeviceActivity target) {
    // The decor view is the root of the whole window, so the lookups find the views only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDeviceActivity_ViewBinding(final NewDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.deviceNameText = Utils.findRequiredViewAsType(source, R.id.new_device_name_txt, "field 'deviceNameText'", TextView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.new_device_name_edt, "field 'nameEditText'", CounterEditText.class);
    target.targetEditText = Utils.findRequiredViewAsType(source, R.id.new_device_target_edt, "field 'targetEditText'", EditText.class);
    target.dateEditText = Utils.findRequiredViewAsType(source, R.id.new_device_date_edt, "field 'dateEditText'", DatePickerEditText.class);
    target.lightPicker = Utils.findRequiredViewAsType(source, R.id.new_device_coining_light_selector, "field 'lightPicker'", LightPicker.class);
    // The start button's view is looked up once and used both for the field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.new_device_start_btn, "field 'startButton' and method 'onStartClicked'");
    target.startButton = Utils.castView(view, R.id.new_device_start_btn, "field 'startButton'", Button.class);
    view2131820772 = view;
    // Debounced listener: quick repeated taps are filtered before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_device_back_btn, "field 'backButton' and method 'onBackClicked'");
    target.backButton = Utils.castView(view, R.id.new_device_back_btn, "field 'backButton'", Button.class);
    view2131820773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDeviceActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceNameText = null;
    target.nameEditText = null;
    target.targetEditText = null;
    target.dateEditText = null;
    target.lightPicker = null;
    target.startButton = null;
    target.backButton = null;

    // Removing the listeners stops the buttons from holding the activity through the anonymous
    // listeners after unbinding.
    view2131820772.setOnClickListener(null);
    view2131820772 = null;
    view2131820773.setOnClickListener(null);
    view2131820773 = null;
  }
}
