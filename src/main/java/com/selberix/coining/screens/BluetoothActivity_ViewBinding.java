/*
 * Wires BluetoothActivity to its layout: the constructor finds the device list and the cancel
 * button in the source view and routes cancel clicks to the activity. unbind undoes both and can
 * run only once per binding.
 */
package com.selberix.coining.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberix.coining.R;

public class BluetoothActivity_ViewBinding implements Unbinder {
  private BluetoothActivity target;

  private View cancelButtonView;

  @UiThread
  public BluetoothActivity_ViewBinding(BluetoothActivity target) {
    // With no explicit source, the whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothActivity_ViewBinding(final BluetoothActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.deviceListView = Utils.findRequiredViewAsType(source, R.id.bluetooth_device_listview, "field 'deviceListView'", RecyclerView.class);
    cancelButtonView = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelButtonClicked'");
    // The debouncing listener ignores clicks that come too soon after one it handled, so a double
    // tap cancels once.
    cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceListView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
