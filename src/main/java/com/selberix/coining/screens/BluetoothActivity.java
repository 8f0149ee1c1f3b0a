/*
 * Lets the user pick a Bluetooth device. It fills a RecyclerView with the device list from the
 * realm interactor, scans while the screen is resumed, and adds each scan result as it arrives.
 * When Bluetooth is off, the location permission is missing or location services are disabled, it
 * asks the user to fix that. A tapped device opens NewDeviceActivity with its MAC address and
 * name. If that screen returns RESULT_OK, its result is passed back to this activity's caller and
 * this screen closes.
 */
package com.selberix.coining.screens;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selberix.coining.R;
import com.selberix.coining.data.BluetoothDevice;
import com.selberix.coining.data.CoiningEvent;
import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.interfaces.CoiningEventListener;
import com.selberix.coining.module.BaseAppComponent;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.screens.adapters.BluetoothDeviceResultAdapter;

import javax.inject.Inject;

import static com.selberix.coining.data.GlobalVariables.BLUETOOTH_DEVICE_NAME_KEY;
import static com.selberix.coining.data.GlobalVariables.MAC_ADDRESS_KEY;

public class BluetoothActivity extends BaseActivity implements CoiningEventListener,
        BluetoothDeviceResultAdapter.OnAdapterItemClickListener {

    private BluetoothDeviceResultAdapter adapter;
    /**
     * Request codes used to tell apart the results that come back in onActivityResult and
     * onRequestPermissionsResult; each code must stay unique within this activity.
     */
    private final int REQUEST_ENABLE_BT = 1;
    private final int REQUEST_LOCATION_PERMISSION = 2;
    private final int REQUEST_NEW_DEVICE = 3;
    @Inject
    ICoiningInteractor coiningInteractor;
    @Inject
    IRealmInteractor realmInteractor;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.bluetooth_device_listview)
    RecyclerView deviceListView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setupView, because setupView reads realmInteractor and the
        // injected fields are null until then.
        inject(getComponent());
        setContentView(R.layout.activity_bluetooth);
        setupView();
        // The listener is registered after setupView, so the adapter already exists when onEvent
        // adds a SCAN_COMPLETED device to it.
        coiningInteractor.setCoiningEventListener(this);
    }

    private void setupView() {
        adapter = new BluetoothDeviceResultAdapter(realmInteractor.getDeviceList());
        adapter.setOnAdapterItemClickListener(this);
        deviceListView.setLayoutManager(new LinearLayoutManager(this));
        deviceListView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the enable-Bluetooth request returns, this method runs before onResume. onResume
        // also calls scanForDevices, so an OK result triggers a second scan request.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                coiningInteractor.scanForDevices();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                coiningInteractor.stopScan();
            }
        } else if (requestCode == REQUEST_NEW_DEVICE && resultCode == Activity.RESULT_OK) {
            // The returned intent is forwarded unchanged, so whatever extras NewDeviceActivity put
            // in it reach this activity's caller.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // An interrupted permission request delivers an empty result array
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                coiningInteractor.scanForDevices();
            } else {
                coiningInteractor.stopScan();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning is tied to the visible lifecycle: it starts in onResume and stops here. It is
        // stopped again in onDestroy.
        coiningInteractor.stopScan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        coiningInteractor.scanForDevices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        coiningInteractor.stopScan();
    }

    @Override
    public void inject(BaseAppComponent component) {
        component.inject(this);
    }

    @OnClick(R.id.cancel_button)
    public void onCancelButtonClicked() {
        finish();
    }

    @Override
    public void onAdapterViewClick(View view) {
        // getChildAdapterPosition yields RecyclerView.NO_POSITION (-1) for a view that is not a
        // bound child. The null check below skips the tap if the adapter has no device there.
        int position = deviceListView.getChildAdapterPosition(view);
        BluetoothDevice selectedDevice = adapter.getItemAtPosition(position);
        if (selectedDevice != null) {
            onDeviceSelected(selectedDevice);
        }
    }

    private void onDeviceSelected(BluetoothDevice device) {
        Intent intent = new Intent(this, NewDeviceActivity.class);
        // The MAC address and name travel as extras under the shared GlobalVariables keys, which
        // NewDeviceActivity reads back.
        intent.putExtra(MAC_ADDRESS_KEY, device.getMacAddress());
        intent.putExtra(BLUETOOTH_DEVICE_NAME_KEY, device.getDeviceName());
        startActivityForResult(intent, REQUEST_NEW_DEVICE);
    }

    @Override
    public void onEvent(CoiningEvent event) {
        switch (event) {
            case BLUETOOTH_DISABLED:
                // The system enable-Bluetooth dialog's answer arrives in onActivityResult under
                // REQUEST_ENABLE_BT.
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                break;
            case LOCATION_PERMISSION_MISSING:
                // Coarse location is requested here; the grant or denial comes back in
                // onRequestPermissionsResult under REQUEST_LOCATION_PERMISSION.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_LOCATION_PERMISSION);
                break;
            case LOCATION_SERVICE_DISABLE:
                // The dialog cannot be dismissed by tapping outside it, so the user must answer.
                // "Yes" opens the system location settings, which pauses this activity. Coming
                // back calls onResume, which restarts scanning. "No" only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.turn_on_location_service_description)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            default:
                break;
        }

    }

    @Override
    public void onEvent(final CoiningEvent event, final Object value) {
        // Only SCAN_COMPLETED is handled, and its value must be a BluetoothDevice or the cast
        // fails. The adapter is changed through runOnUiThread, so the list is touched on the main
        // thread whichever thread delivers the event.
        if (event == CoiningEvent.SCAN_COMPLETED) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.addDeviceToList((BluetoothDevice) value);
                }
            });
        }
    }
}
