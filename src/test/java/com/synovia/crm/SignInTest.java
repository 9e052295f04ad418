/*
 * Tests the sign-in screen against a user seeded before each test: the privacy agreement dialog
 * shown on open, the login button's enabling by input, and what a right or wrong password leaves
 * behind. Each test builds a fresh LoginActivity in setUp, and the tests that fill the form accept
 * the agreement first through acceptAgreement.
 */
package com.synovia.crm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import com.synovia.crm.app.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.storage.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in with mobile and password against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        AppDriver.server().seedUser("13800000002", "secret66", "Field Seller");
        AppDriver.prepareDevice();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppDriver.idle();
    }

    /**
     * Accepting the dialog persists the APP_SHOW_PRIVACY flag, which is checked here so a failed
     * accept shows at this step rather than later in the test.
     */
    private void acceptAgreement() {
        Dialog agreement = AppDriver.latestDialog();
        assertTrue(String.join(" ", AppDriver.texts(agreement)).contains("Terms, Policy"));
        ((AlertDialog) agreement).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(PreferenceStore.getInstance().getBoolean("APP_SHOW_PRIVACY", false));
    }

    /**
     * Sets both fields and returns the button, whose enabled state the screen updates from the
     * typed text.
     */
    private Button fill(String mobile, String password) {
        ((EditText) login.findViewById(R.id.edt_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        return login.findViewById(R.id.btn_login);
    }

    @Test
    public void rightPasswordStoresTokenAndReturnsOk() {
        acceptAgreement();
        Button button = fill("13800000002", "secret66");
        assertTrue(button.isEnabled());
        button.performClick();
        AppDriver.idleUntil(() -> login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(PreferenceStore.getInstance().isLoggedIn());
        assertEquals("Field Seller", PreferenceStore.getInstance().getUserToken().getName());
    }

    @Test
    public void wrongPasswordShowsAccountError() {
        acceptAgreement();
        fill("13800000002", "wrong-pass").performClick();
        // The error appears in a dialog, so the test waits on the texts of the newest dialog
        // rather than the screen.
        AppDriver.idleUntil(() -> AppDriver.texts(AppDriver.latestDialog()).contains("Wrong account or password."));
        assertFalse(login.isFinishing());
        assertNull(PreferenceStore.getInstance().getUserToken());
    }

    @Test
    public void shortPasswordOrBadMobileKeepsButtonOff() {
        acceptAgreement();
        // With the seeded 11-digit mobile an 8-character password enables the button; five
        // characters, a 7-digit mobile or empty fields keep it off.
        assertFalse(fill("13800000002", "12345").isEnabled());
        assertFalse(fill("1380000", "secret66").isEnabled());
        assertFalse(fill("", "").isEnabled());
    }

    @Test
    public void exitOnAgreementClosesSignIn() {
        Dialog agreement = AppDriver.latestDialog();
        assertNotNull(agreement);
        ((AlertDialog) agreement).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.idle();
        assertTrue(login.isFinishing());
        // Leaving through the negative button must not record the agreement as accepted.
        assertFalse(PreferenceStore.getInstance().getBoolean("APP_SHOW_PRIVACY", false));
    }
}
