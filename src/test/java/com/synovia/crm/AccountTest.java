package com.synovia.crm;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.user.password.ChangePresenter;
import com.synovia.crm.app.user.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4, 5, 8, 11 and 12: change password, my profile and log out, the in-app browser, the to-do list, a pushed message. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static int users;
    private JSONObject me;
    private String mobile;

    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.prepareDevice();
        synchronized (AccountTest.class) {
            mobile = "1390000000" + (users++);
        }
        me = AppDriver.server().seedUser(mobile, "secret11", "Account Seller", "gender", 1, "grade_name", "Area manager",
                "business_type", 2);
        AppDriver.signIn(mobile, "secret11");
    }

    private Activity openProfile() {
        ARouter.getInstance().build("/app/user/profile").navigation();
        Activity profile = AppDriver.next();
        assertEquals(ProfileActivity.class, profile.getClass());
        AppDriver.idleUntil(() -> ((ProfileActivity) profile).staffInfo != null);
        return profile;
    }

    private String stored(String field) {
        for (JSONObject staff : AppDriver.server().records("staff")) {
            if (staff.getString("id").equals(me.getString("id"))) {
                return staff.getString(field);
            }
        }
        return null;
    }

    @Test
    public void changePasswordFromProfileRefusesMismatchAndWrongOldThenSaves() {
        Activity profile = openProfile();
        profile.findViewById(R.id.layoutChangePwd).performClick();
        Activity change = AppDriver.next();
        assertEquals(ChangePresenter.class, change.getClass());

        ((EditText) change.findViewById(R.id.edt_old_password)).setText("secret11");
        ((EditText) change.findViewById(R.id.edt_new_password)).setText("fresh222");
        ((EditText) change.findViewById(R.id.edt_confirm_password)).setText("fresh333");
        change.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idle();
        assertFalse(change.isFinishing());
        assertEquals("secret11", stored("password"));

        ((EditText) change.findViewById(R.id.edt_old_password)).setText("wrong999");
        ((EditText) change.findViewById(R.id.edt_confirm_password)).setText("fresh222");
        change.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idleUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals("secret11", stored("password"));

        ((EditText) change.findViewById(R.id.edt_old_password)).setText("secret11");
        AppDriver.idle();
        change.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idleUntil(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("fresh222", stored("password"));
    }
}
