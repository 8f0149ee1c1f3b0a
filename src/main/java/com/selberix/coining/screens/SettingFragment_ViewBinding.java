/*
 * Binds SettingFragment's view fields and click handlers to the views under a given root, and
 * undoes this in unbind. The constructor looks up each id and throws if a required view is missing
 * or of the wrong type. Each clickable view is kept in a field so unbind can remove its listener,
 * and each listener forwards to the matching fragment method through a debouncing listener, which
 * drops a click that follows another too closely. unbind may run only once per binding.
 */
package com.selberix.coining.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberix.coining.R;
import com.selberix.coining.widgets.LightPicker;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the mark that the bindings are already cleared.
   */
  private SettingFragment target;

  /**
   * These six views are held only so unbind can clear their listeners; the goal, name, unpair and
   * link sections are referenced nowhere else.
   */
  private View view2131820875;

  private View view2131820873;

  private View view2131820871;

  private View view2131820869;

  private View view2131820876;

  private View view2131820877;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.goalText = Utils.findRequiredViewAsType(source, R.id.setting_goal_text, "field 'goalText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.setting_name_text, "field 'nameText'", TextView.class);
    // The reset button and the switch are both a field and a click target, so one lookup feeds
    // both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.setting_reset_btn, "field 'resetButton' and method 'onResetClicked'");
    target.resetButton = Utils.castView(view, R.id.setting_reset_btn, "field 'resetButton'", Button.class);
    view2131820875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_connect_switch, "field 'connectSwitch' and method 'onConnectSwitchClicked'");
    target.connectSwitch = Utils.castView(view, R.id.setting_connect_switch, "field 'connectSwitch'", Switch.class);
    view2131820873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectSwitchClicked();
      }
    });
    target.lightPicker = Utils.findRequiredViewAsType(source, R.id.setting_light_picker, "field 'lightPicker'", LightPicker.class);
    view = Utils.findRequiredView(source, R.id.setting_goal_section, "method 'onGoalSectionClicked'");
    view2131820871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalSectionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_name_section, "method 'onNameSectionClicked'");
    view2131820869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameSectionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_unpair_btn, "method 'onUnpairClicked'");
    view2131820876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnpairClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_dv_link, "method 'onDVLinkClicked'");
    view2131820877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDVLinkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no references to views that belong to a destroyed layout.
    target.goalText = null;
    target.nameText = null;
    target.resetButton = null;
    target.connectSwitch = null;
    target.lightPicker = null;

    // Listeners are removed so the views no longer point back to the fragment.
    view2131820875.setOnClickListener(null);
    view2131820875 = null;
    view2131820873.setOnClickListener(null);
    view2131820873 = null;
    view2131820871.setOnClickListener(null);
    view2131820871 = null;
    view2131820869.setOnClickListener(null);
    view2131820869 = null;
    view2131820876.setOnClickListener(null);
    view2131820876 = null;
    view2131820877.setOnClickListener(null);
    view2131820877 = null;
  }
}
