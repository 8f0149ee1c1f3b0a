/*
 * Lets the user rename one stored device. onCreate sets the layout, injects realmInteractor, then
 * loads the device named by the MAC address in the intent extras and puts its name in the field.
 * Saving rejects an empty name with an inline error. Otherwise the new name is written back
 * through realmInteractor and the activity finishes with RESULT_OK.
 */
package com.selberix.coining.screens;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.selberix.coining.R;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.module.BaseAppComponent;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.widgets.CounterEditText;

import javax.inject.Inject;

import static com.selberix.coining.data.GlobalVariables.MAC_ADDRESS_KEY;

public class EditNameActivity extends BaseActivity {
  @BindView(R.id.edit_name_edt)
  CounterEditText nameEditText;

  @Inject
  IRealmInteractor realmInteractor;

  /**
   * Set only when the intent has a MAC address; onSaveClicked renames this instance.
   */
  private PiggyBankDataModel device;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_name);
    inject(getComponent());
    setupData();
  }

  private void setupData() {
    String macAddress = getIntent().getExtras().getString(MAC_ADDRESS_KEY);
    if (macAddress != null) {
      device = realmInteractor.getDevice(macAddress);
      nameEditText.setText(device.getName());
    }
  }

  @Override
  public void inject(BaseAppComponent component) {
    component.inject(this);
  }

  @OnClick(R.id.edit_name_save_btn)
  public void onSaveClicked() {
    String name = nameEditText.getText().toString();
    // Only an empty string is rejected; a name made only of spaces is not empty and is accepted.
    if (name == null || name.isEmpty()) {
      nameEditText.setError(getString(R.string.error_description));
    } else {
      device.setName(name);
      realmInteractor.update(device);
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  @OnClick(R.id.edit_name_back_btn)
  public void  onBackClicked() {
    onBackPressed();
  }
}
