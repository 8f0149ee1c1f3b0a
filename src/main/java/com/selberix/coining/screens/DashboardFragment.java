/*
 * Shows one piggy bank's dashboard: money summary, battery level, last event, latest coin and
 * connection status. onCreate injects the interactors and loads the device by the MAC address in
 * its arguments. onViewCreated builds the summary presenter and calls setupView to fill the views.
 * Interactor events and updateScreen then refresh parts of the screen. A goal-reached dialog
 * appears once current money is at least the goal, but only while the fragment is marked visible
 * to the user.
 */
package com.selberix.coining.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selberix.coining.BluetoothState;
import com.selberix.coining.R;
import com.selberix.coining.data.CoiningEvent;
import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.interfaces.CoiningEventListener;
import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.datamodel.PiggyEventDataModel;
import com.selberix.coining.module.BaseAppComponent;
import com.selberix.coining.presenter.DashboardSummaryPresenter;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.BatteryIcon;
import com.selberix.coining.widgets.DashboardSummary;

import java.util.Date;

import javax.inject.Inject;

import static com.selberix.coining.data.GlobalVariables.CURRENT_MONEY_KEY;
import static com.selberix.coining.data.GlobalVariables.DEVICE_NAME_KEY;
import static com.selberix.coining.data.GlobalVariables.GOAL_DATE_KEY;
import static com.selberix.coining.data.GlobalVariables.GOAL_KEY;
import static com.selberix.coining.data.GlobalVariables.MAC_ADDRESS_KEY;

public class DashboardFragment extends BaseFragment implements CoiningEventListener {

    @Inject
    ICoiningInteractor coiningInteractor;

    @Inject
    IRealmInteractor realmInteractor;
    @BindView(R.id.dashboard_summary)
    DashboardSummary dashboardSummary;
    @BindView(R.id.dashboard_battery_icon)
    BatteryIcon batteryIcon;
    @BindView(R.id.dashboard_last_event)
    TextView lastEventText;
    @BindView(R.id.dashboard_new_coin)
    TextView newCoinText;
    @BindView(R.id.dashboard_bluetooth_status)
    TextView connectionStatusText;
    /**
     * Stays null when no arguments bundle was given or no stored device has its address.
     * setupView, showGoalMeetDialog and setUserVisibleHint check for that.
     */
    private PiggyBankDataModel device;
    private DashboardSummaryPresenter dashboardSummaryPresenter;
    /**
     * Set only by setUserVisibleHint; showGoalMeetDialog checks it so the dialog opens only on the
     * visible page.
     */
    private boolean isVisibleToUser;
    /**
     * Both are written by getLastEventText. lastCoinValue is read only while isLastEventCoin is
     * true.
     */
    private boolean isLastEventCoin = false;
    private double lastCoinValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getArguments is used, because the device lookup on the next
        // lines goes through realmInteractor.
        inject();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String macAddress = bundle.getString(MAC_ADDRESS_KEY);
            device = realmInteractor.getDevice(macAddress);
        }
        coiningInteractor.setCoiningEventListener(this);
    }

    private void inject() {
        inject(getComponent());
    }

    @Override
    public void inject(BaseAppComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter wraps the bound summary view, so it can only be created here, after the
        // view exists and before setupView uses it.
        dashboardSummaryPresenter = new DashboardSummaryPresenter(dashboardSummary);
        setupView();
    }

    final void setupView() {
        if (device == null) {
            return;
        }
        // Passes true as the last argument; the NEW_COIN event path passes false for the same
        // call.
        dashboardSummaryPresenter.setData(device.getCurrentMoney(), device.getGoal(),
                device.getGoalDate(), true);
        updateTexts();
        showGoalMeetDialog();
    }

    @OnClick(R.id.dashboard_summary)
    public void onDashboardSummaryClicked() {
    }

    private void updateTexts() {
        batteryIcon.setPercentage(device.getBatteryLevel());
        // getLastEventText must run before the isLastEventCoin check below, because it resets that
        // flag and sets lastCoinValue as side effects.
        lastEventText.setText(getLastEventText());
        if (isLastEventCoin) {
            newCoinText.setVisibility(View.VISIBLE);
            newCoinText.setText(getNewCoinString(lastCoinValue));
        } else {
            newCoinText.setVisibility(View.GONE);
        }
        // A state other than the three checked leaves the status text as it was.
        BluetoothState state = coiningInteractor.getCurrentState(device.getMacAddress());
        if (state == BluetoothState.CONNECTED) {
            connectionStatusText.setText(R.string.status_connected);
        } else if (state == BluetoothState.DISCONNECTED) {
            connectionStatusText.setText(R.string.status_disconnected);
        } else if (state == BluetoothState.SYNCING) {
            connectionStatusText.setText(R.string.status_syncing);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The dialog check runs on every visibility change. Becoming visible with the goal met
        // opens a new GoalReachDialog each time.
        showGoalMeetDialog();
        if (isVisibleToUser && device != null) {
            dashboardSummaryPresenter.startAnimation();
        }
    }

    private void showGoalMeetDialog() {
        // Uses >=, so reaching the goal exactly counts. With current 50.0 and goal 50.0 the dialog
        // shows; with current 49.99 it does not.
        if (device != null && device.getCurrentMoney() >= device.getGoal() && isVisibleToUser) {
            GoalReachDialog goalReachDialog = new GoalReachDialog();
            Bundle bundle = new Bundle();
            bundle.putDouble(CURRENT_MONEY_KEY, device.getCurrentMoney());
            bundle.putDouble(GOAL_KEY, device.getGoal());
            // The goal date is stored as a long count of seconds via Utilities.convertDateToSec,
            // since Bundle holds no Date type.
            bundle.putLong(GOAL_DATE_KEY, Utilities.convertDateToSec(device.getGoalDate()));
            bundle.putString(DEVICE_NAME_KEY, device.getName());
            goalReachDialog.setArguments(bundle);
            goalReachDialog.show(getFragmentManager(), null);
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public void onEvent(CoiningEvent coiningEvent) {

    }

    @Override
    public void onEvent(CoiningEvent event, Object value) {
        switch (event) {
            case NEW_COIN:
                // The event's value replaces the stored device and must be a PiggyBankDataModel.
                // Unlike setupView, this path refreshes the summary and texts without running the
                // goal dialog check.
                device = (PiggyBankDataModel) value;
                dashboardSummaryPresenter.setData(device.getCurrentMoney(), device.getGoal(),
                        device.getGoalDate(), false);
                updateTexts();
                break;
            case DEVICE_CONNECTED:
                connectionStatusText.setText(R.string.status_connected);
                break;
            case DEVICE_DISCONNECTED:
                connectionStatusText.setText(R.string.status_disconnected);
                break;
            case DEVICE_SYNCING:
                connectionStatusText.setText(R.string.status_syncing);
                dashboardSummaryPresenter.setSyncingView();
                break;
            case DEVICE_SYNC_COMPLETED:
                // After a sync the whole view is rebuilt from the current device, including the
                // goal dialog check.
                setupView();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateScreen(final PiggyBankDataModel device) {
        // The device is stored even when the fragment is detached. The refresh is posted to the UI
        // thread only when an activity is present, and onViewCreated later draws the stored device
        // anyway.
        this.device = device;
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupView();
                }
            });

        }

    }

    private String getLastEventText() {
        // Cleared on every call, so a previous coin result cannot leave the new-coin line visible.
        isLastEventCoin = false;
        CoinEventDataModel lastCoinEvent = realmInteractor.getLastCoinEvent(device);
        String lastEventText;
        if (lastCoinEvent != null) {
            Date lastCoinEventTime = lastCoinEvent.getTimestamp();
            Date lastMeetGoal = device.getLastMeetGoalTimestamp();
            // Priority order: a goal met after the last coin wins, then a reset after the last
            // coin, then the coin itself. For example, a coin at 10:00 and a reset at 10:05 show
            // the reset text and hide the coin line. Because after() is strict, a reset at exactly
            // 10:00 shows the coin.
            if (lastMeetGoal != null && lastMeetGoal.after(lastCoinEventTime)) {
                lastEventText = getString(R.string.reached_goal_format, Utilities.getDateString(lastMeetGoal),
                        Utilities.getTimeString(lastMeetGoal));
            } else {
                PiggyEventDataModel lastPiggyEvent = realmInteractor.getLastPiggyEvent(device);
                if (lastPiggyEvent != null) {
                    Date lastPiggyEventTime = lastPiggyEvent.getTimestamp();
                    if (lastPiggyEventTime.after(lastCoinEventTime)) {
                        lastEventText = getString(R.string.last_reset_format, Utilities.getDateString(lastPiggyEventTime),
                                Utilities.getTimeString(lastPiggyEventTime));
                    } else {
                        isLastEventCoin = true;
                        lastCoinValue = lastCoinEvent.getCoinValue();
                        lastEventText = getString(R.string.last_updated_format, Utilities.getDateString(lastCoinEventTime),
                                Utilities.getTimeString(lastCoinEventTime));
                    }
                } else {
                    isLastEventCoin = true;
                    lastCoinValue = lastCoinEvent.getCoinValue();
                    lastEventText = getString(R.string.last_updated_format, Utilities.getDateString(lastCoinEventTime),
                            Utilities.getTimeString(lastCoinEventTime));
                }
            }
        } else {
            // With no coin event at all, the created text is shown using the creation time.
            lastEventText = getString(R.string.created_format, Utilities.getDateString(device.getCreatedTimestamp()),
                    Utilities.getTimeString(device.getCreatedTimestamp()));
        }
        return lastEventText;
    }

    private String getNewCoinString(double newCoin) {
        // Utilities.createTwoDigitsDecimal formats the coin value before it goes into the
        // new_coin_format string.
        return getString(R.string.new_coin_format, Utilities.createTwoDigitsDecimal(newCoin));
    }

}
