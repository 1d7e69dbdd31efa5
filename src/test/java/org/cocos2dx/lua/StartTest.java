/*
 * Checks start-up as Android runs it under Robolectric: the test application, the settings from
 * assets, the launcher activity found through the package manager, and the game screen it opens.
 * The launcher is built from the class named in the launch intent, so the test follows the
 * manifest. Setting ShadowLog.stream also prints log lines to standard output.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.quicksdk.utility.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The app's start, as Android runs it: the manifest's application, its launcher activity, then the
 * game screen. Also the start command, printing the log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashStartsGame() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TestApplication);
        // The product code shows that the asset settings were loaded before the test body ran.
        assertEquals("ahll", AppConfig.getInstance().getProductCode());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Advancing the main looper two seconds of simulated time lets the splash screen's delayed
        // start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(AppActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // AppActivity's init notifier logs init success, so the channel SDK initialised through
        // the full start path.
        assertTrue(ShadowLog.getLogsForTag("AppActivity").stream().anyMatch(log -> log.msg.equals("init success")));
    }
}
