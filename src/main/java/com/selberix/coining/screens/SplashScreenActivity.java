/*
 * Shows a splash screen for two seconds, then either reveals the first-time content or opens
 * MainActivity and finishes. First-time users leave through the begin button, which clears the
 * first-time flag so later launches go straight to MainActivity. The delayed task is dropped in
 * onDestroy.
 */
package com.selberix.coining.screens;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selberix.coining.R;
import com.selberix.coining.interactors.SharesPreferencesInteractor;
import com.selberix.coining.module.BaseAppComponent;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity {

    @Inject
    SharesPreferencesInteractor sharesPreferencesInteractor;

    @BindView(R.id.first_user_content)
    View firstTimeContentFrame;

    /**
     * Created on the main thread with the activity, so the delayed block also runs there and may
     * change views.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Injection comes before show because the delayed block reads sharesPreferencesInteractor.
        inject(getComponent());

        show();
    }

    @Override
    public void inject(BaseAppComponent component) {
        component.inject(this);
    }

    private void show() {
            // The check runs after 2000 ms, so the first-time flag is read at that moment rather
            // than at launch.
            handler.postDelayed(() -> {
                if (sharesPreferencesInteractor.isFirstTimeUser()) {
                    firstTimeContentFrame.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);

    }

    @Override
    protected void onDestroy() {
        // A screen left within the delay opens nothing afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.begin_btn)
    public void onGoClicked() {
        // The flag is cleared before leaving so the next launch skips the first-time content.
        sharesPreferencesInteractor.setFirstTimeUser(false);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
