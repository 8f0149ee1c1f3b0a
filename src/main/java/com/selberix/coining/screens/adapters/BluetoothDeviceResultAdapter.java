/*
 * Shows scanned Bluetooth devices in a RecyclerView and greys out any device whose name matches an
 * entry in the connected list. Scan results arrive through addDeviceToList, which filters them and
 * drops duplicate names before the list redraws. onBindViewHolder reads that same list by position
 * and checks each entry against the connected list. Row clicks go to whatever listener is set at
 * the moment of the click.
 */
package com.selberix.coining.screens.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberix.coining.R;
import com.selberix.coining.data.BluetoothDevice;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.cydero.fontain.Fontain;

import java.util.ArrayList;
import java.util.List;

public class BluetoothDeviceResultAdapter extends RecyclerView.Adapter<BluetoothDeviceResultAdapter.DeviceViewHolder> {
    private List<BluetoothDevice> scanResultList;
    private List<PiggyBankDataModel> connectedDeviceList;
    private OnAdapterItemClickListener listener;
    /**
     * Matched against the whole name, so "p12" and "P7" pass but "p" and "p12a" do not.
     */
    private final String DEVICE_NAME_REG_EX = "[pP][0-9]+";
    private final String DEVICE_NAME_REG_EX_DV = "DVPiggy[0-9]+"; // DVPiggy devices

    public interface OnAdapterItemClickListener {
        void onAdapterViewClick(View view);
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_list_name_text)
        TextView deviceNameText;
        @BindView(R.id.device_list_paired_text)
        TextView pairedText;

        DeviceViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            Fontain.applyFontFamilyToViewHierarchy(itemView, Fontain.getDefaultFontFamily());
        }
    }

    public BluetoothDeviceResultAdapter() {
        scanResultList = new ArrayList<>();
        connectedDeviceList = new ArrayList<>();
    }

    /**
     * The given list is stored as is and must not be null, because isAlreadyConnected loops over
     * it. Later changes to it only show after a rebind.
     */
    public BluetoothDeviceResultAdapter(List<PiggyBankDataModel> connectedDeviceList) {
        scanResultList = new ArrayList<>();

        this.connectedDeviceList = connectedDeviceList;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View deviceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_device, parent, false);
        // Each created row gets its click handler once. The listener is looked up only when a
        // click happens, so it can be set after rows exist.
        deviceView.setOnClickListener((view) -> onAdapterItemClicked(view));
        return new DeviceViewHolder(deviceView);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        BluetoothDevice bluetoothDevice = scanResultList.get(position);

        holder.deviceNameText.setText(bluetoothDevice.getDeviceName());

        // Rows are reused for other positions, so both branches set every state. Otherwise a
        // recycled row could stay disabled for a device that is not connected.
        if(isAlreadyConnected(bluetoothDevice)) {
            holder.itemView.setEnabled(false);
            holder.deviceNameText.setEnabled(false);
            holder.pairedText.setEnabled(false);
            holder.pairedText.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setEnabled(true);
            holder.deviceNameText.setEnabled(true);
            holder.pairedText.setEnabled(true);
            holder.pairedText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return scanResultList.size();
    }

    private boolean isAlreadyConnected(BluetoothDevice bluetoothDevice) {
        for(PiggyBankDataModel connectedDevice : connectedDeviceList) {
            // Names must match exactly. Every stored result has a non-null name, so this call
            // never meets a null.
            if(bluetoothDevice.getDeviceName().equals(connectedDevice.getBluetoothName())) {
                return true;
            }
        }

        return false;
    }

    public BluetoothDevice getItemAtPosition(int position) {
        // A negative position, such as RecyclerView.NO_POSITION, returns null. A position at or
        // past the end throws.
        if (position < 0) return null;
        return scanResultList.get(position);
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener listener) {
        this.listener = listener;
    }

    final void onAdapterItemClicked(final View view) {
        if (listener != null) listener.onAdapterViewClick(view);
    }

    public void addDeviceToList(BluetoothDevice scanResult) {
        for (int i = 0; i < scanResultList.size(); i++) {
            // A result whose name is already listed is dropped, and the list does not redraw.
            if(scanResult.getDeviceName() != null && scanResult.getDeviceName().equals(scanResultList.get(i).getDeviceName()))
                return;
        }

        if(scanResult.getDeviceName() != null && (scanResult.getDeviceName().matches(DEVICE_NAME_REG_EX) || scanResult.getDeviceName().matches(DEVICE_NAME_REG_EX_DV)))
            scanResultList.add(scanResult);

        // Reached for every new name whether or not it passed the filter, so a rejected or
        // nameless result still redraws the list.
        notifyDataSetChanged();
    }
}
