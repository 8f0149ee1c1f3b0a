package com.selberix.coining.screens;

import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.selberix.coining.MainApplication;
import com.selberix.coining.module.BaseAppComponent;

/**
 * Base of every screen: gives access to the application's component and binds the views as soon
 * as the content view is set, so subclasses can use them right after setContentView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseAppComponent getComponent() {
        return ((MainApplication) getApplication()).getComponent();
    }

    public abstract void inject(BaseAppComponent component);

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }
}
