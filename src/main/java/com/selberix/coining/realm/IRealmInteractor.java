/*
 * Persistence contract for piggy banks and their piggy and coin events. Banks are found by MAC
 * address, id or list position, and event queries are scoped to one bank and bounded by timestamp.
 */
package com.selberix.coining.realm;

import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.datamodel.PiggyEventDataModel;

import java.util.List;

public interface IRealmInteractor {
    void saveEvent(PiggyEventDataModel event);

    void saveEvent(CoinEventDataModel event);

    void createNewDevice(PiggyBankDataModel piggyBank);

    void update(PiggyBankDataModel piggyBank);

    boolean deleteDevice(PiggyBankDataModel piggyBank);

    PiggyEventDataModel getLastPiggyEvent(PiggyBankDataModel piggyBank);

    /**
     * In RealmInteractor the before and after bounds of these queries are exclusive.
     */
    PiggyEventDataModel getLastPiggyEvent(PiggyBankDataModel piggyBank, long before);

    CoinEventDataModel getLastCoinEvent(PiggyBankDataModel piggyBank);

    List<CoinEventDataModel> getCoinEvents(PiggyBankDataModel piggyBank, long afterTime);

    List<CoinEventDataModel> getCoinEventsBefore(PiggyBankDataModel piggyBank, long beforeTime);

    List<CoinEventDataModel> getCoinEvents(PiggyBankDataModel piggyBank, long fromTime, long toTime);

    PiggyBankDataModel getDevice(String macAddress);

    boolean hasDevice();

    PiggyBankDataModel getDevice(int index);

    PiggyBankDataModel getDeviceById(String id);

    List<PiggyBankDataModel> getDeviceList();

    /**
     * Ends use of the store; RealmInteractor closes its Realm here, so no further call should
     * follow.
     */
    void close();
}
