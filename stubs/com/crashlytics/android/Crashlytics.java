package com.crashlytics.android;

/**
 * Stand-in for the crash-reporting kit (no crash-reporting service here): it reports nothing.
 */
public class Crashlytics {
}
