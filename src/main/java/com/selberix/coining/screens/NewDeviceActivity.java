/*
 * Setup screen for a new device: it shows the Bluetooth name it was started with, when there is
 * one, and collects a user name, savings target, goal date and light choice for a
 * NewDevicePresenter. onCreate injects coiningInteractor, builds the presenter with it and this
 * screen, passes the Bluetooth name and MAC address on, and starts the connection. The presenter
 * answers through the IScreen callbacks. onReady lets the start button create the device.
 * onCompleted returns the new device's MAC address to the caller with RESULT_OK.
 */
package com.selberix.coining.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.selberix.coining.R;
import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.module.BaseAppComponent;
import com.selberix.coining.presenter.NewDevicePresenter;
import com.selberix.coining.screens.interfaces.IScreen;
import com.selberix.coining.widgets.CounterEditText;
import com.selberix.coining.widgets.DatePickerEditText;
import com.selberix.coining.widgets.LightPicker;

import java.util.Date;

import javax.inject.Inject;

import static com.selberix.coining.data.GlobalVariables.BLUETOOTH_DEVICE_NAME_KEY;
import static com.selberix.coining.data.GlobalVariables.MAC_ADDRESS_KEY;

public class NewDeviceActivity extends BaseActivity implements IScreen, OnChartValueSelectedListener {
  @BindView(R.id.new_device_name_txt)
  TextView deviceNameText;
  @BindView(R.id.new_device_name_edt)
  CounterEditText nameEditText;
  @BindView(R.id.new_device_target_edt)
  EditText targetEditText;
  @BindView(R.id.new_device_date_edt)
  DatePickerEditText dateEditText;
  @BindView(R.id.new_device_coining_light_selector)
  LightPicker lightPicker;
  @BindView(R.id.new_device_start_btn)
  Button startButton;
  @BindView(R.id.new_device_back_btn)
  Button backButton;

  @Inject
  ICoiningInteractor coiningInteractor;

  /**
   * False until onReady; decides whether the start button creates the device or asks the
   * interactor to initialise it.
   */
  private boolean isDeviceReady;
  /**
   * Created in onCreate; null after onCompleted has released it.
   */
  private NewDevicePresenter presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_device);
    // Injection must come before building the presenter, which takes coiningInteractor.
    inject(getComponent());
    presenter = new NewDevicePresenter(coiningInteractor, this);
    // The presenter has to exist by now, since setDataFromBundle passes the Bluetooth data to it.
    setDataFromBundle(getIntent().getExtras());
    setupView();
    presenter.connectToDevice();
  }

  private void setDataFromBundle(Bundle bundle) {
    String bluetoothDeviceName = null;
    // Without extras the presenter gets no Bluetooth data and the name label is hidden.
    if (bundle != null) {
      bluetoothDeviceName = bundle.getString(BLUETOOTH_DEVICE_NAME_KEY, null);
      String bluetoothMacAddress = bundle.getString(MAC_ADDRESS_KEY, null);
      presenter.setBluetoothData(bluetoothDeviceName, bluetoothMacAddress);
    }
    if (bluetoothDeviceName == null) {
      deviceNameText.setVisibility(View.GONE);
    } else {
      deviceNameText.setText(bluetoothDeviceName);
    }
  }

  private void setupView() {
    lightPicker.setOnChartValueSelectedListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    // Left before setup completed: the presenter and its connection are released here.
    if (presenter != null) {
      presenter.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public void inject(BaseAppComponent component) {
    component.inject(this);
  }

  @Override
  public void onValueSelected(Entry e, Highlight h) {
    // Each light entry carries its light index as an Integer in its data. Any other data type makes
    // this cast throw ClassCastException.
    presenter.setLightColor((Integer) e.getData());
  }

  @Override
  public void onNothingSelected() { }

  @OnClick(R.id.new_device_back_btn)
  public void onBackClicked() {
    onBackPressed();
  }

  @OnClick(R.id.new_device_start_btn)
  public void onStartClicked() {
    // Before the device reports ready, a tap asks coiningInteractor to initialise the new device
    // instead of creating it. After onReady the form is validated and, if every field passes, sent
    // to the presenter.
    if (isDeviceReady) {
      if (validateFields()) {
        // The fields are read again after validation; setUserData must run before createNewDevice
        // so that the presenter has the data.
        String userDeviceName = nameEditText.getText().toString();
        String targetString = targetEditText.getText().toString();
        Date goalDate = dateEditText.getSelectedDate();
        presenter.setUserData(userDeviceName, targetString, goalDate, lightPicker.getSelectedLightIndex());
        presenter.createNewDevice();
      }
    } else {
      coiningInteractor.initNewDevice();
    }
  }

  /**
   * Runs all three presenter checks before marking errors, so every invalid field is flagged at
   * once; returns true only if all three pass.
   */
  private boolean validateFields() {
    String userDeviceName = nameEditText.getText().toString();
    String targetString = targetEditText.getText().toString();
    Date goalDate = dateEditText.getSelectedDate();

    boolean nameValidate = presenter.validateName(userDeviceName);
    boolean targetValidate = presenter.validateTarget(targetString);
    boolean goalDateValidate = presenter.validateGoalDate(goalDate);

    if (!nameValidate) {
      nameEditText.setError(getString(R.string.error_description));
    }
    if (!targetValidate) {
      targetEditText.setError(getString(R.string.target_error_description));
    }
    if (!goalDateValidate) {
      dateEditText.setError(getString(R.string.error_description));
    }

    return nameValidate && targetValidate && goalDateValidate;
  }

  @Override
  public void onReady() {
    isDeviceReady = true;
  }

  /**
   * The presenter is released and cleared before finishing so that onDestroy does not release it a
   * second time.
   */
  @Override
  public void onCompleted(String macAddress) {
    presenter.onDestroy();
    presenter = null;
    Intent intent = new Intent();
    intent.putExtra(MAC_ADDRESS_KEY, macAddress);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
