/*
 * Shows a savings summary for one piggy bank: current money, goal, remaining amount, the latest
 * coin deposit, a suggested daily amount and a graph over a week, month or year. onCreate injects
 * the Realm interactor, looks the device up from the fragment arguments and builds a
 * RangeCalculator. onViewCreated fills the text views and then clicks the week button, which runs
 * through onPeriodClicked to setGraphData. updateScreen swaps in a new device and redraws both the
 * text and the graph for the last chosen range on the UI thread.
 */
package com.selberix.coining.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selberix.coining.R;
import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.datamodel.PiggyEventDataModel;
import com.selberix.coining.module.BaseAppComponent;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.RangeCalculator;
import com.selberix.coining.widgets.SummaryGraph;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

import static com.selberix.coining.data.GlobalVariables.MAC_ADDRESS_KEY;

public class ReviewFragment extends BaseFragment {

    @Inject
    IRealmInteractor realmInteractor;

    /**
     * Set in onCreate or replaced by updateScreen; setupView and setGraphData return early while
     * it is null.
     */
    private PiggyBankDataModel device;
    /**
     * Last range passed to setGraphData, kept so updateScreen redraws the same period; it is
     * stored even when device is null.
     */
    private SummaryGraph.Range selectedRange;
    private RangeCalculator rangeCalculator;

    @BindView(R.id.review_graph) SummaryGraph summaryGraph;
    @BindView(R.id.review_graph_range) TextView rangeText;

    @BindView(R.id.review_current_money) TextView currentMoneyText;
    @BindView(R.id.review_goal) TextView goalText;
    @BindView(R.id.review_remaining) TextView remainingText;
    @BindView(R.id.review_recently_date) TextView recentlyDateText;
    @BindView(R.id.review_recently_amount) TextView recentlyAmountText;
    @BindView(R.id.review_accumulate_description) TextView accumulateDescriptionText;
    @BindView(R.id.review_accumulate_amount) TextView accumulateAmountText;

    @BindView(R.id.review_period_week_button) Button weekButton;
    @BindView(R.id.review_period_month_button) Button monthButton;
    @BindView(R.id.review_period_year_button) Button yearButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getDevice and the RangeCalculator below, since both use the injected
        // realmInteractor.
        inject();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without "mac_address", or with an address that no stored device has, device stays
            // null and setupView and setGraphData show nothing.
            String macAddress = bundle.getString(MAC_ADDRESS_KEY);
            device = realmInteractor.getDevice(macAddress);
        }

        rangeCalculator = new RangeCalculator(realmInteractor);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupView();
        // Simulates a tap so the week button is highlighted and the graph drawn by the same path
        // as a user click, leaving selectedRange at WEEK.
        weekButton.performClick();
    }

    private void inject() {
        inject(getComponent());
    }

    @Override
    public void inject(BaseAppComponent component) {
        component.inject(this);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_review;
    }

    private void setupView(){
        if (device == null) {
            return;
        }
        // Current money, goal and remaining amount
        currentMoneyText.setText(Utilities.createTwoDigitsDecimal(device.getCurrentMoney()));
        goalText.setText(Utilities.createTwoDigitsDecimal(device.getGoal()));
        // Positive while the goal is not reached: goal 50 and 35 saved give 15, while 60 saved
        // gives -10 and the remaining text shows a dash.
        double difference = device.getGoal() - device.getCurrentMoney();
        if (difference > 0.0) {
            remainingText.setText(Utilities.createTwoDigitsDecimal(difference));
        }
        else {
            remainingText.setText("-");
        }

        // The most recently added view
        PiggyEventDataModel piggyEvent = realmInteractor.getLastPiggyEvent(device);
        CoinEventDataModel coinEvent = realmInteractor.getLastCoinEvent(device);
        // A coin is shown only if no piggy event is newer; equal timestamps favour the coin
        // because after is strict. If only a piggy event exists, or neither, both fields show a
        // dash.
        if (piggyEvent != null && coinEvent != null) {
            if (piggyEvent.getTimestamp().after(coinEvent.getTimestamp())) {
                recentlyDateText.setText("-");
                recentlyAmountText.setText("-");
            } else {
                recentlyDateText.setText(Utilities.getDateString(coinEvent.getTimestamp()));
                recentlyAmountText.setText(Utilities.createTwoDigitsDecimal(coinEvent.getCoinValue()));
            }
        } else if (piggyEvent == null && coinEvent != null) {
            recentlyDateText.setText(Utilities.getDateString(coinEvent.getTimestamp()));
            recentlyAmountText.setText(Utilities.createTwoDigitsDecimal(coinEvent.getCoinValue()));
        } else {
            recentlyDateText.setText("-");
            recentlyAmountText.setText("-");
        }

        // Finally the money need to accumulate view
        String collectMoneyInstruction = getString(R.string.collect_money_instruction, Utilities.getDateString(device.getGoalDate()));
        accumulateDescriptionText.setText(collectMoneyInstruction);

        if (device.getCurrentMoney() < device.getGoal()) {
            DateTime today = new DateTime();
            DateTime goalDateTime = new DateTime(device.getGoalDate());

            // Both ends are cut to midnight so dayLeft counts calendar days: today at 18:00 and a
            // goal tomorrow at 08:00 give 1, not 0.
            int dayLeft = Days.daysBetween(today.withTimeAtStartOfDay(), goalDateTime.withTimeAtStartOfDay()).getDays();
            if (dayLeft > 0 ) {
                // 15 still needed over 6 days gives 2.5 per day. A goal date of today or earlier
                // shows the whole difference instead, which also keeps dayLeft out of the divisor
                // when it is zero or negative.
                double moneyPerDay = difference / dayLeft;
                accumulateAmountText.setText(Utilities.createTwoDigitsDecimal(moneyPerDay));
            } else {
                accumulateAmountText.setText(Utilities.createTwoDigitsDecimal(difference));
            }
        } else {
            // Goal reached or exceeded, so nothing more needs saving per day.
            accumulateAmountText.setText(Utilities.createTwoDigitsDecimal(0.0));
        }
    }

    @Override
    public void updateScreen(PiggyBankDataModel device) {
        if (getActivity() != null) {
            // Views may only be touched on the UI thread; if the fragment has no activity the
            // update is dropped.
            getActivity().runOnUiThread(() -> {
                this.device = device;
                setupView();
                // Reuses the range the user last chose, so an incoming update does not reset the
                // graph to a week.
                setGraphData(selectedRange);
            });
        }
    }

    private void setGraphData(SummaryGraph.Range range) {
        this.selectedRange = range;
        if (device == null) {
            return;
        }
        List<Float> summaryData = rangeCalculator.setData(device, range);
        // The graph's top is the larger of goal and saved money so neither is cut off: goal 50
        // with 65 saved gives 65.
        double max = Math.max(device.getGoal(), device.getCurrentMoney());
        summaryGraph.setData(summaryData, max, range);
    }

    @OnClick({R.id.review_period_week_button, R.id.review_period_month_button, R.id.review_period_year_button})
    public void onPeriodClicked(Button button) {
        // Exactly one button ends up selected, and rangeText names the smaller unit of each range:
        // date for a week, week for a month, month for a year.
        switch (button.getId()) {
            case R.id.review_period_week_button:
                weekButton.setSelected(true);
                monthButton.setSelected(false);
                yearButton.setSelected(false);

                setGraphData(SummaryGraph.Range.WEEK);
                rangeText.setText(R.string.date);
                break;
            case R.id.review_period_month_button:
                weekButton.setSelected(false);
                monthButton.setSelected(true);
                yearButton.setSelected(false);

                setGraphData(SummaryGraph.Range.MONTH);
                rangeText.setText(R.string.week);
                break;
            case R.id.review_period_year_button:
                weekButton.setSelected(false);
                monthButton.setSelected(false);
                yearButton.setSelected(true);

                setGraphData(SummaryGraph.Range.YEAR);
                rangeText.setText(R.string.month);
                break;
        }
    }

}
