/*
 * Binds SplashScreenActivity's first-time content frame and begin button from the source view and
 * sends begin clicks to onGoClicked. unbind removes the field and the listener and works only
 * once.
 */
package com.selberix.coining.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberix.coining.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  private View beginButtonView;

  @UiThread
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    // Without a given view the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {
    this.target = target;

    // Found as a plain View with no type check, so any view type at this id is accepted.
    target.firstTimeContentFrame = Utils.findRequiredView(source, R.id.first_user_content, "field 'firstTimeContentFrame'");
    beginButtonView = Utils.findRequiredView(source, R.id.begin_btn, "method 'onGoClicked'");
    // The debouncing listener keeps a quick double tap from calling onGoClicked twice.
    beginButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTimeContentFrame = null;

    // Dropping the listener stops the button from holding the activity.
    beginButtonView.setOnClickListener(null);
    beginButtonView = null;
  }
}
