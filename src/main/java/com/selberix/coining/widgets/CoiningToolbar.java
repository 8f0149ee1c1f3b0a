/*
 * A toolbar with one tappable label per piggy bank and a "new" button, which reports the user's
 * choice to a listener. setDeviceList rebuilds the labels and tags each one with its index. A tap
 * reads that tag back and calls selectDevice, which stores the index, marks that label selected
 * and tells the listener. currentDeviceIndex survives list changes, so a rebuilt list highlights
 * the same position again without telling the listener.
 */
package com.selberix.coining.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberix.coining.R;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class CoiningToolbar extends Toolbar {
    private List<PiggyBankDataModel> deviceList;

    public interface CoiningToolBarListener {
        void onNewClicked();
        void onSelectedDevice(PiggyBankDataModel selectedDevice);
    }

    @BindView(R.id.toolbar_device_container) LinearLayout deviceContainer;
    @BindView(R.id.new_btn) ImageView newButton;

    private CoiningToolBarListener listener;
    private List<View> deviceViewList;

    /**
     * Not reset or clamped when the list changes, so it can point past the end of a shorter list.
     * Only the highlighted label is clamped.
     */
    private int currentDeviceIndex;

    public CoiningToolbar(Context context) {
        super(context);

        init();
    }

    public CoiningToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CoiningToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Clears the toolbar's start and end content insets so the inflated layout reaches both
        // edges.
        setContentInsetsAbsolute(0, 0);
        setBackgroundResource(R.color.colorPrimaryDark);
        // Inflation must come before bind, so the bound ids exist as children of this toolbar.
        inflate(getContext(), R.layout.custom_view_toolbar, this);
        ButterKnife.bind(this);

        deviceViewList = new ArrayList<>();
    }

    public void setCoiningToolbarListener(CoiningToolBarListener coiningToolbarListener ) {
        listener = coiningToolbarListener;
    }

    public void setDeviceList(List<PiggyBankDataModel> deviceList) {
        this.deviceList = deviceList;
        deviceContainer.removeAllViews();
        deviceViewList.clear();

        if (hasDevice()) {
            for (int i = 0; i < deviceList.size(); i++) {
                addButton(deviceList.get(i).getName(), i);
            }

            setSelectedDeviceViewState(currentDeviceIndex);
            // The new button is dimmed while any device is shown and fully opaque when there is
            // none.
            newButton.setAlpha(0.4f);
        } else {
            newButton.setAlpha(1f);
        }
    }

    public void selectDevice(int index) {
        currentDeviceIndex = index;
        setSelectedDeviceViewState(index);

        // With a listener set, index must be valid for deviceList, because the listener receives
        // that list entry.
        if (listener != null) listener.onSelectedDevice(deviceList.get(index));
    }

    public void selectLastDevice() {
        // Needs a non-empty list. A null list throws here, and an empty one gives -1, which throws
        // in selectDevice when a listener is set.
        currentDeviceIndex = deviceList.size() - 1;
        selectDevice(currentDeviceIndex);
    }

    private void setSelectedDeviceViewState(int position) {
        // Example: index 3 with two labels highlights label 1. With no labels the loop below does
        // nothing.
        if (position > deviceViewList.size() - 1) {
            position = deviceViewList.size() - 1;
        }

        for (int i = 0; i < deviceViewList.size(); i++) {
            deviceViewList.get(i).setSelected(i == position);
        }
    }

    public boolean hasDevice() {
        return deviceList != null && deviceList.size() > 0;
    }

    private void addButton(String text, int index) {
        TextView textView = new TextView(getContext(), null, R.attr.actionBarTextStyle);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.medium_space);
        layoutParams.setMargins(margin, 0, margin, 0);
        textView.setLayoutParams(layoutParams);

        textView.setText(text);
        textView.setTag(index);
        textView.setTypeface(Utilities.getBoldTypeface());
        // Each label starts selected, and setSelectedDeviceViewState deselects all but one once
        // the list is built.
        textView.setSelected(true);

        textView.setOnClickListener((view) -> onDeviceClicked(view));

        deviceContainer.addView(textView);
        deviceViewList.add(textView);
    }

    public int getCurrentDeviceIndex() {
        return currentDeviceIndex;
    }

    @OnClick(R.id.new_btn)
    public void onNewClicked() {
        if (listener != null) {
            listener.onNewClicked();
        }
    }

    final void onDeviceClicked(View view) {
        view.setSelected(true);
        // The tag is the index passed to addButton, which is the device's place in deviceList.
        int position = (int)view.getTag();
        selectDevice(position);
    }
}
