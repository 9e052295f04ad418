package app.profile.detail.staff;

import android.app.Activity;

import com.synovia.crm.app.user.entity.StaffArea;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StaffAreaPresenter extends BasePresenter<StaffAreaView> {

    public StaffAreaPresenter(Activity activity, StaffAreaView view) {
        super(activity, view);
    }

    /**
     * A list of areas goes to showAreas; expandAllAreas then opens every group.
     */
    public abstract void showAreas(List<StaffArea> areaList);

    public abstract void expandAllAreas();

}
