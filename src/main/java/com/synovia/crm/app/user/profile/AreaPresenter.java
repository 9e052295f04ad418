/*
 * Shows a staff member's areas on a screen of their own. The list arrives in the launch intent, is
 * injected into areas, and is handed to AreaView, which fills the expandable list and opens every
 * group.
 */
package com.synovia.crm.app.user.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.user.entity.StaffArea;

import app.base.BaseActivity;
import app.profile.detail.staff.StaffAreaPresenter;
import app.profile.detail.staff.StaffAreaView;

import java.util.ArrayList;

@Route(path = "/app/user/area")
public class AreaPresenter extends BaseActivity implements StaffAreaView {

    @Autowired(name = "KEY_OBJECT")
    public ArrayList<StaffArea> areas;

    public StaffAreaPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_area);
        // Injection must run before the check below, because it is what fills areas from the
        // intent.
        ARouter.getInstance().inject(this);

        this.view = new AreaView(this, this);

        // With a missing or empty list there is nothing to show, so the screen closes at once.
        if (areas == null || areas.isEmpty()) {
            finish();
        } else {
            view.showAreas(areas);
            view.expandAllAreas();
        }
    }
}
