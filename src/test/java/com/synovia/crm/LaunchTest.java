/*
 * Drives the app's start-up under Robolectric through the AppDriver helpers, one started activity
 * at a time. setUp makes the server and device state ready before each test. The first test walks
 * the path a new install takes, and relays the guide's result back to the welcome screen by hand.
 * The second signs in first and expects welcome to hand over to the launcher instead.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;

import com.synovia.crm.app.launcher.LauncherActivity;
import com.synovia.crm.app.splash.GuideActivity;
import com.synovia.crm.app.splash.SplashActivity;
import com.synovia.crm.app.splash.WelcomeActivity;
import com.synovia.crm.app.user.LoginActivity;

import app.storage.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch from the manifest's launcher intent through welcome and guide to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // server() is called first, for its effect, so the server exists before the device is
        // prepared.
        AppDriver.server();
        AppDriver.prepareDevice();
    }

    @Test
    public void firstStartShowsGuideThenSignIn() {
        Activity splash = AppDriver.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // The splash screen starts the next screen and finishes itself straight away.
        assertTrue(splash.isFinishing());

        Activity welcome = AppDriver.next();
        assertEquals(WelcomeActivity.class, welcome.getClass());

        // Peeking leaves the intent queued for next(), and keeps a copy because returnResult below
        // needs the intent that started the guide.
        Intent guideIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity guide = AppDriver.next();
        assertEquals(GuideActivity.class, guide.getClass());
        // The guide has already set RESULT_OK; it is checked before being relayed.
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        // Results are not passed between activities here on their own, so the guide's result is
        // handed to welcome, which then starts login.
        AppDriver.returnResult(welcome, guide, guideIntent);

        Activity login = AppDriver.next();
        assertEquals(LoginActivity.class, login.getClass());
        // The analytics library's start shows a toast when its companion or the share SDK does not fit.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInStartGoesStraightToTheLauncher() {
        AppDriver.server().seedUser("13800000003", "secret33", "Known Seller");
        AppDriver.signIn("13800000003", "secret33");
        // The guide flag is cleared so the test shows that the stored sign-in, not that flag,
        // sends welcome to the launcher.
        PreferenceStore.getInstance().setGuideShown(false);
        // Signing in may have queued started activities; clearing them makes the following next()
        // calls begin at the launch.
        shadowOf(AppDriver.app()).clearNextStartedActivities();

        AppDriver.launch();
        Activity welcome = AppDriver.next();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        Activity launcher = AppDriver.next();
        assertEquals(LauncherActivity.class, launcher.getClass());
        // Welcome finishes after handing over, so the looper is run until it does rather than
        // checked once.
        AppDriver.idleUntil(welcome::isFinishing);
    }
}
