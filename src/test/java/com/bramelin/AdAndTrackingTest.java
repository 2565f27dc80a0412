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
 * Jobs 10 and 11: the ad banner online and offline, and the size screen's tracking events.
 * The splash's onCreate event is checked by LaunchTest, which lets the splash run its course.
 */
@RunWith(RobolectricTestRunner.class)
public class AdAndTrackingTest {

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AppController.TAG)) {
            events.add(item.msg);
        }
        return events;
    }

    private static View banner() {
        Activity_size activity = Robolectric.buildActivity(Activity_size.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.adView);
    }

    @Test
    public void onlineTheBannerShowsOnceItsAdHasLoaded() {
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertTrue(events().contains("AdActivity / AdMob / AdLoaded"));
    }

    @Test
    public void offlineTheBannerIsGone() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, banner().getVisibility());
        assertFalse(events().contains("AdActivity / AdMob / AdLoaded"));
    }

    @Test
    public void sizeScreenTracksResumeAndPause() {
        ActivityController<Activity_size> controller = Robolectric.buildActivity(Activity_size.class).setup();
        assertTrue(events().contains("Activity_size / Activity / onResume"));
        assertFalse(events().contains("Activity_size / Activity / onPause"));
        controller.pause();
        assertTrue(events().contains("Activity_size / Activity / onPause"));
    }
}
