/*
 * Connects a device row's holder to its two text views from the row layout and releases them
 * again. The constructor fills the holder's fields by id, and unbind clears them; unbind may run
 * only once per binding.
 */
package com.selberix.coining.screens.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberix.coining.R;

public class BluetoothDeviceResultAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private BluetoothDeviceResultAdapter.DeviceViewHolder target;

  @UiThread
  public BluetoothDeviceResultAdapter$DeviceViewHolder_ViewBinding(
      BluetoothDeviceResultAdapter.DeviceViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the row has no view with this id, or if that
    // view is not a TextView.
    target.deviceNameText = Utils.findRequiredViewAsType(source, R.id.device_list_name_text, "field 'deviceNameText'", TextView.class);
    target.pairedText = Utils.findRequiredViewAsType(source, R.id.device_list_paired_text, "field 'pairedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothDeviceResultAdapter.DeviceViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceNameText = null;
    target.pairedText = null;
  }
}
