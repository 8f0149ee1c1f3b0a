/*
 * Pages reach the application's component through their activity, so getComponent needs the
 * fragment attached, as getActivity() is used without a null check. Views and their bindings exist
 * only from onCreateView to onDestroyView, and the activity may call updateScreen only in between.
 */
package com.selberix.coining.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selberix.coining.MainApplication;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.module.BaseAppComponent;

/**
 * Base of the main screen's pages: inflates getFragmentLayout() and binds it before
 * onViewCreated, and unbinds when the view goes. updateScreen shows another state of a device.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected BaseAppComponent getComponent() {
        return ((MainApplication) getActivity().getApplication()).getComponent();
    }

    public abstract void inject(BaseAppComponent component);

    /**
     * Layout resource inflated by onCreateView before any field is bound.
     */
    public abstract int getFragmentLayout();

    public abstract void updateScreen(PiggyBankDataModel device);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view to the container itself.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        // Bound against the inflated view rather than the window, since the fragment's view is not
        // in the window yet while onCreateView runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so bound fields are cleared last, leaving the fragment holding no views
        // between onDestroyView and the next onCreateView.
        unbinder.unbind();
    }
}
