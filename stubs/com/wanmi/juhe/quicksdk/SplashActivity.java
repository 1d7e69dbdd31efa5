// Stand-in for the publisher's splash screen (com.wanmi.juhe.quicksdk), which can't be had here: a
// plain view in the game's colour, then onSplashStop after a short delay.
package com.wanmi.juhe.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public abstract class SplashActivity extends Activity {
    public static final long SPLASH_MILLIS = 1500;

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(getBackgroundColor());
        setContentView(view);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Log.d("SplashActivity", "splash ended");
            onSplashStop();
        }, SPLASH_MILLIS);
    }
}
