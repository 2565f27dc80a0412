/*
 * Shows the splash layout for three seconds, then opens the size screen and closes itself.
 * onCreate starts Crashlytics, logs a tracking event, locks portrait and goes full screen, then
 * starts a background thread that sleeps and then launches the next screen. onDestroy interrupts
 * that thread so a splash that is left early opens nothing.
 */
package com.bramelin.Design;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.bramelin.AppController;
import com.bramelin.R;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class Activity_Splash extends Activity {

    /**
     * Kept as a field so onDestroy can interrupt the pending wait.
     */
    Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash);
        AppController.getInstance().sendTrackingEvent(Activity_Splash.class.getSimpleName()
                , "Activity"
                , "onCreate");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Three-second delay; startActivity and finish then run from this background
                    // thread.
                    Thread.sleep(3000);
                    Intent intent = new Intent(Activity_Splash.this,Activity_size.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    // The wait is interrupted when the splash is destroyed (Back, or a recreation),
                    // so a splash that is gone opens no size screen.
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        thread.interrupt();
    }
}
