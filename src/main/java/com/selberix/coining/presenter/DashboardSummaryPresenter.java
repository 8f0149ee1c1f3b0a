/*
 * Drives a DashboardSummary widget from a saved amount, a target and a goal date. setData shows
 * the figures, turns them into a whole percentage, picks the widget state from that percentage and
 * starts the widget animation at most once per call. setSyncingView shows an empty, animated
 * syncing state.
 */
package com.selberix.coining.presenter;

import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.DashboardSummary;

import java.util.Date;

public class DashboardSummaryPresenter {

    private DashboardSummary dashboardSummary;
    /**
     * Set by each setData and cleared by startAnimation, so further startAnimation calls do
     * nothing until the next setData.
     */
    private boolean isAnimationNeeded;

    public DashboardSummaryPresenter(DashboardSummary dashboardSummary) {
        this.dashboardSummary = dashboardSummary;
    }

    public void setData(double amount, double target, Date goalDate) {
        setData(amount, target, goalDate, false, false);
    }

    public void setData(double amount, double target, Date goalDate, boolean reset) {
        setData(amount, target, goalDate, false, reset);
    }

    public void setData(double amount, double target, Date goalDate, boolean isDialog, boolean reset) {
        isAnimationNeeded = true;
        if (reset) {
            dashboardSummary.resetProgress();
        }
        dashboardSummary.displaySummary(amount, target,
                Utilities.getDateString(goalDate));
        // The cast truncates toward zero: an amount of 59.5 against a target of 60 gives 99.16, so
        // 99, which is still IN_PROGRESS; 60 against 60 gives 100.
        int progress = (int) (amount / target * 100);
        setDashboardSummaryView(progress, isDialog);
        dashboardSummary.setProgress(progress);
        startAnimation();
    }

    public void setSyncingView() {
        setDashboardSummaryView(0);
        dashboardSummary.resetProgress();
        dashboardSummary.setProgress(0);
        // Calls the widget directly, so the isAnimationNeeded flag neither stops this nor changes.
        dashboardSummary.startAnimation();
        dashboardSummary.displaySyncing();
    }

    public void startAnimation() {
        if (isAnimationNeeded) {
            dashboardSummary.startAnimation();
            isAnimationNeeded = false;
        }
    }

    private void setDashboardSummaryView(int progress) {
        setDashboardSummaryView(progress, false);
    }

    private void setDashboardSummaryView(int progress, boolean isDialog) {
        dashboardSummary.displayPiggy(getState(progress, isDialog));
    }

    private DashboardSummary.DashboardSummaryState getState(int progress, boolean isDialog) {
        // The dialog flag wins over progress; otherwise anything under 100 is IN_PROGRESS and 100
        // or more, such as 130 after overpaying, is REACHED_GOAL.
        return isDialog ? DashboardSummary.DashboardSummaryState.DIALOG :
                progress < 100 ? DashboardSummary.DashboardSummaryState.IN_PROGRESS :
                        progress >= 100 ? DashboardSummary.DashboardSummaryState.REACHED_GOAL :
                                DashboardSummary.DashboardSummaryState.IN_PROGRESS;
    }
}
