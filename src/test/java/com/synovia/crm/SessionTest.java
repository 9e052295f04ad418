/*
 * Drives two session flows end to end through AppDriver and Robolectric: resetting a password with
 * an SMS code from the login screen, and a stored token the server answers with 401. Both begin
 * with the server and device prepared in setUp. The reset test hands the reset screen's result
 * back to the login screen by hand, and the rejected-token test polls the started intents until
 * the invalid-session screen appears, then checks that confirming it signs out and restarts at the
 * welcome screen.
 */
package com.synovia.crm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.synovia.crm.app.launcher.LauncherActivity;
import com.synovia.crm.app.splash.WelcomeActivity;
import com.synovia.crm.app.user.InvalidActivity;
import com.synovia.crm.app.user.LoginActivity;
import com.synovia.crm.app.user.password.ResetPresenter;
import com.synovia.data.entity.UserToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resetting a forgotten password by SMS code, and a session the server rejects. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.prepareDevice();
    }

    @Test
    public void passwordResetByCodeThenSignsInWithTheNewPassword() {
        AppDriver.server().seedUser("13800000004", "oldpass44", "Forgetful Seller");
        Activity login = AppDriver.start(new Intent(AppDriver.app(), LoginActivity.class));
        ((AlertDialog) AppDriver.latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        login.findViewById(R.id.tv_forget_password).performClick();
        // Peeking does not remove the intent from Robolectric's queue of started activities; this
        // copy is kept for returnResult below.
        Intent resetIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity reset = AppDriver.next();
        assertEquals(ResetPresenter.class, reset.getClass());

        ((EditText) reset.findViewById(R.id.edt_account)).setText("13800000004");
        reset.findViewById(R.id.btn_verify_obtain).performClick();
        // Both conditions are awaited, so the code typed below is one the server actually issued
        // and the request has been handled by the screen.
        AppDriver.idleUntil(() -> AppDriver.server().lastVerificationCode() != null
                && !reset.findViewById(R.id.btn_verify_obtain).isEnabled());
        ((EditText) reset.findViewById(R.id.edt_verify_code)).setText(AppDriver.server().lastVerificationCode());
        ((EditText) reset.findViewById(R.id.edt_password)).setText("newpass44");
        reset.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idleUntil(reset::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());

        // Delivers the reset screen's result to the login screen under the intent that started it;
        // the login screen must then finish on its own, signed in as the seeded user.
        AppDriver.returnResult(login, reset, resetIntent);
        AppDriver.idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("Forgetful Seller", PreferenceStore.getInstance().getUserToken().getName());
    }

    @Test
    public void rejectedTokenLeadsToInvalidScreenAndBackToWelcome() throws Exception {
        PreferenceStore.getInstance().setUserToken(JSON.parseObject(
                "{\"access_token\":\"expired\",\"staff_id\":\"1\",\"name\":\"Old Session\"}", UserToken.class));
        AppDriver.start(new Intent(AppDriver.app(), LauncherActivity.class));

        Intent invalid = null;
        long end = System.currentTimeMillis() + 15000;
        // Polls for up to 15 seconds of wall time; each round idles through AppDriver and takes
        // one started intent off the queue, dropping intents for other screens.
        while (invalid == null && System.currentTimeMillis() < end) {
            AppDriver.idleUntil(() -> true);
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && InvalidActivity.class.getName().equals(next.getComponent().getClassName())) {
                invalid = next;
            }
        }
        assertNotNull("the 401 of the server should open the invalid-session screen", invalid);
        // Every failed request of the session asks for the screen; on top already, it opens once.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP, AppDriver.app().getPackageManager()
                .getActivityInfo(invalid.getComponent(), 0).launchMode);
        Activity screen = AppDriver.start(invalid);
        screen.findViewById(R.id.btn_invalid_confirm).performClick();
        AppDriver.idle();

        assertTrue(screen.isFinishing());
        assertFalse(PreferenceStore.getInstance().isLoggedIn());
        Intent welcome = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // The welcome screen starts with its task cleared, so nothing of the rejected session
        // stays on the back stack.
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
