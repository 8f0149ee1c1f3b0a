// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): one device seen by a scan.
package com.polidea.rxandroidble;

public class RxBleScanResult {

    private final RxBleDevice bleDevice;

    public RxBleScanResult(RxBleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public RxBleDevice getBleDevice() {
        return bleDevice;
    }
}
