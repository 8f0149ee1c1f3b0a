/*
 * Builds the per-bucket coin totals for one piggy bank, oldest first, that SummaryGraph draws. For
 * each bucket end (cutoff), getCoinList asks realmInteractor for a piggy event using the cutoff.
 * If it gets one, it fetches coin events from that event's timestamp to the cutoff; otherwise it
 * fetches all coin events before the cutoff. sum then adds their coin values. Each query ends at a
 * cutoff rather than starting at the previous one.
 */
package com.selberix.coining.widgets;

import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.datamodel.PiggyEventDataModel;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.SummaryGraph.Range;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class RangeCalculator {

    public RangeCalculator(IRealmInteractor realmInteractor) {
        this.realmInteractor = realmInteractor;
    }

    private IRealmInteractor realmInteractor;

    public List<Float> setData(PiggyBankDataModel piggyBankDataModel, Range range) {
        List<Float> entries = new ArrayList<>();
        // Setting 23:59:59 makes each daily cutoff cover nearly the whole day.
        DateTime today = new DateTime().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
        if (range == Range.WEEK) {
            // Counting i down from 6 yields seven values, oldest first, matching WEEK label
            // positions 0 to 6.
            for (int i = 6; i >= 0; --i) {
                DateTime cutoff = today.minusDays(i);
                entries.add(sum(getCoinList(piggyBankDataModel, cutoff)));
            }
        } else if (range == Range.MONTH) {
            // Same upcoming-Sunday shift as RangeAxisValueFormatter, so five weekly cutoffs end on
            // the Sunday that label 4 shows.
            int shiftDay = DateTimeConstants.SUNDAY - today.getDayOfWeek();
            DateTime nextSunday = today.plusDays(shiftDay);
            for (int i = 4; i >= 0; --i) {
                DateTime cutoff = nextSunday.minusDays(i * 7);
                entries.add(sum(getCoinList(piggyBankDataModel, cutoff)));
            }
        } else if (range == Range.YEAR) {
            // Each cutoff is the last day of its own month. For example, from 28 February one
            // month back gives 31 January.
            DateTime endOfMonth = today.dayOfMonth().withMaximumValue();
            // Twelve values, ending with the current month, match YEAR labels 0 to 11.
            for (int i = 11; i >= 0; --i) {
                DateTime cutoff = endOfMonth.minusMonths(i).dayOfMonth().withMaximumValue();
                entries.add(sum(getCoinList(piggyBankDataModel, cutoff)));
            }
        }
        // Any other range, including null, returns an empty list.
        return entries;
    }

    private List<CoinEventDataModel> getCoinList(PiggyBankDataModel piggyBankDataModel, DateTime cutoff){
        // The cutoff is converted from milliseconds to seconds for every query, and the event's
        // own timestamp is already in seconds.
        PiggyEventDataModel lastEvent = realmInteractor.getLastPiggyEvent(piggyBankDataModel, Utilities.convertMilliSecToSec(cutoff.getMillis()));
        List<CoinEventDataModel> coinEventDataModels;
        if (lastEvent == null) {
            coinEventDataModels = realmInteractor.getCoinEventsBefore(piggyBankDataModel, Utilities.convertMilliSecToSec(cutoff.getMillis()));
        } else {
            coinEventDataModels = realmInteractor.getCoinEvents(piggyBankDataModel, lastEvent.getTimestampInSec(), Utilities.convertMilliSecToSec(cutoff.getMillis()));
        }
        return coinEventDataModels;
    }

    /**
     * An empty list sums to 0.
     */
    private float sum(List<CoinEventDataModel> list){
        float sum = 0f;
        for (CoinEventDataModel coinEventDataModel : list) {
            sum += coinEventDataModel.getCoinValue();
        }
        return sum;
    }

}
