/*
 * Runs a RealmInteractor on the default Realm instance; the helpers write a bank, a SET_MONEY
 * reset or a coin straight through it, and the tests read back the bank's amount and the device
 * lookups. Resets carry only owner and timestamp, coins an index, owner, timestamp and a value
 * derived from an EventType, so the amount depends on timestamps and indices alone.
 */
package com.selberix.coining.realm;

import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.datamodel.PiggyEventDataModel;
import com.selberix.coining.model.realm.EventType;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The stored amount after the last reset, and finding and deleting banks. */
@RunWith(RobolectricTestRunner.class)
public class RealmInteractorTest {

    private final RealmInteractor realm = new RealmInteractor(Realm.getDefaultInstance());

    @Test
    public void amountCountsCoinsStrictlyAfterTheLastResetOnce() {
        PiggyBankDataModel bank = bank("1001", 7);
        reset(bank, 100);
        coin(bank, 1, EventType.TEN, 150);
        reset(bank, 200);
        coin(bank, 2, EventType.TWO, 200);
        coin(bank, 3, EventType.FIVE, 300);
        coin(bank, 3, EventType.FIVE, 300);
        coin(bank, 4, EventType.ONE, 400);

        // Trace: the ten at 150 is before the last reset at 200, the two at 200 shares the reset's
        // timestamp and is left out, the five at index 3 is stored twice but counted once, and the
        // one at 400 counts: 5 + 1 = 6. The money of 7 given when the bank was created is not part
        // of the result.
        assertEquals(6.0, realm.getDevice(bank.getMacAddress()).getCurrentMoney(), 0.001);
        assertEquals(6.0, realm.getDeviceById("1001").getCurrentMoney(), 0.001);
        // Coins were saved after the second reset, yet the last piggy event reported is still the
        // SET_MONEY one.
        assertEquals(EventType.SET_MONEY, realm.getLastPiggyEvent(bank).getType());
    }

    @Test
    public void getDevicePastTheEndGivesTheFirstAndDeleteRemovesOnce() {
        assertNull(realm.getDevice(0));
        PiggyBankDataModel first = bank("1001", 0);
        PiggyBankDataModel second = bank("7", 0);

        // With two banks, position 1 gives the second bank and position 2, past the end, wraps to
        // the first.
        assertEquals(second.getMacAddress(), realm.getDevice(1).getMacAddress());
        assertEquals(first.getMacAddress(), realm.getDevice(2).getMacAddress());
        assertTrue(realm.deleteDevice(first));
        assertNull(realm.getDevice(first.getMacAddress()));
        // With one bank left, position 5 still gives that bank.
        assertEquals(second.getMacAddress(), realm.getDevice(5).getMacAddress());
        // A second delete of the same bank reports false.
        assertFalse(realm.deleteDevice(first));
    }

    private PiggyBankDataModel bank(String id, double money) {
        PiggyBankDataModel bank = new PiggyBankDataModel();
        bank.setId(id);
        // The address ends with the id, so each bank in a test gets its own address.
        bank.setMacAddress("00:11:22:33:44:" + id);
        bank.setBluetoothName("P" + id);
        bank.setCurrentMoney(money);
        realm.createNewDevice(bank);
        return bank;
    }

    private void reset(PiggyBankDataModel bank, long time) {
        PiggyEventDataModel event = new PiggyEventDataModel();
        event.setType(EventType.SET_MONEY);
        event.setOwnerId(bank.getId());
        event.setTimestamp(time);
        realm.saveEvent(event);
    }

    private void coin(PiggyBankDataModel bank, int index, EventType type, long time) {
        CoinEventDataModel coin = new CoinEventDataModel();
        coin.setIndex(index);
        coin.setCoinValueFromEventType(type);
        coin.setOwner(bank.getId());
        coin.setTimestamp(time);
        realm.saveEvent(coin);
    }
}
