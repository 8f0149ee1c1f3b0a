/*
 * Stores one coin bank device as a Realm record keyed by its MAC address, with its names, goal
 * amount and date, battery level, current money, last event index and selected light number. Every
 * public accessor calls the realmGet$ or realmSet$ method for the same field. A Realm proxy can
 * thus serve reads and writes from the database, while a plain instance uses its fields.
 * getGoalDateObject is the only accessor that converts its value instead of passing it through.
 */
package com.selberix.coining.model.realm;

import io.realm.PiggyBankRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Represents a coining piggy bank device used by the user
 */
public class PiggyBank extends RealmObject implements PiggyBankRealmProxyInterface {

    /**
     * Realm needs this primary key to be non-null, and two banks cannot be stored under the same
     * address.
     */
    @Required
    @PrimaryKey
    private String macAddress;
    private String id;
    private String name;
    private long createdTimeStamp;
    private long lastMeetGoalTimestamp;
    private String bluetoothName;
    /**
     * The goal is in whole currency units; SetupDeviceEvent sends a goal as hundredths, rounded,
     * so 12.5 goes out as 1250.
     */
    private double goal;
    private long goalDate;
    private double batteryLevel;
    /**
     * Current money is also in currency units; SetMoneyEvent sends an amount as rounded cents, so
     * 19.99 becomes 1999.
     */
    private double currentMoney;
    /**
     * The request classes send an index like this as the five-digit lx: field.
     */
    private int lastIndex;
    private int selectedLightNumber;

    /**
     * A Realm proxy gets its object context here before use; a plain instance skips this, leaving
     * numbers at zero and strings null, macAddress included.
     */
    public PiggyBank() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getMacAddress() {
        return realmGet$macAddress();
    }

    public void setMacAddress(String macAddress) {
        realmSet$macAddress(macAddress);
    }

    public long getCreatedTimeStamp() {
        return realmGet$createdTimeStamp();
    }

    /**
     * This setter and getCreatedTimeStamp both use the createdTimeStamp storage methods despite
     * the different spelling.
     */
    public void setCreatedTimestamp(long createdTimeStamp) {
        realmSet$createdTimeStamp(createdTimeStamp);
    }

    public long getLastMeetGoalTimestamp() {
        return realmGet$lastMeetGoalTimestamp();
    }

    public void setLastMeetGoalTimestamp(long lastMeetGoalTimestamp) {
        realmSet$lastMeetGoalTimestamp(lastMeetGoalTimestamp);
    }

    public String getBluetoothName() {
        return realmGet$bluetoothName();
    }

    public void setBluetoothName(String bluetoothName) {
        realmSet$bluetoothName(bluetoothName);
    }

    public double getGoal() {
        return realmGet$goal();
    }

    public void setGoal(double goal) {
        realmSet$goal(goal);
    }

    public long getGoalDate() {
        return realmGet$goalDate();
    }

    /**
     * Builds a new Date on each call, and Date reads goalDate as milliseconds since the Unix
     * epoch. Changing the returned Date leaves the stored value alone, and a goalDate of 0 gives
     * the epoch itself.
     */
    public Date getGoalDateObject() {
        return new Date(realmGet$goalDate());
    }

    public void setGoalDate(long goalDate) {
        realmSet$goalDate(goalDate);
    }

    public double getBatteryLevel() {
        return realmGet$batteryLevel();
    }

    public void setBatteryLevel(double batteryLevel) {
        realmSet$batteryLevel(batteryLevel);
    }

    public double getCurrentMoney() {
        return realmGet$currentMoney();
    }

    public void setCurrentMoney(double currentMoney) {
        realmSet$currentMoney(currentMoney);
    }

    public int getLastIndex() {
        return realmGet$lastIndex();
    }

    public void setLastIndex(int lastIndex) {
        realmSet$lastIndex(lastIndex);
    }

    public int getSelectedLightNumber() {
        return realmGet$selectedLightNumber();
    }

    public void setSelectedLightNumber(int selectedLightNumber) {
        realmSet$selectedLightNumber(selectedLightNumber);
    }

    /**
     * The realmGet$ and realmSet$ methods from here on only read or write the plain fields. The
     * public accessors above call them rather than the fields, so that a proxy's overrides take
     * effect.
     */
    @Override
    public double realmGet$batteryLevel() {
        return batteryLevel;
    }

    @Override
    public String realmGet$bluetoothName() {
        return bluetoothName;
    }

    @Override
    public long realmGet$createdTimeStamp() {
        return createdTimeStamp;
    }

    @Override
    public double realmGet$currentMoney() {
        return currentMoney;
    }

    @Override
    public double realmGet$goal() {
        return goal;
    }

    @Override
    public long realmGet$goalDate() {
        return goalDate;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$lastIndex() {
        return lastIndex;
    }

    @Override
    public long realmGet$lastMeetGoalTimestamp() {
        return lastMeetGoalTimestamp;
    }

    @Override
    public String realmGet$macAddress() {
        return macAddress;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$selectedLightNumber() {
        return selectedLightNumber;
    }

    @Override
    public void realmSet$batteryLevel(double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    @Override
    public void realmSet$bluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    @Override
    public void realmSet$createdTimeStamp(long createdTimeStamp) {
        this.createdTimeStamp = createdTimeStamp;
    }

    @Override
    public void realmSet$currentMoney(double currentMoney) {
        this.currentMoney = currentMoney;
    }

    @Override
    public void realmSet$goal(double goal) {
        this.goal = goal;
    }

    @Override
    public void realmSet$goalDate(long goalDate) {
        this.goalDate = goalDate;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    @Override
    public void realmSet$lastMeetGoalTimestamp(long lastMeetGoalTimestamp) {
        this.lastMeetGoalTimestamp = lastMeetGoalTimestamp;
    }

    @Override
    public void realmSet$macAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$selectedLightNumber(int selectedLightNumber) {
        this.selectedLightNumber = selectedLightNumber;
    }
}
