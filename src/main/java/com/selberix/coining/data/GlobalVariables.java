/*
 * Shared string and int constants: a SharedPreferences file name and keys, stored field names, and
 * zero-padding format patterns. SharesPreferencesInteractor reads the file name, first-time flag
 * key, selected index key and reset value from here.
 */
package com.selberix.coining.data;

public class GlobalVariables {
    /**
     * Also the default that SharesPreferencesInteractor.getLastConnectedDeviceIndex returns when
     * no index was ever stored.
     */
    public static final int RESET_VALUE = 0;
    public static final String DEVICE_NAME_KEY = "device_name";
    public static final String MAC_ADDRESS_KEY = "mac_address";
    public static final String SHARED_PREFERENCES_NAME = "coining";
    public static final String BLUETOOTH_DEVICE_NAME_KEY = "bluetooth_device_name";
    public static final String CURRENT_MONEY_KEY = "current_money";
    public static final String GOAL_KEY = "goal";
    public static final String GOAL_DATE_KEY = "goal_date";
    public static final String ID_FIELD_NAME = "id";
    public static final String INDEX_FIELD_NAME = "index";
    public static final String TIMESTAMP_FIELD_NAME = "timestamp";
    public static final String BLUETOOTH_DEVICE_NAME_FIELD_NAME = "bluetoothName";
    public static final String MAC_ADDRESS_FIELD_NAME = "macAddress";
    public static final String OWNER_ID_FIELD_NAME = "ownerId";
    /**
     * Formatter patterns that left-pad an integer with zeros to the given width, e.g.
     * String.format("%03d", 7) gives "007"; a wider number is not cut, so 1234 stays "1234".
     */
    public static final String THREE_DIGIT_FORMAT = "%03d";
    public static final String SIX_DIGIT_FORMAT = "%06d";
    public static final String FIVE_DIGIT_FORMAT = "%05d";
    public static final String TWO_DIGIT_FORMAT = "%02d";
    public static final String FIRST_TIME_USER = "first_time_user";
    public static final String SELECTED_DEVICE_INDEX = "selected_device_index";
}
