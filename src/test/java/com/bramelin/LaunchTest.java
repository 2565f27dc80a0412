/*
 * The launch test resolves the launcher intent through the package manager and builds that
 * activity with show(). It then waits in real time for the splash's own thread to finish it, and
 * builds whatever activity the splash started. show() serves both steps: it runs the activity
 * through setup(), drains the main looper, then draws the decor view into a bitmap. The second
 * test leaves the splash early and waits to confirm that no further activity gets started.
 */
package com.bramelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bramelin.Design.Activity_Splash;
import com.bramelin.Design.Activity_size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

/**
 * Starts the app as Android's launcher does: the manifest's MAIN/LAUNCHER activity, then each
 * activity it starts. Prints each screen's class and saves a PNG of its window under target/.
 * It also checks the splash's tracking event, and that a splash left early opens nothing.
 * Run: mvn -B test -Dtest=LaunchTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenSizeScreen() throws Exception {
        // setPackage limits the query to this app, so get(0) is its own launcher activity; if none
        // matched, get(0) would throw IndexOutOfBoundsException.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo;
        // setClassName makes the intent explicit, which show() needs in order to load the class by
        // name.
        Activity splash = show(launch.setClassName(launcher.packageName, launcher.name));
        // get(0) requires the splash's onCreate event to be the first message logged under the tag
        // in this test.
        assertEquals("Activity_Splash / Activity / onCreate", ShadowLog.getLogsForTag(AppController.TAG).get(0).msg);

        // The splash's thread starts the size screen, then finishes the splash.
        for (long end = System.currentTimeMillis() + 10000; !splash.isFinishing() && System.currentTimeMillis() < end; ) {
            // This polls every 100 ms for up to 10 s, because the splash's thread runs in real
            // time rather than on the main looper; the assert below fails if the splash never
            // finished.
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        // getNextStartedActivity returns the intent recorded by startActivity, or null if the
        // splash started nothing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity size = show(next);
        assertEquals(Activity_size.class, size.getClass());
    }

    @Test
    public void backDuringTheSplashOpensNoSizeScreen() throws Exception {
        ActivityController<Activity_Splash> splash = Robolectric.buildActivity(Activity_Splash.class).setup();
        // Back is pressed while the splash is still waiting, then the splash is taken through the
        // rest of its lifecycle.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // The sleep lets the assert see any start that the splash's thread would still make within
        // 3.5 s.
        Thread.sleep(3500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Draining the main looper runs work posted during setup, so the window is drawn in its
        // settled state.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getClass().getName());
        View window = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a zero width or height, so the decor
        // view must already be laid out; NATIVE graphics mode gives it real layout and drawing.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target directory, so it must already exist; each
        // activity class writes one file, which a later run overwrites.
        try (FileOutputStream out = new FileOutputStream("target/" + activity.getClass().getSimpleName() + ".png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }
}
