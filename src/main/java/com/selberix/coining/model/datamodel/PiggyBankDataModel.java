/*
 * Mutable in-memory form of a piggy bank. It holds identity and Bluetooth address fields, a
 * savings goal and goal date, battery level, the current money total, the last event index, a
 * selected light number, and creation and goal-met timestamps. Date fields can also be set from
 * second counts, converted through Utilities. Battery level can be derived from a raw reading, and
 * addMoney adds to the running total.
 */
package com.selberix.coining.model.datamodel;

import com.selberix.coining.utils.Utilities;

import java.util.Date;

public class PiggyBankDataModel {

    private String id;
    private String bluetoothName;
    private String macAddress;
    private double goal;
    private Date goalDate;
    private int batteryLevel;
    private String name;
    private double currentMoney;
    private int lastIndex;
    private int selectedLightNumber;
    private Date createTimestamp;
    private Date lastMeetGoalTimestamp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Like id and bluetoothName, this is copied only when PiggyBankDataMapper builds a new
     * PiggyBank; its update method does not write it.
     */
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public double getGoal() {
        return goal;
    }

    public void setGoal(double goal) {
        this.goal = goal;
    }

    public Date getGoalDate() {
        return goalDate;
    }

    public void setGoalDate(Date goalDate) {
        this.goalDate = goalDate;
    }

    /**
     * Unlike the other second-based setters, this one converts through convertSecToMilliSec and
     * builds the Date itself.
     */
    public void setGoalDate(long goalTimeStampSec) {
        this.goalDate = new Date(Utilities.convertSecToMilliSec(goalTimeStampSec));
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /**
     * Buckets a raw reading into steps of ten. For example, 754 or below gives 10, 780 falls in
     * (778, 783] and gives 40, and 860 gives 100. A reading above 860 leaves batteryLevel
     * unchanged.
     */
    public void setBatteryLevelFromRaw(int rawBatteryLevel) {
        if (rawBatteryLevel <= 754) {
            batteryLevel = 10;
        } else if (rawBatteryLevel <= 770) {
            batteryLevel = 20;
        } else if (rawBatteryLevel <= 778) {
            batteryLevel = 30;
        } else if (rawBatteryLevel <= 783) {
            batteryLevel = 40;
        } else if (rawBatteryLevel <= 789) {
            batteryLevel = 50;
        } else if (rawBatteryLevel <= 797) {
            batteryLevel = 60;
        } else if (rawBatteryLevel <= 810) {
            batteryLevel = 70;
        } else if (rawBatteryLevel <= 825) {
            batteryLevel = 80;
        } else if (rawBatteryLevel <= 842) {
            batteryLevel = 90;
        } else if (rawBatteryLevel <= 860) {
            batteryLevel = 100;
        }
    }

    public double getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(double currentMoney) {
        this.currentMoney = currentMoney;
    }

    /**
     * Adds value to currentMoney with no bound or goal check; a negative value lowers the total.
     */
    public void addMoney(double value) {
        this.currentMoney += value;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public int getSelectedLightNumber() {
        return selectedLightNumber;
    }

    public void setSelectedLightNumber(int selectedLightNumber) {
        this.selectedLightNumber = selectedLightNumber;
    }

    /**
     * PiggyBankDataMapper.transform converts this value to seconds. Its update method does not
     * copy it, so an existing PiggyBank keeps its creation time.
     */
    public Date getCreatedTimestamp() {
        return createTimestamp;
    }

    public void setCreatedTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    /**
     * Seconds are converted through Utilities.convertSecToDate, the same path CoinEventDataModel
     * uses for its timestamp.
     */
    public void setCreatedTimestamp(long createTimestampSec) {
        this.createTimestamp = Utilities.convertSecToDate(createTimestampSec);
    }

    public Date getLastMeetGoalTimestamp() {
        return lastMeetGoalTimestamp;
    }

    public void setLastMeetGoalTimestamp(Date lastMeetGoalTimestamp) {
        this.lastMeetGoalTimestamp = lastMeetGoalTimestamp;
    }

    public void setLastMeetGoalTimestamp(long lastMeetGoalTimestampSec) {
        this.lastMeetGoalTimestamp = Utilities.convertSecToDate(lastMeetGoalTimestampSec);
    }
}
