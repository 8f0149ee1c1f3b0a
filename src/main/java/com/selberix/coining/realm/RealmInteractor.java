/*
 * Stores and reads piggy banks and their events in one Realm, converting each way through three
 * mappers so callers only see data models. Writes run in a transaction; createNewDevice and both
 * saveEvent overloads join one that is already open, but always commit it. Each single-bank lookup
 * also recomputes the bank's current money from its coin events since its latest piggy event, and
 * writes that value back before returning it. Event queries filter by the bank's id through the
 * owner field, while update and deleteDevice find banks by MAC address.
 */
package com.selberix.coining.realm;

import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.datamodel.PiggyEventDataModel;
import com.selberix.coining.model.datamodel.mapper.CoinEventDataMapper;
import com.selberix.coining.model.datamodel.mapper.PiggyBankDataMapper;
import com.selberix.coining.model.datamodel.mapper.PiggyEventDataMapper;
import com.selberix.coining.model.realm.CoinEvent;
import com.selberix.coining.model.realm.PiggyBank;
import com.selberix.coining.model.realm.PiggyEvent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import static com.selberix.coining.data.GlobalVariables.ID_FIELD_NAME;
import static com.selberix.coining.data.GlobalVariables.INDEX_FIELD_NAME;
import static com.selberix.coining.data.GlobalVariables.MAC_ADDRESS_FIELD_NAME;
import static com.selberix.coining.data.GlobalVariables.OWNER_ID_FIELD_NAME;
import static com.selberix.coining.data.GlobalVariables.TIMESTAMP_FIELD_NAME;

public class RealmInteractor implements IRealmInteractor {

    private PiggyBankDataMapper piggyBankDataMapper;
    private CoinEventDataMapper coinEventDataMapper;
    private PiggyEventDataMapper piggyEventDataMapper;
    /**
     * Realm instances are confined to the thread that opened them, so every method here must run
     * on that thread.
     */
    private final Realm realm;

    public RealmInteractor(Realm realm) {
        this.realm = realm;
        piggyBankDataMapper = new PiggyBankDataMapper();
        coinEventDataMapper = new CoinEventDataMapper();
        piggyEventDataMapper = new PiggyEventDataMapper();
    }

    @Override
    public void createNewDevice(PiggyBankDataModel piggyBankDataModel) {
        // If a transaction is already open it is reused, and the commit below ends it for the
        // caller too.
        beginTransaction();
        PiggyBank piggyBank = piggyBankDataMapper.transform(piggyBankDataModel);
        realm.copyToRealm(piggyBank);
        realm.commitTransaction();
    }

    @Override
    public boolean deleteDevice(PiggyBankDataModel device) {
        // The query runs before the write starts. Only the first bank with this MAC address is
        // deleted, and false comes back when none matched.
        RealmResults<PiggyBank> results = realm.where(PiggyBank.class).equalTo(MAC_ADDRESS_FIELD_NAME, device.getMacAddress()).findAll();
        realm.beginTransaction();
        boolean success = results.deleteFirstFromRealm();
        realm.commitTransaction();
        return success;
    }

    @Override
    public PiggyBankDataModel getDevice(String macAddress) {
        PiggyBank piggyBank = realm.where(PiggyBank.class)
                .equalTo(MAC_ADDRESS_FIELD_NAME, macAddress).findFirst();
        return piggyBank == null ? null : updateAmountFromEvents(piggyBankDataMapper.transform(piggyBank));
    }

    @Override
    public PiggyBankDataModel getDevice(int index) {
        List<PiggyBankDataModel> deviceList = getDeviceList();

        // An index at or past the end falls back to the first bank, so index 5 with 2 banks gives
        // bank 0; a negative index makes get throw.
        return !deviceList.isEmpty() ?
                updateAmountFromEvents(deviceList.get(index >= deviceList.size() ? 0 : index))
                : null;
    }

    @Override
    public PiggyBankDataModel getDeviceById(String id) {
        PiggyBank piggyBank = realm.where(PiggyBank.class)
                .equalTo(ID_FIELD_NAME, id).findFirst();
        return piggyBank == null ? null : updateAmountFromEvents(piggyBankDataMapper.transform(piggyBank));
    }

    /**
     * Takes the latest piggy event's timestamp T, sums the coin values strictly after T with one
     * event per coin index, and saves the sum through update, which opens its own transaction.
     * Example: with T = 1000 and coins at 1000 worth 1, at 1005 worth 0.5 and at 1010 worth 2, the
     * sum is 2.5. Without any piggy event the stored amount is kept.
     */
    private PiggyBankDataModel updateAmountFromEvents(PiggyBankDataModel piggyBank) {
        PiggyEventDataModel piggyEventDataModel = getLastPiggyEvent(piggyBank);
        if (piggyEventDataModel != null) {
            long lastEventTime = piggyEventDataModel.getTimestampInSec();
            List<CoinEventDataModel> coinEventList = getCoinEvents(piggyBank, lastEventTime);
            double amount = sumAmount(coinEventList);

            piggyBank.setCurrentMoney(amount);
            update(piggyBank);
        }
        return piggyBank;
    }

    @Override
    public PiggyEventDataModel getLastPiggyEvent(PiggyBankDataModel piggyBank) {
        // The findAll result is not sorted here, so "last" is simply the final element of the
        // returned list.
        List<PiggyEventDataModel> eventList = getEventList(piggyBank);
        return !eventList.isEmpty() ? eventList.get(eventList.size() - 1) : null;
    }

    @Override
    public PiggyEventDataModel getLastPiggyEvent(PiggyBankDataModel piggyBank, long before) {
        // Keeps one event per timestamp among those strictly before the given time and returns the
        // final one, or null when there are none.
        List<PiggyEvent> piggyEvents = realm.where(PiggyEvent.class).equalTo(OWNER_ID_FIELD_NAME, piggyBank.getId())
                .lessThan(TIMESTAMP_FIELD_NAME, before).distinct(TIMESTAMP_FIELD_NAME);
        return piggyEvents != null && !piggyEvents.isEmpty() ?
                piggyEventDataMapper.transform(piggyEvents.get(piggyEvents.size() - 1)) : null;
    }

    @Override
    public CoinEventDataModel getLastCoinEvent(PiggyBankDataModel piggyBank) {
        List<CoinEventDataModel> eventList = getCoinEventList(piggyBank);
        return eventList != null && !eventList.isEmpty() ? eventList.get(eventList.size() - 1) : null;
    }

    @Override
    public List<CoinEventDataModel> getCoinEvents(PiggyBankDataModel piggyBank, long afterTime) {
        // greaterThan excludes afterTime itself, and distinct on the index field keeps one coin
        // event per index value, so a repeated index is counted once.
        final List<CoinEvent> resultList = realm.where(CoinEvent.class)
                .equalTo(OWNER_ID_FIELD_NAME, piggyBank.getId())
                .greaterThan(TIMESTAMP_FIELD_NAME, afterTime)
                .distinct(INDEX_FIELD_NAME);
        return coinEventDataMapper.transform(resultList);
    }

    @Override
    public List<CoinEventDataModel> getCoinEventsBefore(PiggyBankDataModel piggyBank, long beforeTime) {
        final List<CoinEvent> resultList = realm.where(CoinEvent.class)
                .equalTo(OWNER_ID_FIELD_NAME, piggyBank.getId())
                .lessThan(TIMESTAMP_FIELD_NAME, beforeTime)
                .distinct(INDEX_FIELD_NAME);
        return coinEventDataMapper.transform(resultList);
    }

    @Override
    public List<CoinEventDataModel> getCoinEvents(PiggyBankDataModel piggyBank, long fromTime, long toTime) {
        // Both bounds are exclusive: from 10 to 20 takes timestamps 11 through 19 when times are
        // whole numbers.
        final List<CoinEvent> resultList = realm.where(CoinEvent.class)
                .equalTo(OWNER_ID_FIELD_NAME, piggyBank.getId())
                .greaterThan(TIMESTAMP_FIELD_NAME, fromTime)
                .lessThan(TIMESTAMP_FIELD_NAME, toTime)
                .distinct(INDEX_FIELD_NAME);
        return coinEventDataMapper.transform(resultList);
    }

    @Override
    public List<PiggyBankDataModel> getDeviceList() {
        // Empty when nothing is stored; hasDevice and getDevice(int) rely on this.
        final List<PiggyBank> resultList = realm.where(PiggyBank.class).findAll();
        return piggyBankDataMapper.transform(resultList);
    }

    private List<PiggyEventDataModel> getEventList(PiggyBankDataModel piggyBank) {
        final List<PiggyEvent> resultList = realm.where(PiggyEvent.class).equalTo(OWNER_ID_FIELD_NAME, piggyBank.getId()).findAll();
        return piggyEventDataMapper.transform(resultList);
    }

    private List<CoinEventDataModel> getCoinEventList(PiggyBankDataModel piggyBank) {
        final List<CoinEvent> resultList = realm.where(CoinEvent.class).equalTo(OWNER_ID_FIELD_NAME, piggyBank.getId()).findAll();
        return coinEventDataMapper.transform(resultList);
    }

    private double sumAmount(List<CoinEventDataModel> coinEventList) {
        // An empty list sums to 0.
        double sum = 0;
        for (CoinEventDataModel coinEventDataModel : coinEventList) {
            sum += coinEventDataModel.getCoinValue();
        }
        return sum;
    }

    @Override
    public void saveEvent(PiggyEventDataModel piggyEvent) {
        beginTransaction();
        final PiggyEvent event = piggyEventDataMapper.transform(piggyEvent);
        realm.copyToRealm(event);
        realm.commitTransaction();
    }

    @Override
    public void saveEvent(CoinEventDataModel coinEvent) {
        beginTransaction();
        final CoinEvent coin = coinEventDataMapper.transform(coinEvent);
        realm.copyToRealm(coin);
        realm.commitTransaction();
    }

    @Override
    public boolean hasDevice() {
        return !getDeviceList().isEmpty();
    }

    @Override
    public void close() {
        realm.close();
    }

    @Override
    public void update(PiggyBankDataModel piggyBank) {
        // The transaction opens before the lookup by MAC address, so the model's MAC must match a
        // stored bank; the mapper's update then receives that managed object with the model.
        realm.beginTransaction();
        PiggyBank realmModel = realm.where(PiggyBank.class).equalTo(MAC_ADDRESS_FIELD_NAME, piggyBank.getMacAddress()).findFirst();
        piggyBankDataMapper.update(realmModel, piggyBank);
        realm.commitTransaction();
    }

    /**
     * Realm throws if beginTransaction is called while one is already open, so a new one starts
     * only when none is.
     */
    private void beginTransaction() {
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
    }
}
