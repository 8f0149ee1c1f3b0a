/*
 * Feeds twelve scanned names, one new BluetoothDevice each, through addDeviceToList and checks
 * that the adapter keeps three of them, in the order first added.
 */
package com.selberix.coining.screens.adapters;

import com.selberix.coining.data.BluetoothDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BluetoothDeviceResultAdapterTest {

    /** Only whole names P/p + digits or DVPiggy + digits are listed, each once. */
    @Test
    public void listsMatchingNamesOnce() {
        BluetoothDeviceResultAdapter adapter = new BluetoothDeviceResultAdapter();
        // Traced: "P" has no digits, "P12a" and "xP12" match only in part, "dvpiggy7" has the
        // wrong case, null and "Headphones" fail, and the second "P1001" and "DVPiggy7" are
        // repeats.
        String[] names = {"P1001", "p3", "DVPiggy7", "P", "P12a", "xP12", "dvpiggy7", "DVPiggy", null,
                "Headphones", "P1001", "DVPiggy7"};
        for (String name : names) {
            BluetoothDevice device = new BluetoothDevice();
            device.setDeviceName(name);
            adapter.addDeviceToList(device);
        }
        assertEquals(3, adapter.getItemCount());
        assertEquals("P1001", adapter.getItemAtPosition(0).getDeviceName());
        assertEquals("p3", adapter.getItemAtPosition(1).getDeviceName());
        assertEquals("DVPiggy7", adapter.getItemAtPosition(2).getDeviceName());
    }
}
