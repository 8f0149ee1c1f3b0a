/*
 * Lets the user change the savings goal amount and goal date of one stored device. onCreate sets
 * the layout and injects realmInteractor, then setupData loads the device whose MAC address came
 * in the intent extras and fills both fields. Injection has to come before setupData because
 * setupData reads realmInteractor. On save both inputs are validated and each failing field gets
 * its own error. Only when both pass is the device updated through realmInteractor and the
 * activity finished with RESULT_OK.
 */
package com.selberix.coining.screens;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selberix.coining.R;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.module.BaseAppComponent;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.widgets.DatePickerEditText;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import static com.selberix.coining.data.BusinessLogic.MAX_TARGET_AMOUNT;
import static com.selberix.coining.data.GlobalVariables.MAC_ADDRESS_KEY;

public class EditGoalActivity extends BaseActivity {
  @BindView(R.id.edit_goal_date_edt)
  DatePickerEditText datePickerEditText;
  @BindView(R.id.edit_goal_target_edt)
  EditText targetEditText;

  @Inject
  IRealmInteractor realmInteractor;

  /**
   * Loaded in setupData and stays null when the intent carries no MAC address; onSaveClicked
   * writes the new goal into this instance.
   */
  private PiggyBankDataModel device;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_goal);
    inject(getComponent());
    setupData();
  }

  private void setupData() {
    String macAddress = getIntent().getExtras().getString(MAC_ADDRESS_KEY);
    if (macAddress != null) {
      device = realmInteractor.getDevice(macAddress);
      targetEditText.setText(String.valueOf(device.getGoal()));
      datePickerEditText.setDate(device.getGoalDate());
    }
  }

  @Override
  public void inject(BaseAppComponent component) {
    component.inject(this);
  }

  @OnClick(R.id.edit_goal_save_btn)
  public void onSaveClicked() {
    String targetString = targetEditText.getText().toString();
    Date goalDate = datePickerEditText.getSelectedDate();

    // Both checks run before any error is shown, so the user sees every invalid field at once
    // rather than only the first.
    boolean targetValidate = validateTarget(targetString);
    boolean goalDateValidate = validateGoalDate(goalDate);

    if (!targetValidate) {
      targetEditText.setError(getString(R.string.target_error_description));
    }
    if (!goalDateValidate) {
      datePickerEditText.setError(getString(R.string.error_description));
    }

    if (targetValidate && goalDateValidate) {
      device.setGoal(Double.parseDouble(targetString));
      device.setGoalDate(datePickerEditText.getSelectedDate());
      realmInteractor.update(device);
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  @OnClick(R.id.edit_goal_back_btn)
  public void  onBackClicked() {
    onBackPressed();
  }

  /**
   * Null or empty text fails before parsing, and text that parseDouble rejects fails through the
   * caught exception.
   */
  public boolean validateTarget(String targetString) {
    if (targetString != null && !targetString.isEmpty()) {
      try {
        double target = Double.parseDouble(targetString);
        // The accepted range is 0 < target <= 9999.99. For example, "0", "10000" and "." fail
        // and "9999.99" passes.
        if (target > 0 && target <= MAX_TARGET_AMOUNT) {
          return true;
        }
      } catch (NumberFormatException e) {
        // Not a number: invalid.
      }
    }
    return false;
  }

  /**
   * Requires a non-null date strictly later than the current moment, including time of day, so a
   * date equal to now or earlier fails.
   */
  public boolean validateGoalDate(Date goalDate) {
    return goalDate != null && goalDate.after(Calendar.getInstance().getTime());
  }
}
