/*
 * Runs the app from its launcher intent as a JUnit test and prints a trace of every screen it
 * reaches. It seeds a user with a mobile and password taken from system properties, or defaults,
 * then follows each started activity in turn. It signs in when the login screen appears, and
 * relays results from screens that finish back to the screen below them. The loop ends when no
 * further activity has been started.
 */
package com.synovia.crm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (the README's start command, not part of the test suite): starts the
 * stand-in server, seeds a user, starts the app from the manifest's launcher intent, signs in the
 * way a person would, and prints every screen it reaches with the texts it shows.
 * Settings: crm.demo.mobile, crm.demo.password.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramRun {

    @Test
    public void run() {
        // System properties let a run choose the account; otherwise the defaults are seeded and
        // used.
        String mobile = System.getProperty("crm.demo.mobile", "13800000000");
        String password = System.getProperty("crm.demo.password", "demo1234");
        AppDriver.server().seedUser(mobile, password, "Demo Seller");
        System.out.println("Stand-in server at " + AppDriver.server().url() + ", user " + mobile);
        AppDriver.prepareDevice();

        Activity splash = AppDriver.launch();
        show(splash);
        Activity welcome = AppDriver.next();
        show(welcome);
        Activity current = welcome;
        // Each pass peeks the intent before next() takes the activity, so returnResult can be
        // given the intent that started it.
        while (true) {
            Intent intent = shadowOf(AppDriver.app()).peekNextStartedActivity();
            Activity next = AppDriver.next();
            // A null from next() means nothing more was started, which ends the run.
            if (next == null) {
                break;
            }
            show(next);
            // The class is matched by its simple name string.
            if (next.getClass().getSimpleName().equals("LoginActivity")) {
                signIn(next, mobile, password);
            }
            // A screen that has already finished while the current one is still open is treated as
            // returning a result. Its result goes back to the current screen, which stays current;
            // otherwise the new screen becomes current.
            if (next.isFinishing() && !current.isFinishing()) {
                AppDriver.returnResult(current, next, intent);
            } else {
                current = next;
            }
        }
    }

    /**
     * Accepts the agreement dialog if it is showing, types the credentials and taps sign-in. It
     * then waits until the login screen finishes or an AlertDialog is showing. When login stays
     * open with a dialog, the dialog's texts are printed so a failed sign-in can be seen in the
     * trace.
     */
    private static void signIn(Activity login, String mobile, String password) {
        Dialog agreement = AppDriver.latestDialog();
        if (agreement != null && agreement.isShowing()) {
            ((AlertDialog) agreement).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppDriver.idle();
        }
        ((EditText) login.findViewById(R.id.edt_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        System.out.println("   typed mobile and password, tapped sign-in");
        login.findViewById(R.id.btn_login).performClick();
        AppDriver.idleUntil(() -> login.isFinishing()
                || (AppDriver.latestDialog() instanceof AlertDialog && AppDriver.latestDialog().isShowing()));
        Dialog dialog = AppDriver.latestDialog();
        if (!login.isFinishing() && dialog != null) {
            System.out.println("   dialog: " + AppDriver.texts(dialog));
        }
    }

    /**
     * Prints the activity's class, marks it when it is already finishing, and lists its texts,
     * plus the latest dialog's texts if it is still showing.
     */
    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        System.out.println("   texts: " + AppDriver.texts(activity));
        Dialog dialog = AppDriver.latestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + AppDriver.texts(dialog));
        }
    }
}
