/*
 * Tests the ad banner of Activity_size with and without a network, and the screen's resume and
 * pause tracking events. events() reads back the messages that sendTrackingEvent logs under
 * AppController.TAG as "category / action / label". awaitBanner waits for a view's visibility to
 * change while draining the main looper, where PublisherAdView.loadAd posts its onAdLoaded
 * callback. Each test builds its own Activity_size, and the offline test removes the active
 * network before building it.
 */
package com.bramelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.bramelin.Design.Activity_size;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad banner online and offline, and the size screen's tracking events.
 * The splash's onCreate event is checked by LaunchTest, which lets the splash run its course.
 */
@RunWith(RobolectricTestRunner.class)
public class AdAndTrackingTest {

    /**
     * The messages come back in logging order, so contains() checks only that an event was logged,
     * not its order or how often.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AppController.TAG)) {
            events.add(item.msg);
        }
        return events;
    }

    private static Activity_size sizeScreen() {
        return Robolectric.buildActivity(Activity_size.class).setup().get();
    }

    /** The connectivity check answers on the UI thread: runs its looper until the banner changes. */
    private static void awaitBanner(View banner, int visibility) throws InterruptedException {
        // The loop stops once the visibility differs from the given value, or after 100 rounds of
        // 50 ms (about 5 s). It never fails on a timeout, so the caller's assert must check the
        // outcome.
        for (int i = 0; i < 100 && banner.getVisibility() == visibility; i++) {
            Thread.sleep(50);
            // idle() runs everything queued on the main looper, including callbacks posted there
            // from other threads.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void onlineTheBannerShowsOnceItsAdHasLoaded() throws Exception {
        Activity_size activity = sizeScreen();
        // The host lookup runs on its own thread, so loadAdView returns before an ad is requested.
        PublisherAdView another = new PublisherAdView(activity, null);
        // The view starts GONE so that the awaitBanner call below waits until its visibility
        // leaves GONE or the wait runs out.
        another.setVisibility(View.GONE);
        activity.loadAdView(another);
        assertFalse(another.hasOnClickListeners());
        awaitBanner(another, View.GONE);

        // The layout's own banner was loaded during setup(); it is expected to turn VISIBLE and to
        // log the AdLoaded event.
        View banner = activity.findViewById(R.id.adView);
        awaitBanner(banner, View.GONE);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(events().contains("AdActivity / AdMob / AdLoaded"));
    }

    @Test
    public void offlineTheBannerIsGone() throws Exception {
        // This is set before the screen is built, so the banner load made during setup() also sees
        // no network.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity_size activity = sizeScreen();
        PublisherAdView banner = new PublisherAdView(activity, null);
        activity.loadAdView(banner);
        // A new view starts VISIBLE, so this waits for the offline path to hide it.
        awaitBanner(banner, View.VISIBLE);
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(events().contains("AdActivity / AdMob / AdLoaded"));
    }

    @Test
    public void sizeScreenTracksResumeAndPause() {
        ActivityController<Activity_size> controller = Robolectric.buildActivity(Activity_size.class).setup();
        // setup() runs create, start and resume, so onResume is logged but onPause is not until
        // pause() is called.
        assertTrue(events().contains("Activity_size / Activity / onResume"));
        assertFalse(events().contains("Activity_size / Activity / onPause"));
        controller.pause();
        assertTrue(events().contains("Activity_size / Activity / onPause"));
    }
}
