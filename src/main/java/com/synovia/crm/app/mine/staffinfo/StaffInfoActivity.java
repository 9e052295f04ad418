/*
 * Shows one staff member's profile and, on request, that member's work areas. onCreate sets the
 * layout and builds the StaffInfoView presenter with this activity as its controller. It then
 * reads the staff id from the launching intent and starts the profile request, whose result goes
 * back to the presenter for display. When continue is pressed in the view, it calls back into
 * loadData, which fetches the area list and routes to the area page.
 */
package com.synovia.crm.app.mine.staffinfo;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.mine.staffinfo.StaffInfoPresenter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.StaffInfoDetail;
import com.synovia.crm.app.user.entity.StaffArea;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.statusview.StatusUtils;

import java.util.ArrayList;

public class StaffInfoActivity extends BaseActivity implements app.mine.staffinfo.StaffInfoView {

    public StaffInfoPresenter mPresenter;

    public String mStaffId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_info);

        // The layout must be set before this, because the presenter works with the activity's
        // views. The presenter must also exist before any request starts, because both callbacks
        // write through mPresenter.
        mPresenter = new StaffInfoView(this, this);

        // This must be read before loadStaffInfo runs, since that request puts the id in its path.
        // loadData later sends the same id as staff_id.
        mStaffId = getIntent().getStringExtra("KEY_STAFF_ID");

        loadStaffInfo();
    }

    public void loadStaffInfo() {
        // The staff id is appended as a path segment of STAFF_INFO_DETAIL. A failed response is
        // not handled in this callback, so the profile widgets keep whatever they showed before.
        Kalle.get(ApiUrls.STAFF_INFO_DETAIL)
                .path(mStaffId)
                .tag(this)
                .perform(new MessageCallback<StaffInfoDetail>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StaffInfoDetail, String> response) {
                        if (response.isSucceed()) {
                            StaffInfoDetail staffInfoDetail = response.succeed();
                            mPresenter.showStaffInfo(staffInfoDetail);
                        }
                    }
                });
    }

    // Loads the staff member's areas and opens the area page with them.
    @Override
    public void loadData() {
        Kalle.get(ApiUrls.STAFF_AREA_LIST)
                .param("staff_id", mStaffId)
                .perform(new DialogCallback<ArrayList<StaffArea>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ArrayList<StaffArea>, String> response) {
                        if (response.isSucceed()) {
                            ArrayList<StaffArea> staffAreas = response.succeed();
                            // On success the whole list goes to the area route as a parcelable
                            // ArrayList under KEY_OBJECT. No view on this screen changes.
                            ARouter.getInstance()
                                    .build("/app/user/area")
                                    .withParcelableArrayList("KEY_OBJECT", staffAreas)
                                    .navigation();
                        } else {
                            // Only this failure branch reports back to the user from this class.
                            // It passes the server's failure message to the presenter.
                            mPresenter.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public boolean isStatusBarTintEnabled() {
        // The status bar is styled only on API 21 and later. There the content is drawn under the
        // bar, the bar color is set to 0 (fully transparent) and light status icons are kept. The
        // method returns true on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusUtils.setFullToStatusBar(this);
            StatusUtils.setStatusBarColor(this, 0);
            StatusUtils.setStatusBarDarkFont(this, false);
        }
        return true;
    }
}
