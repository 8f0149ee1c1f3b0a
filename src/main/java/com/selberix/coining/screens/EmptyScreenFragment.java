/*
 * Supplies only its layout: it needs no injected members and ignores device updates, so inject and
 * updateScreen do nothing.
 */
package com.selberix.coining.screens;

import com.selberix.coining.R;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.module.BaseAppComponent;

public class EmptyScreenFragment extends BaseFragment {

  @Override
  public void inject(BaseAppComponent component) {}

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_empty_screen;
  }

  @Override
  public void updateScreen(PiggyBankDataModel device) {}
}
