/*
 * Checks the launch path: the manifest's launcher entry must be SplashScreen, and once set up it
 * must start Home and finish itself.
 */
package com.fenridex.subwayrush.runnersubwayprincess.taudiengamcongchua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void launcherOpensSplashWhichOpensHomeAndCloses() {
        // Asking the package manager rather than naming the class tests the manifest's launcher
        // intent filter.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenridex.subwayrush.runnersubwayprincess.taudiengamcongchua");
        assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();

        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Finishing is requested during setup, and isFinishing reports it even though the activity
        // is not yet destroyed.
        assertTrue(splash.isFinishing());
    }
}
