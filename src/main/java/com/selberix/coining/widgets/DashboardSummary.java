/*
 * Shows a savings summary: the saved amount, the target, the goal date and a circular progress bar
 * with an animated marker and percent text. Its look is switched between three display states. The
 * layout is inflated into this view and its children are bound in init, before any other method
 * touches them. Callers set a new value with setProgress, or clear it with resetProgress, and then
 * call startAnimation. The animation runs from the previous value to the new one. displayPiggy
 * only restyles when the state actually changes.
 */
package com.selberix.coining.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberix.coining.R;
import com.selberix.coining.widgets.animation.ProgressBarAnimation;

public class DashboardSummary extends FrameLayout {

    /**
     * ButterKnife.bind in init fills these fields, so each id must exist in
     * custom_view_dashboard_summary.
     */
    @BindView(R.id.dashboard_summary_accumulate)
    TextView accumulateTextView;
    @BindView(R.id.dashboard_summary_target)
    TextView targetTextView;
    @BindView(R.id.dashboard_summary_date)
    TextView dateTextView;
    @BindView(R.id.dashboard_summary_progress)
    View summaryProgressView;
    @BindView(R.id.dashboard_summary_progress_pig)
    ImageView piggyImage;
    @BindView(R.id.dashboard_summary_progress_text)
    TextView percentTextView;
    @BindView(R.id.dashboard_summary_background)
    View innerBackground;
    @BindView(R.id.dashboard_summary_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.dashboard_summary_goal_reached_pig)
    ImageView goalReachedPigImage;

    /**
     * Milliseconds shared by the progress, marker and text animations, so all three finish
     * together.
     */
    private final int ANIMATION_DURATION = 1500;
    /**
     * Progress values are percentages, because startAnimation maps 100 to a full 360 degree turn.
     */
    private int previousProgress;
    private int progress;
    private DashboardSummaryState currentState;

    public DashboardSummary(@NonNull Context context) {
        super(context);
        init();
    }

    public DashboardSummary(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashboardSummary(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is attached to this view first, because ButterKnife.bind searches this view's
        // children for the bound ids.
        inflate(getContext(), R.layout.custom_view_dashboard_summary, this);
        ButterKnife.bind(this);
    }

    /**
     * Each call moves the current value into previousProgress, so the next animation starts where
     * the last target ended. Calling setProgress(20) and then setProgress(50) animates from 20 to
     * 50, and any earlier starting point is lost.
     */
    public void setProgress(int progress) {
        previousProgress = this.progress;
        this.progress = progress;
    }

    /**
     * Zeroes both values, so the next setProgress animates up from 0.
     */
    public void resetProgress(){
        previousProgress = 0;
        progress = 0;
    }

    public void startAnimation(){
        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBar, previousProgress, progress);
        progressBarAnimation.setDuration(ANIMATION_DURATION);
        progressBarAnimation.setInterpolator(new LinearInterpolator());
        // Fill before and after keeps the bar at the start value until it runs and at the end
        // value once it finishes.
        progressBarAnimation.setFillBefore(true);
        progressBarAnimation.setFillAfter(true);
        progressBar.startAnimation(progressBarAnimation);

        //Degrees to rotate
        final float fromDegrees = previousProgress * 360 / 100;
        final float toDegrees = progress * 360 / 100;
        // Pivot values of 0.5 relative to self rotate the marker around its own centre.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(ANIMATION_DURATION);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        summaryProgressView.startAnimation(rotateAnimation);

        // Negated angles turn the percent text by the same amount as the marker, but in the
        // opposite direction, over the same time.
        RotateAnimation tvRotate = new RotateAnimation(-fromDegrees, -toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        tvRotate.setDuration(ANIMATION_DURATION);
        tvRotate.setInterpolator(new LinearInterpolator());
        tvRotate.setFillAfter(true);
        tvRotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the text rotation ends, the walking animation on the piggy image is
                // stopped, so it walks for ANIMATION_DURATION.
                piggyImage.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        percentTextView.startAnimation(tvRotate);


        // This animation keeps running until the listener above clears it.
        Animation walkingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.walking_anim);
        piggyImage.startAnimation(walkingAnimation);

        // The text shows the final percentage from the start; it is not counted up during the
        // animation.
        percentTextView.setText(getContext().getString(R.string.percent_format, progress));
    }

    /**
     * The first call always applies the state. Later calls with the same state return early, so
     * views and drawables are not reset needlessly.
     */
    public void displayPiggy(DashboardSummaryState newState){
        if (currentState == null){
            currentState = newState;
        }else if (currentState == newState){
            return;
        }
        currentState = newState;
        switch (newState){
            // DIALOG hides the marker, keeps the target visible and uses the dialog foreground
            // drawable on a diamond background.
            case DIALOG:
                summaryProgressView.setVisibility(View.GONE);
                targetTextView.setVisibility(VISIBLE);
                progressBar.setProgressDrawable(getDrawable(R.drawable.goal_reach_dialog_progressbar_foreground));
                innerBackground.setBackgroundResource(R.drawable.bg_diamond);
                goalReachedPigImage.setVisibility(GONE);
                break;
            case IN_PROGRESS:
                summaryProgressView.setVisibility(View.VISIBLE);
                targetTextView.setVisibility(VISIBLE);
                progressBar.setProgressDrawable(getDrawable(R.drawable.circle_progressbar_foreground));
                innerBackground.setBackgroundResource(R.drawable.circle_progress_inner_background);
                goalReachedPigImage.setVisibility(GONE);
                break;
            // REACHED_GOAL hides both the marker and the target text, and shows the goal-reached
            // pig instead.
            case REACHED_GOAL:
                summaryProgressView.setVisibility(View.GONE);
                targetTextView.setVisibility(GONE);
                progressBar.setProgressDrawable(getDrawable(R.drawable.goal_reach_progressbar_foreground));
                innerBackground.setBackgroundResource(R.drawable.bg_diamond);
                goalReachedPigImage.setVisibility(VISIBLE);
                break;
            default:
                summaryProgressView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private Drawable getDrawable(int resourceId){
        return getContext().getResources().getDrawable(resourceId);
    }

    /**
     * Amounts go through String.valueOf(double), so 10 shows as "10.0" and 12.5 as "12.5".
     * goalDate is inserted into the goal_format string.
     */
    public void displaySummary(double currentSum, double targetSum, @NonNull String goalDate){
        accumulateTextView.setText(String.valueOf(currentSum));
        targetTextView.setText(String.valueOf(targetSum));
        dateTextView.setText(String.format(getContext().getString(R.string.goal_format), goalDate));
    }

    /**
     * Dashes stand in for every text while data loads. The bar is set straight to 0, but the
     * progress fields are left as they were.
     */
    public void displaySyncing(){
        accumulateTextView.setText("-");
        targetTextView.setText("-");
        dateTextView.setText("-");
        progressBar.setProgress(0);
    }

    /**
     * Display modes that displayPiggy switches between.
     */
    public enum DashboardSummaryState{
        IN_PROGRESS,
        REACHED_GOAL,
        DIALOG
    }
}
