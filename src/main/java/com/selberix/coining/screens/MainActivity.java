package com.selberix.coining.screens;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.selberix.coining.R;
import com.selberix.coining.data.CoiningEvent;
import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.interactors.SharesPreferencesInteractor;
import com.selberix.coining.interfaces.CoiningEventListener;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.module.BaseAppComponent;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.screens.adapters.MainPageAdapter;
import com.selberix.coining.widgets.CoiningToolbar;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import static com.selberix.coining.data.GlobalVariables.MAC_ADDRESS_KEY;

/**
 * Main screen: a toolbar with one button per stored piggy bank and the pages (dashboard, review,
 * settings) of the selected one, or empty pages while none is stored. While in front it holds the
 * interactor's listener: it syncs the selected bank once it is ready and passes events on to the
 * pages.
 */
public class MainActivity extends BaseActivity
        implements CoiningToolbar.CoiningToolBarListener, CoiningEventListener {
    private static final int REQUEST_NEW_DEVICE = 1;
    static final int REQUEST_EDIT_NAME = 4;
    static final int REQUEST_EDIT_GOAL = 5;

    @Inject
    IRealmInteractor realmInteractor;
    @Inject
    SharesPreferencesInteractor sharesPreferencesInteractor;
    @Inject
    ICoiningInteractor coiningInteractor;

    @BindView(R.id.main_toolbar)
    CoiningToolbar toolbar;
    @BindView(R.id.main_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.main_view_pager)
    ViewPager viewPager;

    private MainPageAdapter adapter;
    private List<BaseFragment> pages = new ArrayList<>();
    private PiggyBankDataModel device;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(getComponent());
        setContentView(R.layout.activity_main);
        // DashboardFragment registers itself as the listener when it is created, so the listener
        // is taken back after every page creation.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
                coiningInteractor.setCoiningEventListener(MainActivity.this);
            }
        }, false);

        List<Map.Entry<Integer, Integer>> titleIconEntries = Arrays.<Map.Entry<Integer, Integer>>asList(
                new AbstractMap.SimpleEntry<>(R.string.tab_dashboard, R.drawable.ic_tab_dashboard),
                new AbstractMap.SimpleEntry<>(R.string.tab_review, R.drawable.ic_tab_review),
                new AbstractMap.SimpleEntry<>(R.string.tab_settings, R.drawable.ic_tab_settings));
        adapter = new MainPageAdapter(this, getSupportFragmentManager(), pages, titleIconEntries);
        // All three pages keep their views, so each of them can be updated at any time.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        toolbar.setCoiningToolbarListener(this);

        showDevices(sharesPreferencesInteractor.getLastConnectedDeviceIndex());
    }

    @Override
    protected void onResume() {
        super.onResume();
        coiningInteractor.setCoiningEventListener(this);
    }

    @Override
    public void inject(BaseAppComponent component) {
        component.inject(this);
    }

    /**
     * Selects the stored bank at index, or the first one when index is past the end, or shows the
     * empty pages when none is stored.
     */
    private void showDevices(int index) {
        List<PiggyBankDataModel> deviceList = realmInteractor.getDeviceList();
        toolbar.setDeviceList(deviceList);
        if (toolbar.hasDevice()) {
            toolbar.selectDevice(index < deviceList.size() ? index : 0);
        } else {
            device = null;
            showPages();
        }
    }

    private void showPages() {
        List<BaseFragment> newPages;
        if (device == null) {
            newPages = Arrays.<BaseFragment>asList(new EmptyScreenFragment(), new EmptyScreenFragment(),
                    new EmptyScreenFragment());
        } else {
            newPages = Arrays.asList(new DashboardFragment(), new ReviewFragment(), new SettingFragment());
            Bundle bundle = new Bundle();
            bundle.putString(MAC_ADDRESS_KEY, device.getMacAddress());
            for (BaseFragment page : newPages) {
                page.setArguments(bundle);
            }
        }
        pages = new ArrayList<>(newPages);
        adapter.setFragmentList(pages);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
    }

    /**
     * Reloads the selected bank from the store and shows it on every page that has its view.
     */
    private void refreshDevice() {
        if (device != null) {
            device = realmInteractor.getDevice(device.getMacAddress());
            for (BaseFragment page : pages) {
                if (page.getView() != null) {
                    page.updateScreen(device);
                }
            }
        }
    }

    public void startIntentWithResult(Class<?> activityClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void onDeviceDeleted() {
        showDevices(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_NEW_DEVICE) {
            toolbar.setDeviceList(realmInteractor.getDeviceList());
            toolbar.selectLastDevice();
        } else if (requestCode == REQUEST_EDIT_NAME || requestCode == REQUEST_EDIT_GOAL) {
            toolbar.setDeviceList(realmInteractor.getDeviceList());
            refreshDevice();
        }
    }

    @Override
    public void onNewClicked() {
        startActivityForResult(new Intent(this, BluetoothActivity.class), REQUEST_NEW_DEVICE);
    }

    @Override
    public void onSelectedDevice(PiggyBankDataModel selectedDevice) {
        device = selectedDevice;
        sharesPreferencesInteractor.setSelectedDeviceIndex(toolbar.getCurrentDeviceIndex());
        showPages();
        coiningInteractor.connectToDevice(device);
    }

    @Override
    public void onEvent(CoiningEvent event) {
        switch (event) {
            case DEVICE_READY:
                if (device != null) {
                    coiningInteractor.setupDevice(device);
                }
                break;
            case DEVICE_SYNC_COMPLETED:
                refreshDevice();
                break;
            case NEW_COIN:
                // Sent without a value only for a bank that is not stored.
                break;
            default:
                onEvent(event, null);
                break;
        }
    }

    /**
     * Passes the event on to the pages that listen and have their views.
     */
    @Override
    public void onEvent(CoiningEvent event, Object value) {
        for (BaseFragment page : pages) {
            if (page instanceof CoiningEventListener && page.getView() != null) {
                ((CoiningEventListener) page).onEvent(event);
                ((CoiningEventListener) page).onEvent(event, value);
            }
        }
    }
}
