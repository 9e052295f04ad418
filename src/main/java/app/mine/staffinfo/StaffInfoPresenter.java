/*
 * Abstract presenter tied to StaffInfoView; subclasses are built from an activity and the view,
 * and render a single staff detail record passed to showStaffInfo.
 */
package app.mine.staffinfo;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.StaffInfoDetail;

import com.synovia.mvp.BasePresenter;

public abstract class StaffInfoPresenter extends BasePresenter<StaffInfoView> {

    public StaffInfoPresenter(Activity activity, StaffInfoView view) {
        super(activity, view);
    }

    public abstract void showStaffInfo(StaffInfoDetail staffInfoDetail);

}
