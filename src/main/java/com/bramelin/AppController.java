package com.bramelin;

import android.app.Application;
import android.util.Log;

/**
 * The app's Application. Tracking events are written to the Android log, which stands in for the
 * analytics service.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();
    private static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public void sendTrackingEvent(String category, String action, String label) {
        Log.i(TAG, category + " / " + action + " / " + label);
    }
}
