/*
 * Stores one piggy bank in the default Realm, saves coin and SET_MONEY reset events owned by its
 * id "1001", and checks the per-point totals that RangeCalculator.setData gives for week, month
 * and year. Event timestamps are in seconds, so each millis value is divided by 1000.
 */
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
import org.joda.time.DateTimeUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The graph's points for week, month and year, with coins on both sides of a reset. */
@RunWith(RobolectricTestRunner.class)
public class RangeCalculatorTest {

    private final RealmInteractor realm = new RealmInteractor(Realm.getDefaultInstance());
    private final PiggyBankDataModel bank = new PiggyBankDataModel();

    @Before
    public void storeBank() {
        bank.setId("1001");
        bank.setMacAddress("00:11:22:33:44:01");
        realm.createNewDevice(bank);
    }

    @Test
    public void pointsCountOnlyCoinsSinceTheResetBeforeThem() {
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

        // Traced: the 10 from three days back comes before the reset but still shows on its own
        // day; from the reset on the total restarts at 0, then reads 5 yesterday and 5+1 = 6
        // today, so each point is a running total since the last reset at or before it.
        assertEquals(Arrays.asList(0f, 0f, 0f, 10f, 0f, 5f, 6f), calculator.setData(bank, Range.WEEK));
        List<Float> month = calculator.setData(bank, Range.MONTH);
        assertEquals(5, month.size());
        assertEquals(0f, month.get(0), 0f);
        // Month and year also end on today's total of 6 and begin before any event, at 0.
        assertEquals(6f, month.get(4), 0f);
        List<Float> year = calculator.setData(bank, Range.YEAR);
        assertEquals(12, year.size());
        assertEquals(0f, year.get(0), 0f);
        assertEquals(6f, year.get(11), 0f);
    }

    /** In a short month too, each year point ends with the last day of its own month. */
    @Test
    public void yearPointsEndOnTheLastDayOfTheirMonth() {
        // Joda's current time is pinned in February so that the year range ends there; the finally
        // block restores the system clock for later tests.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2027, 2, 15, 12, 0).getMillis());
        try {
            realm.saveEvent(coin(1, EventType.TEN, new DateTime(2027, 1, 30, 12, 0)));
            List<Float> year = new RangeCalculator(realm).setData(bank, Range.YEAR);
            // Index 10 is January; its coin late in the month counts only if January's point runs
            // to its own last day, past February's length.
            assertEquals(10f, year.get(10), 0f);
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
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
