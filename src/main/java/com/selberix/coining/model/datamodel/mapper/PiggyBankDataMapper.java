/*
 * Converts piggy banks between PiggyBankDataModel and the PiggyBank persistence type, and copies
 * editable fields onto an existing PiggyBank. Going to PiggyBank, the model's Date fields are
 * passed as seconds via Utilities.convertDateToSec. Coming back, the stored timestamps go to the
 * model's matching setter overloads.
 */
package com.selberix.coining.model.datamodel.mapper;

import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.realm.PiggyBank;
import com.selberix.coining.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class PiggyBankDataMapper {

    /**
     * Copies all twelve fields into a fresh model.
     */
    public PiggyBankDataModel transform(PiggyBank piggyBank) {
        PiggyBankDataModel piggyBankDataModel = new PiggyBankDataModel();
        piggyBankDataModel.setName(piggyBank.getName());
        piggyBankDataModel.setId(piggyBank.getId());
        piggyBankDataModel.setBluetoothName(piggyBank.getBluetoothName());
        piggyBankDataModel.setMacAddress(piggyBank.getMacAddress());
        piggyBankDataModel.setGoal(piggyBank.getGoal());
        piggyBankDataModel.setGoalDate(piggyBank.getGoalDate());
        // The stored battery level is cast to int to fit the model's int field.
        piggyBankDataModel.setBatteryLevel((int) piggyBank.getBatteryLevel());
        piggyBankDataModel.setCurrentMoney(piggyBank.getCurrentMoney());
        piggyBankDataModel.setLastIndex(piggyBank.getLastIndex());
        piggyBankDataModel.setSelectedLightNumber(piggyBank.getSelectedLightNumber());
        piggyBankDataModel.setCreatedTimestamp(piggyBank.getCreatedTimeStamp());
        piggyBankDataModel.setLastMeetGoalTimestamp(piggyBank.getLastMeetGoalTimestamp());
        return piggyBankDataModel;
    }

    /**
     * Builds a new PiggyBank from all twelve model fields, converting the three Date fields (goal
     * date, created, last goal met) to seconds.
     */
    public PiggyBank transform(PiggyBankDataModel piggyBankDataModel) {
        PiggyBank piggyBank = new PiggyBank();

        piggyBank.setName(piggyBankDataModel.getName());
        piggyBank.setBluetoothName(piggyBankDataModel.getBluetoothName());
        piggyBank.setId(piggyBankDataModel.getId());
        piggyBank.setMacAddress(piggyBankDataModel.getMacAddress());
        piggyBank.setGoal(piggyBankDataModel.getGoal());
        piggyBank.setGoalDate(Utilities.convertDateToSec(piggyBankDataModel.getGoalDate()));
        piggyBank.setBatteryLevel(piggyBankDataModel.getBatteryLevel());
        piggyBank.setCurrentMoney(piggyBankDataModel.getCurrentMoney());
        piggyBank.setLastIndex(piggyBankDataModel.getLastIndex());
        piggyBank.setSelectedLightNumber(piggyBankDataModel.getSelectedLightNumber());
        piggyBank.setCreatedTimestamp(Utilities.convertDateToSec(piggyBankDataModel.getCreatedTimestamp()));
        piggyBank.setLastMeetGoalTimestamp(Utilities.convertDateToSec(piggyBankDataModel.getLastMeetGoalTimestamp()));

        return piggyBank;
    }

    /**
     * piggyBankList must not be null, since the for-each loop dereferences it. An empty list gives
     * an empty result, and order is kept.
     */
    public List<PiggyBankDataModel> transform(List<PiggyBank> piggyBankList) {
        List<PiggyBankDataModel> piggyBankDataModelList = new ArrayList<>();

        for (PiggyBank piggyBank : piggyBankList) {
            piggyBankDataModelList.add(transform(piggyBank));
        }

        return piggyBankDataModelList;
    }

    /**
     * Writes the model's editable values onto an existing PiggyBank in place. It leaves id,
     * bluetoothName, macAddress and the created timestamp as they were. Nothing is returned, so
     * the caller keeps using the changed object.
     */
    public void update(PiggyBank piggyBank, PiggyBankDataModel piggyBankDataModel) {
        piggyBank.setName(piggyBankDataModel.getName());
        piggyBank.setGoal(piggyBankDataModel.getGoal());
        piggyBank.setGoalDate(Utilities.convertDateToSec(piggyBankDataModel.getGoalDate()));
        piggyBank.setBatteryLevel(piggyBankDataModel.getBatteryLevel());
        piggyBank.setCurrentMoney(piggyBankDataModel.getCurrentMoney());
        piggyBank.setLastIndex(piggyBankDataModel.getLastIndex());
        piggyBank.setSelectedLightNumber(piggyBankDataModel.getSelectedLightNumber());
        piggyBank.setLastMeetGoalTimestamp(Utilities.convertDateToSec(piggyBankDataModel.getLastMeetGoalTimestamp()));
    }
}
