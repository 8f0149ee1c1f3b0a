/*
 * Shows the goal-reached dialog from its arguments bundle: onCreateView inflates and binds the
 * layout, fills the name, and hands the money, goal and goal date to a new
 * DashboardSummaryPresenter that draws the summary. The close button only dismisses. The bundle
 * must be set before the dialog is shown.
 */
package com.selberix.coining.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selberix.coining.R;
import com.selberix.coining.presenter.DashboardSummaryPresenter;
import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.DashboardSummary;

import static com.selberix.coining.data.GlobalVariables.CURRENT_MONEY_KEY;
import static com.selberix.coining.data.GlobalVariables.DEVICE_NAME_KEY;
import static com.selberix.coining.data.GlobalVariables.GOAL_DATE_KEY;
import static com.selberix.coining.data.GlobalVariables.GOAL_KEY;

/**
 * Tells that a piggy bank reached its goal: its name and its summary in the DIALOG state, from
 * the arguments (money, goal, goal date in seconds, name).
 */
public class GoalReachDialog extends DialogFragment {
    /**
     * Filled by the binding in onCreateView and cleared by unbind in onDestroyView.
     */
    @BindView(R.id.goal_reach_name_txt)
    TextView nameText;
    @BindView(R.id.goal_reach_summary)
    DashboardSummary dashboardSummary;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_goal_reach, container, false);
        // Fields are bound before they are used in the lines below.
        unbinder = ButterKnife.bind(this, view);

        // getArguments() is used without a null check, so the dialog must be created with
        // arguments; a missing number key reads as 0 and a missing name as null.
        Bundle bundle = getArguments();
        nameText.setText(bundle.getString(DEVICE_NAME_KEY));
        // The goal date arrives in seconds and is turned into a Date here; a long of 0 gives the
        // Date Utilities makes from zero seconds.
        new DashboardSummaryPresenter(dashboardSummary).setData(bundle.getDouble(CURRENT_MONEY_KEY),
                bundle.getDouble(GOAL_KEY), Utilities.convertSecToDate(bundle.getLong(GOAL_DATE_KEY)), true, false);
        return view;
    }

    @OnClick(R.id.goal_reach_close_btn)
    public void onCloseClicked() {
        // Nothing is saved; dismissing only closes the dialog.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after super so no view stays referenced once the view is destroyed.
        unbinder.unbind();
    }
}
