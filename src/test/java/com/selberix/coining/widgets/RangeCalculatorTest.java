package com.selberix.coining.widgets;

import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.datamodel.PiggyEventDataModel;
import com.selberix.coining.model.realm.EventType;
import com.selberix.coining.realm.RealmInteractor;
import com.selberix.coining.widgets.SummaryGraph.Range;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The graph's points for week, month and year, with coins on both sides of a reset. */
@RunWith(RobolectricTestRunner.class)
public class RangeCalculatorTest {

    @Test
    public void pointsCountOnlyCoinsSinceTheResetBeforeThem() {
        RealmInteractor realm = new RealmInteractor(Realm.getDefaultInstance());
        PiggyBankDataModel bank = new PiggyBankDataModel();
        bank.setId("1001");
        bank.setMacAddress("00:11:22:33:44:01");
        realm.createNewDevice(bank);
        DateTime now = new DateTime();
        realm.saveEvent(coin(1, EventType.TEN, now.minusDays(3)));
        PiggyEventDataModel reset = new PiggyEventDataModel();
        reset.setType(EventType.SET_MONEY);
        reset.setOwnerId("1001");
        reset.setTimestamp(now.minusDays(2).getMillis() / 1000);
        realm.saveEvent(reset);
        realm.saveEvent(coin(2, EventType.FIVE, now.minusDays(1)));
        realm.saveEvent(coin(3, EventType.ONE, now));
        RangeCalculator calculator = new RangeCalculator(realm);

        assertEquals(Arrays.asList(0f, 0f, 0f, 10f, 0f, 5f, 6f), calculator.setData(bank, Range.WEEK));
        List<Float> month = calculator.setData(bank, Range.MONTH);
        assertEquals(5, month.size());
        assertEquals(0f, month.get(0), 0f);
        assertEquals(6f, month.get(4), 0f);
        List<Float> year = calculator.setData(bank, Range.YEAR);
        assertEquals(12, year.size());
        assertEquals(0f, year.get(0), 0f);
        assertEquals(6f, year.get(11), 0f);
    }

    private static CoinEventDataModel coin(int index, EventType type, DateTime time) {
        CoinEventDataModel coin = new CoinEventDataModel();
        coin.setIndex(index);
        coin.setCoinValueFromEventType(type);
        coin.setOwner("1001");
        coin.setTimestamp(time.getMillis() / 1000);
        return coin;
    }
}
