// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): the client, over the nearby
// stand-in devices of com.polidea.rxandroidble.standin.Nearby.
package com.polidea.rxandroidble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Process;

import com.polidea.rxandroidble.exceptions.BleScanException;
import com.polidea.rxandroidble.internal.RxBleRadio;
import com.polidea.rxandroidble.standin.Nearby;
import com.polidea.rxandroidble.standin.StandInDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public class RxBleClientImpl extends RxBleClient {

    private final Context context;
    private final Provider<BluetoothAdapter> bluetoothAdapter;
    private final RxBleRadio radio;
    private final Scheduler callbackScheduler;
    private final Map<String, RxBleDevice> devices = new HashMap<>();

    RxBleClientImpl(Context context, Provider<BluetoothAdapter> bluetoothAdapter, RxBleRadio radio,
                    Scheduler callbackScheduler) {
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
        this.radio = radio;
        this.callbackScheduler = callbackScheduler;
    }

    @Override
    public RxBleDevice getBleDevice(String macAddress) {
        RxBleDevice device = devices.get(macAddress);
        if (device == null) {
            device = new RxBleDeviceImpl(macAddress, radio, callbackScheduler);
            devices.put(macAddress, device);
        }
        return device;
    }

    @Override
    public Observable<RxBleScanResult> scanBleDevices() {
        // Unlike a radio scan, the checks and the Nearby snapshot run once per subscription: each
        // device listed then is emitted once, devices added later are not seen, and never() keeps
        // the stream open until unsubscribed.
        return Observable.defer(() -> {
            int reason = scanFailureReason();
            if (reason >= 0) {
                return Observable.error(new BleScanException(reason));
            }
            List<RxBleScanResult> results = new ArrayList<>();
            for (StandInDevice device : Nearby.devices()) {
                results.add(new RxBleScanResult(getBleDevice(device.getMacAddress())));
            }
            return Observable.from(results).concatWith(Observable.<RxBleScanResult>never());
        });
    }

    /**
     * The checks a scan makes first, in this order; -1 when all pass. Location matters from
     * Android 6 on: a permission, and the network or GPS provider switched on.
     */
    private int scanFailureReason() {
        BluetoothAdapter adapter = bluetoothAdapter.get();
        if (adapter == null) {
            return BleScanException.BLUETOOTH_NOT_AVAILABLE;
        }
        if (!adapter.isEnabled()) {
            return BleScanException.BLUETOOTH_DISABLED;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    && !isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                return BleScanException.LOCATION_PERMISSION_MISSING;
            }
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return BleScanException.LOCATION_SERVICES_DISABLED;
            }
        }
        return -1;
    }

    private boolean isGranted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The nearby stand-in device with this address, or null. */
    static StandInDevice nearby(String macAddress) {
        for (StandInDevice device : Nearby.devices()) {
            if (device.getMacAddress().equals(macAddress)) {
                return device;
            }
        }
        return null;
    }
}
