/*
 * Shows and edits the settings of one stored piggy-bank device, chosen by the address passed in
 * the fragment arguments. onCreate injects the two interactors and loads the device. onViewCreated
 * fills the goal, name, connect switch and light picker through setupView, and updateScreen runs
 * setupView again on the UI thread when a newer device model arrives. Clicks open edit screens
 * through MainActivity, reset the amount or unpair through confirm dialogs, or toggle the
 * connection, while a picked light goes both to the interactor and to the stored device.
 * Connection events keep the switch in step.
 */
package com.selberix.coining.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.selberix.coining.BluetoothState;
import com.selberix.coining.R;
import com.selberix.coining.data.CoiningEvent;
import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.interfaces.CoiningEventListener;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.module.BaseAppComponent;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.LightPicker;

import java.util.Date;

import javax.inject.Inject;

import static com.selberix.coining.data.GlobalVariables.MAC_ADDRESS_KEY;

public class SettingFragment extends BaseFragment
        implements OnChartValueSelectedListener, CoiningEventListener {
    @Inject
    IRealmInteractor realmInteractor;

    @Inject
    ICoiningInteractor coiningInteractor;

    @BindView(R.id.setting_goal_text)
    TextView goalText;

    @BindView(R.id.setting_name_text)
    TextView nameText;

    @BindView(R.id.setting_light_picker)
    LightPicker lightPicker;

    @BindView(R.id.setting_reset_btn)
    Button resetButton;

    @BindView(R.id.setting_connect_switch)
    Switch connectSwitch;

    /**
     * Null when the arguments are missing or no stored device matches the address; replaced by
     * updateScreen and read by every click handler.
     */
    private PiggyBankDataModel device;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the arguments are read, since realmInteractor is only set by injection.
        inject();

        Bundle bundle = getArguments();
        if (bundle != null) {
            String macAddress = bundle.getString(MAC_ADDRESS_KEY);
            device = realmInteractor.getDevice(macAddress);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupView writes to the bound views, so it runs once the view exists rather than in
        // onCreate.
        setupView();
    }

    private void inject() {
        inject(getComponent());
    }

    @Override
    public void inject(BaseAppComponent component) {
        component.inject(this);
    }

    /**
     * Can run many times, from onViewCreated and from updateScreen, so each step sets a value and
     * nothing is added up.
     */
    final void setupView() {
        // Nothing to show while no stored device has the address of the arguments.
        if (device == null) {
            return;
        }
        goalText.setText(getFormattedGoalString(device.getGoal(), device.getGoalDate()));
        nameText.setText(device.getName());
        // The reset label is formatted with 0 as its amount argument.
        resetButton.setText(getString(R.string.reset_amount, 0));

        //Connect btn setting
        BluetoothState bluetoothState =
            coiningInteractor.getCurrentState(device.getMacAddress());
        // A null state switches the toggle off like DISCONNECTED, while any other state leaves the
        // switch as it was.
        if (bluetoothState != null) {
            switch (bluetoothState) {
                case CONNECTED:
                    connectSwitch.setChecked(true);
                    break;
                case DISCONNECTED:
                    connectSwitch.setChecked(false);
                    break;
                default:
                    break;
            }
        } else {
            connectSwitch.setChecked(false);
        }


        // Light Picker setting
        lightPicker.setOnChartValueSelectedListener(this);
        lightPicker.setSelectedLightIndexOnlyView(device.getSelectedLightNumber());
    }

    /**
     * The target goes through createTwoDigitsDecimal and the date through getDateString, and both
     * fill the goal_target_date_format string.
     */
    private String getFormattedGoalString(double target, Date goalDate) {
        return getString(R.string.goal_target_date_format,
            Utilities.createTwoDigitsDecimal(target),
            Utilities.getDateString(goalDate));
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_settings;
    }

    @Override
    public void updateScreen(PiggyBankDataModel device) {
        // The model is stored before posting, so setupView reads the new one; when the fragment
        // has no activity nothing is posted, but the model is kept for the next onViewCreated.
        this.device = device;
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::setupView);
        }
    }

    @OnClick(R.id.setting_goal_section)
    public void onGoalSectionClicked() {
        Bundle bundle = new Bundle();
        // Same key that onCreate reads, so the edit screen loads this device. The two request codes
        // keep the goal and name edit results apart.
        bundle.putString(MAC_ADDRESS_KEY, device.getMacAddress());
        ((MainActivity) getActivity())
            .startIntentWithResult(EditGoalActivity.class, bundle, MainActivity.REQUEST_EDIT_GOAL);
    }

    @OnClick(R.id.setting_name_section)
    public void onNameSectionClicked() {
        Bundle bundle = new Bundle();
        // Same key as the goal section, with its own request code so the name result is told
        // apart.
        bundle.putString(MAC_ADDRESS_KEY, device.getMacAddress());
        ((MainActivity) getActivity())
            .startIntentWithResult(EditNameActivity.class, bundle, MainActivity.REQUEST_EDIT_NAME);
    }

    @OnClick(R.id.setting_reset_btn)
    public void onResetClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so one
        // of the two buttons must be chosen.
        builder.setTitle(R.string.reset_dialog_title)
            .setMessage(R.string.reset_dialog_description)
            .setCancelable(false)
            .setPositiveButton(R.string.yes, (dialog, which) -> {
                // The reset always passes zero as the new amount.
                coiningInteractor.resetMoney(0);
            })
            .setNegativeButton(R.string.no, (dialog, which) -> {
                dialog.cancel();
            });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @OnClick(R.id.setting_connect_switch)
    public void onConnectSwitchClicked() {
        // A Switch has already toggled when its click listener runs, so isChecked is the state the
        // user asked for.
        if (connectSwitch.isChecked()) {
            coiningInteractor.connectToDevice(device);
        }
        else {
            coiningInteractor.disconnect(device);
        }
    }

    @OnClick(R.id.setting_unpair_btn)
    public void onUnpairClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.unpair_dialog_title)
            .setMessage(R.string.unpair_dialog_description)
            .setCancelable(false)
            .setPositiveButton(R.string.yes, (dialog, which) -> {
                // The link is closed before the record is deleted, and MainActivity is told only
                // when deleteDevice reports success.
                coiningInteractor.disconnect(device);
                if (realmInteractor.deleteDevice(device)) {
                    ((MainActivity)getActivity()).onDeviceDeleted();
                }
            })
            .setNegativeButton(R.string.no, (dialog, which) -> {
                dialog.cancel();
            });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @OnClick(R.id.setting_dv_link)
    public void onDVLinkClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
        startActivity(intent);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry data must be an Integer set by the light picker, or the cast fails; the colour
        // goes to the device first and is then stored so setupView can restore it.
        int lightIndex = (int) e.getData();
        coiningInteractor.setLightColor(lightIndex);

        device.setSelectedLightNumber(lightIndex);
        realmInteractor.update(device);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onEvent(CoiningEvent event) {
        // Events other than connect and disconnect leave the switch untouched.
        switch (event) {
            case DEVICE_CONNECTED:
                connectSwitch.setChecked(true);
                break;
            case DEVICE_DISCONNECTED:
                connectSwitch.setChecked(false);
                break;

        }
    }

    /**
     * Events that carry a value are ignored by this screen.
     */
    @Override
    public void onEvent(CoiningEvent event, Object value) {

    }
}
