package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;

import com.synovia.crm.app.splash.GuideActivity;
import com.synovia.crm.app.splash.SplashActivity;
import com.synovia.crm.app.splash.WelcomeActivity;
import com.synovia.crm.app.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: launch from the manifest's launcher intent through welcome and guide to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.prepareDevice();
    }

    @Test
    public void firstStartShowsGuideThenSignIn() {
        Activity splash = AppDriver.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(splash.isFinishing());

        Activity welcome = AppDriver.next();
        assertEquals(WelcomeActivity.class, welcome.getClass());

        Intent guideIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity guide = AppDriver.next();
        assertEquals(GuideActivity.class, guide.getClass());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        AppDriver.returnResult(welcome, guide, guideIntent);

        Activity login = AppDriver.next();
        assertEquals(LoginActivity.class, login.getClass());
    }
}
