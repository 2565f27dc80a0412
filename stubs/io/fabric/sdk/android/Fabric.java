package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Stand-in for the crash-reporting service's starter (no crash-reporting service here): it starts
 * nothing and sends no report anywhere.
 */
public class Fabric {

    public static void with(Context context, Crashlytics... kits) {
    }
}
