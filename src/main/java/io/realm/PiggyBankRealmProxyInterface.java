/*
 * Declares realmGet$ and realmSet$ accessors for a piggy bank record's twelve fields, and each
 * getter is paired with a setter taking the type it returns.
 */
package io.realm;

public interface PiggyBankRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$createdTimeStamp();
    public void realmSet$createdTimeStamp(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Besides the String id and name, the record holds a Bluetooth name and a MAC address, both as
     * Strings.
     */
    public String realmGet$bluetoothName();
    public void realmSet$bluetoothName(String value);
    public String realmGet$macAddress();
    public void realmSet$macAddress(String value);
    public int realmGet$selectedLightNumber();
    public void realmSet$selectedLightNumber(int value);
    public long realmGet$goalDate();
    public void realmSet$goalDate(long value);
    /**
     * goal, currentMoney and batteryLevel are doubles, while goalDate and both timestamps are
     * longs.
     */
    public double realmGet$goal();
    public void realmSet$goal(double value);
    public double realmGet$currentMoney();
    public void realmSet$currentMoney(double value);
    public long realmGet$lastMeetGoalTimestamp();
    public void realmSet$lastMeetGoalTimestamp(long value);
    public int realmGet$lastIndex();
    public void realmSet$lastIndex(int value);
    public double realmGet$batteryLevel();
    public void realmSet$batteryLevel(double value);
}
